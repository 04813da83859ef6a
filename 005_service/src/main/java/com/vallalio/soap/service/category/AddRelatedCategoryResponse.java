/*
 * Empty JAXB body for the addRelatedCategory response, which carries no result.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with no fields, so the element has no children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addRelatedCategoryResponse")
public class AddRelatedCategoryResponse {

}
