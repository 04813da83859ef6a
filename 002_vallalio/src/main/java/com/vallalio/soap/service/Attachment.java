/*
 * Exposes file attachments over SOAP. Each operation turns the session id into a SessionContext
 * and calls the SecuredAttachmentAdapterManager held in a field, except getTaskAttachmentList,
 * which loads the task through the find adapter and reads its attachments. Both create forms
 * record the session's own user as the uploader. Lists are converted with getSOAP and returned as
 * arrays, null when empty.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredAttachmentBean;
import com.vallalio.securedkernel.SecuredAttachmentAdapterManager;
import com.vallalio.soap.bean.AttachmentBean;
import com.vallalio.soap.bean.InputStreamBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@HandlerChain(file = "handlers.xml")
@WebService(name = "Attachment", serviceName = "AttachmentService", portName = "AttachmentPort", targetNamespace = "http://attachment.service.soap.vallalio.com/")
public class Attachment {
    /**
     * Fetched once per service instance from the AdapterManager singleton.
     */
    private SecuredAttachmentAdapterManager manager = AdapterManager.getInstance().getSecuredAttachmentAdapterManager();

    @WebMethod(action = "deleteAttachment")
    public void deleteAttachment(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "attachmentId") String id) throws Exception {
        // The SOAP part attachmentId arrives as id and goes through Null.beNull.
        manager.deleteAttachment(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(id));
    }

    /**
     * Left out of the WSDL. This form takes the raw bytes and a note, has no message id, and takes
     * the uploader from sc.getUserId() instead of from a parameter.
     */
    @WebMethod(exclude = true)
    public void createAttachment(String sessionId, String taskId, String filename, String note, byte[] attach) throws Exception {
         SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
         manager.createAttachment(sc, Null.beNull(taskId), sc.getUserId(), filename, note, attach);
    }

    /**
     * The form the SOAP clients call: the file's bytes come in data (a byteInputStream), and it may
     * be attached to one of the task's messages too. As above, the uploader is the session's own
     * user; userId is not used.
     */
    @WebMethod(action = "createAttachment")
    public void createAttachment(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "userId") String userId, @WebParam(name = "messageId") String messageId, @WebParam(name = "name") String name, @WebParam(name = "description") String description, @WebParam(name = "data") InputStreamBean data) throws Exception {
        SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // A missing data part becomes an empty byte array, so the manager always receives a
        // non-null array. name and description are passed unchanged, while the task and message
        // ids go through Null.beNull.
        manager.createAttachment(sc, Null.beNull(taskId), Null.beNull(messageId), sc.getUserId(), name, description, data == null ? new byte[0] : data.getBytes());
    }

    @WebMethod(action = "getAttachment")
    public byte[] getAttachment(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "attId") String id, @WebParam(name = "printerType") String printerType) throws Exception {
        // printerType is passed unchanged. The manager returns the content as a byte array, which
        // JAXB sends as base64Binary.
        return manager.getAttachment(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(id), printerType);
    }

    @WebMethod(operationName = "getTaskAttachmentList", action = "getTaskAttachmentList")
    public AttachmentBean[] getAttachmentList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        // The list comes from the task looked up by id in the caller's session, not from the
        // attachment manager.
        List<SecuredAttachmentBean> attachments = AdapterManager.getInstance().getSecuredFindAdapterManager().findTaskById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).getAttachments();
        List<AttachmentBean> retList = new ArrayList<AttachmentBean>();
        for(SecuredAttachmentBean attachmentBean: attachments) {
            retList.add(attachmentBean.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AttachmentBean[]{new AttachmentBean()});
    }

    @WebMethod(action = "updateAttachment")
    public void updateAttachment(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "attachmentId") String attachmentId, @WebParam(name = "name") String name, @WebParam(name = "description") String description) throws Exception {
        // Only attachmentId goes through Null.beNull; the new name and description are passed as
        // received.
        manager.updateAttachment(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(attachmentId), name, description);
    }

    /**
     * The files attached to the message. An empty list returns null.
     */
    @WebMethod(action = "getMessageAttachments")
    public AttachmentBean[] getMessageAttachments(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "messageId") String messageId) throws Exception {
        return toArray(manager.getMessageAttachments(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(messageId)));
    }

    /**
     * The files the user attached. An empty list returns null.
     */
    @WebMethod(action = "getUserAttachmentList")
    public AttachmentBean[] getUserAttachmentList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId) throws Exception {
        return toArray(manager.getUserAttachmentList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)));
    }

    @WebMethod(action = "getAttachmentIsDeleted")
    public boolean getAttachmentIsDeleted(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "attachmentId") String attachmentId) throws Exception {
        // Passes the manager's answer through unchanged for the attachment id.
        return manager.getAttachmentIsDeleted(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(attachmentId));
    }

    /**
     * Used by getMessageAttachments and getUserAttachmentList. It follows the same conversion and
     * null-for-empty rule as getTaskAttachmentList, and for a single entry the one-slot
     * placeholder array is reused.
     */
    private static AttachmentBean[] toArray(List<SecuredAttachmentBean> attachments) {
        List<AttachmentBean> retList = new ArrayList<AttachmentBean>();
        for (SecuredAttachmentBean attachment : attachments) {
            retList.add(attachment.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AttachmentBean[]{new AttachmentBean()});
    }
}
