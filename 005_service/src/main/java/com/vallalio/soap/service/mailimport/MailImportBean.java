package com.vallalio.soap.service.mailimport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mailImportBean", propOrder = {
    "active",
    "categoryId",
    "domain",
    "id",
    "importUnknown",
    "keywords",
    "mstatus",
    "name",
    "order",
    "searchIn",
    "taskId"
})
public class MailImportBean {

    protected boolean active;
    protected String categoryId;
    protected String domain;
    protected String id;
    protected boolean importUnknown;
    protected String keywords;
    protected MstatusBean mstatus;
    protected String name;
    protected int order;
    protected int searchIn;
    protected String taskId;

    /**
     * Gets the value of the active property.
     *
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     *
     */
    public void setActive(boolean value) {
        this.active = value;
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
     * Gets the value of the domain property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDomain(String value) {
        this.domain = value;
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
     * Gets the value of the importUnknown property.
     *
     */
    public boolean isImportUnknown() {
        return importUnknown;
    }

    /**
     * Sets the value of the importUnknown property.
     *
     */
    public void setImportUnknown(boolean value) {
        this.importUnknown = value;
    }

    /**
     * Gets the value of the keywords property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * Sets the value of the keywords property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKeywords(String value) {
        this.keywords = value;
    }

    /**
     * Gets the value of the mstatus property.
     *
     * @return
     *     possible object is
     *     {@link MstatusBean }
     *
     */
    public MstatusBean getMstatus() {
        return mstatus;
    }

    /**
     * Sets the value of the mstatus property.
     *
     * @param value
     *     allowed object is
     *     {@link MstatusBean }
     *
     */
    public void setMstatus(MstatusBean value) {
        this.mstatus = value;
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
     * Gets the value of the searchIn property.
     *
     */
    public int getSearchIn() {
        return searchIn;
    }

    /**
     * Sets the value of the searchIn property.
     *
     */
    public void setSearchIn(int value) {
        this.searchIn = value;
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

}
