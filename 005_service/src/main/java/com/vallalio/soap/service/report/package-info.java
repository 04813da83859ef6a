/**
 * Sets the XML namespace that JAXB uses for this package's mapped types and global elements.
 */
@XmlSchema(namespace = "http://report.service.soap.vallalio.com/")
package com.vallalio.soap.service.report;

import javax.xml.bind.annotation.XmlSchema;
