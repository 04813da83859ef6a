/*
 * Request wrapper carrying a sessionId, a filterId and a TaskFvalueBean named map, which JAXB
 * marshals in that order through propOrder.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setTaskFValue", propOrder = {
        "sessionId",
        "filterId",
        "map"
})
public class SetTaskFValue {

  protected String sessionId;
  protected String filterId;
  // Typed as TaskFvalueBean and written as the map element; when it is null, the element is left
  // out.
  protected TaskFvalueBean map;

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

  public TaskFvalueBean getMap() {
    return this.map;
  }

  public void setMap(TaskFvalueBean value) {
    this.map = value;
  }

}
