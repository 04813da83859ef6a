package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.find.Find;
import com.vallalio.soap.service.find.FindService;

/**
 * The Find service as the plugins call it: one item by its id.
 */
public class FindClient extends ServiceClient<Find> {

    FindClient(String host) {
        super(host, "Find", wsdl -> new FindService(wsdl, new QName("http://find.service.soap.vallalio.com/", "FindService")).getFindPort());
    }

    /** @return the task */
    public TaskBean findTaskById(String sessionId, String taskId) throws RemoteException {
        return call(() -> port().findTaskById(sessionId, taskId));
    }

    /** @return the user */
    public UserBean findUserById(String sessionId, String userId) throws RemoteException {
        return call(() -> port().findUserById(sessionId, userId));
    }

    /** @return the category */
    public CategoryBean findCategoryById(String sessionId, String categoryId) throws RemoteException {
        return call(() -> port().findCategoryById(sessionId, categoryId));
    }

    /** @return the task state */
    public StatusBean findStatusById(String sessionId, String statusId) throws RemoteException {
        return call(() -> port().findStatusById(sessionId, statusId));
    }

    /** @return the resolution */
    public ResolutionBean findResolutionById(String sessionId, String resolutionId) throws RemoteException {
        return call(() -> port().findResolutionById(sessionId, resolutionId));
    }

    /** @return the user status */
    public PrstatusBean findPrstatusById(String sessionId, String prstatusId) throws RemoteException {
        return call(() -> port().findPrstatusById(sessionId, prstatusId));
    }

    /** @return the priority */
    public PriorityBean findPriorityById(String sessionId, String priorityId) throws RemoteException {
        return call(() -> port().findPriorityById(sessionId, priorityId));
    }

    /** @return the custom field */
    public UdfBean findUDFById(String sessionId, String udfId) throws RemoteException {
        return call(() -> port().findUDFById(sessionId, udfId));
    }

    /** @return the message type */
    public MstatusBean findMstatusById(String sessionId, String mstatusId) throws RemoteException {
        return call(() -> port().findMstatusById(sessionId, mstatusId));
    }

}
