package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createTaskUdf", propOrder = {
    "sessionId",
    "taskId",
    "caption",
    "referencedbycaption",
    "order",
    "def",
    "udflistId",
    "required",
    "htmlview",
    "type",
    "formulaLongtext",
    "lookupformulaLongtext",
    "lookuponly",
    "cachevalues",
    "initial"
})
public class CreateTaskUdf {

    protected String sessionId;
    protected String taskId;
    protected String caption;
    protected String referencedbycaption;
    protected int order;
    protected String def;
    protected String udflistId;
    protected boolean required;
    protected boolean htmlview;
    protected int type;
    protected String formulaLongtext;
    protected String lookupformulaLongtext;
    protected boolean lookuponly;
    protected boolean cachevalues;
    protected String initial;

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
     * Gets the value of the taskId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the caption property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCaption() {
        return caption;
    }

    /**
     * Sets the value of the caption property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCaption(String value) {
        this.caption = value;
    }

    /**
     * Gets the value of the referencedbycaption property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReferencedbycaption() {
        return referencedbycaption;
    }

    /**
     * Sets the value of the referencedbycaption property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReferencedbycaption(String value) {
        this.referencedbycaption = value;
    }

    /**
     * Gets the value of the order property.
     *
     */
    public int getOrder() {
        return order;
    }

    /**
     * Sets the value of the order property.
     *
     */
    public void setOrder(int value) {
        this.order = value;
    }

    /**
     * Gets the value of the def property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDef() {
        return def;
    }

    /**
     * Sets the value of the def property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDef(String value) {
        this.def = value;
    }

    /**
     * Gets the value of the udflistId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUdflistId() {
        return udflistId;
    }

    /**
     * Sets the value of the udflistId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUdflistId(String value) {
        this.udflistId = value;
    }

    /**
     * Gets the value of the required property.
     *
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     *
     */
    public void setRequired(boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the htmlview property.
     *
     */
    public boolean isHtmlview() {
        return htmlview;
    }

    /**
     * Sets the value of the htmlview property.
     *
     */
    public void setHtmlview(boolean value) {
        this.htmlview = value;
    }

    /**
     * Gets the value of the type property.
     *
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     */
    public void setType(int value) {
        this.type = value;
    }

    /**
     * Gets the value of the formulaLongtext property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFormulaLongtext() {
        return formulaLongtext;
    }

    /**
     * Sets the value of the formulaLongtext property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFormulaLongtext(String value) {
        this.formulaLongtext = value;
    }

    /**
     * Gets the value of the lookupformulaLongtext property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLookupformulaLongtext() {
        return lookupformulaLongtext;
    }

    /**
     * Sets the value of the lookupformulaLongtext property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLookupformulaLongtext(String value) {
        this.lookupformulaLongtext = value;
    }

    /**
     * Gets the value of the lookuponly property.
     *
     */
    public boolean isLookuponly() {
        return lookuponly;
    }

    /**
     * Sets the value of the lookuponly property.
     *
     */
    public void setLookuponly(boolean value) {
        this.lookuponly = value;
    }

    /**
     * Gets the value of the cachevalues property.
     *
     */
    public boolean isCachevalues() {
        return cachevalues;
    }

    /**
     * Sets the value of the cachevalues property.
     *
     */
    public void setCachevalues(boolean value) {
        this.cachevalues = value;
    }

    /**
     * Gets the value of the initial property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInitial() {
        return initial;
    }

    /**
     * Sets the value of the initial property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInitial(String value) {
        this.initial = value;
    }

}
