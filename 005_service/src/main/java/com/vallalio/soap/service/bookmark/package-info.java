/**
 * Sets the default namespace for this package's JAXB-mapped types and elements.
 */
@XmlSchema(namespace = "http://bookmark.service.soap.vallalio.com/")
package com.vallalio.soap.service.bookmark;

import javax.xml.bind.annotation.XmlSchema;
