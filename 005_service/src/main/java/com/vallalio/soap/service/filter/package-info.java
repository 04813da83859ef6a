/**
 * Sets the XML target namespace for the schema types and root elements of classes in this package.
 */
@XmlSchema(namespace = "http://filter.service.soap.vallalio.com/")
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlSchema;
