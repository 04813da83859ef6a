/*
 * Response wrapper whose payload is a list of FilterBean entries, each marshalled by JAXB as a
 * repeated return element that may be nil.
 */
package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllUserFilterListResponse", propOrder = {
        "_return"
})
public class GetAllUserFilterListResponse {

   @XmlElement(name = "return", nillable = true)
   protected List<FilterBean> _return;

   public List<FilterBean> getReturn() {
      // Creates the list on first access, so getReturn never yields null and callers fill the
      // response by adding to the returned live list.
      if (_return == null) {
         _return = new ArrayList<FilterBean>();
      }
      return this._return;
   }

}
