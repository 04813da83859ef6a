/*
 * Maps the empty XML type updateTaskAclResponse; having no fields, it carries no values back to
 * the caller.
 */
package com.vallalio.soap.service.acl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTaskAclResponse")
public class UpdateTaskAclResponse {

}
