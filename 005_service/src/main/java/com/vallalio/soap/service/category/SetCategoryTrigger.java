package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setCategoryTrigger", propOrder = {
    "sessionId",
    "categoryId",
    "before",
    "insteadOf",
    "after",
    "updBefore",
    "updInsteadOf",
    "updAfter"
})
public class SetCategoryTrigger {

    protected String sessionId;
    protected String categoryId;
    protected String before;
    protected String insteadOf;
    protected String after;
    protected String updBefore;
    protected String updInsteadOf;
    protected String updAfter;

    /**
     * Gets the value of the sessionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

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
     * Gets the value of the before property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBefore() {
        return before;
    }

    /**
     * Sets the value of the before property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBefore(String value) {
        this.before = value;
    }

    /**
     * Gets the value of the insteadOf property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInsteadOf() {
        return insteadOf;
    }

    /**
     * Sets the value of the insteadOf property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInsteadOf(String value) {
        this.insteadOf = value;
    }

    /**
     * Gets the value of the after property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAfter() {
        return after;
    }

    /**
     * Sets the value of the after property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAfter(String value) {
        this.after = value;
    }

    /**
     * Gets the value of the updBefore property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUpdBefore() {
        return updBefore;
    }

    /**
     * Sets the value of the updBefore property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUpdBefore(String value) {
        this.updBefore = value;
    }

    /**
     * Gets the value of the updInsteadOf property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUpdInsteadOf() {
        return updInsteadOf;
    }

    /**
     * Sets the value of the updInsteadOf property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUpdInsteadOf(String value) {
        this.updInsteadOf = value;
    }

    /**
     * Gets the value of the updAfter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUpdAfter() {
        return updAfter;
    }

    /**
     * Sets the value of the updAfter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUpdAfter(String value) {
        this.updAfter = value;
    }

}
