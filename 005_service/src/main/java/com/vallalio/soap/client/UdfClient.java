package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.udf.Udf;
import com.vallalio.soap.service.udf.UdfService;

/**
 * The Udf (custom field) service as the plugins call it.
 */
public class UdfClient extends ServiceClient<Udf> {

    UdfClient(String host) {
        super(host, "Udf", wsdl -> new UdfService(wsdl, new QName("http://udf.service.soap.vallalio.com/", "UdfService")).getUdfPort());
    }

    /** @return the task's value of each custom field it has */
    public UdfValueBean[] getUdfValues(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getUdfValues(sessionId, taskId)), new UdfValueBean[0]);
    }

    /** Sets the task's value of a custom field, written as the field's input takes it. */
    public void setTaskUdfValue(String sessionId, String udfId, String taskId, String value) throws RemoteException {
        run(() -> port().setTaskUdfValue(sessionId, udfId, taskId, value));
    }

    /** @return the ids of the custom fields the current filter uses under the task */
    public String[] getFilterUDFValues(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getFilterUDFValues(sessionId, taskId)), new String[0]);
    }

    /** @return the choices of a list custom field */
    public UdflistBean[] getUdflist(String sessionId, String udfId) throws RemoteException {
        return array(call(() -> port().getUdflist(sessionId, udfId)), new UdflistBean[0]);
    }

    /** @return the task's value of the custom field with this caption, as text */
    public String getTaskUDFValue(String sessionId, String taskId, String caption) throws RemoteException {
        return call(() -> port().getTaskUDFValue(sessionId, taskId, caption));
    }

    /** @return the rights (e.g. "E" to edit) a user status has on a custom field */
    public String[] getUDFRuleList(String sessionId, String prstatusId, String udfId) throws RemoteException {
        return array(call(() -> port().getUDFRuleList(sessionId, prstatusId, udfId)), new String[0]);
    }

}
