package com.vallalio.soap.service.index;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The order is udf then users, the reverse of TaskReferenceBean; keep each as declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userReferenceBean", propOrder = {
"udf",
"users"
})
public class UserReferenceBean {

protected UdfValueBean udf;
// Nillable users entries may unmarshal as null elements.
@XmlElement(nillable = true)
protected List<UserBean> users;

/**
* Gets the value of the udf property.
* 
* @return
*     possible object is
*     {@link UdfValueBean }
*     
*/
public UdfValueBean getUdf() {
return udf;
}

/**
* Sets the value of the udf property.
* 
* @param value
*     allowed object is
*     {@link UdfValueBean }
*     
*/
public void setUdf(UdfValueBean value) {
this.udf = value;
}

/**
* Gets the value of the users property.
* 
* <p>
* This accessor method returns a reference to the live list,
* not a snapshot. Therefore any modification you make to the
* returned list will be present inside the JAXB object.
* This is why there is not a <CODE>set</CODE> method for the users property.
* 
* <p>
* For example, to add a new item, do as follows:
* <pre>
* getUsers().add(newItem);
* </pre>
* 
* 
* <p>
* Objects of the following type(s) are allowed in the list
* {@link UserBean }
* 
* 
*/
public List<UserBean> getUsers() {
// Returns the live list, empty if no users element arrived.
if (users == null) {
users = new ArrayList<UserBean>();
}
return this.users;
}

}
