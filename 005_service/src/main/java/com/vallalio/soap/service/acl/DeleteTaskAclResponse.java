/*
 * Empty response wrapper for deleteTaskAcl; this void operation's reply element has no children.
 */
package com.vallalio.soap.service.acl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTaskAclResponse")
public class DeleteTaskAclResponse {


}
