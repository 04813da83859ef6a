package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.attachment.Attachment;
import com.vallalio.soap.service.attachment.AttachmentService;
import com.vallalio.soap.service.attachment.ByteInputStream;
import com.vallalio.soap.service.attachment.TaskAttachmentBean;

/**
 * The Attachment service as the plugins call it: a task's files.
 */
public class AttachmentClient extends ServiceClient<Attachment> {

    AttachmentClient(String host) {
        super(host, "Attachment", wsdl -> new AttachmentService(wsdl, new QName("http://attachment.service.soap.vallalio.com/", "AttachmentService")).getAttachmentPort());
    }

    /** @return the content of the task's file with this name */
    public byte[] getAttachment(String sessionId, String taskId, String fileName) throws RemoteException {
        for (TaskAttachmentBean attachment : call(() -> port().getTaskAttachmentList(sessionId, taskId))) {
            if (attachment.getName().equals(fileName)) {
                return call(() -> port().getAttachment(sessionId, attachment.getId()));
            }
        }
        throw new RemoteException("The task has no file " + fileName);
    }

    /** @return the task's files */
    public AttachmentBean[] getAttachmentList(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getTaskAttachmentList(sessionId, taskId)), new AttachmentBean[0]);
    }

    /** Attaches a file to the task as the session's user; the content travels in a ByteInputStream. */
    public void createAttachment(String sessionId, String taskId, String fileName, String description, byte[] data)
            throws RemoteException {
        ByteInputStream content = new ByteInputStream();
        content.setBytes(data);
        run(() -> port().createAttachment(sessionId, taskId, null, null, fileName, description, content));
    }

    /** Deletes a file. */
    public void deleteAttachment(String sessionId, String attachmentId) throws RemoteException {
        run(() -> port().deleteAttachment(sessionId, attachmentId));
    }

}
