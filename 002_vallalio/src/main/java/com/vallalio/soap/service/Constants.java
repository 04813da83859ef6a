/*
 * Serves three fixed lists of field keys taken from TaskFValue and UserFValue constants. Each
 * operation builds a new array per call, so clients get the keys in the order written here, and
 * changing that order changes what they receive. No operation reads a session or shared state.
 */
package com.vallalio.soap.service;

import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.UserFValue;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Constants service: the keys of the task, message and user fields, which the filters' settings
 * (TaskFvalueBean.display, sortOrder) name. Needs no session.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Constants", serviceName = "ConstantsService", portName = "ConstantsPort", targetNamespace = "http://constants.service.soap.vallalio.com/")
public class Constants {

    /**
     * 21 task field keys; the message fields are left to getMessageFieldsList.
     */
    @WebMethod(action = "getTaskFieldsList")
    public String[] getTaskFieldsList() {
        return new String[]{TaskFValue.TASKNUMBER, TaskFValue.FULLPATH, TaskFValue.NAME, TaskFValue.ALIAS, TaskFValue.CATEGORY, TaskFValue.STATUS,
                TaskFValue.RESOLUTION, TaskFValue.PRIORITY, TaskFValue.SUBMITTER, TaskFValue.SUBMITTERSTATUS, TaskFValue.HANDLER,
                TaskFValue.HANDLERSTATUS, TaskFValue.SUBMITDATE, TaskFValue.UPDATEDATE, TaskFValue.CLOSEDATE, TaskFValue.DEADLINE,
                TaskFValue.BUDGET, TaskFValue.ABUDGET, TaskFValue.CHILDCOUNT, TaskFValue.MESSAGECOUNT, TaskFValue.DESCRIPTION};
    }

    /**
     * 13 user field keys.
     */
    @WebMethod(action = "getUserFieldsList")
    public String[] getUserFieldsList() {
        return new String[]{UserFValue.LOGIN, UserFValue.NAME, UserFValue.FULLPATH, UserFValue.COMPANY, UserFValue.PRSTATUS, UserFValue.EMAIL,
                UserFValue.TEL, UserFValue.LOCALE, UserFValue.TIMEZONE, UserFValue.EXPIREDATE, UserFValue.CHILDCOUNT,
                UserFValue.CHILDALLOWED, UserFValue.EMAILTYPE};
    }

    /**
     * 7 message keys, all TaskFValue constants, since the message conditions sit in the task
     * filter's settings.
     */
    @WebMethod(action = "getMessageFieldsList")
    public String[] getMessageFieldsList() {
        return new String[]{TaskFValue.MSGSUBMITTER, TaskFValue.DATEMSG, TaskFValue.TYPEMSG, TaskFValue.MSGHANDLER, TaskFValue.RESOLUTIONMSG,
                TaskFValue.BUDGETMSG, TaskFValue.TEXTMSG};
    }
}
