package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changePassword", propOrder = {
    "sessionId",
    "userId",
    "password1",
    "password2"
})
public class ChangePassword {

    protected String sessionId;
    protected String userId;
    protected String password1;
    protected String password2;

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

    /**
     * Gets the value of the password1 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPassword1() {
        return password1;
    }

    /**
     * Sets the value of the password1 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPassword1(String value) {
        this.password1 = value;
    }

    /**
     * Gets the value of the password2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPassword2() {
        return password2;
    }

    /**
     * Sets the value of the password2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPassword2(String value) {
        this.password2 = value;
    }

}
