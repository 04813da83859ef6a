package com.vallalio.soap.service.scm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Is use scm.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isUseSCM")
public class IsUseSCM {

}
