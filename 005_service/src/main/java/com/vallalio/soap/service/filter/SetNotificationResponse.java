/*
 * Empty JAXB-bound response type; it declares no fields, so its XML element has no children.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setNotificationResponse")
public class SetNotificationResponse {
}
