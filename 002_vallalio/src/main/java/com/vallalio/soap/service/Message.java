package com.vallalio.soap.service;

import com.vallalio.app.TriggerManager;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredMessageBean;
import com.vallalio.securedkernel.SecuredMessageAdapterManager;
import com.vallalio.soap.bean.MessageBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Message service
 */

@HandlerChain(file = "handlers.xml")
@WebService(name = "Message", serviceName = "MessageService", portName = "MessagePort", targetNamespace = "http://message.service.soap.vallalio.com/")
public class Message {
    private SecuredMessageAdapterManager manager = AdapterManager.getInstance().getSecuredMessageAdapterManager();

    /**
     * A deadlineLong of -1 means no deadline. Any other value is read as milliseconds since the
     * epoch, so 0 becomes 1970-01-01 00:00 UTC rather than an absent deadline.
     */
    public String createMessage(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "mstatusId") final String mstatusId, @WebParam(name = "text") final String text, @WebParam(name = "hrs") final double hrs, @WebParam(name = "handlerUserId") final String handlerUserId, @WebParam(name = "handlerGroupId") final String handlerGroupId, @WebParam(name = "resolutionId") final String resolutionId, @WebParam(name = "priorityId") final String priorityId, @WebParam(name = "deadlineLong") final long deadlineLong, @WebParam(name = "budget") final double budget) throws Exception {
        SessionContext sc =  SessionManager.getInstance().getSessionContext(sessionId);
        final String deadlineStr = deadlineLong==-1?"":sc.getUser().getDateFormatter().parse(new Timestamp(deadlineLong));
        // For -1 the calendar stays null, so the message is created without a deadline. A new
        // GregorianCalendar starts in the default time zone, but setTimeInMillis fixes the instant
        // regardless of zone.
        Calendar calendDeadline = deadlineLong == -1?null:new GregorianCalendar();

        if (calendDeadline != null)
            calendDeadline.setTimeInMillis(deadlineLong);
        // Creation goes through TriggerManager with the caller's session context, not through the
        // message adapter manager that the other methods use.
        return TriggerManager.getInstance().createMessage(sc, Null.beNull(taskId), Null.beNull(mstatusId), text, hrs, Null.beNull(handlerUserId), Null.beNull(handlerGroupId), Null.beNull(resolutionId), Null.beNull(priorityId), calendDeadline, budget, null);

    }

    public void deleteMessage(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "messageId") final String messageId) throws Exception {
        manager.deleteMessage(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(messageId));
    }

    /**
     * The manager may return null. Both that case and an empty list give a null result.
     */
    @WebMethod(operationName = "getMessageListFiltered")
    public MessageBean[] getMessageList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "filterId") final String filterId) throws Exception {

        final ArrayList<MessageBean> list = new ArrayList<MessageBean>();
        final ArrayList<SecuredMessageBean> messageList = manager.getMessageList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), Null.beNull(filterId));
        if (messageList != null) {
            for (Iterator it = messageList.iterator(); it.hasNext();) {
                list.add(((SecuredMessageBean) it.next()).getSOAP());
            }
        }
        return list.isEmpty() ? null : list.toArray(new MessageBean[]{new MessageBean()});

    }

    /**
     * Same as the filtered variant, but without a filter id.
     */
    public MessageBean[] getMessageList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final ArrayList<MessageBean> list = new ArrayList<MessageBean>();
        final ArrayList<SecuredMessageBean> messageList = manager.getMessageList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));
        if (messageList != null) {
            for (Iterator it = messageList.iterator(); it.hasNext();) {
                list.add(((SecuredMessageBean) it.next()).getSOAP());
            }
        }
        return list.isEmpty() ? null : list.toArray(new MessageBean[]{new MessageBean()});
    }

}
