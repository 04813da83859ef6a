package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredAttachmentBean;
import com.vallalio.securedkernel.SecuredAttachmentAdapterManager;
import com.vallalio.soap.bean.AttachmentBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebParam;
import javax.jws.WebService;

@HandlerChain(file = "handlers.xml")
@WebService(name = "Attachment", serviceName = "AttachmentService", portName = "AttachmentPort", targetNamespace = "http://attachment.service.soap.vallalio.com/")
public class Attachment {
    private SecuredAttachmentAdapterManager manager = AdapterManager.getInstance().getSecuredAttachmentAdapterManager();

    public void deleteAttachment(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "id") String id) throws Exception {
        manager.deleteAttachment(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(id));
    }

    /**
     * The uploader is always the session's own user and is not a parameter. The context is looked
     * up once and used both as the caller context and for the owner id.
     */
    public void createAttachment(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "filename") String filename, @WebParam(name = "note") String note, @WebParam(name = "attach") byte[] attach) throws Exception {
         SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
         manager.createAttachment(sc, Null.beNull(taskId), sc.getUserId(), filename, note, attach);
    }

    public byte[] getAttachment(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "id") String id, @WebParam(name = "printerType") String printerType) throws Exception {
        return manager.getAttachment(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(id), printerType);
    }

    /**
     * Attachments are read from the task found through the find adapter, not through the
     * attachment manager. An empty list returns null.
     */
    public AttachmentBean[] getAttachmentList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        List<SecuredAttachmentBean> attachments = AdapterManager.getInstance().getSecuredFindAdapterManager().findTaskById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).getAttachments();
        List<AttachmentBean> retList = new ArrayList<AttachmentBean>();
        for(SecuredAttachmentBean attachmentBean: attachments) {
            retList.add(attachmentBean.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AttachmentBean[]{new AttachmentBean()});
    }

}
