package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sends sessionId before attId, and reordering it changes the request XML. A null field
 * is left out of the request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAttachment", propOrder = {
    "sessionId",
    "attId"
})
public class GetAttachment {

    protected String sessionId;
    protected String attId;

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttId() {
        return attId;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttId(String value) {
        this.attId = value;
    }

}
