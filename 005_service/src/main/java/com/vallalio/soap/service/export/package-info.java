/**
 * Sets the default XML namespace that JAXB applies to this package's bindings.
 */
@XmlSchema(namespace = "http://export.service.soap.vallalio.com/")
package com.vallalio.soap.service.export;

import javax.xml.bind.annotation.XmlSchema;
