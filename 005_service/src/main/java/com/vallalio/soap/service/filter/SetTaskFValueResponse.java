/*
 * Empty response type with no fields, so JAXB marshals it as an element with no content.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setTaskFValueResponse")
public class SetTaskFValueResponse {
}
