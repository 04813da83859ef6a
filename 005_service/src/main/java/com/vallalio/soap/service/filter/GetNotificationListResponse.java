package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNotificationListResponse", propOrder = {
        "_return"
})
public class GetNotificationListResponse {

   // nillable lets a null entry in the list travel as an xsi:nil element rather than being
   // dropped.
   @XmlElement(name = "return", nillable = true)
   protected List<NotificationBean> _return;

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
    * {@link NotificationBean }
    */
   public List<NotificationBean> getReturn() {
      // JAXB writes the field directly, so this lazy creation happens only through the getter. An
      // unset list marshals as no return elements.
      if (_return == null) {
         _return = new ArrayList<NotificationBean>();
      }
      return this._return;
   }

}
