/**
 * Places every JAXB-bound type in this package in the category service XML namespace.
 */
@XmlSchema(namespace = "http://category.service.soap.vallalio.com/")
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlSchema;
