/*
 * Maps the XML type updateUserResponse to an empty class; marshalling writes no child elements.
 */
package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateUserResponse")
public class UpdateUserResponse {

}
