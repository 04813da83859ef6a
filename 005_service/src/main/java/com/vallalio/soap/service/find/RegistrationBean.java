package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registrationBean", propOrder = {
    "categoryId",
    "child",
    "expire",
    "id",
    "name",
    "priv",
    "prstatusId"
})
public class RegistrationBean {

    protected String categoryId;
    protected int child;
    protected int expire;
    protected String id;
    protected String name;
    protected boolean priv;
    protected String prstatusId;

    /**
     * Gets the value of the categoryId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Sets the value of the categoryId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCategoryId(String value) {
        this.categoryId = value;
    }

    /**
     * Gets the value of the child property.
     *
     */
    public int getChild() {
        return child;
    }

    /**
     * Sets the value of the child property.
     *
     */
    public void setChild(int value) {
        this.child = value;
    }

    /**
     * Gets the value of the expire property.
     *
     */
    public int getExpire() {
        return expire;
    }

    /**
     * Sets the value of the expire property.
     *
     */
    public void setExpire(int value) {
        this.expire = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the priv property.
     *
     */
    public boolean isPriv() {
        return priv;
    }

    /**
     * Sets the value of the priv property.
     *
     */
    public void setPriv(boolean value) {
        this.priv = value;
    }

    /**
     * Gets the value of the prstatusId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrstatusId() {
        return prstatusId;
    }

    /**
     * Sets the value of the prstatusId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrstatusId(String value) {
        this.prstatusId = value;
    }

}
