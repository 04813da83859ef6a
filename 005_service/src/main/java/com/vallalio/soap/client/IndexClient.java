package com.vallalio.soap.client;

import java.rmi.RemoteException;
import java.util.List;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.index.Index;
import com.vallalio.soap.service.index.IndexService;

/**
 * The Index service as the plugins call it: which tasks and users a task's custom fields refer to.
 */
public class IndexClient extends ServiceClient<Index> {

    IndexClient(String host) {
        super(host, "Index", wsdl -> new IndexService(wsdl, new QName("http://index.service.soap.vallalio.com/", "IndexService")).getIndexPort());
    }

    /** @return per task-list custom field of the task, the tasks it refers to */
    public TaskReferenceBean[] getReferencedTasksForTask(String sessionId, String taskId) throws RemoteException {
        List<com.vallalio.soap.service.index.TaskReferenceBean> list = call(() -> port().getReferencedTasksForTask(sessionId, taskId));
        TaskReferenceBean[] references = new TaskReferenceBean[list.size()];
        for (int i = 0; i < references.length; i++) {
            references[i] = new TaskReferenceBean(udf(list.get(i).getUdf()), array(list.get(i).getTasks(), new TaskBean[0]));
        }
        return references;
    }

    /** @return per user-list custom field of the task, the users it refers to */
    public UserReferenceBean[] getReferencedUsersForTask(String sessionId, String taskId) throws RemoteException {
        List<com.vallalio.soap.service.index.UserReferenceBean> list = call(() -> port().getReferencedUsersForTask(sessionId, taskId));
        UserReferenceBean[] references = new UserReferenceBean[list.size()];
        for (int i = 0; i < references.length; i++) {
            references[i] = new UserReferenceBean(udf(list.get(i).getUdf()), array(list.get(i).getUsers(), new UserBean[0]));
        }
        return references;
    }

    private static UdfValueBean udf(com.vallalio.soap.service.index.UdfValueBean value) {
        if (value == null) return null;
        UdfValueBean udf = new UdfValueBean();
        udf.type = value.getType();
        udf.udfId = value.getUdfId();
        udf.value = value.getValue();
        return udf;
    }

}
