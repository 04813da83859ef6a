package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pasteTasks", propOrder = {
    "sessionId",
    "parentId",
    "taskIds",
    "operation"
})
public class PasteTasks {

    protected String sessionId;
    protected String parentId;
    protected String taskIds;
    protected String operation;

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
     * Gets the value of the parentId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * Sets the value of the parentId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParentId(String value) {
        this.parentId = value;
    }

    /**
     * Gets the value of the taskIds property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskIds() {
        return taskIds;
    }

    /**
     * Sets the value of the taskIds property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskIds(String value) {
        this.taskIds = value;
    }

    /**
     * Gets the value of the operation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperation(String value) {
        this.operation = value;
    }

}
