/**
 * Puts this package's JAXB types into the service's XML namespace.
 */
@XmlSchema(namespace = "http://prstatus.service.soap.vallalio.com/")
package com.vallalio.soap.service.prstatus;

import javax.xml.bind.annotation.XmlSchema;
