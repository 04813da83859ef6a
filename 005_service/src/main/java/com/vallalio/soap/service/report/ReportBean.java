package com.vallalio.soap.service.report;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportBean", propOrder = {
    "filterId",
    "id",
    "name",
    "params",
    "priv",
    "rtypeId",
    "taskId"
})
public class ReportBean {

    protected String filterId;
    protected String id;
    protected String name;
    protected String params;
    protected boolean priv;
    protected String rtypeId;
    protected String taskId;

    /**
     * Gets the value of the filterId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFilterId() {
        return filterId;
    }

    /**
     * Sets the value of the filterId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFilterId(String value) {
        this.filterId = value;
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
     * Gets the value of the params property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParams() {
        return params;
    }

    /**
     * Sets the value of the params property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParams(String value) {
        this.params = value;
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
     * Gets the value of the rtypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRtypeId() {
        return rtypeId;
    }

    /**
     * Sets the value of the rtypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRtypeId(String value) {
        this.rtypeId = value;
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
