package com.vallalio.soap.service.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.MessageBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageBean", propOrder = {
    "budget",
    "deadline",
    "description",
    "handlerGroupId",
    "handlerUserId",
    "hrs",
    "id",
    "mstatusId",
    "priorityId",
    "resolutionId",
    "submitterId",
    "taskId",
    "time"
})
public class MessageBean extends com.vallalio.soap.client.MessageBean {

}
