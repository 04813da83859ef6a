package com.vallalio.soap.service.step;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.MstatusBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mstatusBean", propOrder = {
    "action",
    "description",
    "id",
    "name",
    "preferences",
    "workflowId"
})
public class MstatusBean extends com.vallalio.soap.client.MstatusBean {

}
