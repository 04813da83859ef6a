/**
 * Puts this package's JAXB types and elements in the service namespace by default.
 */
@XmlSchema(namespace = "http://attachment.service.soap.vallalio.com/")
package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlSchema;
