package com.vallalio.app.scm;

import com.vallalio.app.Config;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.kernel.manager.KernelManager;
import com.vallalio.model.Task;
import com.vallalio.tools.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A source repository system: tests a connection, indexes its commits by the task numbers their
 * messages name ("#12") and shows a file's change. The connections are those of the settings
 * (Config.getSCMConnections); every one is a Subversion repository (SVNManager).
 */
public abstract class SCMManager {

    private static final Pattern TASK_NUMBER = Pattern.compile("#(\\d+)");

    private static final Logger log = new Logger("SCM");

    protected SCMManager() {
    }

    /**
     * Opens the connection's repository; fails when it can't.
     */
    public abstract void testConnection(String connectionName) throws GranException;

    /**
     * @return the commit as a list item
     */
    public abstract CommitListItem convertToCommitItem(Object commit, String connectionName) throws GranException;

    /**
     * Indexes the connection's commits that are not indexed yet.
     */
    public abstract void initCache(String connectionName) throws GranException;

    /**
     * @return the unified diff of the file between the revision before and the given revision
     */
    public abstract String getDiff(String diffURI, String revision, String connectionName) throws GranException;

    /**
     * @return the task numbers the commit message names ("#12"), each once, in order
     */
    public List<String> getTaskReferences(String commitMessage) {
        Set<String> numbers = new LinkedHashSet<String>();
        for (Matcher m = TASK_NUMBER.matcher(commitMessage); m.find();)
            numbers.add(m.group(1));
        return new ArrayList<String>(numbers);
    }

    /**
     * @return the indexed commits that name the task, newest first (empty for an unknown task)
     */
    public List<CommitListItem> getCommitsForTask(final String taskId) throws GranException {
        Task task = DatabaseManager.read(s -> s.get(Task.class, taskId));
        return task == null || task.getNumber() == null ? new ArrayList<CommitListItem>() : KernelManager.getIndex().getSCMReferences(task.getNumber());
    }

    /**
     * @return every indexed commit of the repositories whose commits name the task, newest first
     */
    public List<CommitListItem> getCommitsForRepository(String taskId) throws GranException {
        Set<String> connections = new LinkedHashSet<String>();
        for (CommitListItem c : getCommitsForTask(taskId))
            connections.add(c.getConnectionName());
        List<CommitListItem> commits = new ArrayList<CommitListItem>();
        for (String connection : connections)
            commits.addAll(KernelManager.getIndex().getSCMCommits(connection));
        return commits;
    }

    /**
     * @return true when indexed commits name the task
     */
    public boolean isTaskWithSCM(String taskId) throws GranException {
        return !getCommitsForTask(taskId).isEmpty();
    }

    /**
     * @return true when the task's repository is a Subversion one: every repository is, so when
     * the task has one
     */
    public boolean isSVN(String taskId) throws GranException {
        return isTaskWithSCM(taskId);
    }

    /**
     * @return true when the settings name source repository connections
     */
    public boolean isUseSCM() {
        return !Config.getInstance().getSCMConnections().isEmpty();
    }

    /**
     * Indexes the new commits of every connection of the settings (the server runs it every
     * minute); a connection that fails is logged and the others go on.
     */
    public static void indexAll() {
        for (String connection : Config.getInstance().getSCMConnections()) {
            try {
                SVNManager.getInstance().initCache(connection);
            } catch (GranException e) {
                log.error("Can't index the commits of " + connection, e);
            }
        }
    }
}
