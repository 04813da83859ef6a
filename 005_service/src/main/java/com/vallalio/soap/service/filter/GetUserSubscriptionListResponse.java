/*
 * Response wrapper that carries a list of SubscriptionBean items, each marshalled as a repeated,
 * nillable return element.
 */
package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserSubscriptionListResponse", propOrder = {
        "_return"
})
public class GetUserSubscriptionListResponse {

   @XmlElement(name = "return", nillable = true)
   protected List<SubscriptionBean> _return;

   // Returns the same list instance on every call after the first, so items added through it
   // become part of the response.
   public List<SubscriptionBean> getReturn() {
      if (_return == null) {
         _return = new ArrayList<SubscriptionBean>();
      }
      return this._return;
   }

}
