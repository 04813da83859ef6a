/*
 * Response for getTransitionList, holding a list of TransitionBean marshalled as repeated "return"
 * elements.
 */
package com.vallalio.soap.service.workflow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTransitionListResponse", propOrder = {
    "_return"
})
public class GetTransitionListResponse {

    @XmlElement(name = "return", nillable = true)
    protected List<TransitionBean> _return;

    // There is no setter: the list is created empty on first call and returned live, so callers
    // fill it in place and never get null.
    public List<TransitionBean> getReturn() {
        if (this._return == null) {
            this._return = new ArrayList<TransitionBean>();
        }
        return this._return;
    }

}
