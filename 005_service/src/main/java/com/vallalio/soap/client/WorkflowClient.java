/*
 * Wraps the Workflow SOAP service for the plugins: the constructor gives the base client the
 * service name and a factory that builds the port from a WSDL location, and getPriorityList calls
 * that port.
 */
package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.workflow.Workflow;
import com.vallalio.soap.service.workflow.WorkflowService;

/**
 * The Workflow service as the plugins call it.
 */
public class WorkflowClient extends ServiceClient<Workflow> {

    WorkflowClient(String host) {
        // The QName has to match the service's namespace and name in the WSDL, or the port cannot
        // be created.
        super(host, "Workflow", wsdl -> new WorkflowService(wsdl, new QName("http://workflow.service.soap.vallalio.com/", "WorkflowService")).getWorkflowPort());
    }

    /** @return the workflow's priorities */
    public PriorityBean[] getPriorityList(String sessionId, String workflowId) throws RemoteException {
        return array(call(() -> port().getPriorityList(sessionId, workflowId)), new PriorityBean[0]);
    }

}
