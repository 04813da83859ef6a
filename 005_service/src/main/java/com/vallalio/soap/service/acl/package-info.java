/**
 * Sets the XML namespace for every type declared in this package.
 */
@XmlSchema(namespace = "http://acl.service.soap.vallalio.com/")
package com.vallalio.soap.service.acl;

import javax.xml.bind.annotation.XmlSchema;
