package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.PriorityBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "priorityBean", propOrder = {
    "_default",
    "description",
    "id",
    "name",
    "order",
    "workflowId"
})
public class PriorityBean extends com.vallalio.soap.client.PriorityBean {

}
