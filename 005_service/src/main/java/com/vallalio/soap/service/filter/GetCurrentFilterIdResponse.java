/*
 * Response wrapper whose single String payload JAXB marshals as the return element, reading and
 * writing the field directly because of FIELD access.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurrentFilterIdResponse", propOrder = {
        "_return"
})
public class GetCurrentFilterIdResponse {

   @XmlElement(name = "return")
   protected String _return;

   public String getReturn() {
      return _return;
   }

   public void setReturn(String value) {
      this._return = value;
   }

}
