/*
 * Empty response body for the remove-related-category operation; it marks completion only.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeRelatedCategoryResponse")
public class RemoveRelatedCategoryResponse {

}
