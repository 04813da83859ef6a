package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setMstatusTrigger", propOrder = {
    "sessionId",
    "mstatusId",
    "before",
    "insteadOf",
    "after"
})
public class SetMstatusTrigger {

    protected String sessionId;
    protected String mstatusId;
    protected String before;
    protected String insteadOf;
    protected String after;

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
     * Gets the value of the mstatusId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMstatusId() {
        return mstatusId;
    }

    /**
     * Sets the value of the mstatusId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMstatusId(String value) {
        this.mstatusId = value;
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

}
