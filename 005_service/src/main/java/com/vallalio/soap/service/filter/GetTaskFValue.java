/*
 * Request wrapper pairing a sessionId with a filterId, both strings, serialized through field
 * access in the order that propOrder gives.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskFValue", propOrder = {
        "sessionId",
        "filterId"
})
public class GetTaskFValue {

  // Element names come from the field names because no XmlElement annotation renames them.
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
