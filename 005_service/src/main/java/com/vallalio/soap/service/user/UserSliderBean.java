package com.vallalio.soap.service.user;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userSliderBean", propOrder = {
    "pagesCount",
    "users"
})
public class UserSliderBean {

    protected int pagesCount;
    @XmlElement(nillable = true)
    protected List<UserBean> users;

    /**
     * Gets the value of the pagesCount property.
     *
     */
    public int getPagesCount() {
        return pagesCount;
    }

    /**
     * Sets the value of the pagesCount property.
     *
     */
    public void setPagesCount(int value) {
        this.pagesCount = value;
    }

    /**
     * Gets the value of the users property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the users property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUsers().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserBean }
     *
     *
     */
    public List<UserBean> getUsers() {
        if (users == null) {
            users = new ArrayList<UserBean>();
        }
        return this.users;
    }

}
