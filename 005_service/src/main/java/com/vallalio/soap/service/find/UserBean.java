package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are declared in {@link com.vallalio.soap.client.UserBean}, which JAXB treats as part of
 * this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userBean", propOrder = {
    "active",
    "company",
    "defaultProjectId",
    "email",
    "emailTypeId",
    "expireDate",
    "id",
    "locale",
    "login",
    "managerId",
    "name",
    "preferences",
    "prstatusId",
    "tel",
    "timezone"
})
public class UserBean extends com.vallalio.soap.client.UserBean {

}
