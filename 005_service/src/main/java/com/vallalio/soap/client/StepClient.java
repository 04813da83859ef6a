package com.vallalio.soap.client;

import java.rmi.RemoteException;
import java.util.List;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.step.Step;
import com.vallalio.soap.service.step.StepService;
import com.vallalio.soap.service.workflow.ResolutionBean;

/**
 * The Step service as the plugins call it: what a new message may do to a task.
 */
public class StepClient extends ServiceClient<Step> {

    private final DevPack devPack;

    StepClient(String host, DevPack devPack) {
        super(host, "Step", wsdl -> new StepService(wsdl, new QName("http://step.service.soap.vallalio.com/", "StepService")).getStepPort());
        this.devPack = devPack;
    }

    /**
     * The message types the user may add to the task, each with the resolutions of its workflow
     * and the task's possible handlers (the same users and statuses for every type).
     */
    public MstatusHandlerResolutionBean[] getAvailableMstatusList(String sessionId, String taskId) throws RemoteException {
        MstatusBean[] mstatuses = array(call(() -> port().getAvailableMstatusList(sessionId, taskId)), new MstatusBean[0]);
        String[] users = ids(getHandlerList(sessionId, taskId));
        String categoryId = devPack.getFindService().findTaskById(sessionId, taskId).getCategoryId();
        String[] groups = ids(getTaskEditGroupHandlerList(sessionId, taskId, categoryId));
        MstatusHandlerResolutionBean[] beans = new MstatusHandlerResolutionBean[mstatuses.length];
        for (int i = 0; i < beans.length; i++) {
            String mstatusId = mstatuses[i].getId();
            List<ResolutionBean> list = call(() -> devPack.getWorkflowService().port().getResolutionList(sessionId, mstatusId));
            com.vallalio.soap.client.ResolutionBean[] resolutions = new com.vallalio.soap.client.ResolutionBean[list.size()];
            for (int j = 0; j < resolutions.length; j++) {
                resolutions[j] = new com.vallalio.soap.client.ResolutionBean();
                resolutions[j].id = list.get(j).getId();
                resolutions[j].name = list.get(j).getName();
                resolutions[j].mstatusId = list.get(j).getMstatusId();
                resolutions[j]._default = list.get(j).isDefault();
            }
            beans[i] = new MstatusHandlerResolutionBean(mstatuses[i], groups, users, resolutions);
        }
        return beans;
    }

    /** @return the users who may handle the task */
    public UserBean[] getHandlerList(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getTaskEditHandlerList(sessionId, taskId)), new UserBean[0]);
    }

    /** @return the user statuses that may handle a task of the category */
    public PrstatusBean[] getTaskEditGroupHandlerList(String sessionId, String taskId, String categoryId) throws RemoteException {
        return array(call(() -> port().getTaskEditGroupHandlerList(sessionId, taskId, categoryId)), new PrstatusBean[0]);
    }

    private static String[] ids(UserBean[] users) {
        String[] ids = new String[users.length];
        for (int i = 0; i < ids.length; i++) ids[i] = users[i].getId();
        return ids;
    }

    private static String[] ids(PrstatusBean[] prstatuses) {
        String[] ids = new String[prstatuses.length];
        for (int i = 0; i < ids.length; i++) ids[i] = prstatuses[i].getId();
        return ids;
    }

}
