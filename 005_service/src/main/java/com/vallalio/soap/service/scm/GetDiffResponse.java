package com.vallalio.soap.service.scm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Get diff response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDiffResponse", propOrder = {
        "_return"
})
public class GetDiffResponse {

    // Named _return because return is a keyword, though on the wire it is the return element. A
    // null value leaves the element out.
    @XmlElement(name = "return")
    protected String _return;
    

    /**
     * Gets the value of the return property.
     *
     * @return the return
     */
    public String getReturn() {
        return _return;
    }


    /**
     * Sets the value of the return property.
     *
     * @param value the value
     */
    public void setReturn(String value) {
        this._return = value;
    }

}
