package com.vallalio.soap.service.report;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Update report response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateReportResponse")
public class UpdateReportResponse {

}
