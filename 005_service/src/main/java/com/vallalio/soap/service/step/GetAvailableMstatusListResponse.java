package com.vallalio.soap.service.step;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for getAvailableMstatusList. JAXB binds the field directly, and its 'return'
 * element may repeat.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableMstatusListResponse", propOrder = {"_return"})
public class GetAvailableMstatusListResponse {

    // nillable allows xsi:nil entries, so the list can hold null items.
    @XmlElement(name = "return", nillable = true)
    protected List<MstatusBean> _return;

    /**
     * Gets the value of the return property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MstatusBean }
     */
    public List<MstatusBean> getReturn() {
        // Created on first access, so getReturn never returns null. When the response carried no
        // return element, the result is an empty list.
        if (_return == null) {
            _return = new ArrayList<MstatusBean>();
        }
        return this._return;
    }

}
