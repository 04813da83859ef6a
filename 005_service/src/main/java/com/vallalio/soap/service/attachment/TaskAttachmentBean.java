package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields it shares with the other attachment beans are declared in
 * {@link com.vallalio.soap.client.AttachmentBean}, which JAXB treats as part of this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskAttachmentBean", propOrder = {
    "description",
    "id",
    "lastModified",
    "name",
    "size",
    "taskId",
    "userId"
})
public class TaskAttachmentBean extends com.vallalio.soap.client.AttachmentBean {

    protected String taskId;

    /**
     * Gets the value of the taskId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

}
