package com.vallalio.soap.service.task;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProjectChildrenResponse", propOrder = {
    "_return"
})
public class GetProjectChildrenResponse {

    // Each return element may be nil; such entries appear as null in the list, so iterate with a
    // null check.
    @XmlElement(name = "return", nillable = true)
    protected List<TaskBean> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskBean }
     * 
     * 
     */
    public List<TaskBean> getReturn() {
        // Lazy creation replaces a missing list with an empty one, which callers fill through
        // getReturn because there is no setter.
        if (_return == null) {
            _return = new ArrayList<TaskBean>();
        }
        return this._return;
    }

}
