package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.prstatus.Prstatus;
import com.vallalio.soap.service.prstatus.PrstatusService;

/**
 * The Prstatus (user status) service as the plugins call it.
 */
public class PrstatusClient extends ServiceClient<Prstatus> {

    PrstatusClient(String host) {
        super(host, "Prstatus", wsdl -> new PrstatusService(wsdl, new QName("http://prstatus.service.soap.vallalio.com/", "PrstatusService")).getPrstatusPort());
    }

    /** @return the names of the task submitter's statuses */
    public String[] getSubmitterPrstatusNames(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getSubmitterPrstatusNames(sessionId, taskId)), new String[0]);
    }

    /** @return the names of the task handler's statuses */
    public String[] getHandlerPrstatusNames(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getHandlerPrstatusNames(sessionId, taskId)), new String[0]);
    }

}
