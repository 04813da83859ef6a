/*
 * Maps the empty updateTaskUdfResponse XML type.
 */
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Having no fields, it marshals as an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTaskUdfResponse")
public class UpdateTaskUdfResponse {

}
