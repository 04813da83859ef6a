package com.vallalio.soap.service.index;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes element order on the wire as tasks first, then udf; changing it changes the XML
 * that is produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskReferenceBean", propOrder = {
"tasks",
"udf"
})
public class TaskReferenceBean {

// Nillable tasks entries may unmarshal as null elements.
@XmlElement(nillable = true)
protected List<TaskBean> tasks;
// Null when the udf element is absent.
protected UdfValueBean udf;

/**
* Gets the value of the tasks property.
* 
* <p>
* This accessor method returns a reference to the live list,
* not a snapshot. Therefore any modification you make to the
* returned list will be present inside the JAXB object.
* This is why there is not a <CODE>set</CODE> method for the tasks property.
* 
* <p>
* For example, to add a new item, do as follows:
* <pre>
* getTasks().add(newItem);
* </pre>
* 
* 
* <p>
* Objects of the following type(s) are allowed in the list
* {@link TaskBean }
* 
* 
*/
public List<TaskBean> getTasks() {
// Returns the live list, empty if no tasks element arrived.
if (tasks == null) {
tasks = new ArrayList<TaskBean>();
}
return this.tasks;
}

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

}
