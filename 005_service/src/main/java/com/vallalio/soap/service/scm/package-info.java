/**
 * Binds this package's JAXB types to the SCM service XML namespace.
 */
@XmlSchema(namespace = "http://scm.service.soap.vallalio.com/")
package com.vallalio.soap.service.scm;

import javax.xml.bind.annotation.XmlSchema;
