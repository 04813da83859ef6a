/*
 * Publishes message operations over SOAP: creating, importing, deleting and listing the messages
 * of a task, plus a pair of operations that store and return a list of integer codes. Creation
 * goes through the TriggerManager singleton, while deletion and listing use the message adapter
 * manager. importMessage first creates the message through the published createMessage and only
 * afterwards, with a fresh session lookup, writes the supplied custom field values to the task.
 * The codes live in a static field, so they are shared by every instance and every caller of the
 * service in the JVM and outlast a single request.
 */
package com.vallalio.soap.service;

import com.vallalio.app.TriggerManager;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredMessageBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFBean;
import com.vallalio.securedkernel.SecuredMessageAdapterManager;
import com.vallalio.soap.bean.MessageBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Message service
 */

@HandlerChain(file = "handlers.xml")
@WebService(name = "Message", serviceName = "MessageService", portName = "MessagePort", targetNamespace = "http://message.service.soap.vallalio.com/")
public class Message {
    /**
     * Taken from the AdapterManager singleton when the service is built; used for deletion and
     * listing, not for creation.
     */
    private SecuredMessageAdapterManager manager = AdapterManager.getInstance().getSecuredMessageAdapterManager();

    /**
     * What setMessageErrors was last given.
     */
    private static List<Integer> errors = new ArrayList<Integer>();

    /**
     * Java-only form, hidden by exclude = true, taking hours and budget as doubles passed on
     * unchanged; a deadlineLong of -1 means no deadline, any other value is read as epoch
     * milliseconds.
     */
    @WebMethod(exclude = true)
    public String createMessage(final String sessionId, final String taskId, final String mstatusId, final String text, final double hrs, final String handlerUserId, final String handlerGroupId, final String resolutionId, final String priorityId, final long deadlineLong, final double budget) throws Exception {
        SessionContext sc =  SessionManager.getInstance().getSessionContext(sessionId);
        final String deadlineStr = deadlineLong==-1?"":sc.getUser().getDateFormatter().parse(new Timestamp(deadlineLong));
        Calendar calendDeadline = deadlineLong == -1?null:new GregorianCalendar();

        // setTimeInMillis replaces the current time the new GregorianCalendar starts with, so the
        // deadline instant is exactly deadlineLong.
        if (calendDeadline != null)
            calendDeadline.setTimeInMillis(deadlineLong);
        return TriggerManager.getInstance().createMessage(sc, Null.beNull(taskId), Null.beNull(mstatusId), text, hrs, Null.beNull(handlerUserId), Null.beNull(handlerGroupId), Null.beNull(resolutionId), Null.beNull(priorityId), calendDeadline, budget, null);

    }

    /**
     * The form the SOAP clients call: the time spent and the budget in whole seconds (0: none and
     * the task keeps its budget), a deadlineLong of -1 for none. The message is applied as in the
     * pages; sendMail is not used (notifications go by the users' filters).
     */
    @WebMethod(action = "createMessage")
    public String createMessage(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "mstatusId") final String mstatusId, @WebParam(name = "text") final String text, @WebParam(name = "hrs") final long hrs, @WebParam(name = "handlerUserId") final String handlerUserId, @WebParam(name = "handlerGroupId") final String handlerGroupId, @WebParam(name = "resolutionId") final String resolutionId, @WebParam(name = "priorityId") final String priorityId, @WebParam(name = "deadlineLong") final long deadlineLong, @WebParam(name = "budget") final long budget, @WebParam(name = "sendMail") final boolean sendMail) throws Exception {
        // A deadlineLong of -1 becomes a null Calendar; any other value is taken as milliseconds
        // since the epoch, so 0 is a real deadline at the epoch, not the absence of one.
        Calendar deadline = deadlineLong == -1 ? null : new GregorianCalendar();
        if (deadline != null)
            deadline.setTimeInMillis(deadlineLong);
        // Seconds become hours by dividing by 3600.0: hrs 5400 gives 1.5 hours and a budget of 900
        // gives 0.25; the floating division keeps the fractions integer division would drop.
        return TriggerManager.getInstance().createMessage(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), Null.beNull(mstatusId), text, hrs / 3600.0, Null.beNull(handlerUserId), Null.beNull(handlerGroupId), Null.beNull(resolutionId), Null.beNull(priorityId), deadline, budget / 3600.0, null);
    }

    /**
     * Posts a message with all its fields (an import from elsewhere), as createMessage; the
     * submitter and the date are the server's. The custom fields, by caption, are set on the task,
     * those that messages of the type may change (see Udfrule).
     *
     * @return the new message's id
     */
    @WebMethod(action = "importMessage")
    public String importMessage(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "operationTask") final String operationTask, @WebParam(name = "operationType") final String operationType, @WebParam(name = "operationDescription") final String operationDescription, @WebParam(name = "operationActualTime") final long operationActualTime, @WebParam(name = "operationHandlerUser") final String operationHandlerUser, @WebParam(name = "operationHandlerGroup") final String operationHandlerGroup, @WebParam(name = "operationResolution") final String operationResolution, @WebParam(name = "operationPriority") final String operationPriority, @WebParam(name = "operationDeadline") final long operationDeadline, @WebParam(name = "operationSubmitDate") final long operationSubmitDate, @WebParam(name = "operationSubmitter") final String operationSubmitter, @WebParam(name = "operationBudget") final long operationBudget, @WebParam(name = "operationUDFNames") final String[] operationUDFNames, @WebParam(name = "operationUDFValues") final String[] operationUDFValues) throws Exception {
        // Goes through the published overload, so operationActualTime and operationBudget are read
        // as seconds and an operationDeadline of -1 means no deadline.
        final String id = createMessage(sessionId, operationTask, operationType, operationDescription, operationActualTime, operationHandlerUser, operationHandlerGroup, operationResolution, operationPriority, operationDeadline, operationBudget, false);
        // A second lookup of the same session id; the context is needed for the task bean and the
        // custom field calls below.
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // Both arrays must be present for any field to be set; a null in either skips the whole
        // step, and the new id is still returned.
        if (operationUDFNames != null && operationUDFValues != null) {
            // The task bean is built after the message has been created, from the same task id.
            for (SecuredUDFBean udf : new SecuredTaskBean(Null.beNull(operationTask), sc).getUDFs()) {
                // Pairs are matched by index up to the shorter array: three names with two values
                // set at most the first two fields. A name listed twice is applied in order, so
                // the later value is written last.
                for (int i = 0; i < Math.min(operationUDFNames.length, operationUDFValues.length); i++) {
                    // The caption must match with equals, and isUdfChangedByMessage must allow the
                    // field for messages of operationType; otherwise the value is skipped without
                    // error.
                    if (udf.getCaption().equals(operationUDFNames[i]) && AdapterManager.getInstance().getSecuredUDFAdapterManager().isUdfChangedByMessage(sc, udf.getId(), Null.beNull(operationType)))
                        AdapterManager.getInstance().getSecuredUDFAdapterManager().setTaskUdfValue(sc, udf.getId(), Null.beNull(operationTask), operationUDFValues[i]);
                }
            }
        }
        return id;
    }

    /**
     * The codes a client keeps here while it imports messages (see importMessage); empty at first.
     */
    @WebMethod(action = "getMessageErrors")
    public Integer[] getMessageErrors() {
        // Unlike the listing operations, this returns an empty array rather than null when nothing
        // is stored, because toArray gets a zero-length seed.
        return errors.toArray(new Integer[0]);
    }

    @WebMethod(action = "setMessageErrors")
    public void setMessageErrors(@WebParam(name = "errors") final Integer[] errors) {
        // The caller's array is copied into a new list, so later changes to it do not reach the
        // stored codes; a null array clears them, and the list is replaced, never merged. The
        // class name qualifies the field because the parameter of the same name hides it.
        Message.errors = errors == null ? new ArrayList<Integer>() : new ArrayList<Integer>(Arrays.asList(errors));
    }

    @WebMethod(action = "deleteMessage")
    public void deleteMessage(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "messageId") final String messageId) throws Exception {
        // Deletes through the message adapter manager after passing the id through Null.beNull.
        manager.deleteMessage(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(messageId));
    }

    /**
     * Java overloads named getMessageList need distinct operation names in the service, so this
     * one is published as getMessageListFiltered with its own request and response wrapper
     * classes.
     */
    @WebMethod(operationName = "getMessageListFiltered", action = "getMessageListFiltered")
    @RequestWrapper(localName = "getMessageListFiltered", className = "com.vallalio.soap.service.jaxws.GetMessageListFiltered")
    @ResponseWrapper(localName = "getMessageListFilteredResponse", className = "com.vallalio.soap.service.jaxws.GetMessageListFilteredResponse")
    public MessageBean[] getMessageList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "filterId") final String filterId) throws Exception {

        final ArrayList<MessageBean> list = new ArrayList<MessageBean>();
        final ArrayList<SecuredMessageBean> messageList = manager.getMessageList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), Null.beNull(filterId));
        // A null list from the manager is treated like an empty one and, like it, ends in a null
        // result.
        if (messageList != null) {
            for (Iterator it = messageList.iterator(); it.hasNext();) {
                list.add(((SecuredMessageBean) it.next()).getSOAP());
            }
        }
        return list.isEmpty() ? null : list.toArray(new MessageBean[]{new MessageBean()});

    }

    /**
     * Same conversion as the filtered form without a filter id: a null or empty list from the
     * manager gives null.
     */
    @WebMethod(action = "getMessageList")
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
