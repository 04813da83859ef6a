/**
 * Binds this package's JAXB types to the udf service's XML namespace.
 */
@XmlSchema(namespace = "http://udf.service.soap.vallalio.com/")
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlSchema;
