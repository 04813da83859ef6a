package com.vallalio.kernel.manager;

import com.vallalio.app.scm.CommitListItem;
import com.vallalio.exception.GranException;
import com.vallalio.model.Scmreference;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The index of the source repositories' commits: per connection the last indexed revision (a
 * server property) and the task numbers each commit names (table gr_scmreference).
 */
public class IndexManager {

    private static final String LAST_COMMIT = "vallalio.scm.lastCommit.";

    /**
     * @return the last indexed revision of the connection, or null when none is
     */
    public String getSCMlastCommit(String connectionName) {
        return TSPropertyManager.getProperty(LAST_COMMIT + connectionName);
    }

    /**
     * Stores the last indexed revision of the connection.
     */
    public void indexSCMlastCommit(String connectionName, String revision) throws GranException {
        TSPropertyManager.setProperty(LAST_COMMIT + connectionName, revision);
    }

    /**
     * @return true when the connection's commit of that revision is indexed
     */
    public boolean isSCMReferenceExist(final String revision, final String connectionName) throws GranException {
        return DatabaseManager.read(s -> s.createQuery("select count(*) from Scmreference where connection = :c and revision = :r", Long.class)
                .setParameter("c", connectionName).setParameter("r", Long.valueOf(revision)).uniqueResult() > 0);
    }

    /**
     * Indexes commits of the connection.
     *
     * @param references each commit (CommitListItem) with the task numbers its message names (a
     * List of String, null or empty when it names none)
     */
    public void addIndexSCMReference(final Map references, final String connectionName) throws GranException {
        DatabaseManager.write(s -> {
            for (Object o : references.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                CommitListItem commit = (CommitListItem) entry.getKey();
                List tasks = (List) entry.getValue();
                for (Object task : tasks == null || tasks.isEmpty() ? Collections.singletonList(null) : tasks) {
                    Scmreference r = new Scmreference();
                    r.setId(DatabaseManager.newId());
                    r.setConnection(connectionName);
                    r.setRevision(commit.getRevision());
                    r.setAuthor(commit.getAuthor());
                    r.setMessage(commit.getMessage());
                    r.setTime(new Timestamp(commit.getDate().getTimeInMillis()));
                    r.setPaths(String.join("\n", (List<String>) commit.getPaths()));
                    r.setTask((String) task);
                    s.save(r);
                }
            }
            return null;
        });
    }

    /**
     * @return the commits that name the task number, newest first
     */
    public List<CommitListItem> getSCMReferences(final String taskNumber) throws GranException {
        return items(DatabaseManager.read(s -> s.createQuery("from Scmreference where task = :t order by time desc, revision desc", Scmreference.class)
                .setParameter("t", taskNumber).list()));
    }

    /**
     * @return every indexed commit of the connection, newest first
     */
    public List<CommitListItem> getSCMCommits(final String connectionName) throws GranException {
        return items(DatabaseManager.read(s -> s.createQuery("from Scmreference where connection = :c order by revision desc", Scmreference.class)
                .setParameter("c", connectionName).list()));
    }

    /**
     * @return the commits of the rows, each commit once
     */
    private static List<CommitListItem> items(List<Scmreference> rows) {
        List<CommitListItem> items = new ArrayList<CommitListItem>();
        String last = null;
        for (Scmreference r : rows) {
            if ((r.getConnection() + "#" + r.getRevision()).equals(last))
                continue;
            last = r.getConnection() + "#" + r.getRevision();
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(r.getTime().getTime());
            List<String> paths = new ArrayList<String>();
            for (String p : r.getPaths().split("\n"))
                if (p.length() > 0)
                    paths.add(p);
            items.add(new CommitListItem(r.getRevision(), r.getAuthor(), r.getMessage(), date, paths, r.getConnection()));
        }
        return items;
    }
}
