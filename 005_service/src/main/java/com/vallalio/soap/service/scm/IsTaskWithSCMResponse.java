package com.vallalio.soap.service.scm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Is task with scm response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isTaskWithSCMResponse", propOrder = {
        "_return"
})
public class IsTaskWithSCMResponse {

    // A primitive boolean is always written. If the return element is missing, the value stays
    // false, indistinguishable from a real false.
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
