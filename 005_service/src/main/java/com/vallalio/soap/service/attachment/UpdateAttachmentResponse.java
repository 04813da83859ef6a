/*
 * Maps the update operation's reply, which has no fields, as a JAXB type.
 */
package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateAttachmentResponse")
public class UpdateAttachmentResponse {

}
