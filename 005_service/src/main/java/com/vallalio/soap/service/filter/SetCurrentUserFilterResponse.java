/*
 * Response wrapper whose only content is a String marshalled as the return element; it is shaped
 * like SetCurrentFilterResponse but has its own XML type name.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setCurrentUserFilterResponse", propOrder = {
        "_return"
})
public class SetCurrentUserFilterResponse {

   @XmlElement(name = "return")
   protected String _return;

   public String getReturn() {
      return _return;
   }

   public void setReturn(String value) {
      this._return = value;
   }

}
