/*
 * Holds the CategoryBean list that the creatable-category query returns. Its contents are set by
 * mutating the list from getReturn.
 */
package com.vallalio.soap.service.category;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCreatableCategoryListResponse", propOrder = {
    "_return"
})
public class GetCreatableCategoryListResponse {

    // With nillable, entries may be marshalled as nil elements and read back as null.
    @XmlElement(name = "return", nillable = true)
    protected List<CategoryBean> _return;

    public List<CategoryBean> getReturn() {
        // Creates the list lazily, so an empty response gives an empty list rather than null.
        if (_return == null) {
            _return = new ArrayList<CategoryBean>();
        }
        return this._return;
    }

}
