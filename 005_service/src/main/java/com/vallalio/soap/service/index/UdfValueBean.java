package com.vallalio.soap.service.index;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes element order as type, udfId, value; reordering changes the produced XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "udfValueBean", propOrder = {
"type",
"udfId",
"value"
})
public class UdfValueBean {

// Each field is null when its element is absent, since nothing here supplies a default.
protected String type;
protected String udfId;
protected String value;

/**
* Gets the value of the type property.
* 
* @return
*     possible object is
*     {@link String }
*     
*/
public String getType() {
return type;
}

/**
* Sets the value of the type property.
* 
* @param value
*     allowed object is
*     {@link String }
*     
*/
public void setType(String value) {
this.type = value;
}

/**
* Gets the value of the udfId property.
* 
* @return
*     possible object is
*     {@link String }
*     
*/
public String getUdfId() {
return udfId;
}

/**
* Sets the value of the udfId property.
* 
* @param value
*     allowed object is
*     {@link String }
*     
*/
public void setUdfId(String value) {
this.udfId = value;
}

/**
* Gets the value of the value property.
* 
* @return
*     possible object is
*     {@link String }
*     
*/
public String getValue() {
return value;
}

/**
* Sets the value of the value property.
* 
* @param value
*     allowed object is
*     {@link String }
*     
*/
public void setValue(String value) {
this.value = value;
}

}
