package com.vallalio.soap.client;

import java.rmi.RemoteException;
import java.util.List;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.filter.Filter;
import com.vallalio.soap.service.filter.FilterService;

/**
 * The Filter service as the plugins call it.
 */
public class FilterClient extends ServiceClient<Filter> {

    FilterClient(String host) {
        super(host, "Filter", wsdl -> new FilterService(wsdl, new QName("http://filter.service.soap.vallalio.com/", "FilterService")).getFilterPort());
    }

    /** @return the id of the filter the user has chosen for the task */
    public String getCurrentFilterId(String sessionId, String taskId) throws RemoteException {
        return call(() -> port().getCurrentFilterId(sessionId, taskId));
    }

    /** @return the task filters the user may use on the task */
    public FilterBean[] getTaskFilterList(String sessionId, String taskId) throws RemoteException {
        List<com.vallalio.soap.service.filter.FilterBean> list = call(() -> port().getTaskFilterList(sessionId, taskId));
        FilterBean[] filters = new FilterBean[list.size()];
        for (int i = 0; i < filters.length; i++) {
            filters[i] = new FilterBean(list.get(i).getId(), list.get(i).getName());
        }
        return filters;
    }

    /** @return the filter's settings: the columns it shows, as its display setting lists them */
    public TaskFvalueBean getTaskFValue(String sessionId, String filterId) throws RemoteException {
        return new TaskFvalueBean(call(() -> port().getTaskFValue(sessionId, filterId)).getDisplay());
    }

    /**
     * Chooses the filter for the task.
     *
     * @return what the server answers
     */
    public String setCurrentFilter(String sessionId, String taskId, String filterId) throws RemoteException {
        return call(() -> port().setCurrentFilter(sessionId, taskId, filterId));
    }

}
