package com.vallalio.soap.service.constants;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMessageFieldsList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMessageFieldsList")
public class GetMessageFieldsList {


}
