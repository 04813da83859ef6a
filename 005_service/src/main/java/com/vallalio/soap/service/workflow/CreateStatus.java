/*
 * Request body for createStatus, carrying a session id, a name, start and finish flags, a workflow
 * id and a color, marshalled through its fields in propOrder sequence.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createStatus", propOrder = {
    "sessionId",
    "name",
    "isStart",
    "isFinish",
    "workflowId",
    "color"
})
public class CreateStatus {

    protected String sessionId;
    protected String name;
    // isStart and isFinish are primitives, so both default to false and are always written; a new
    // instance is neither start nor finish until a setter is called.
    protected boolean isStart;
    protected boolean isFinish;
    protected String workflowId;
    // Stored as a plain string with no format check in this class.
    protected String color;

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }


    // The "is" prefix is added to the field name isStart, producing isIsStart; isIsFinish follows
    // the same rule.
    public boolean isIsStart() {
        return this.isStart;
    }

    public void setIsStart(boolean value) {
        this.isStart = value;
    }


    public boolean isIsFinish() {
        return this.isFinish;
    }

    public void setIsFinish(boolean value) {
        this.isFinish = value;
    }


    public String getWorkflowId() {
        return this.workflowId;
    }

    public void setWorkflowId(String value) {
        this.workflowId = value;
    }


    public String getColor() {
        return this.color;
    }

    public void setColor(String value) {
        this.color = value;
    }

}
