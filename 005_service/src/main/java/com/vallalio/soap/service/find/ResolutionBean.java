package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.ResolutionBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resolutionBean", propOrder = {
    "_default",
    "id",
    "mstatusId",
    "name"
})
public class ResolutionBean extends com.vallalio.soap.client.ResolutionBean {

}
