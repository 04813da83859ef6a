/*
 * Empty response body for the set-category-rule operation; it marks completion only.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setCategoryRuleResponse")
public class SetCategoryRuleResponse {

}
