package com.vallalio.soap.service.prstatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.PrstatusBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "prstatusBean", propOrder = {
    "id",
    "name",
    "preferences",
    "userId"
})
public class PrstatusBean extends com.vallalio.soap.client.PrstatusBean {

}
