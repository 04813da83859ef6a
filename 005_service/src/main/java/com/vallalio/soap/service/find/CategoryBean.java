package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.CategoryBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "categoryBean", propOrder = {
    "action",
    "budget",
    "description",
    "groupHandlerAllowed",
    "handlerRequired",
    "icon",
    "id",
    "name",
    "preferences",
    "taskId",
    "workflowId"
})
public class CategoryBean extends com.vallalio.soap.client.CategoryBean {

}
