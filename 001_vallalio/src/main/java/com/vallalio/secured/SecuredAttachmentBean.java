package com.vallalio.secured;

import com.vallalio.app.Config;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Attachment;
import com.vallalio.soap.bean.AttachmentBean;

import java.io.File;
import java.sql.Timestamp;

/**
 * A file attached to a task as a user sees it. The file lies in the task's folder under the
 * upload directory, under the attachment's name.
 */
public class SecuredAttachmentBean extends SecuredBean {

    private final Attachment row;

    public SecuredAttachmentBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Attachment.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getDescription() {
        return row.getDescription();
    }

    public String getTaskId() {
        return row.getTask();
    }

    public String getUserId() {
        return row.getUser();
    }

    /**
     * @return the user who attached the file, or null
     */
    public SecuredUserBean getUser() throws GranException {
        return row.getUser() == null ? null : new SecuredUserBean(row.getUser(), sc);
    }

    /**
     * @return the file on disk
     */
    public File getFile() {
        return new File(new File(Config.getInstance().getUploadDir(), row.getTask()), row.getName());
    }

    /**
     * @return the size of the file in bytes
     */
    public Long getSize() {
        return getFile().length();
    }

    /**
     * @return when the file was last written
     */
    public Timestamp getLastModified() {
        return new Timestamp(getFile().lastModified());
    }

    /**
     * @return the attachment as the SOAP services hand it out (the date in epoch ms)
     */
    public AttachmentBean getSOAP() {
        AttachmentBean bean = new AttachmentBean();
        bean.setId(id);
        bean.setTaskId(getTaskId());
        bean.setMessageId(row.getMessage());
        bean.setUserId(getUserId());
        bean.setName(getName());
        bean.setDescription(getDescription());
        bean.setSize(getSize());
        bean.setLastModified(getLastModified().getTime());
        return bean;
    }

    /**
     * @return true when the session's user attached the file or manages the user who did
     */
    public boolean canUpdate() throws GranException {
        return row.getUser() != null && sc.allowedByUser(row.getUser());
    }
}
