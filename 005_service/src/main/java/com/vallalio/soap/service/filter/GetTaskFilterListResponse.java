/*
 * Response wrapper whose payload is a list of FilterBean entries, each written as a repeated
 * return element that may be nil.
 */
package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskFilterListResponse", propOrder = {
        "_return"
})
public class GetTaskFilterListResponse {

   @XmlElement(name = "return", nillable = true)
   protected List<FilterBean> _return;

   // Lazily creates an empty ArrayList, so a response unmarshalled with no return elements still
   // gives a usable list.
   public List<FilterBean> getReturn() {
      if (_return == null) {
         _return = new ArrayList<FilterBean>();
      }
      return this._return;
   }

}
