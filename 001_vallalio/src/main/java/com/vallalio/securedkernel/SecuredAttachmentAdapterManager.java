package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Attachment;
import com.vallalio.secured.SecuredAttachmentBean;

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
        List<SecuredAttachmentBean> list = new ArrayList<SecuredAttachmentBean>();
        if (!sc.canAction(Action.viewUploads, taskId))
            return list;
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select a.id from Attachment a where a.task = :task", String.class)
                .setParameter("task", taskId).list());
        for (String id : ids)
            list.add(new SecuredAttachmentBean(id, sc));
        Collections.sort(list);
        return list;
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
        if (!sc.canAction(Action.createUploads, taskId))
            throw new AccessDeniedException("You may not attach files to this task.");
        final String name = new File(fileName).getName();
        String id = DatabaseManager.write(s -> {
            List<Attachment> same = s.createQuery("from Attachment where task = :task and name = :name", Attachment.class)
                    .setParameter("task", taskId).setParameter("name", name).list();
            Attachment a = same.isEmpty() ? new Attachment() : same.get(0);
            if (same.isEmpty()) {
                a.setId(DatabaseManager.newId());
                a.setTask(taskId);
                a.setName(name);
            }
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
