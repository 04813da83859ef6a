/*
 * Holds the CategoryBean list that the all-available-category query returns. There is no setter,
 * so callers fill it by adding to the list that getReturn hands back.
 */
package com.vallalio.soap.service.category;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllAvailableCategoryListResponse", propOrder = {
    "_return"
})
public class GetAllAvailableCategoryListResponse {

    // With nillable, entries can be written as nil elements, so the list may contain null items.
    @XmlElement(name = "return", nillable = true)
    protected List<CategoryBean> _return;

    public List<CategoryBean> getReturn() {
        // Creates the list on first access, so callers get an empty list instead of null, and
        // their additions land in the field JAXB serializes.
        if (_return == null) {
            _return = new ArrayList<CategoryBean>();
        }
        return this._return;
    }

}
