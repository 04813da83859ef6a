package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.UdfBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "udfBean", propOrder = {
    "cachevalues",
    "caption",
    "def",
    "formula",
    "htmlview",
    "initial",
    "lookupformula",
    "lookuponly",
    "order",
    "referencedbycaption",
    "required",
    "scriptId",
    "type",
    "udfId",
    "udflistId"
})
public class UdfBean extends com.vallalio.soap.client.UdfBean {

}
