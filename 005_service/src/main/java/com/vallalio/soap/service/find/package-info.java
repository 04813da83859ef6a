/**
 * Sets the XML namespace for the schema types this package's JAXB classes map to.
 */
@XmlSchema(namespace = "http://find.service.soap.vallalio.com/")
package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlSchema;
