package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPrstatusSubscriptionListResponse", propOrder = {
        "_return"
})
public class GetPrstatusSubscriptionListResponse {

   // nillable makes a null entry marshal as an xsi:nil return element. Without it, that entry
   // would be left out.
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
      // Marshalling reads the field, not this getter, so an untouched response has a null list and
      // emits no return elements at all.
      if (_return == null) {
         _return = new ArrayList<SubscriptionBean>();
      }
      return this._return;
   }

}
