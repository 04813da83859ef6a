/*
 * Response wrapper holding one TaskFvalueBean, the same type SetTaskFValue carries in its map
 * field, marshalled as the return element.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskFValueResponse", propOrder = {
        "_return"
})
public class GetTaskFValueResponse {

   // Stays null when unset, because the getter creates no default bean, unlike the list-valued
   // responses.
   @XmlElement(name = "return")
   protected TaskFvalueBean _return;

   public TaskFvalueBean getReturn() {
      return _return;
   }

   public void setReturn(TaskFvalueBean value) {
      this._return = value;
   }

}
