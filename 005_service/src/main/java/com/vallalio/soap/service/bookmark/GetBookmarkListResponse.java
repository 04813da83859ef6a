package com.vallalio.soap.service.bookmark;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getBookmarkListResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBookmarkListResponse", propOrder = {
    "_return"
})
public class GetBookmarkListResponse {

    // nillable lets single entries arrive as xsi:nil, so the list can hold null elements.
    @XmlElement(name = "return", nillable = true)
    protected List<BookmarkBean> _return;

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
     * {@link BookmarkBean }
     * 
     * 
     */
    public List<BookmarkBean> getReturn() {
        // Because the list is created on first use, this never returns null. A response with no
        // entries gives an empty list, and callers change it in place.
        if (_return == null) {
            _return = new ArrayList<BookmarkBean>();
        }
        return this._return;
    }

}
