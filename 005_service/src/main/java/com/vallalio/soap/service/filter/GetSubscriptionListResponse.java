package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Under field access, JAXB bypasses the getter. propOrder refers to the field _return, so rename
 * both together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubscriptionListResponse", propOrder = {
        "_return"
})
public class GetSubscriptionListResponse {

   @XmlElement(name = "return", nillable = true)
   protected List<SubscriptionBean> _return;

   /**
    * Gets the value of the return property.
    * <p>
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the Java object.
    * This is why there is not a <CODE>set</CODE> method for the return property.
    * <p>
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getReturn().add(newItem);
    * </pre>
    * <p>
    * <p>
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link SubscriptionBean }
    */
   public List<SubscriptionBean> getReturn() {
      // The list is created on demand so callers can add items without a null check. The same
      // instance is kept and returned afterwards.
      if (_return == null) {
         _return = new ArrayList<SubscriptionBean>();
      }
      return this._return;
   }

}
