/**
 * Sets the service namespace as the default for this package's JAXB types and elements.
 */
@XmlSchema(namespace = "http://registration.service.soap.vallalio.com/")
package com.vallalio.soap.service.registration;

import javax.xml.bind.annotation.XmlSchema;
