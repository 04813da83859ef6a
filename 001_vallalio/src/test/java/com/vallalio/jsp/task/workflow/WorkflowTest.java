package com.vallalio.jsp.task.workflow;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Prstatus;
import com.vallalio.model.Role;
import com.vallalio.model.Task;
import com.vallalio.model.Transition;
import com.vallalio.securedkernel.SecuredWorkflowAdapterManager;
import com.vallalio.tools.DualKey;
import com.vallalio.tools.ExternalAdapterManagerUtil;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The workflow pages as a user runs them (a workflow, its states, message types with transitions
 * and resolutions, priorities, message permissions, the copy, a custom field, a task of a new
 * category moved along a transition by a message), then the workflow
 * rules: one start state, one transition a state, the permission map, parts in use, rights.
 */
public class WorkflowTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static Browser b;
    private static String session;

    @BeforeClass
    public static void login() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
    }

    /**
     * Adds a workflow to the root task through the workflow page.
     *
     * @return its id
     */
    static String workflow(String name) throws Exception {
        b.post("/jsp/task/workflow/WorkflowAction.jsp", "TSSESSION", session, "ID", "1", "WORKFLOW", "1", "WORKFLOW_NAME", name, "SAVE", "Save");
        assertTrue(b.location(), b.location().contains("/jsp/task/workflow/Workflow.jsp?TSSESSION=" + session + "&ID=1&WORKFLOW="));
        return b.location().replaceAll(".*&WORKFLOW=", "");
    }

    private static String page(String path, String workflow) throws Exception {
        return b.get("/jsp/task/workflow/" + path + "?TSSESSION=" + session + "&ID=1&WORKFLOW=" + workflow).body();
    }

    /** Posts a form of a workflow page with the session, the root task and the workflow. */
    private static void post(String action, String workflow, String... form) throws Exception {
        b.post("/jsp/task/workflow/" + action, new String[]{"TSSESSION", session, "ID", "1", "WORKFLOW", workflow}, form);
        assertEquals(b.last.body(), 302, b.last.statusCode());
    }

    private static String id(String hql, String... params) throws Exception {
        return DatabaseManager.read(s -> {
            org.hibernate.query.Query<String> q = s.createQuery(hql, String.class);
            for (int i = 0; i < params.length; i += 2)
                q.setParameter(params[i], params[i + 1]);
            return q.setMaxResults(1).uniqueResult();
        });
    }

    private static String state(String workflow, String name) throws Exception {
        return id("select t.id from Status t where t.workflow = :w and t.name = :n", "w", workflow, "n", name);
    }

    private static String mstatus(String workflow, String name) throws Exception {
        return id("select m.id from Mstatus m where m.workflow = :w and m.name = :n", "w", workflow, "n", name);
    }

    @Test
    public void createWorkflow() throws Exception {
        String id = workflow("Bugflow");
        assertTrue(page("Workflow.jsp", id).contains("Current workflow:&nbsp;<b>Bugflow</b>"));
        assertTrue(b.last.body().contains("name=\"" + id + "\"  value=\"Bugflow\""));
    }

    @Test
    public void statesOneStartOneFinish() throws Exception {
        String wf = workflow("States");
        post("taskstatus/TaskStatusAction.jsp", wf, "STATE_NAME", "Open", "STATE_COLOR", "#ffffff", "SAVE", "Save");
        String open = state(wf, "Open");
        post("taskstatus/TaskStatusAction.jsp", wf, "state-" + open, "Open", "STATE_START", open, "STATE_NAME", "Done",
                "STATE_FINISH", "new", "SAVE", "Save");
        String done = state(wf, "Done");
        String html = page("taskstatus/TaskStatus.jsp", wf);
        assertTrue(html.contains("name=\"STATE_START\" value=\"" + open + "\" checked"));
        assertTrue(html.contains("name=\"STATE_START\" value=\"" + done + "\"  onClick"));
        assertTrue(html.contains("name=\"STATE_FINISH-" + done + "\" value=\"1\" checked"));
        assertTrue(html.contains("name=\"STATE_FINISH-" + open + "\" value=\"1\"  >"));
        // a state with an empty name is refused
        post("taskstatus/TaskStatusAction.jsp", wf, "STATE_START", open, "STATE_NAME", "", "SAVE", "Save");
        assertEquals(2, AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getStatusList(sc(), wf).size());
    }

    @Test
    public void aStateCreatorWithoutEditRightAddsAState() throws Exception {
        String wf = workflow("Creator");
        post("taskstatus/TaskStatusAction.jsp", wf, "STATE_NAME", "Open", "SAVE", "Save");
        TestServer.user("maker");
        DatabaseManager.write(s -> {
            Prstatus p = new Prstatus();
            p.setId("creator");
            p.setName("Creator");
            s.save(p);
            Role r = new Role();
            r.setId("rcreator");
            r.setPrstatus("creator");
            r.setAction("createState");
            s.save(r);
            Acl a = new Acl();
            a.setId("acreator");
            a.setTask("1");
            a.setUser("maker");
            a.setPrstatus("creator");
            s.save(a);
            return null;
        });
        Browser maker = server.browser();
        String makerSession = maker.login("maker", "maker");
        assertTrue(maker.get("/jsp/task/workflow/taskstatus/TaskStatus.jsp?TSSESSION=" + makerSession + "&ID=1&WORKFLOW=" + wf).body().contains("name=\"SAVE\""));
        maker.post("/jsp/task/workflow/taskstatus/TaskStatusAction.jsp", "TSSESSION", makerSession, "ID", "1", "WORKFLOW", wf, "STATE_NAME", "Closed", "SAVE", "Save");
        assertEquals(maker.last.body(), 302, maker.last.statusCode());
        assertNotNull(state(wf, "Closed"));
    }

    @Test
    public void messageTypeTransitionResolution() throws Exception {
        String wf = workflow("Types");
        post("taskstatus/TaskStatusAction.jsp", wf, "STATE_NAME", "Open", "SAVE", "Save");
        post("taskstatus/TaskStatusAction.jsp", wf, "STATE_START", state(wf, "Open"), "STATE_NAME", "Done", "STATE_FINISH", "new", "SAVE", "Save");
        post("mstatus/MstatusAction.jsp", wf, "MSTATUS_NAME", "Fix", "MSTATUS_DESCRIPTION", "The bug is fixed", "SAVE", "Save");
        String fix = mstatus(wf, "Fix");
        post("mstatus/MstatusAction.jsp", wf, "name-" + fix, "Fix", "defaultmstatus", fix, "addresolution-" + fix, "Fixed",
                "defaultresolution-" + fix, "new", "MSTATUS_NAME", "", "SAVE", "Save");
        String fixed = id("select r.id from Resolution r where r.mstatus = :m", "m", fix);
        assertTrue(page("mstatus/Mstatus.jsp", wf).contains("name=\"defaultresolution-" + fix + "\" value=\"" + fixed + "\" checked"));
        assertTrue(b.last.body().contains("name=\"defaultmstatus\" value=\"" + fix + "\"  checked"));
        post("transition/TransitionAction.jsp", wf, "START-" + fix, state(wf, "Open"), "FINISH-" + fix, state(wf, "Done"), "SAVE", "Save");
        String html = page("transition/Transition.jsp", wf);
        assertTrue(html, html.replaceAll("\\s+", " ").matches(".*The bug is fixed.*>Open<.*>Done<.*"));
    }

    @Test
    public void priorities() throws Exception {
        String wf = workflow("Priorities");
        post("priority/PriorityAction.jsp", wf, "PRIORITY_NAME", "Low", "PRIORITY_DESCRIPTION", "", "PRIORITY_ORDER", "1", "SAVE", "Save");
        String low = id("select p.id from Priority p where p.workflow = :w", "w", wf);
        post("priority/PriorityAction.jsp", wf, "priority-" + low, "Low", "order-" + low, "1", "PRIORITY_NAME", "High",
                "PRIORITY_DESCRIPTION", "Fix soon", "PRIORITY_ORDER", "2", "default", "new", "SAVE", "Save");
        String html = page("priority/Priority.jsp", wf);
        assertTrue(html.contains("value=\"Fix soon\""));
        String high = id("select p.id from Priority p where p.workflow = :w and p.name = :n", "w", wf, "n", "High");
        assertTrue(html.contains("name=\"default\" value=\"" + high + "\" checked"));
        assertTrue(html.contains("name=\"default\" value=\"" + low + "\"  onClick"));
        assertTrue(html.indexOf("value=\"Low\"") < html.indexOf("value=\"High\""));
    }

    @Test
    public void messagePermissions() throws Exception {
        String wf = workflow("Permissions");
        post("mstatus/MstatusAction.jsp", wf, "MSTATUS_NAME", "Fix", "SAVE", "Save");
        String fix = mstatus(wf, "Fix");
        post("permissions/MstatusPermissionAction.jsp", wf, "MSTATUSID", fix, "view-1-" + fix, "VIEW_SH", "process-1-" + fix, "A",
                "be_handler-1-" + fix, "", "SAVE", "Save");
        assertTrue(b.location().endsWith("&MSTATUSID=" + fix));
        String html = b.get(b.location()).body().replaceAll("\\s+", " ");
        assertTrue(html.contains("<OPTION VALUE=\"VIEW_SH\" selected"));
        assertTrue(html.contains("<OPTION VALUE=\"A\" selected"));
        assertFalse(html.contains("<OPTION VALUE=\"B\" selected"));
    }

    @Test
    public void copyWorkflow() throws Exception {
        String wf = workflow("Original");
        post("taskstatus/TaskStatusAction.jsp", wf, "STATE_NAME", "Open", "SAVE", "Save");
        post("mstatus/MstatusAction.jsp", wf, "MSTATUS_NAME", "Close", "SAVE", "Save");
        post("transition/TransitionAction.jsp", wf, "START-" + mstatus(wf, "Close"), state(wf, "Open"), "FINISH-" + mstatus(wf, "Close"),
                state(wf, "Open"), "SAVE", "Save");
        b.get("/jsp/task/workflow/WorkflowCopyAction.jsp?TSSESSION=" + session + "&ID=1&EDIT=1&WORKFLOW=" + wf);
        assertEquals(302, b.last.statusCode());
        String copy = id("select w.id from Workflow w where w.name = :n and w.id <> :w", "n", "Original", "w", wf);
        Transition t = DatabaseManager.read(s -> s.createQuery("select t from Transition t, Mstatus m where t.mstatus = m.id and m.workflow = :w",
                Transition.class).setParameter("w", copy).uniqueResult());
        assertEquals(state(copy, "Open"), t.getStart());
        assertEquals(state(copy, "Open"), t.getFinish());
        assertFalse(t.getStart().equals(state(wf, "Open")));
    }

    @Test
    public void customField() throws Exception {
        String wf = workflow("Custom");
        b.post("/jsp/task/workflow/customize/WorkflowCustomAddAction.jsp", "TSSESSION", session, "ID", "1", "IDUDF", wf, "caption", "Severity",
                "order", "1", "type", "3", "def", "", "list", "major", "required", "1", "script", "", "SAVE", "Save");
        assertTrue(b.location().endsWith("/jsp/task/workflow/customize/WorkflowCustomize.jsp?TSSESSION=" + session + "&ID=1&WORKFLOW=" + wf));
        String html = b.get(b.location()).body();
        assertTrue(html.contains("value=\"Severity\""));
        assertTrue(html.contains("value=\"major\""));
    }

    @Test
    public void taskInNewCategoryMovesByMessage() throws Exception {
        String wf = workflow("Bugs");
        post("taskstatus/TaskStatusAction.jsp", wf, "STATE_NAME", "Open", "SAVE", "Save");
        String open = state(wf, "Open");
        post("taskstatus/TaskStatusAction.jsp", wf, "STATE_START", open, "STATE_NAME", "Done", "STATE_FINISH", "new", "SAVE", "Save");
        post("mstatus/MstatusAction.jsp", wf, "MSTATUS_NAME", "Fix", "SAVE", "Save");
        String fix = mstatus(wf, "Fix");
        post("transition/TransitionAction.jsp", wf, "START-" + fix, open, "FINISH-" + fix, state(wf, "Done"), "SAVE", "Save");
        post("permissions/MstatusPermissionAction.jsp", wf, "MSTATUSID", fix, "view-5-" + fix, "V", "process-5-" + fix, "A", "be_handler-5-" + fix, "B");
        b.post("/jsp/task/categories/category/CategoryAction.jsp", "TSSESSION", session, "ID", "1", "CATEGORY", "1", "CATEGORY_NAME", "Bug report",
                "CATEGORY_WORKFLOW", wf, "SAVE", "Save");
        String category = b.location().replaceAll(".*&CATEGORY=", "");
        b.post("/jsp/task/categories/permissions/CatpermissionAction.jsp", "TSSESSION", session, "ID", "1", "CATEGORY", category, "create-5", "C",
                "edit-5", "E", "handler-5", "H", "delete-5", "D");
        b.post("/jsp/task/categories/catedit/CateditAction.jsp", "TSSESSION", session, "ID", "1", "CATEGORY", "1", "ADDRELATION", category);
        assertTrue(b.get("/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session + "&ID=1").body().contains("<option value=" + category + ">Bug report </option>"));
        b.post("/jsp/task/TaskAdd.jsp", "TSSESSION", session, "ID", "1", "CATEGORY", category, "NAME", "Login fails", "NEW", "Add");
        String task = b.location().replaceAll(".*&ID=([^&]*).*", "$1");
        assertEquals(open, DatabaseManager.read(s -> s.get(Task.class, task).getStatus()));
        b.post("/jsp/task/viewtask/messages/MessageAction.jsp", "TSSESSION", session, "ID", task, "TASKIDS", task, "MSTATUS" + task, fix,
                "BUGNOTE" + task, "Fixed the login check.", "ADDMESSAGE", "Save");
        assertEquals(state(wf, "Done"), DatabaseManager.read(s -> s.get(Task.class, task).getStatus()));
        assertTrue(b.get("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=" + session + "&ID=" + task).body().contains("Fixed the login check."));
    }

    private static SessionContext sc() throws Exception {
        return SessionManager.getInstance().getSessionContext(session);
    }

    @Test
    public void oneTransitionFromAState() throws Exception {
        SecuredWorkflowAdapterManager m = AdapterManager.getInstance().getSecuredWorkflowAdapterManager();
        String wf = m.createWorkflow(sc(), "1", "Moves");
        String open = m.createStatus(sc(), "Open", true, false, wf, null);
        String done = m.createStatus(sc(), "Done", false, true, wf, null);
        String ms = m.createMstatus(sc(), wf, "Go", null, true);
        m.updateTransition(sc(), ms, open, done);
        m.updateTransition(sc(), ms, open, open);
        m.updateTransition(sc(), ms, done, open);
        assertEquals(2, m.getTransitionList(sc(), ms).size());
        assertEquals(open, id("select t.finish from Transition t where t.mstatus = :m and t.start = :s", "m", ms, "s", open));
        m.deleteStatus(sc(), done);
        assertEquals(1, m.getTransitionList(sc(), ms).size());
    }

    @Test
    public void permissionMap() throws Exception {
        SecuredWorkflowAdapterManager m = AdapterManager.getInstance().getSecuredWorkflowAdapterManager();
        String wf = m.createWorkflow(sc(), "1", "Rights");
        String ms = m.createMstatus(sc(), wf, "Note", null, true);
        m.grantView(sc(), "V", "2", ms);
        m.grantView(sc(), "VIEW_HANDLER", "2", ms);
        m.grantProcess(sc(), "PROCESS_SH", "2", ms);
        m.grantBeHandler(sc(), "B", "5", ms);
        assertTrue(ExternalAdapterManagerUtil.getMprstatusMap(wf, "V", ms).isEmpty());
        assertTrue(ExternalAdapterManagerUtil.getMprstatusMap(wf, "VIEW_HANDLER", ms).containsKey(new DualKey("2", ms)));
        assertTrue(ExternalAdapterManagerUtil.getMprstatusMap(wf, "PROCESS_SH", ms).containsKey(new DualKey("2", ms)));
        assertTrue(ExternalAdapterManagerUtil.getMprstatusMap(wf, "B", ms).containsKey(new DualKey("5", ms)));
        m.grantProcess(sc(), "", "2", ms);
        assertTrue(ExternalAdapterManagerUtil.getMprstatusMap(wf, "PROCESS_SH", ms).isEmpty());
        assertTrue(ExternalAdapterManagerUtil.getMprstatusMap(wf, "VIEW_HANDLER", ms).containsKey(new DualKey("2", ms)));
        assertTrue(ExternalAdapterManagerUtil.getMprstatusMap("1", "VIEW_HANDLER", ms).isEmpty());
    }

    @Test
    public void partsInUseAndRights() throws Exception {
        SecuredWorkflowAdapterManager m = AdapterManager.getInstance().getSecuredWorkflowAdapterManager();
        try {
            m.deleteStatus(sc(), "1");
            fail("the root task is in state 1");
        } catch (UserException e) {
            assertEquals("The state is used by tasks.", e.getMessage());
        }
        try {
            m.deleteWorkflow(sc(), "1");
            fail("the categories use workflow 1");
        } catch (UserException e) {
            assertEquals("The workflow is used by a category.", e.getMessage());
        }
        SessionContext user = TestServer.user("u");
        try {
            m.createStatus(user, "Mine", true, false, "1", null);
            fail("status User may not create states");
        } catch (AccessDeniedException e) {
            assertEquals(5, m.getStatusList(user, "1").size());
        }
    }
}
