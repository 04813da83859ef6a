/*
 * Response for getPriorityList, holding a list of PriorityBean marshalled as repeated "return"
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
@XmlType(name = "getPriorityListResponse", propOrder = {
    "_return"
})
public class GetPriorityListResponse {

    @XmlElement(name = "return", nillable = true)
    protected List<PriorityBean> _return;

    // There is no setter: the list is created empty on first call and returned live, so callers
    // fill it in place and never get null.
    public List<PriorityBean> getReturn() {
        if (this._return == null) {
            this._return = new ArrayList<PriorityBean>();
        }
        return this._return;
    }

}
