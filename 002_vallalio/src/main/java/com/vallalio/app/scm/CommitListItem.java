package com.vallalio.app.scm;

import java.util.Calendar;
import java.util.List;

/**
 * A commit of a source repository connection: revision, author, message, date and the changed
 * paths ("path&gt;type letter", e.g. "/trunk/A.java&gt;M").
 */
public class CommitListItem {

    private final long revision;
    private final String author;
    private final String message;
    private final Calendar date;
    private final List paths;
    private final String connectionName;

    public CommitListItem(long revision, String author, String message, Calendar date, List paths, String connectionName) {
        this.revision = revision;
        this.author = author;
        this.message = message;
        this.date = date;
        this.paths = paths;
        this.connectionName = connectionName;
    }

    public long getRevision() {
        return revision;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessage() {
        return message;
    }

    public Calendar getDate() {
        return date;
    }

    /**
     * @return the changed paths, each "path&gt;type letter"
     */
    public List getPaths() {
        return paths;
    }

    public String getConnectionName() {
        return connectionName;
    }
}
