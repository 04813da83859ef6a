/*
 * Empty JAXB wrapper for the createAttachment reply, which carries no return value.
 */
package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createAttachmentResponse")
public class CreateAttachmentResponse {


}
