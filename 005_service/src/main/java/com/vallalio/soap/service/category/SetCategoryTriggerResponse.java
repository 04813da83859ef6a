/*
 * Empty response body for the set-category-trigger operation; it marks completion only.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setCategoryTriggerResponse")
public class SetCategoryTriggerResponse {

}
