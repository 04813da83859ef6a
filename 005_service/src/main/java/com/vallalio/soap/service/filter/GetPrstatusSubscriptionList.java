/*
 * Request payload with a session identifier and a prstatus identifier as plain strings; propOrder
 * fixes their XML order as sessionId then prstatusId.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPrstatusSubscriptionList", propOrder = {
        "sessionId",
        "prstatusId"
})
public class GetPrstatusSubscriptionList {

  // Neither field is checked here, and a value left unset is not written to the XML.
  protected String sessionId;
  protected String prstatusId;

  public String getSessionId() {
    return this.sessionId;
  }

  public void setSessionId(String value) {
    this.sessionId = value;
  }

  public String getPrstatusId() {
    return this.prstatusId;
  }

  public void setPrstatusId(String value) {
    this.prstatusId = value;
  }

}
