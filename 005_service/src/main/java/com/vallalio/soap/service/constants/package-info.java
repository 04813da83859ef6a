/**
 * Maps this package's JAXB types to the constants service namespace.
 */
@XmlSchema(namespace = "http://constants.service.soap.vallalio.com/")
package com.vallalio.soap.service.constants;

import javax.xml.bind.annotation.XmlSchema;
