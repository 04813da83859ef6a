package com.vallalio.soap.service.user;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setUserErrors", propOrder = {
    "errors"
})
public class SetUserErrors {

    // The type setting makes each unmarshalled entry an Integer. The list stays null until the
    // getter runs or an errors element arrives.
    @XmlElement(type = Integer.class)
    protected List<Integer> errors;

    /**
     * Gets the value of the errors property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the errors property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getErrors().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     *
     *
     */
    public List<Integer> getErrors() {
        // The list is created on first access, so callers never see null and can add to it
        // directly. An empty list marshals to no errors elements.
        if (errors == null) {
            errors = new ArrayList<Integer>();
        }
        return this.errors;
    }

}
