/*
 * Response bound to the XML type getUdfValuesResponse, carrying zero or more UdfValueBean entries
 * as repeated return elements.
 */
package com.vallalio.soap.service.udf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUdfValuesResponse", propOrder = {
    "_return"
})
public class GetUdfValuesResponse {

    // Being nillable, a null entry in the list is written as a nil return element instead of being
    // left out.
    @XmlElement(name = "return", nillable = true)
    protected List<UdfValueBean> _return;

    // Creates the list on first call so it never returns null; with no setter, callers fill the
    // result by adding to this live list.
    public List<UdfValueBean> getReturn() {
        if (_return == null) {
            _return = new ArrayList<UdfValueBean>();
        }
        return this._return;
    }

}
