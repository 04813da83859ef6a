/**
 * Gives this package's JAXB-bound types the template XML namespace.
 */
@XmlSchema(namespace = "http://template.service.soap.vallalio.com/")
package com.vallalio.soap.service.template;

import javax.xml.bind.annotation.XmlSchema;
