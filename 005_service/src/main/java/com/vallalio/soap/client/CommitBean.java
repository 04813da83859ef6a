package com.vallalio.soap.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A commit in a source repository that names a task; the fields are the wire elements of the SCM
 * service's commitBean type, which its CommitBean inherits.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class CommitBean {

    protected String author;
    @XmlElement(nillable = true)
    protected List<String> changedPath;
    protected String connectionName;
    protected String date;
    protected String message;
    protected String revision;

    /** @return the revision */
    public String getRevision() {
        return revision;
    }

    /** @return the author */
    public String getAuthor() {
        return author;
    }

    /** @return the commit date, as the server formats it */
    public String getDate() {
        return date;
    }

    /** @return the commit message */
    public String getMessage() {
        return message;
    }

    /** @return the changed paths, never null */
    public String[] getChangedPath() {
        return changedPath == null ? new String[0] : changedPath.toArray(new String[0]);
    }

}
