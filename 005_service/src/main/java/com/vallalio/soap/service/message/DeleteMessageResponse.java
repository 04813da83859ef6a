/*
 * Empty JAXB bean for the deleteMessage response; having no fields means the operation returns
 * nothing.
 */
package com.vallalio.soap.service.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteMessageResponse")
public class DeleteMessageResponse {

}
