package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as GetTaskListResponse; the two differ only in their XML type name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskListForFilterResponse", propOrder = {
    "_return"
})
public class GetTaskListForFilterResponse {

    // A single TaskSliderBean, not a list; null when the service sends no return element.
    @XmlElement(name = "return")
    protected TaskSliderBean _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link TaskSliderBean }
     *     
     */
    public TaskSliderBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskSliderBean }
     *     
     */
    public void setReturn(TaskSliderBean value) {
        this._return = value;
    }

}
