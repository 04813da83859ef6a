package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Attachment;
import com.vallalio.secured.SecuredAttachmentBean;
import com.vallalio.secured.SecuredBean;
import com.vallalio.tools.Null;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.fileupload.FileItem;

/**
 * Reads and changes the files attached to tasks for a session, checking its rights.
 */
public class SecuredAttachmentAdapterManager {

    /**
     * @return the files attached to the task, by name
     */
    public List<SecuredAttachmentBean> getAttachmentList(SessionContext sc, final String taskId) throws GranException {
        if (!sc.canAction(Action.viewUploads, taskId))
            return new ArrayList<SecuredAttachmentBean>();
        return SecuredBean.sorted(sc, SecuredAttachmentBean::new, DatabaseManager.read(s -> s.createQuery("select a.id from Attachment a where a.task = :task", String.class)
                .setParameter("task", taskId).list()));
    }

    /**
     * Attaches an uploaded file to the task, as the session's user.
     */
    public void createAttachment(SessionContext sc, String taskId, String fileName, String description, FileItem file) throws GranException {
        createAttachment(sc, taskId, sc.getUserId(), fileName, description, file.get());
    }

    /**
     * Attaches a file to the task; a file of the same name there is replaced.
     *
     * @return the id of the attachment
     */
    public String createAttachment(SessionContext sc, final String taskId, final String ownerUserId, final String fileName,
                                   final String description, byte[] data) throws GranException {
        return createAttachment(sc, taskId, null, ownerUserId, fileName, description, data);
    }

    /**
     * Attaches a file to the task, and to one of its messages when messageId is not null; a file
     * of the same name there is replaced.
     *
     * @return the id of the attachment
     */
    public String createAttachment(SessionContext sc, final String taskId, final String messageId, final String ownerUserId, final String fileName,
                                   final String description, byte[] data) throws GranException {
        if (!sc.canAction(Action.createUploads, taskId))
            throw new AccessDeniedException("You may not attach files to this task.");
        final String name = new File(fileName).getName();
        List<String> sameIds = DatabaseManager.read(s -> s.createQuery("select a.id from Attachment a where a.task = :task and a.name = :name", String.class)
                .setParameter("task", taskId).setParameter("name", name).list());
        for (String sameId : sameIds)
            if (!new SecuredAttachmentBean(sameId, sc).canUpdate())
                throw new AccessDeniedException("You may not change this file.");
        String id = DatabaseManager.write(s -> {
            List<Attachment> same = s.createQuery("from Attachment where task = :task and name = :name", Attachment.class)
                    .setParameter("task", taskId).setParameter("name", name).list();
            Attachment a = same.isEmpty() ? new Attachment() : same.get(0);
            if (same.isEmpty()) {
                a.setId(DatabaseManager.newId());
                a.setTask(taskId);
                a.setName(name);
            }
            a.setMessage(messageId);
            a.setUser(ownerUserId);
            a.setDescription(description);
            s.saveOrUpdate(a);
            return a.getId();
        });
        File target = new SecuredAttachmentBean(id, sc).getFile();
        try {
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), data);
        } catch (IOException e) {
            throw new GranException(e);
        }
        return id;
    }

    /**
     * @return the files attached to the message, by name
     */
    public List<SecuredAttachmentBean> getMessageAttachments(SessionContext sc, final String messageId) throws GranException {
        return visible(sc, DatabaseManager.read(s -> s.createQuery("select a.id from Attachment a where a.message = :message", String.class)
                .setParameter("message", messageId).list()));
    }

    /**
     * @return the files the user attached, by name
     */
    public List<SecuredAttachmentBean> getUserAttachmentList(SessionContext sc, final String userId) throws GranException {
        return visible(sc, DatabaseManager.read(s -> s.createQuery("select a.id from Attachment a where a.user = :user", String.class)
                .setParameter("user", userId).list()));
    }

    /**
     * @return those of the attachments whose tasks' files the user may see, by name
     */
    private static List<SecuredAttachmentBean> visible(SessionContext sc, List<String> ids) throws GranException {
        List<SecuredAttachmentBean> list = new ArrayList<SecuredAttachmentBean>();
        for (String id : ids) {
            SecuredAttachmentBean attachment = new SecuredAttachmentBean(id, sc);
            if (sc.canAction(Action.viewUploads, attachment.getTaskId()))
                list.add(attachment);
        }
        Collections.sort(list);
        return list;
    }

    /**
     * @param printerType not used: the file is handed out as it is
     * @return the content of the attached file
     */
    public byte[] getAttachment(SessionContext sc, final String attachmentId, String printerType) throws GranException {
        SecuredAttachmentBean attachment = new SecuredAttachmentBean(attachmentId, sc);
        if (!sc.canAction(Action.viewUploads, attachment.getTaskId()))
            throw new AccessDeniedException("You may not see this file.");
        try {
            return Files.readAllBytes(attachment.getFile().toPath());
        } catch (IOException e) {
            throw new GranException(e);
        }
    }

    /**
     * Renames the attachment (and its file) and changes its description.
     */
    public void updateAttachment(SessionContext sc, final String attachmentId, final String name, final String description) throws GranException {
        SecuredAttachmentBean attachment = new SecuredAttachmentBean(attachmentId, sc);
        if (!sc.canAction(Action.createUploads, attachment.getTaskId()) || !attachment.canUpdate())
            throw new AccessDeniedException("You may not change this file.");
        final String newName = Null.isNull(name) ? attachment.getName() : new File(name).getName();
        File from = attachment.getFile();
        DatabaseManager.write(s -> {
            Attachment a = s.get(Attachment.class, attachmentId);
            a.setName(newName);
            a.setDescription(description);
            return null;
        });
        if (!from.renameTo(new SecuredAttachmentBean(attachmentId, sc).getFile()) && from.exists())
            throw new GranException("Can't rename " + from);
    }

    /**
     * @return true when the attachment or its file is gone
     */
    public boolean getAttachmentIsDeleted(SessionContext sc, final String attachmentId) throws GranException {
        return DatabaseManager.read(s -> s.get(Attachment.class, attachmentId)) == null || !new SecuredAttachmentBean(attachmentId, sc).getFile().exists();
    }

    /**
     * Deletes the attachment and its file.
     */
    public void deleteAttachment(SessionContext sc, final String attachmentId) throws GranException {
        SecuredAttachmentBean attachment = new SecuredAttachmentBean(attachmentId, sc);
        if (!sc.canAction(Action.deleteUploads, attachment.getTaskId()) || !attachment.canUpdate())
            throw new AccessDeniedException("You may not delete this file.");
        DatabaseManager.write(s -> {
            s.delete(s.get(Attachment.class, attachmentId));
            return null;
        });
        attachment.getFile().delete();
    }
}
