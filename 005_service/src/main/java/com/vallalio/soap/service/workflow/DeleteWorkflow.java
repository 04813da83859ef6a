package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteWorkflow", propOrder = {
    "sessionId",
    "workflowId"
})
public class DeleteWorkflow {

    protected String sessionId;
    protected String workflowId;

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
     * Gets the value of the workflowId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * Sets the value of the workflowId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

}
