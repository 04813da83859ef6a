package com.vallalio.soap.service.message;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for getMessageListResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="getMessageListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://message.service.soap.vallalio.com/}messageBean" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMessageListResponse", propOrder = {
        "_return"
})
public class GetMessageListResponse {

    // Every return element in the response lands in this list. nillable allows an entry to be
    // xsi:nil, which arrives as a null item in the list.
    @XmlElement(name = "return", nillable = true)
    protected List<MessageBean> _return;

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
     * {@link MessageBean }
     * 
     * 
     */
    public List<MessageBean> getReturn() {
        // Creating the list on first access means the getter never returns null. An empty task
        // listing gives an empty list rather than null, so the method has no set counterpart.
        if (_return == null) {
            _return = new ArrayList<MessageBean>();
        }
        return this._return;
    }

}
