/*
 * Holds the CategoryBean list that the all-category query returns. Callers add items to the live
 * list from getReturn because no setter exists.
 */
package com.vallalio.soap.service.category;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllCategoryListResponse", propOrder = {
    "_return"
})
public class GetAllCategoryListResponse {

    // With nillable, null entries are written as nil elements instead of being dropped.
    @XmlElement(name = "return", nillable = true)
    protected List<CategoryBean> _return;

    public List<CategoryBean> getReturn() {
        // Creates the list lazily, so an unset or unmarshalled-empty response still yields an
        // empty, modifiable list rather than null.
        if (_return == null) {
            _return = new ArrayList<CategoryBean>();
        }
        return this._return;
    }

}
