package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.UdfValueBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "udfValueBean", propOrder = {
    "type",
    "udfId",
    "value"
})
public class UdfValueBean extends com.vallalio.soap.client.UdfValueBean {

}
