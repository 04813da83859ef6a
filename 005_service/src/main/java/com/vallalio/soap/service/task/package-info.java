/**
 * Gives the JAXB types in this package one shared default XML namespace.
 */
@XmlSchema(namespace = "http://task.service.soap.vallalio.com/")
package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlSchema;
