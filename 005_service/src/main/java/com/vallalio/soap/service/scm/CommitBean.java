package com.vallalio.soap.service.scm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.CommitBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commitBean", propOrder = {
    "author",
    "changedPath",
    "connectionName",
    "date",
    "message",
    "revision"
})
public class CommitBean extends com.vallalio.soap.client.CommitBean {

}
