/**
 * Places this package's JAXB types in the MailImport service namespace.
 */
@XmlSchema(namespace = "http://mailimport.service.soap.vallalio.com/")
package com.vallalio.soap.service.mailimport;

import javax.xml.bind.annotation.XmlSchema;
