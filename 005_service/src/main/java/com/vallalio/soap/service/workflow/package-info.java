/**
 * Sets the default XML namespace for the JAXB types in this package.
 */
@XmlSchema(namespace = "http://workflow.service.soap.vallalio.com/")
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlSchema;
