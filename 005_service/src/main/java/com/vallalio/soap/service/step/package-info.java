/**
 * Binds this package's JAXB types to the Step service XML namespace.
 */
@XmlSchema(namespace = "http://step.service.soap.vallalio.com/")
package com.vallalio.soap.service.step;

import javax.xml.bind.annotation.XmlSchema;
