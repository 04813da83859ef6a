/*
 * Response wrapper with one String return element, exposed through plain accessors, while JAXB
 * binds the field directly under FIELD access.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setCurrentFilterResponse", propOrder = {
        "_return"
})
public class SetCurrentFilterResponse {

   // Stays null until it is set.
   @XmlElement(name = "return")
   protected String _return;

   public String getReturn() {
      return _return;
   }

   public void setReturn(String value) {
      this._return = value;
   }

}
