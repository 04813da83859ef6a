/*
 * Empty JAXB response type for createResolution, so its reply carries only the wrapper element.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createResolutionResponse")
public class CreateResolutionResponse {


}
