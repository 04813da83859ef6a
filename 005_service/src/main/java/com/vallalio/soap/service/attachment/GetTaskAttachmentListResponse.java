package com.vallalio.soap.service.attachment;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskAttachmentListResponse", propOrder = {
    "_return"
})
public class GetTaskAttachmentListResponse {

    // nillable lets the server send nil items. These arrive as null entries, so check each element
    // before use.
    @XmlElement(name = "return", nillable = true)
    protected List<TaskAttachmentBean> _return;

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
     * {@link TaskAttachmentBean }
     * 
     * 
     */
    public List<TaskAttachmentBean> getReturn() {
        // Created on first access, so getReturn() never returns null and an absent result reads as
        // an empty list. There is no setter, so fill the returned list directly.
        if (_return == null) {
            _return = new ArrayList<TaskAttachmentBean>();
        }
        return this._return;
    }

}
