package com.vallalio.soap.service.user;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, not through these accessors, so each name in
 * propOrder must match a field name exactly. Renaming a field without updating this list fails
 * when the JAXB context is built. The list also fixes the element order in the message, so
 * reordering it changes what SOAP clients see.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importUser", propOrder = {
    "sessionId",
    "userLogin",
    "userName",
    "userPhone",
    "userEmail",
    "userPrstatus",
    "userTimezone",
    "userTemplate",
    "userLocale",
    "userCompany",
    "userEmailTree",
    "userDefaultProject",
    "userExpireDate",
    "preferences",
    "userIsActive",
    "userShowHelp",
    "userHTMLEditor",
    "userShowTreeMode",
    "userParentUser",
    "userPassword",
    "userUDFNames",
    "userUDFValues"
})
public class ImportUser {

    // A String field left null is omitted from the marshalled XML, and a missing element
    // unmarshals to null. Nothing in this class checks or requires any of these values.
    protected String sessionId;
    protected String userLogin;
    protected String userName;
    protected String userPhone;
    protected String userEmail;
    protected String userPrstatus;
    protected String userTimezone;
    protected String userTemplate;
    protected String userLocale;
    protected String userCompany;
    protected String userEmailTree;
    protected String userDefaultProject;
    // Because this is a primitive long, a missing element leaves 0, and a sent zero cannot be told
    // apart from an absent value.
    protected long userExpireDate;
    protected String preferences;
    // These are primitive booleans, so this field and userShowHelp stay false whenever their
    // elements are absent.
    protected boolean userIsActive;
    protected boolean userShowHelp;
    protected String userHTMLEditor;
    protected String userShowTreeMode;
    protected String userParentUser;
    protected String userPassword;
    // With nillable set, a null entry in the list is written as an element marked xsi:nil instead
    // of being dropped, so the positions of the remaining entries are kept.
    @XmlElement(nillable = true)
    protected List<String> userUDFNames;
    // Null entries are handled the same way as in userUDFNames. This class does not tie the
    // lengths of the two lists together.
    @XmlElement(nillable = true)
    protected List<String> userUDFValues;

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
     * Gets the value of the userLogin property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserLogin() {
        return userLogin;
    }

    /**
     * Sets the value of the userLogin property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserLogin(String value) {
        this.userLogin = value;
    }

    /**
     * Gets the value of the userName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the userPhone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Sets the value of the userPhone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserPhone(String value) {
        this.userPhone = value;
    }

    /**
     * Gets the value of the userEmail property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     * Sets the value of the userEmail property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserEmail(String value) {
        this.userEmail = value;
    }

    /**
     * Gets the value of the userPrstatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserPrstatus() {
        return userPrstatus;
    }

    /**
     * Sets the value of the userPrstatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserPrstatus(String value) {
        this.userPrstatus = value;
    }

    /**
     * Gets the value of the userTimezone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserTimezone() {
        return userTimezone;
    }

    /**
     * Sets the value of the userTimezone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserTimezone(String value) {
        this.userTimezone = value;
    }

    /**
     * Gets the value of the userTemplate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserTemplate() {
        return userTemplate;
    }

    /**
     * Sets the value of the userTemplate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserTemplate(String value) {
        this.userTemplate = value;
    }

    /**
     * Gets the value of the userLocale property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserLocale() {
        return userLocale;
    }

    /**
     * Sets the value of the userLocale property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserLocale(String value) {
        this.userLocale = value;
    }

    /**
     * Gets the value of the userCompany property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserCompany() {
        return userCompany;
    }

    /**
     * Sets the value of the userCompany property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserCompany(String value) {
        this.userCompany = value;
    }

    /**
     * Gets the value of the userEmailTree property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserEmailTree() {
        return userEmailTree;
    }

    /**
     * Sets the value of the userEmailTree property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserEmailTree(String value) {
        this.userEmailTree = value;
    }

    /**
     * Gets the value of the userDefaultProject property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserDefaultProject() {
        return userDefaultProject;
    }

    /**
     * Sets the value of the userDefaultProject property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserDefaultProject(String value) {
        this.userDefaultProject = value;
    }

    /**
     * Gets the value of the userExpireDate property.
     *
     */
    public long getUserExpireDate() {
        return userExpireDate;
    }

    /**
     * Sets the value of the userExpireDate property.
     *
     */
    public void setUserExpireDate(long value) {
        // Any long is accepted, including negative values, and no range check is applied.
        this.userExpireDate = value;
    }

    /**
     * Gets the value of the preferences property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPreferences() {
        return preferences;
    }

    /**
     * Sets the value of the preferences property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPreferences(String value) {
        this.preferences = value;
    }

    /**
     * Gets the value of the userIsActive property.
     *
     */
    public boolean isUserIsActive() {
        return userIsActive;
    }

    /**
     * Sets the value of the userIsActive property.
     *
     */
    public void setUserIsActive(boolean value) {
        this.userIsActive = value;
    }

    /**
     * Gets the value of the userShowHelp property.
     *
     */
    public boolean isUserShowHelp() {
        return userShowHelp;
    }

    /**
     * Sets the value of the userShowHelp property.
     *
     */
    public void setUserShowHelp(boolean value) {
        this.userShowHelp = value;
    }

    /**
     * Gets the value of the userHTMLEditor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserHTMLEditor() {
        return userHTMLEditor;
    }

    /**
     * Sets the value of the userHTMLEditor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserHTMLEditor(String value) {
        this.userHTMLEditor = value;
    }

    /**
     * Gets the value of the userShowTreeMode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserShowTreeMode() {
        return userShowTreeMode;
    }

    /**
     * Sets the value of the userShowTreeMode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserShowTreeMode(String value) {
        this.userShowTreeMode = value;
    }

    /**
     * Gets the value of the userParentUser property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserParentUser() {
        return userParentUser;
    }

    /**
     * Sets the value of the userParentUser property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserParentUser(String value) {
        this.userParentUser = value;
    }

    /**
     * Gets the value of the userPassword property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserPassword() {
        return userPassword;
    }

    /**
     * Sets the value of the userPassword property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserPassword(String value) {
        this.userPassword = value;
    }

    /**
     * Gets the value of the userUDFNames property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userUDFNames property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserUDFNames().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getUserUDFNames() {
        // The list is created on first access, so this getter never returns null. An empty list
        // marshals the same as a null one, producing no userUDFNames elements.
        if (userUDFNames == null) {
            userUDFNames = new ArrayList<String>();
        }
        return this.userUDFNames;
    }

    /**
     * Gets the value of the userUDFValues property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userUDFValues property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserUDFValues().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getUserUDFValues() {
        // Created lazily as in getUserUDFNames, but independently, so calling one getter leaves
        // the other list null.
        if (userUDFValues == null) {
            userUDFValues = new ArrayList<String>();
        }
        return this.userUDFValues;
    }

}
