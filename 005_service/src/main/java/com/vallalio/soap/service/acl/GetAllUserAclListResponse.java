/*
 * Response wrapper for getAllUserAclList, collecting each return element of the reply into an
 * AclBean list.
 */
package com.vallalio.soap.service.acl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllUserAclListResponse", propOrder = {
    "_return"
})
public class GetAllUserAclListResponse {

    // nillable lets an entry arrive as xsi:nil, which becomes a null AclBean inside the list.
    @XmlElement(name = "return", nillable = true)
    protected List<AclBean> _return;

    public List<AclBean> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AclBean>();
        }
        return this._return;
    }

}
