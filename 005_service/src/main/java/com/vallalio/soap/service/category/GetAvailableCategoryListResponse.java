/*
 * Holds the CategoryBean list that the available-category query returns. Its contents change only
 * by mutating the list from getReturn.
 */
package com.vallalio.soap.service.category;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableCategoryListResponse", propOrder = {
    "_return"
})
public class GetAvailableCategoryListResponse {

    // With nillable, individual entries may be nil in XML and null in Java.
    @XmlElement(name = "return", nillable = true)
    protected List<CategoryBean> _return;

    public List<CategoryBean> getReturn() {
        // Creates the list on first call, so getReturn never returns null and repeated calls
        // return the same list.
        if (_return == null) {
            _return = new ArrayList<CategoryBean>();
        }
        return this._return;
    }

}
