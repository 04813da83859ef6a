/*
 * Reads Subversion history for a named connection into the kernel index, and renders one
 * revision's diff as text. Each operation builds its own repository or client from the Config root
 * URL, login and password for that connection. initCache reads the last stored revision from the
 * index and streams log entries from there up to the head. Each unindexed entry becomes a
 * CommitListItem paired with getTaskReferences of its message, and then the map and the head
 * revision are stored. getDiff resolves a changed path against the root URL and compares the
 * revision with its predecessor.
 */
package com.vallalio.app.scm;

import com.vallalio.exception.GranException;
import com.vallalio.exception.UserMessageException;
import com.vallalio.kernel.manager.KernelManager;
import com.vallalio.app.Config;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.tmatesoft.svn.core.ISVNLogEntryHandler;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNLogEntry;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.auth.ISVNAuthenticationManager;
import org.tmatesoft.svn.core.internal.io.dav.DAVRepositoryFactory;
import org.tmatesoft.svn.core.internal.io.svn.SVNRepositoryFactoryImpl;
import org.tmatesoft.svn.core.internal.wc.DefaultSVNOptions;
import org.tmatesoft.svn.core.io.SVNRepository;
import org.tmatesoft.svn.core.io.SVNRepositoryFactory;
import org.tmatesoft.svn.core.wc.SVNClientManager;
import org.tmatesoft.svn.core.wc.SVNRevision;
import org.tmatesoft.svn.core.wc.SVNWCUtil;

public class SVNManager extends SCMManager {

    private static Log log = LogFactory.getLog(SVNManager.class);
    /**
     * Start of the log scan. It is static and reset on every initCache call, and the log handler
     * moves it forward to each revision it indexes.
     */
    private static long lastRevision = 0;
    private static SVNManager instance = null;

    private SVNManager() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SVNManager getInstance() {
        if (instance == null)
            instance = new SVNManager();
        return instance;
    }

    public void testConnection(String connectionName) throws GranException {
        try {
            SVNRepository repository = getRepository(connectionName);
            repository.testConnection();
            repository.closeSession();
        } catch (SVNException svnEx) {
            // Subversion failures become user-facing messages with a "Subversion: " prefix, and
            // any other failure is wrapped in GranException.
            throw new UserMessageException("Subversion: " + svnEx.getMessage());
        } catch (Exception ex) {
            throw new GranException(ex);
        }
    }

    /**
     * The commit argument must be an SVNLogEntry. Each changed path is encoded as "path>type", for
     * example "/trunk/A.java>M". The commit date becomes a Calendar in the default time zone.
     */
    public CommitListItem convertToCommitItem(Object commit, String connectionName) throws GranException {
        ArrayList results = new ArrayList();
        SVNLogEntry entry = (SVNLogEntry) commit;
        List paths = new ArrayList();
        for (Iterator iterator = entry.getChangedPaths().keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            paths.add(key + ">" + entry.getChangedPaths().get(key).getType());
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(entry.getDate().getTime());
        return new CommitListItem(entry.getRevision(), entry.getAuthor(), entry.getMessage(), cal, paths, connectionName);
    }

    public synchronized void initCache(final String connectionName) throws GranException {
        SVNRepository repository = null;
        try {
            repository = getRepository(connectionName);
            long currentRev = repository.getLatestRevision();
            final Map map = new HashMap();
            try {
                // A missing or non-numeric stored value restarts the scan from revision 0, because
                // Long.parseLong also throws NumberFormatException on null.
                lastRevision = Long.parseLong(KernelManager.getIndex().getSCMlastCommit(connectionName));
            } catch (NumberFormatException nfe) {
                lastRevision = 0;
            }
            // The range includes lastRevision itself, so the revision stored by the previous run
            // is delivered again; the reference check in the handler keeps it from being added
            // twice.
            repository.log(new String[]{""}, lastRevision, currentRev, true, true, new ISVNLogEntryHandler() {
                public void handleLogEntry(SVNLogEntry entry) {
                    try {
                        // Revision 0 is never indexed. The handler interface allows no checked
                        // exceptions, so GranException is rethrown as RuntimeException and reaches
                        // the outer catch, which wraps it again.
                        if (!KernelManager.getIndex().isSCMReferenceExist(String.valueOf(entry.getRevision()), connectionName) && entry.getRevision() != 0) {
                            try {
                                // A null or empty message maps to a null reference list instead of
                                // calling getTaskReferences.
                                map.put(convertToCommitItem(entry, connectionName), entry.getMessage() != null && entry.getMessage().length() != 0 ? getTaskReferences(entry.getMessage()) : null);
                            } catch (GranException e) {
                                throw new RuntimeException(e);
                            }
                            lastRevision = entry.getRevision();
                        }
                    } catch (GranException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            KernelManager.getIndex().addIndexSCMReference(map, connectionName);
            // The head revision read before the scan is stored, not the last handled one. With
            // head 120, the next run scans from 120 to the new head.
            KernelManager.getIndex().indexSCMlastCommit(connectionName, Long.toString(currentRev));


        } catch (SVNException svnEx) {
            throw new UserMessageException("Subversion: " + svnEx.getMessage());
        } catch (Exception ex) {
            throw new GranException(ex);
        } finally {
            if (repository != null)
                repository.closeSession();
        }
    }

    private SVNRepository getRepository(String connectionName) throws SVNException {
        String SCMroot = Config.getInstance().getSCMRoot(connectionName);
        SVNURL url = SVNURL.parseURIEncoded(SCMroot);
        // Registers the http(s) and svn protocol factories, which must happen before
        // SVNRepositoryFactory.create can open those URL schemes.
        DAVRepositoryFactory.setup();
        SVNRepositoryFactoryImpl.setup();
        SVNRepository repository = SVNRepositoryFactory.create(url);
        ISVNAuthenticationManager authManager =
                SVNWCUtil.createDefaultAuthenticationManager(
                        Config.getInstance().getSCMLogin(connectionName),
                        Config.getInstance().getSCMPassword(connectionName));
        repository.setAuthenticationManager(authManager);
        return repository;
    }

    private String getCommitURI(String commitPath, String connectionName) {
        String rootURI = Config.getInstance().getSCMRoot(connectionName);
        StringTokenizer st = new StringTokenizer(commitPath, "/");
        log.debug("s1 = " + rootURI + "s2= " + commitPath);
        // longest leading part of the commit path that the root already ends with
        String endWith = "";
        for (int i = 1; i < commitPath.length(); i++) {
            String prefix = commitPath.substring(0, i);
            if (rootURI.endsWith(prefix))
                endWith = prefix;
        }
        rootURI = rootURI + commitPath.substring(endWith.length());
        return rootURI;
    }

    public String getDiff(String diffURI, String revision, String SCMconnectionName) throws GranException {
        SVNClientManager clientManager = null;
        try {
            DefaultSVNOptions options = SVNWCUtil.createDefaultOptions(true);
            DAVRepositoryFactory.setup();
            SVNRepositoryFactoryImpl.setup();
            clientManager = SVNClientManager.newInstance(
                    options,
                    Config.getInstance().getSCMLogin(SCMconnectionName),
                    Config.getInstance().getSCMPassword(SCMconnectionName));
            diffURI = getCommitURI(diffURI, SCMconnectionName);
            // A non-numeric revision throws NumberFormatException, which becomes a GranException.
            // Revision "57" diffs 56 against 57.
            long rev = Long.parseLong(revision);
            SVNRevision r1 = SVNRevision.create(rev - 1);
            SVNRevision r2 = SVNRevision.create(rev);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            clientManager.getDiffClient().doDiff(SVNURL.parseURIEncoded(diffURI), r1, SVNURL.parseURIEncoded(diffURI), r2, false, false, baos);
            // The diff bytes are decoded with the platform default charset.
            return baos.toString();
        } catch (SVNException svnEx) {
            throw new UserMessageException("Subversion: " + svnEx.getMessage());
        } catch (Exception ex) {
            throw new GranException(ex);
        } finally {
            if (clientManager != null)
                clientManager.dispose();
        }
    }
}
