package com.vallalio.soap.service.acl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aclBean", propOrder = {
    "id",
    "override",
    "prstatusId",
    "taskId",
    "toUserId",
    "userId"
})
public class AclBean {

    protected String id;
    protected boolean override;
    protected String prstatusId;
    protected String taskId;
    protected String toUserId;
    protected String userId;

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
     * Gets the value of the override property.
     *
     */
    public boolean isOverride() {
        return override;
    }

    /**
     * Sets the value of the override property.
     *
     */
    public void setOverride(boolean value) {
        this.override = value;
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
     * Gets the value of the toUserId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToUserId() {
        return toUserId;
    }

    /**
     * Sets the value of the toUserId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToUserId(String value) {
        this.toUserId = value;
    }

    /**
     * Gets the value of the userId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserId(String value) {
        this.userId = value;
    }

}
