/*
 * Empty JAXB-bound request type named getUserErrors; with no fields, its XML element carries no
 * content.
 */
package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserErrors")
public class GetUserErrors {

}
