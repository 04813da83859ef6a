/*
 * Maps the XML type taskBean onto the inherited client TaskBean fields without adding any of its
 * own, with propOrder fixing the order in which JAXB writes those elements.
 */
package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.TaskBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskBean", propOrder = {
    "abudget",
    "budget",
    "categoryId",
    "childrenCount",
    "closedate",
    "deadline",
    "description",
    "handlerGroupId",
    "handlerUserId",
    "hasAttachments",
    "id",
    "messageCount",
    "name",
    "nameCutted",
    "number",
    "onSight",
    "parentId",
    "priorityId",
    "resolutionId",
    "shortname",
    "statusId",
    "submitdate",
    "submitterId",
    "updatedate",
    "workflowId"
})
@XmlSeeAlso({
    // Listing this class makes a JAXB context built from TaskBean also know TaskExtendedBean, so
    // it need not be passed to the context separately.
    TaskExtendedBean.class
})
public class TaskBean extends com.vallalio.soap.client.TaskBean {

}
