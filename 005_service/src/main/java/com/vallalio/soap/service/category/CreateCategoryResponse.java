/*
 * Carries the one string value the create-category operation returns, read and written through
 * getReturn and setReturn.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createCategoryResponse", propOrder = {
    "_return"
})
public class CreateCategoryResponse {

    // The Java field needs the leading underscore because return is a keyword, but the XML element
    // keeps the name return.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }

}
