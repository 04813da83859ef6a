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

public class Attachment {
    private SecuredAttachmentAdapterManager manager = AdapterManager.getInstance().getSecuredAttachmentAdapterManager();

    public void deleteAttachment(String sessionId, String id) throws Exception {
        manager.deleteAttachment(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(id));
    }

    /**
     * The uploader is always the session's own user and is not a parameter. The context is looked
     * up once and used both as the caller context and for the owner id.
     */
    public void createAttachment(String sessionId, String taskId, String filename, String note, byte[] attach) throws Exception {
         SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
         manager.createAttachment(sc, Null.beNull(taskId), sc.getUserId(), filename, note, attach);
    }

    public byte[] getAttachment(String sessionId, String id, String printerType) throws Exception {
        return manager.getAttachment(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(id), printerType);
    }

    /**
     * Attachments are read from the task found through the find adapter, not through the
     * attachment manager. An empty list returns null.
     */
    public AttachmentBean[] getAttachmentList(String sessionId, String taskId) throws Exception {
        List<SecuredAttachmentBean> attachments = AdapterManager.getInstance().getSecuredFindAdapterManager().findTaskById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).getAttachments();
        List<AttachmentBean> retList = new ArrayList<AttachmentBean>();
        for(SecuredAttachmentBean attachmentBean: attachments) {
            retList.add(attachmentBean.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AttachmentBean[]{new AttachmentBean()});
    }

}
