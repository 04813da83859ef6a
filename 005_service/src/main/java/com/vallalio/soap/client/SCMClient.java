package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.scm.SCM;
import com.vallalio.soap.service.scm.SCMService;

/**
 * The SCM (source repository) service as the plugins call it.
 */
public class SCMClient extends ServiceClient<SCM> {

    SCMClient(String host) {
        super(host, "SCM", wsdl -> new SCMService(wsdl, new QName("http://scm.service.soap.vallalio.com/", "SCMService")).getSCMPort());
    }

    /** @return the commits that name the task */
    public CommitBean[] getCommitsForTask(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getCommitsForTask(sessionId, taskId)), new CommitBean[0]);
    }

    /** @return whether the task's repository is a Subversion one */
    public boolean isSVN(String sessionId, String taskId) throws RemoteException {
        return call(() -> port().isSVN(sessionId, taskId));
    }

    /** @return whether the task has a repository */
    public boolean isTaskWithSCM(String sessionId, String taskId) throws RemoteException {
        return call(() -> port().isTaskWithSCM(sessionId, taskId));
    }

    /** @return whether the server uses source repositories at all */
    public boolean isUseSCM() throws RemoteException {
        return call(() -> port().isUseSCM());
    }

}
