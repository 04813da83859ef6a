package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * An attached file; the fields are the wire elements the services' task, user and message
 * attachment beans share, which those beans inherit.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class AttachmentBean {

    protected String description;
    protected String id;
    protected long lastModified;
    protected String name;
    protected long size;
    protected String userId;

    /** @return the attachment id */
    public String getId() {
        return id;
    }

    /** @return the file name */
    public String getName() {
        return name;
    }

    /** @return the file size in bytes */
    public Long getSize() {
        return Long.valueOf(size);
    }

    /** @return when the file was stored, in milliseconds */
    public long getLastModified() {
        return lastModified;
    }

    /** @return the id of the user who attached it */
    public String getUserId() {
        return userId;
    }

    /** @return the note given with the file */
    public String getDescription() {
        return description;
    }

}
