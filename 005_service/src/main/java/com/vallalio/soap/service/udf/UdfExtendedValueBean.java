package com.vallalio.soap.service.udf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "udfExtendedValueBean", propOrder = {
    "tasks",
    "type",
    "udfId",
    "users",
    "value"
})
public class UdfExtendedValueBean {

    @XmlElement(nillable = true)
    protected List<TaskBean> tasks;
    protected String type;
    protected String udfId;
    @XmlElement(nillable = true)
    protected List<UserBean> users;
    protected String value;

    /**
     * Gets the value of the tasks property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tasks property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTasks().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskBean }
     *
     *
     */
    public List<TaskBean> getTasks() {
        if (tasks == null) {
            tasks = new ArrayList<TaskBean>();
        }
        return this.tasks;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the udfId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUdfId() {
        return udfId;
    }

    /**
     * Sets the value of the udfId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUdfId(String value) {
        this.udfId = value;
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

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

}
