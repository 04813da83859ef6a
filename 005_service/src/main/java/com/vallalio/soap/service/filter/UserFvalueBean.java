package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userFvalueBean", propOrder = {
    "active",
    "company",
    "display",
    "email",
    "emailType",
    "expireDate",
    "locale",
    "login",
    "manager",
    "name",
    "onPage",
    "prstatus",
    "search",
    "sortOrder",
    "tel",
    "timezone",
    "udf",
    "udfSort"
})
public class UserFvalueBean {

    protected String active;
    protected String company;
    protected String display;
    protected String email;
    protected String emailType;
    protected String expireDate;
    protected String locale;
    protected String login;
    protected String manager;
    protected String name;
    protected String onPage;
    protected String prstatus;
    protected String search;
    protected String sortOrder;
    protected String tel;
    protected String timezone;
    @XmlElement(nillable = true)
    protected List<String> udf;
    @XmlElement(nillable = true)
    protected List<String> udfSort;

    /**
     * Gets the value of the active property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setActive(String value) {
        this.active = value;
    }

    /**
     * Gets the value of the company property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCompany() {
        return company;
    }

    /**
     * Sets the value of the company property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCompany(String value) {
        this.company = value;
    }

    /**
     * Gets the value of the display property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Sets the value of the display property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDisplay(String value) {
        this.display = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the emailType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmailType() {
        return emailType;
    }

    /**
     * Sets the value of the emailType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmailType(String value) {
        this.emailType = value;
    }

    /**
     * Gets the value of the expireDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExpireDate() {
        return expireDate;
    }

    /**
     * Sets the value of the expireDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExpireDate(String value) {
        this.expireDate = value;
    }

    /**
     * Gets the value of the locale property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the login property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogin() {
        return login;
    }

    /**
     * Sets the value of the login property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogin(String value) {
        this.login = value;
    }

    /**
     * Gets the value of the manager property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManager() {
        return manager;
    }

    /**
     * Sets the value of the manager property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManager(String value) {
        this.manager = value;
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
     * Gets the value of the onPage property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOnPage() {
        return onPage;
    }

    /**
     * Sets the value of the onPage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOnPage(String value) {
        this.onPage = value;
    }

    /**
     * Gets the value of the prstatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrstatus() {
        return prstatus;
    }

    /**
     * Sets the value of the prstatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrstatus(String value) {
        this.prstatus = value;
    }

    /**
     * Gets the value of the search property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSearch() {
        return search;
    }

    /**
     * Sets the value of the search property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSearch(String value) {
        this.search = value;
    }

    /**
     * Gets the value of the sortOrder property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSortOrder(String value) {
        this.sortOrder = value;
    }

    /**
     * Gets the value of the tel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTel() {
        return tel;
    }

    /**
     * Sets the value of the tel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTel(String value) {
        this.tel = value;
    }

    /**
     * Gets the value of the timezone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Sets the value of the timezone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimezone(String value) {
        this.timezone = value;
    }

    /**
     * Gets the value of the udf property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the udf property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUdf().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getUdf() {
        if (udf == null) {
            udf = new ArrayList<String>();
        }
        return this.udf;
    }

    /**
     * Gets the value of the udfSort property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the udfSort property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUdfSort().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getUdfSort() {
        if (udfSort == null) {
            udfSort = new ArrayList<String>();
        }
        return this.udfSort;
    }

}
