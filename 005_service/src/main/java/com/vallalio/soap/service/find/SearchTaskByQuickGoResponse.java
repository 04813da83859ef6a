package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchTaskByQuickGoResponse", propOrder = {
    "_return"
})
public class SearchTaskByQuickGoResponse {

    @XmlElement(name = "return")
    protected TaskBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link TaskBean }
     *
     */
    public TaskBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link TaskBean }
     *
     */
    public void setReturn(TaskBean value) {
        this._return = value;
    }

}
