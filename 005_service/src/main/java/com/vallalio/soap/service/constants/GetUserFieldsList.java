package com.vallalio.soap.service.constants;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserFieldsList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserFieldsList")
public class GetUserFieldsList {


}
