package com.vallalio.soap.bean;

/**
 * A source repository commit as the SCM service hands it out.
 */
public class CommitBean {

    private String revision;
    private String author;
    private String message;
    private String date;
    private String[] changedPath;
    private String connectionName;

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the commit date in the user's date pattern
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return the changed paths, each "path>type" (A, M, D, R)
     */
    public String[] getChangedPath() {
        return changedPath;
    }

    public void setChangedPath(String[] changedPath) {
        this.changedPath = changedPath;
    }

    /**
     * @return the repository connection of the settings
     */
    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }
}
