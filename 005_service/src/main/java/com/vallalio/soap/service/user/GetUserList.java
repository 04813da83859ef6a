package com.vallalio.soap.service.user;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserList", propOrder = {
    "sessionId",
    "managerId",
    "filter",
    "page",
    "withUdf",
    "ordr"
})
public class GetUserList {

    protected String sessionId;
    protected String managerId;
    protected String filter;
    protected int page;
    protected boolean withUdf;
    @XmlElement(nillable = true)
    protected List<String> ordr;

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
     * Gets the value of the managerId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManagerId() {
        return managerId;
    }

    /**
     * Sets the value of the managerId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManagerId(String value) {
        this.managerId = value;
    }

    /**
     * Gets the value of the filter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFilter(String value) {
        this.filter = value;
    }

    /**
     * Gets the value of the page property.
     *
     */
    public int getPage() {
        return page;
    }

    /**
     * Sets the value of the page property.
     *
     */
    public void setPage(int value) {
        this.page = value;
    }

    /**
     * Gets the value of the withUdf property.
     *
     */
    public boolean isWithUdf() {
        return withUdf;
    }

    /**
     * Sets the value of the withUdf property.
     *
     */
    public void setWithUdf(boolean value) {
        this.withUdf = value;
    }

    /**
     * Gets the value of the ordr property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ordr property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrdr().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getOrdr() {
        if (ordr == null) {
            ordr = new ArrayList<String>();
        }
        return this.ordr;
    }

}
