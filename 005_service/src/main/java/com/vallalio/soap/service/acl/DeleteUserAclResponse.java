/*
 * Empty response wrapper for deleteUserAcl, since this void operation returns no content.
 */
package com.vallalio.soap.service.acl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteUserAclResponse")
public class DeleteUserAclResponse {


}
