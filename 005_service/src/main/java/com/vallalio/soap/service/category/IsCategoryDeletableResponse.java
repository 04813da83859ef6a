/*
 * Carries the single boolean answer to whether a category can be deleted.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isCategoryDeletableResponse", propOrder = {
    "_return"
})
public class IsCategoryDeletableResponse {

    // As a primitive, it defaults to false when the element is absent.
    @XmlElement(name = "return")
    protected boolean _return;

    public boolean isReturn() {
        return _return;
    }

    public void setReturn(boolean value) {
        this._return = value;
    }

}
