package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields it shares with the other attachment beans are declared in
 * {@link com.vallalio.soap.client.AttachmentBean}, which JAXB treats as part of this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userAttachmentBean", propOrder = {
    "description",
    "id",
    "lastModified",
    "name",
    "size",
    "userId"
})
public class UserAttachmentBean extends com.vallalio.soap.client.AttachmentBean {

}
