package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.message.Message;
import com.vallalio.soap.service.message.MessageService;

/**
 * The Message service as the plugins call it. Times are hours here and whole seconds on the wire;
 * a deadline of -1 means none.
 */
public class MessageClient extends ServiceClient<Message> {

    MessageClient(String host) {
        super(host, "Message", wsdl -> new MessageService(wsdl, new QName("http://message.service.soap.vallalio.com/", "MessageService")).getMessagePort());
    }

    /**
     * Adds a message to a task; the server mails it to the subscribers as the web pages do.
     *
     * @return the new message's id
     */
    public String createMessage(String sessionId, String taskId, String mstatusId, String text, double hrs, String handlerUserId,
                                String handlerGroupId, String resolutionId, String priorityId, long deadline, double budget)
            throws RemoteException {
        return call(() -> port().createMessage(sessionId, taskId, mstatusId, text, DevPack.toSeconds(hrs), handlerUserId,
                handlerGroupId, resolutionId, priorityId, deadline, DevPack.toSeconds(budget), true));
    }

    /** Deletes a message. */
    public void deleteMessage(String sessionId, String messageId) throws RemoteException {
        run(() -> port().deleteMessage(sessionId, messageId));
    }

    /** @return the task's messages that the filter lets through */
    public MessageBean[] getMessageList(String sessionId, String taskId, String filterId) throws RemoteException {
        return array(call(() -> port().getMessageListFiltered(sessionId, taskId, filterId)), new MessageBean[0]);
    }

}
