/*
 * Publishes one test server for the class, logs in as root once, and then, for each service,
 * builds a client port from its WSDL, calls a short create, read, update and delete cycle and
 * checks the beans that come back. One service, EmailType, is reached through a hand-written SOAP
 * envelope sent over HTTP instead. The last test checks fault messages for a wrong password, a bad
 * session and a user without the right. Every test shares the root session, the User port and the
 * server's data, so objects made in one test stay for the others.
 */
package com.vallalio.soap.service;

import com.vallalio.TestServer;
import com.vallalio.soap.service.acl.Acl;
import com.vallalio.soap.service.attachment.Attachment;
import com.vallalio.soap.service.attachment.ByteInputStream;
import com.vallalio.soap.service.attachment.TaskAttachmentBean;
import com.vallalio.soap.service.bookmark.Bookmark;
import com.vallalio.soap.service.bookmark.BookmarkBean;
import com.vallalio.soap.service.category.Category;
import com.vallalio.soap.service.category.CategoryBean;
import com.vallalio.soap.service.constants.Constants;
import com.vallalio.soap.service.export.Export;
import com.vallalio.soap.service.filter.Filter;
import com.vallalio.soap.service.find.Find;
import com.vallalio.soap.service.index.Index;
import com.vallalio.soap.service.index.TaskReferenceBean;
import com.vallalio.soap.service.mailimport.MailImport;
import com.vallalio.soap.service.mailimport.MailImportBean;
import com.vallalio.soap.service.message.Message;
import com.vallalio.soap.service.prstatus.Prstatus;
import com.vallalio.soap.service.prstatus.PrstatusBean;
import com.vallalio.soap.service.registration.Registration;
import com.vallalio.soap.service.registration.RegistrationBean;
import com.vallalio.soap.service.report.Report;
import com.vallalio.soap.service.report.ReportDataBean;
import com.vallalio.soap.service.step.Step;
import com.vallalio.soap.service.task.Task;
import com.vallalio.soap.service.template.Template;
import com.vallalio.soap.service.template.TemplateBean;
import com.vallalio.soap.service.udf.Udf;
import com.vallalio.soap.service.user.Exception_Exception;
import com.vallalio.soap.service.user.User;
import com.vallalio.soap.service.user.UserBean;
import com.vallalio.soap.service.workflow.TransitionBean;
import com.vallalio.soap.service.workflow.Workflow;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each SOAP service through its published endpoint, called by the 005 client library, then the
 * faults: a wrong login, a bad session, an action the user may not do.
 */
public class SoapTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    /**
     * User port and root session set once in login; port, newUser and every test depend on them.
     */
    private static User user;
    private static String root;

    @BeforeClass
    public static void login() throws Exception {
        user = port("User", User.class);
        root = user.authenticate("root", "root");
    }

    /**
     * Shortcut to the public port method below for this class's server; other test classes pass
     * their own server.
     */
    static <P> P port(String name, Class<P> sei) throws Exception {
        return port(server, name, sei);
    }

    /**
     * @return the port of the service at /services/name of the server, built from its WSDL
     */
    public static <P> P port(TestServer server, String name, Class<P> sei) throws Exception {
        String ns = "http://" + name.toLowerCase() + ".service.soap.vallalio.com/";
        return Service.create(new URL(server.url("/services/" + name + "?wsdl")), new QName(ns, name + "Service"))
                .getPort(new QName(ns, name + "Port"), sei);
    }

    /**
     * @return a new user below root with that status, logged in
     */
    static String newUser(String login, String prstatusId) throws Exception {
        // The user is placed under user 1 with login and name both set to the login, and given the
        // password "pw" so it can log in at once.
        String id = user.createUser(root, "1", login, login, prstatusId);
        user.changePassword(root, id, "pw", "pw");
        return user.authenticate(login, "pw");
    }

    @Test
    public void user() throws Exception {
        assertEquals("1", user.getUserId(root));
        String id = user.createUser(root, "1", "anna", "Anna", "1");
        UserBean anna = user.getChildrenUsers(root, "1").stream().filter(u -> u.getId().equals(id)).findFirst().get();
        assertEquals("Anna", anna.getName());
        assertEquals("1", anna.getPrstatusId());
        // Both actions come back, so a session with root's rights may do each action in the list
        // on task 1.
        assertEquals(Arrays.asList("viewTask", "deleteTask"), user.getTaskActions(root, "1", Arrays.asList("viewTask", "deleteTask")));
    }

    @Test
    public void prstatus() throws Exception {
        Prstatus prstatus = port("Prstatus", Prstatus.class);
        String id = prstatus.createPrstatus(root, "1", "Tester");
        prstatus.updatePrstatus(root, id, "Testers", null);
        assertTrue(names(prstatus.getEditablePrstatusList(root)).contains("Testers"));
        // The status gets exactly two actions; the next steps check that a user with this status
        // may create tasks.
        prstatus.setRoles(root, id, Arrays.asList("viewTask", "createTask"), Collections.emptyList());
        String session = newUser("tester", id);
        assertTrue(user.canUserAction(session, "createTask", user.getUserId(session)));
        assertEquals(Collections.singletonList("Administrator"), prstatus.getSubmitterPrstatusNames(root, "1"));
    }

    private static List<String> names(List<PrstatusBean> list) {
        return list.stream().map(PrstatusBean::getName).collect(Collectors.toList());
    }

    @Test
    public void registration() throws Exception {
        Registration registration = port("Registration", Registration.class);
        String id = registration.createRegistration(root, "1", "Open project", "1");
        // The expire value 30 is written here and read back from the public list, which needs no
        // session.
        registration.updateRegistration(root, id, "Open project", "1", 0, 30, null, false);
        RegistrationBean bean = registration.getPublicRegistrationList().stream().filter(r -> r.getId().equals(id)).findFirst().get();
        assertEquals(30, bean.getExpire());
        // Register takes no session; the assertions below show that the new user was placed under
        // user 1.
        registration.register("newbie", "Newbie", "newbie@example.org", null, null, null, id);
        String newbie = user.findByLogin(root, "newbie").getId();
        assertTrue(user.getChildrenUsers(root, "1").stream().anyMatch(u -> u.getId().equals(newbie)));
    }

    @Test
    public void bookmark() throws Exception {
        Bookmark bookmark = port("Bookmark", Bookmark.class);
        // The bookmark points at task 1, and the list for task 1 is read back with the new one
        // first.
        String id = bookmark.createBookmark(root, "Projects", -1, null, "1", null, "1");
        BookmarkBean bean = bookmark.getBookmarkList(root, "1").get(0);
        assertEquals("1", bean.getTaskId());
        assertTrue(bean.getCreateDate() > 0);
        bookmark.deleteBookmark(root, id);
        // After the delete the list is empty, so the bookmark made here was the only one on task
        // 1.
        assertTrue(bookmark.getBookmarkList(root, "1").isEmpty());
    }

    @Test
    public void template() throws Exception {
        Template template = port("Template", Template.class);
        String id = template.createTemplate(root, "Short", "Task changed", null, "1", "${task.name}", 1);
        // The update passes null for the code, yet the code read back is still ${task.name}, so a
        // null here leaves the stored code as it was.
        template.updateTemplate(root, id, "Shorter", "A task changed", null, null, 1);
        TemplateBean bean = template.getTemplateList(root, "1").stream().filter(t -> t.getId().equals(id)).findFirst().get();
        assertEquals("Shorter", bean.getName());
        assertEquals("A task changed", bean.getDescription());
        assertEquals("${task.name}", bean.getCode());
    }

    @Test
    public void attachment() throws Exception {
        Attachment attachment = port("Attachment", Attachment.class);
        // The bytes include 0 and 255, so the round trip shows binary data comes back unchanged,
        // with a size of 5.
        byte[] bytes = {0, 1, 2, (byte) 255, 'a'};
        ByteInputStream data = new ByteInputStream();
        data.setBytes(bytes);
        attachment.createAttachment(root, "1", null, null, "notes.bin", "Some bytes", data);
        TaskAttachmentBean bean = attachment.getTaskAttachmentList(root, "1").get(0);
        assertEquals("notes.bin", bean.getName());
        assertEquals(Long.valueOf(5), bean.getSize());
        assertArrayEquals(bytes, attachment.getAttachment(root, bean.getId()));
        attachment.deleteAttachment(root, bean.getId());
        // After a delete the attachment can still be looked up by id and is reported as deleted.
        assertTrue(attachment.getAttachmentIsDeleted(root, bean.getId()));
    }

    @Test
    public void mailImport() throws Exception {
        MailImport mailImport = port("MailImport", MailImport.class);
        String id = mailImport.createMailImport(root, "Support", "1", "help", 1, 0, "2", "1", "example.org", true, false);
        mailImport.updateMailImport(root, id, "Support desk", "help", 1, 0, "2", "1", "example.org", true, false);
        MailImportBean bean = mailImport.getMailImportId(root, "1").get(0);
        assertEquals("Support desk", bean.getName());
        // The bean carries the message type object with its name, not just an id.
        assertEquals("Comment", bean.getMstatus().getName());
        assertEquals(id, mailImport.getAllMailImportList(root).get(0).getId());
        mailImport.deleteMailImport(root, id);
        assertTrue(mailImport.getMailImportId(root, "1").isEmpty());
    }

    @Test
    public void workflow() throws Exception {
        Workflow workflow = port("Workflow", Workflow.class);
        assertEquals("Normal", workflow.getPriorityList(root, "1").get(2).getName());
        String id = workflow.createWorkflow(root, "1", "Support");
        // A workflow with only a name is not valid; after two statuses and one transition it is.
        assertFalse(workflow.getWorkflowIsValid(root, id));
        String open = workflow.createStatus(root, "Open", true, false, id, "#00ff00");
        String closed = workflow.createStatus(root, "Closed", false, true, id, null);
        String answer = workflow.createMstatus(root, id, "Answer", "Answers the customer", null);
        // The transition is stored under the message type answer and leads from open to closed, as
        // the finish id read back shows.
        workflow.updateTransition(root, answer, open, closed);
        TransitionBean transition = workflow.getTransitionList(root, answer).get(0);
        assertEquals(closed, transition.getFinishId());
        assertTrue(workflow.getWorkflowIsValid(root, id));
        // Statuses come back in name order, not the order they were made.
        assertEquals(Arrays.asList("Closed", "Open"), workflow.getStatusList(root, id).stream().map(t -> t.getName()).collect(Collectors.toList()));
    }

    @Test
    public void step() throws Exception {
        Step step = port("Step", Step.class);
        assertEquals("2", step.getNextStatus(root, "1", "2").getId());
        assertTrue(step.getAvailableMstatusList(root, "1").stream().anyMatch(m -> m.getId().equals("2")));
    }

    @Test
    public void category() throws Exception {
        Category category = port("Category", Category.class);
        String id = category.createCategory(root, "1", "Feature", "1", true, false);
        // Renames the category; the checks below read the new name and find the handler not
        // required.
        category.editCategory(root, id, "Features", null, null, false, true, "1", null, null, null);
        category.setTemplate(root, id, "Steps to reproduce:");
        assertEquals("Steps to reproduce:", category.getTemplate(root, id));
        category.addRelatedCategory(root, "1", id);
        assertTrue(category.hasSubcategories(root, "1", "1"));
        assertEquals("Project", category.getParentCategoryList(root, id, "1").get(0).getName());
        CategoryBean bean = category.getAvailableCategoryList(root, "1").stream().filter(c -> c.getId().equals(id)).findFirst().get();
        assertEquals("Features", bean.getName());
        assertFalse(bean.isHandlerRequired());
    }

    @Test
    public void task() throws Exception {
        Task task = port("Task", Task.class);
        // The budget is given in seconds: 7200 is read back as 2.0 hours.
        String id = task.createTask(root, "3", "DOCS", "Write the docs", "All of them", 7200, -1, null, "1", "1", null, null, null);
        com.vallalio.soap.service.task.TaskBean bean = task.getTaskList(root, "1", null, false, 0, null).getTasks().stream()
                .filter(t -> t.getId().equals(id)).findFirst().get();
        assertEquals("Write the docs", bean.getName());
        assertEquals(Double.valueOf(2), bean.getBudget());
        assertEquals("1", bean.getHandlerUserId());
        task.updateTaskWithoutUdf(root, id, "DOCS", "Write all the docs", null, 0, -1, null, null, null, null, false);
        assertEquals("Write all the docs", task.findTaskByNumber(root, bean.getNumber()).getName());
        // DOCS is the short name passed at creation, which quick go resolves to the task id.
        assertEquals(id, task.findTaskIdByQuickGo(root, "DOCS"));
        // The chain lists ids from task 1 down to the new task.
        assertEquals(Arrays.asList("1", id), task.getTaskChain(root, null, id).stream().map(t -> t.getId()).collect(Collectors.toList()));
        // The CSV export is checked after the rename, so it shows the task's current name.
        assertTrue(port("Export", Export.class).exportCSV(root, "1", null, ";", "UTF-8").contains("Write all the docs"));
        task.deleteTask(root, id);
        assertTrue(task.getChildrenTasks(root, "1").stream().noneMatch(t -> t.getId().equals(id)));
        // an import keeps the state and resolution it names
        String imported = task.importTask(root, null, "Old bug", null, null, 0, -1, null, "1", null, null, "2", null, 0, 0, 0, "1", "5", null, null);
        assertEquals("5", task.getTaskChain(root, null, imported).get(1).getStatusId());
        assertEquals("1", task.getTaskChain(root, null, imported).get(1).getResolutionId());
    }

    @Test
    public void acl() throws Exception {
        Acl acl = port("Acl", Acl.class);
        String userId = user.createUser(root, "1", "acluser", "Acl User", "1");
        // The ACL gives the new user status 2 on task 1; the update below changes it to status 1,
        // whose name is User.
        String id = acl.createAcl(root, "1", null, userId, "2");
        assertTrue(acl.getTaskAclList(root, "1").stream().anyMatch(a -> a.getId().equals(id) && "2".equals(a.getPrstatusId())));
        acl.updateTaskAcl(root, id, "1", true);
        assertEquals("User", acl.getAllowedPrstatusList(root, "1", userId).get(0).getName());
        assertEquals(id, acl.getUserAclList(root, userId).get(0).getId());
        acl.deleteTaskAcl(root, id);
        // Deleting the ACL removes it from the user's list too.
        assertTrue(acl.getUserAclList(root, userId).isEmpty());
    }

    @Test
    public void filter() throws Exception {
        Filter filter = port("Filter", Filter.class);
        // A new project already has the filter "All tasks", so the list is never empty here.
        assertTrue(filter.getTaskFilterList(root, "1").stream().anyMatch(f -> f.getName().equals("All tasks")));
        String id = filter.createTaskFilter(root, "Open", "Open tasks", false, "1", null, null);
        com.vallalio.soap.service.filter.TaskFvalueBean settings = new com.vallalio.soap.service.filter.TaskFvalueBean();
        // Display is a semicolon-separated list of field names; it is read back as one unchanged
        // string.
        settings.setDisplay("tasknumber;taskname");
        settings.setOnPage("10");
        filter.setTaskFValue(root, id, settings);
        assertEquals("tasknumber;taskname", filter.getTaskFValue(root, id).getDisplay());
        // setCurrentFilter returns the id of the filter now current for task 1.
        assertEquals(id, filter.setCurrentFilter(root, "1", id));
        String subscription = filter.createSubscription(root, null, "1", null, "1", id);
        assertEquals(subscription, filter.getAllSubscriptionList(root, id).get(0).getId());
        filter.unSubscribe(root, subscription);
        filter.setCurrentFilter(root, "1", "1");
        filter.deleteTaskFilter(root, id);
        assertTrue(filter.getTaskFilterList(root, "1").stream().noneMatch(f -> f.getId().equals(id)));
    }

    @Test
    public void udfAndIndex() throws Exception {
        Udf udf = port("Udf", Udf.class);
        String related = port("Task", Task.class).createTask(root, "3", null, "Related work", null, 0, -1, null, "1", null, null, null, null);
        // The field is made with type 7, checked right below; its value is the id of another task.
        String id = udf.createTaskUdf(root, "1", "Related", null, 1, null, null, false, false, 7, null, null, false, false, null);
        assertTrue(udf.getAllAvailableTaskUdfList(root, "1").stream().anyMatch(u -> u.getUdfId().equals(id) && u.getType() == 7));
        udf.setTaskUdfValue(root, id, "1", related);
        // The value set on task 1 comes back when the field is looked up by its caption.
        assertEquals(related, udf.getTaskUDFValue(root, "1", "Related"));
        // With no rule set for status 5, the field's rule list is V then E.
        assertEquals(Arrays.asList("V", "E"), udf.getUDFRuleList(root, "5", id));
        // Task 1 now points to the related task through the field, so the index lists both that
        // field and that task.
        TaskReferenceBean reference = port("Index", Index.class).getReferencedTasksForTask(root, "1").get(0);
        assertEquals(id, reference.getUdf().getUdfId());
        assertEquals(related, reference.getTasks().get(0).getId());
        udf.deleteTaskUdf(root, id);
        // Deleting the field also removes its references from the index.
        assertTrue(port("Index", Index.class).getReferencedTasksForTask(root, "1").isEmpty());
    }

    @Test
    public void find() throws Exception {
        Find find = port("Find", Find.class);
        String id = port("Task", Task.class).createTask(root, "2", "FIND", "A findable bug", null, 0, -1, null, "1", null, null, null, null);
        // Find looks up by id, by quick go short name and by a word of the name, and every lookup
        // returns the same task.
        assertEquals("A findable bug", find.findTaskById(root, id).getName());
        assertEquals(id, find.searchTaskByQuickGo(root, "FIND").getId());
        assertTrue(find.searchTasks(root, "findable").stream().anyMatch(t -> t.getId().equals(id)));
        assertEquals("Bug", find.findCategoryById(root, "2").getName());
        assertEquals("Administrator", find.findUserById(root, "1").getName());
        assertEquals("Normal", find.findPriorityById(root, "3").getName());
    }

    @Test
    public void message() throws Exception {
        Message message = port("Message", Message.class);
        // Time spent is given in seconds: 1800 comes back as 0.5 hours.
        String id = message.createMessage(root, "1", "1", "Looked at it", 1800, null, null, null, null, -1, 0, false);
        com.vallalio.soap.service.message.MessageBean bean = message.getMessageList(root, "1").get(0);
        assertEquals(id, bean.getId());
        assertEquals("Looked at it", bean.getDescription());
        assertEquals(Double.valueOf(0.5), bean.getHrs());
        // The filtered list with the same task and message type still returns the new message.
        assertEquals(id, message.getMessageListFiltered(root, "1", "1").get(0).getId());
        message.deleteMessage(root, id);
        assertTrue(message.getMessageList(root, "1").isEmpty());
    }

    @Test
    public void report() throws Exception {
        Report report = port("Report", Report.class);
        report.createReport(root, "All tasks", "1", false, "1", "1");
        com.vallalio.soap.service.report.ReportBean bean = report.getReportList(root, "1").get(0);
        assertEquals("All tasks", bean.getName());
        // The report is built as CSV with ";" as separator; its size matches the length of its
        // data bytes.
        ReportDataBean data = report.generateReport(root, bean.getId(), "1", false, "csv", ";", false, "UTF-8", null);
        assertEquals(data.getData().length, data.getSize());
        assertTrue(data.getSize() > 0);
        // Constants needs no session; its task field list includes taskname.
        assertTrue(port("Constants", Constants.class).getTaskFieldsList().contains("taskname"));
    }

    /**
     * EmailType has no 005 client: a hand-written envelope.
     */
    @Test
    public void emailType() throws Exception {
        post("EmailType", "createEmailType", "<sessionId>" + root + "</sessionId><prstatusId>1</prstatusId><name>Short mail</name>");
        String list = post("EmailType", "getAvailableEmailTypeList", "<sessionId>" + root + "</sessionId><prstatusId>1</prstatusId>");
        assertTrue(list.contains("<name>Short mail</name>"));
        // DOTALL lets the pattern span the whole reply, and it captures the id element that comes
        // just before the name "Short mail".
        String id = list.replaceAll("(?s).*<id>([^<]*)</id><name>Short mail</name>.*", "$1");
        post("EmailType", "setTemplate", "<sessionId>" + root + "</sessionId><emailTypeId>" + id + "</emailTypeId><fromId>1</fromId><toId>1</toId>"
                + "<contentTypeId>1</contentTypeId><subject>Hi</subject><template>Dear user</template>");
        assertTrue(post("EmailType", "getTemplate", "<sessionId>" + root + "</sessionId><emailTypeId>" + id + "</emailTypeId>").contains("<return>Dear user</return>"));
        // Another user's session tries to read the template, and the answer must be the fault
        // text, not the template.
        String other = TestServer.user("reader").getSessionId();
        assertTrue(post("EmailType", "getTemplate", "<sessionId>" + other + "</sessionId><emailTypeId>" + id + "</emailTypeId>").contains("You may not read this e-mail template."));
    }

    /**
     * @return the answer to a SOAP request of the operation with those child elements
     */
    static String post(String name, String operation, String children) throws Exception {
        // The request goes to the service endpoint itself, not to its WSDL.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url("/services/" + name)).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // The operation element is put in the namespace built the same way as in port, with the
        // children given as raw XML, so callers must escape any text they pass.
        c.getOutputStream().write(("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><ns:" + operation + " xmlns:ns=\"http://"
                + name.toLowerCase() + ".service.soap.vallalio.com/\">" + children + "</ns:" + operation + "></S:Body></S:Envelope>").getBytes(StandardCharsets.UTF_8));
        // Any answer other than 200 is read from the error stream, where SOAP faults come back, so
        // callers can match the fault text in the string.
        return new String((c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void faults() throws Exception {
        try {
            // A wrong password must raise the fault; reaching fail means no fault was raised.
            user.authenticate("root", "wrong");
            fail();
        } catch (Exception_Exception e) {
            assertEquals("Wrong login or password.", e.getFaultInfo().getMessage());
        }
        try {
            // An unknown session id must fault too; its message is not checked.
            user.getUserId("no such session");
            fail();
        } catch (Exception_Exception e) {
            // a bad session fails
        }
        // This user has status 1 and sits under user 1, but the fault below shows it may not
        // create users there.
        String session = newUser("plain", "1");
        try {
            user.createUser(session, "1", "other", "Other", "1");
            fail();
        } catch (Exception_Exception e) {
            assertEquals("You may not create users here.", e.getFaultInfo().getMessage());
        }
    }
}
