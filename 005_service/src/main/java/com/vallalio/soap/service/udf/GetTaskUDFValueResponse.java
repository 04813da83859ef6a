/*
 * Response bound to the XML type getTaskUDFValueResponse, carrying a single string result in an
 * element named return.
 */
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskUDFValueResponse", propOrder = {
    "_return"
})
public class GetTaskUDFValueResponse {

    // The field is named _return because return is a Java keyword, and this annotation maps it
    // back to the element name; it stays null if the element is absent.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }

}
