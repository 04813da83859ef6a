/*
 * Empty reply wrapper for register, so the void operation still has a named response element.
 */
package com.vallalio.soap.service.registration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registerResponse")
public class RegisterResponse {

}
