/*
 * Empty response body for the delete-category operation; it marks completion and holds no data.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCategoryResponse")
public class DeleteCategoryResponse {

}
