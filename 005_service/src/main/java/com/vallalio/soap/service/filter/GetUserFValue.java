/*
 * Request wrapper carrying a sessionId and a filterId as strings; it has the same shape as
 * GetTaskFValue but a different XML type name.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserFValue", propOrder = {
        "sessionId",
        "filterId"
})
public class GetUserFValue {

  // No checks are made on the values, so whatever strings are set are marshalled as they are.
  protected String sessionId;
  protected String filterId;

  public String getSessionId() {
    return this.sessionId;
  }

  public void setSessionId(String value) {
    this.sessionId = value;
  }

  public String getFilterId() {
    return this.filterId;
  }

  public void setFilterId(String value) {
    this.filterId = value;
  }

}
