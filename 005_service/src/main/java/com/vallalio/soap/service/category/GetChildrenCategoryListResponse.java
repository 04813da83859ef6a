/*
 * Holds the CategoryBean list that the children-category query returns. Callers add items through
 * the list from getReturn because there is no setter.
 */
package com.vallalio.soap.service.category;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getChildrenCategoryListResponse", propOrder = {
    "_return"
})
public class GetChildrenCategoryListResponse {

    // With nillable, null entries are written as nil elements, so readers should expect null
    // items.
    @XmlElement(name = "return", nillable = true)
    protected List<CategoryBean> _return;

    public List<CategoryBean> getReturn() {
        // Creates the list on first access, so the result is never null and changes persist in the
        // field.
        if (_return == null) {
            _return = new ArrayList<CategoryBean>();
        }
        return this._return;
    }

}
