/**
 * Sets the default XML namespace JAXB uses for this package's mapped types.
 */
@XmlSchema(namespace = "http://message.service.soap.vallalio.com/")
package com.vallalio.soap.service.message;

import javax.xml.bind.annotation.XmlSchema;
