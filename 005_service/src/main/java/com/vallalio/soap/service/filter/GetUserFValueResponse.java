/*
 * Response wrapper carrying a single UserFvalueBean as its return element, the bean type that
 * SetUserFValue sends in its map field.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserFValueResponse", propOrder = {
        "_return"
})
public class GetUserFValueResponse {

   // Left null until setReturn is called or JAXB fills it, because getReturn adds no default.
   @XmlElement(name = "return")
   protected UserFvalueBean _return;

   public UserFvalueBean getReturn() {
      return _return;
   }

   public void setReturn(UserFvalueBean value) {
      this._return = value;
   }

}
