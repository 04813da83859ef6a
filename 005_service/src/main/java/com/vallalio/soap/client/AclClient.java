package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.acl.Acl;
import com.vallalio.soap.service.acl.AclService;

/**
 * The Acl (access rule) service as the plugins call it.
 */
public class AclClient extends ServiceClient<Acl> {

    AclClient(String host) {
        super(host, "Acl", wsdl -> new AclService(wsdl, new QName("http://acl.service.soap.vallalio.com/", "AclService")).getAclPort());
    }

    /** @return the statuses the user has on the task (the effective statuses) */
    public PrstatusBean[] getAllowedPrstatusList(String sessionId, String taskId, String userId) throws RemoteException {
        return array(call(() -> port().getAllowedPrstatusList(sessionId, taskId, userId)), new PrstatusBean[0]);
    }

}
