/*
 * Response bound to the XML type deleteWorkflowUdfResponse; it has no fields, so it marshals to an
 * element with no children.
 */
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteWorkflowUdfResponse")
public class DeleteWorkflowUdfResponse {


}
