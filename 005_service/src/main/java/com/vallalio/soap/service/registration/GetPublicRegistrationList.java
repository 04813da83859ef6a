/*
 * Empty request wrapper for getPublicRegistrationList, which takes no arguments, so the request
 * element has no children.
 */
package com.vallalio.soap.service.registration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPublicRegistrationList")
public class GetPublicRegistrationList {

}
