/*
 * Request wrapper carrying two strings, sessionId and prstatusId, which JAXB writes as child
 * elements in that order because of propOrder.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPrstatusNotificationList", propOrder = {
        "sessionId",
        "prstatusId"
})
public class GetPrstatusNotificationList {

  // Both fields default to null; JAXB omits the element for a null value rather than writing it
  // empty.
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
