/*
 * Request wrapper holding a sessionId, a filterId and a UserFvalueBean in the map field, which
 * JAXB emits in that propOrder sequence.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setUserFValue", propOrder = {
        "sessionId",
        "filterId",
        "map"
})
public class SetUserFValue {

  protected String sessionId;
  protected String filterId;
  // The same bean type that GetUserFValueResponse returns, marshalled here under the element name
  // map; when unset it stays null and is omitted.
  protected UserFvalueBean map;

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

  public UserFvalueBean getMap() {
    return this.map;
  }

  public void setMap(UserFvalueBean value) {
    this.map = value;
  }

}
