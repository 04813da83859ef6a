/*
 * Request wrapper for deleteUserAcl, holding the session id and the id of the user ACL to remove.
 */
package com.vallalio.soap.service.acl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes sessionId first and aclId second, the same order as in the Acl method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteUserAcl", propOrder = {
    "sessionId",
    "aclId"
})
public class DeleteUserAcl {

    protected String sessionId;
    protected String aclId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getAclId() {
        return aclId;
    }

    public void setAclId(String value) {
        this.aclId = value;
    }

}
