package com.vallalio.soap.service.scm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Is svn response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isSVNResponse", propOrder = {
        "_return"
})
public class IsSVNResponse {

    // A primitive boolean is always marshalled. A missing return element unmarshals as false, so
    // false and absent look the same.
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
