package com.vallalio.soap.service;

import com.vallalio.app.scm.CommitListItem;
import com.vallalio.app.scm.SCMManager;
import com.vallalio.app.scm.SVNManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.soap.bean.CommitBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * SCM service: the source repository commits that name a task, and a file's change.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "SCM", serviceName = "SCMService", portName = "SCMPort", targetNamespace = "http://scm.service.soap.vallalio.com/")
public class SCM {
    private SCMManager manager = SVNManager.getInstance();

    /**
     * @return the unified diff of the file between the revision before and the given one
     */
    @WebMethod(action = "getDiff")
    public String getDiff(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "diffURI") final String diffURI, @WebParam(name = "revision") final String revision, @WebParam(name = "connectionName") final String connectionName) throws Exception {
        if (SessionManager.getInstance().getSessionContext(sessionId) == null)
            throw new AccessDeniedException("Log in to see the changes.");
        return manager.getDiff(diffURI, revision, connectionName);
    }

    /**
     * The commits that name the task, newest first. Returns null when there are none.
     */
    @WebMethod(action = "getCommitsForTask")
    public CommitBean[] getCommitsForTask(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        return toArray(sc, manager.getCommitsForTask(task(sc, taskId)));
    }

    /**
     * Every commit of the repositories whose commits name the task, newest first. Returns null
     * when there are none.
     */
    @WebMethod(action = "getCommitsForRepository")
    public CommitBean[] getCommitsForRepository(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        return toArray(sc, manager.getCommitsForRepository(task(sc, taskId)));
    }

    @WebMethod(action = "isSVN")
    public boolean isSVN(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        return manager.isSVN(task(SessionManager.getInstance().getSessionContext(sessionId), taskId));
    }

    @WebMethod(action = "isTaskWithSCM")
    public boolean isTaskWithSCM(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        return manager.isTaskWithSCM(task(SessionManager.getInstance().getSessionContext(sessionId), taskId));
    }

    /**
     * @return true when the server has source repository connections; needs no session
     */
    @WebMethod(action = "isUseSCM")
    public boolean isUseSCM() throws Exception {
        return manager.isUseSCM();
    }

    /**
     * @return the task's id
     * @throws AccessDeniedException unless the session's user may see the task's commits
     */
    private static String task(SessionContext sc, String taskId) throws Exception {
        if (sc == null || !sc.canAction(Action.viewSCMReferences, Null.beNull(taskId)))
            throw new AccessDeniedException("You may not see the commits of this task.");
        return Null.beNull(taskId);
    }

    /**
     * Each commit with its changed paths ("path&gt;type") and its date in the user's pattern.
     */
    private static CommitBean[] toArray(SessionContext sc, List<CommitListItem> commits) throws Exception {
        final List<CommitBean> list = new ArrayList<CommitBean>();
        for (CommitListItem commit : commits) {
            final CommitBean bean = new CommitBean();
            bean.setRevision(String.valueOf(commit.getRevision()));
            bean.setAuthor(commit.getAuthor());
            bean.setMessage(commit.getMessage());
            bean.setDate(commit.getDate() == null ? null : sc.getUser().getDateFormatter().parse(new Timestamp(commit.getDate().getTimeInMillis())));
            bean.setChangedPath(commit.getPaths() == null ? null : (String[]) commit.getPaths().toArray(new String[0]));
            bean.setConnectionName(commit.getConnectionName());
            list.add(bean);
        }
        return list.isEmpty() ? null : list.toArray(new CommitBean[]{new CommitBean()});
    }
}
