package com.vallalio.soap.service.index;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the field directly, bypassing the getter, so the field stays null when no
 * return element arrives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getReferencedUsersForUserResponse", propOrder = {
"_return"
})
public class GetReferencedUsersForUserResponse {

// Because the element is nillable, an entry sent as xsi:nil becomes a null list element.
@XmlElement(name = "return", nillable = true)
protected List<UserReferenceBean> _return;

/**
* Gets the value of the return property.
* 
* <p>
* This accessor method returns a reference to the live list,
* not a snapshot. Therefore any modification you make to the
* returned list will be present inside the JAXB object.
* This is why there is not a <CODE>set</CODE> method for the return property.
* 
* <p>
* For example, to add a new item, do as follows:
* <pre>
* getReturn().add(newItem);
* </pre>
* 
* 
* <p>
* Objects of the following type(s) are allowed in the list
* {@link UserReferenceBean }
* 
* 
*/
public List<UserReferenceBean> getReturn() {
// Callers always get a list, empty if nothing arrived, and they add to it since there is no
// setter.
if (_return == null) {
_return = new ArrayList<UserReferenceBean>();
}
return this._return;
}

}
