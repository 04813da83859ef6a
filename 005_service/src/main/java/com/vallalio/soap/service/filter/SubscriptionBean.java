package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subscriptionBean", propOrder = {
    "filterId",
    "groupId",
    "id",
    "interval",
    "name",
    "nextRun",
    "startDate",
    "stopDate",
    "taskId",
    "templateId",
    "userId"
})
public class SubscriptionBean {

    protected String filterId;
    protected String groupId;
    protected String id;
    protected int interval;
    protected String name;
    protected long nextRun;
    protected long startDate;
    protected long stopDate;
    protected String taskId;
    protected String templateId;
    protected String userId;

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
     * Gets the value of the groupId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGroupId(String value) {
        this.groupId = value;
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
     * Gets the value of the interval property.
     *
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     *
     */
    public void setInterval(int value) {
        this.interval = value;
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
     * Gets the value of the nextRun property.
     *
     */
    public long getNextRun() {
        return nextRun;
    }

    /**
     * Sets the value of the nextRun property.
     *
     */
    public void setNextRun(long value) {
        this.nextRun = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     */
    public long getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     */
    public void setStartDate(long value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the stopDate property.
     *
     */
    public long getStopDate() {
        return stopDate;
    }

    /**
     * Sets the value of the stopDate property.
     *
     */
    public void setStopDate(long value) {
        this.stopDate = value;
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
     * Gets the value of the templateId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * Sets the value of the templateId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTemplateId(String value) {
        this.templateId = value;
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
