/*
 * Creates a Clerk status with view and edit rights on tasks and task fields, a clerk user with
 * that status on task 1, and three text fields on task 1 that root fills in first. One field gets
 * no rule, one gets a view-only rule and one gets an empty rule, so each case can be told apart
 * through the Udf service and on the task edit page. All of this is built once in the BeforeClass
 * method and shared; field values start as "root " plus the caption so a value the clerk wrote can
 * be told from root's.
 */
package com.vallalio.soap.service;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.soap.service.acl.Acl;
import com.vallalio.soap.service.message.Message;
import com.vallalio.soap.service.prstatus.Prstatus;
import com.vallalio.soap.service.udf.Udf;
import com.vallalio.soap.service.udf.UdfValueBean;
import com.vallalio.soap.service.user.User;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules per custom field and user status, set through the Udf service: a clerk, whose status may
 * view and change task fields, sees the field whose rule says V but can't change it, and does not
 * see the field whose rule says nothing; a field without a rule follows the status's actions.
 */
public class UdfRuleTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static String root;
    private static String clerk;
    private static String status;
    private static Udf udf;
    private static String open;
    private static String readOnly;
    private static String hidden;

    @BeforeClass
    public static void fields() throws Exception {
        User user = SoapTest.port(server, "User", User.class);
        root = user.authenticate("root", "root");
        Prstatus prstatus = SoapTest.port(server, "Prstatus", Prstatus.class);
        status = prstatus.createPrstatus(root, "1", "Clerk");
        // The status gets view and edit actions for tasks and task fields, so only the field rules
        // can limit the clerk.
        prstatus.setRoles(root, status, Arrays.asList("viewTask", "editTask", "viewTaskUdf", "editTaskUdf"), Collections.emptyList());
        String clerkId = user.createUser(root, "1", "clerk", "Clerk", status);
        user.changePassword(root, clerkId, "pw", "pw");
        // The ACL gives the clerk the Clerk status on task 1, which is the task every check reads.
        SoapTest.port(server, "Acl", Acl.class).createAcl(root, "1", null, clerkId, status);
        clerk = user.authenticate("clerk", "pw");
        udf = SoapTest.port(server, "Udf", Udf.class);
        open = field("Open");
        readOnly = field("ReadOnly");
        hidden = field("Hidden");
        // ReadOnly gets V for viewing and an empty edit rule; Hidden gets an empty view rule and
        // null for edit.
        udf.setTaskUDFRule(root, readOnly, status, "V", "");
        udf.setTaskUDFRule(root, hidden, status, "", null);
    }

    private static String field(String caption) throws Exception {
        // Creates a field of type 0 on task 1 and sets root's value, so the field shows as "root "
        // plus its caption until changed.
        String id = udf.createTaskUdf(root, "1", caption, null, 1, null, null, false, false, 0, null, null, false, false, null);
        udf.setTaskUdfValue(root, id, "1", "root " + caption);
        return id;
    }

    @Test
    public void aFieldIsShownAndChangedOnlyAsItsRuleSays() throws Exception {
        List<String> seen = udf.getUdfValues(clerk, "1").stream().map(UdfValueBean::getUdfId).collect(Collectors.toList());
        assertTrue(seen.contains(open) && seen.contains(readOnly) && !seen.contains(hidden));
        assertTrue(udf.isTaskUdfViewable(clerk, "1", readOnly) && !udf.isTaskUdfEditable(clerk, "1", readOnly));
        assertFalse(udf.isTaskUdfViewable(clerk, "1", hidden));
        // Neither write raises a fault; the reads below show the read-only field kept root's value
        // and the open one took the clerk's.
        udf.setTaskUdfValue(clerk, readOnly, "1", "clerk");
        udf.setTaskUdfValue(clerk, open, "1", "clerk");
        assertEquals("root ReadOnly", udf.getTaskUDFValue(clerk, "1", "ReadOnly"));
        assertEquals("clerk", udf.getTaskUDFValue(clerk, "1", "Open"));
        // A field the clerk may not see reads as null, while root still gets its value.
        assertNull(udf.getTaskUDFValue(clerk, "1", "Hidden"));
        assertEquals("root Hidden", udf.getTaskUDFValue(root, "1", "Hidden"));

        Browser b = server.browser();
        String session = b.login("clerk", "pw");
        String page = b.get("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=" + session + "&ID=1").body();
        // An editable field renders an input named U plus its id; the read-only field has no input
        // but its value appears as text, and the hidden value does not appear at all.
        assertTrue(page.contains("name=\"U" + open + "\""));
        assertFalse(page.contains("name=\"U" + readOnly + "\""));
        assertTrue(page.contains("root ReadOnly"));
        assertFalse(page.contains("root Hidden"));
    }

    @Test
    public void userFieldsAndMessageTypesHaveRulesToo() throws Exception {
        String field = udf.createUserUdf(root, "1", "Badge", null, 1, null, null, false, false, 0, null, null, false, false, null);
        udf.setUserUdfValue(root, field, "1", "A-1");
        // Empty view and edit rules for status 5 on this user field make the value read as null
        // even through root's session.
        udf.setUserUDFRule(root, field, "5", "", "");
        assertNull(udf.getUserUDFValue(root, "1", "Badge"));

        String note = field("Note");
        field("Memo");
        // Note gets a view-only rule for message type 1 while Memo gets none, so the import below
        // may set only Memo.
        udf.setMstatusUDFRule(root, note, "1", "V", "");
        // The import passes values for both fields by caption, in the same order as the captions.
        SoapTest.port(server, "Message", Message.class).importMessage(root, "1", "1", "Imported", 0, null, null, null, null, -1, 0, null, 0,
                Arrays.asList("Note", "Memo"), Arrays.asList("imported", "imported"));
        // Note keeps root's value and Memo takes the imported one, so the message type's rule
        // blocks the write to Note.
        assertEquals("root Note", udf.getTaskUDFValue(root, "1", "Note"));
        assertEquals("imported", udf.getTaskUDFValue(root, "1", "Memo"));
    }
}
