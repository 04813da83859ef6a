/**
 * Puts this package's schema types and global elements in the service namespace.
 */
@XmlSchema(namespace = "http://index.service.soap.vallalio.com/")
package com.vallalio.soap.service.index;

import javax.xml.bind.annotation.XmlSchema;
