package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchTasks", propOrder = {
    "sessionId",
    "searchFor"
})
public class SearchTasks {

    protected String sessionId;
    protected String searchFor;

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
     * Gets the value of the searchFor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSearchFor() {
        return searchFor;
    }

    /**
     * Sets the value of the searchFor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSearchFor(String value) {
        this.searchFor = value;
    }

}
