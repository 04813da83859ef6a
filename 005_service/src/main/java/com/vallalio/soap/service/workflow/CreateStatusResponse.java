/*
 * JAXB response wrapper holding the single string result of the createStatus operation, written by
 * field access as one element named "return".
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createStatusResponse", propOrder = {
    "_return"
})
public class CreateStatusResponse {

    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return this._return;
    }

    public void setReturn(String value) {
        this._return = value;
    }

}
