/*
 * Reply wrapper that holds the RegistrationBean list from getPublicRegistrationList, one return
 * element per entry.
 */
package com.vallalio.soap.service.registration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPublicRegistrationListResponse", propOrder = {
        "_return"
})
public class GetPublicRegistrationListResponse {

    // nillable lets a null entry travel as a nil element instead of being dropped.
    @XmlElement(name = "return", nillable = true)
    protected List<RegistrationBean> _return;

    // There is no setter, so callers read or fill the returned live list. It is created on first
    // call, and this getter never returns null.
    public List<RegistrationBean> getReturn() {
        if (_return == null) {
            _return = new ArrayList<RegistrationBean>();
        }
        return this._return;
    }

}
