/*
 * Empty JAXB-bound type named unsetNotificationResponse; having no fields, it carries no data when
 * marshalled.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unsetNotificationResponse")
public class UnsetNotificationResponse {


}
