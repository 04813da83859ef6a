package com.vallalio.soap.service.task;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskListByQueryResponse", propOrder = {
    "_return"
})
public class GetTaskListByQueryResponse {

    // Items are TaskExtendedBean, unlike the TaskBean lists in the other responses; nil items
    // arrive as null entries.
    @XmlElement(name = "return", nillable = true)
    protected List<TaskExtendedBean> _return;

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
     * {@link TaskExtendedBean }
     * 
     * 
     */
    public List<TaskExtendedBean> getReturn() {
        // Returns the live list, created empty on first call; edits made through it change what is
        // marshalled.
        if (_return == null) {
            _return = new ArrayList<TaskExtendedBean>();
        }
        return this._return;
    }

}
