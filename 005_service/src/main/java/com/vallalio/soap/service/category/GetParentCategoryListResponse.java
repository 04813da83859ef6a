/*
 * Holds the CategoryBean list that the parent-category query returns. Callers add items through
 * getReturn because no setter is provided.
 */
package com.vallalio.soap.service.category;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getParentCategoryListResponse", propOrder = {
    "_return"
})
public class GetParentCategoryListResponse {

    // With nillable, the list may carry null items that appear as nil elements in XML.
    @XmlElement(name = "return", nillable = true)
    protected List<CategoryBean> _return;

    public List<CategoryBean> getReturn() {
        // Creates the list on first access, so getReturn returns a non-null, shared list.
        if (_return == null) {
            _return = new ArrayList<CategoryBean>();
        }
        return this._return;
    }

}
