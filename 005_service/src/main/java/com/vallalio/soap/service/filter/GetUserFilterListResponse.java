/*
 * Response wrapper holding a list of FilterBean items under repeated return elements, with nil
 * entries allowed by nillable.
 */
package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserFilterListResponse", propOrder = {
        "_return"
})
public class GetUserFilterListResponse {

   @XmlElement(name = "return", nillable = true)
   protected List<FilterBean> _return;

   // There is no setter, so callers change the contents through the live list returned here, which
   // is created on the first call.
   public List<FilterBean> getReturn() {
      if (_return == null) {
         _return = new ArrayList<FilterBean>();
      }
      return this._return;
   }

}
