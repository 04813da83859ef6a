package com.vallalio.soap.service.step;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.StatusBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statusBean", propOrder = {
    "color",
    "finish",
    "id",
    "name",
    "start",
    "workflowId"
})
public class StatusBean extends com.vallalio.soap.client.StatusBean {

}
