/*
 * Empty JAXB-bound type for the getTaskErrors schema type; it marshals with no child elements.
 */
package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskErrors")
public class GetTaskErrors {

}
