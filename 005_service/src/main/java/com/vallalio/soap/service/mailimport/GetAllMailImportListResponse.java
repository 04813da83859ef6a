package com.vallalio.soap.service.mailimport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllMailImportListResponse complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="getAllMailImportListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://mailimport.service.soap.vallalio.com/}mailImportBean" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllMailImportListResponse", propOrder = {
        "_return"
})
public class GetAllMailImportListResponse {

    // The element repeats, so each "return" in the response becomes one list entry. Because it is
    // nillable, a nil entry arrives as a null item, so callers must allow nulls inside the list.
    @XmlElement(name = "return", nillable = true)
    protected List<MailImportBean> _return;

    /**
     * Gets the value of the return property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MailImportBean }
     */
    public List<MailImportBean> getReturn() {
        // The list is created on first access, so this never returns null: a response with no
        // entries gives an empty list. Callers add through this reference since there is no
        // setter.
        if (_return == null) {
            _return = new ArrayList<MailImportBean>();
        }
        return this._return;
    }

}
