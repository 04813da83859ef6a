package com.vallalio.soap.client;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.user.User;
import com.vallalio.soap.service.user.UserService;

/**
 * The User service as the plugins call it.
 */
public class UserClient extends ServiceClient<User> {

    /** The task actions the plugins ask about, besides allowedByACL. */
    static final List<String> TASK_ACTIONS = Arrays.asList("viewTask", "deleteTask", "viewSimilar", "viewUploads",
            "createUploads", "deleteUploads", "viewTaskUdf", "editTaskUdf", "viewSCMReferences", "viewTaskDescription",
            "editTask", "editTaskAlias", "editTaskBudget", "editTaskDeadline", "editTaskDescription", "editTaskName",
            "editTaskPriority", "editTaskHandler", "editTaskActualBudget", "viewMessage", "deleteMessage", "createMessage",
            "createTask", "viewTaskResolution", "viewTaskPriority", "viewTaskSubmitDate", "viewTaskLastUpdated",
            "viewTaskCloseDate", "viewTaskDeadline", "viewTaskBudget", "viewTaskActualBudget");

    private final DevPack devPack;

    UserClient(String host, DevPack devPack) {
        super(host, "User", wsdl -> new UserService(wsdl, new QName("http://user.service.soap.vallalio.com/", "UserService")).getUserPort());
        this.devPack = devPack;
    }

    /**
     * Logs in.
     *
     * @return the new session's id
     */
    public String authenticate(String login, String password) throws RemoteException {
        return call(() -> port().authenticate(login, password));
    }

    /** @return the id of the session's user */
    public String getUserId(String sessionId) throws RemoteException {
        return call(() -> port().getUserId(sessionId));
    }

    /**
     * The session user's rights on a task.
     *
     * @return every action name the plugins use, mapped to whether the user may do it on the task;
     *         "allowedByACL" tells whether an access rule grants the task to the user
     */
    public Map<String, Boolean> getTaskActions(String sessionId, String taskId) throws RemoteException {
        List<String> allowed = call(() -> port().getTaskActions(sessionId, taskId, TASK_ACTIONS));
        Map<String, Boolean> actions = new HashMap<String, Boolean>();
        for (String action : TASK_ACTIONS) {
            actions.put(action, Boolean.valueOf(allowed.contains(action)));
        }
        actions.put("allowedByACL", Boolean.valueOf(devPack.getTaskService().allowedByACL(sessionId, taskId)));
        return actions;
    }

}
