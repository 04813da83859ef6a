package com.vallalio.soap.service.template;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllTemplatesListResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAllTemplatesListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://template.service.soap.vallalio.com/}templateBean" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTemplatesListResponse", propOrder = {
    "_return"
})
public class GetAllTemplatesListResponse {

    // Because the element is nillable, an entry sent as xsi:nil unmarshals to a null TemplateBean.
    // The list can therefore hold null items.
    @XmlElement(name = "return", nillable = true)
    protected List<TemplateBean> _return;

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
     * {@link TemplateBean }
     * 
     * 
     */
    public List<TemplateBean> getReturn() {
        // The list is created on first access, so callers never get null. A response with no
        // return elements yields an empty list. The same list object is returned each time, so
        // changes to it change this response.
        if (_return == null) {
            _return = new ArrayList<TemplateBean>();
        }
        return this._return;
    }

}
