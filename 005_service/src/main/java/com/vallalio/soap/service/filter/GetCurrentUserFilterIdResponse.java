package com.vallalio.soap.service.filter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes _return directly, bypassing the accessors. propOrder
 * must match this field name, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurrentUserFilterIdResponse", propOrder = {
        "_return"
})
public class GetCurrentUserFilterIdResponse {

   @XmlElement(name = "return")
   protected String _return;

   /**
    * Gets the value of the return property.
    * @return possible object is {@link String }
    */
   public String getReturn() {
      return _return;
   }

   /**
    * Sets the value of the return property.
    * @param value allowed object is {@link String }
    */
   public void setReturn(String value) {
      this._return = value;
   }

}
