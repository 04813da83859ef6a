/**
 * Gives this package's JAXB types the service namespace by default.
 */
@XmlSchema(namespace = "http://user.service.soap.vallalio.com/")
package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlSchema;
