package com.vallalio.soap.service.scm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Is use scm response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isUseSCMResponse", propOrder = {
        "_return"
})
public class IsUseSCMResponse {

    // A primitive boolean is always marshalled. An absent return element unmarshals as false, the
    // same as an explicit false.
    @XmlElement(name = "return")
    protected boolean _return;

    /**
     * Is return boolean.
     *
     * @return the boolean
     */
    public boolean isReturn() {
        return _return;
    }


    /**
     * Sets return.
     *
     * @param value the value
     */
    public void setReturn(boolean value) {
        this._return = value;
    }

}
