package com.vallalio.kernel.manager;

import com.vallalio.app.Config;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.model.Acl;
import com.vallalio.model.Category;
import com.vallalio.model.Catrelation;
import com.vallalio.model.Catrule;
import com.vallalio.model.Emailtype;
import com.vallalio.model.Filter;
import com.vallalio.model.Fvalue;
import com.vallalio.model.Mprstatus;
import com.vallalio.model.Mstatus;
import com.vallalio.model.Priority;
import com.vallalio.model.Prstatus;
import com.vallalio.model.Resolution;
import com.vallalio.model.Role;
import com.vallalio.model.Status;
import com.vallalio.model.Task;
import com.vallalio.model.Transition;
import com.vallalio.model.User;
import com.vallalio.model.Workflow;
import com.vallalio.securedkernel.SecuredUserAdapterManager;

import java.sql.Timestamp;

import org.hibernate.Session;

/**
 * The rows a new database starts with: the administrator root/root, the root task "projects",
 * the default workflow with its states, message types, priorities and resolution, the categories
 * project, bug and task, the user statuses, the default task filter and e-mail template. The ids are those the
 * test-data generator (Massive) refers to.
 */
public class Seed {

    /** The user statuses: id, name. Status 5 (administrator) may do every action. */
    private static final String[][] PRSTATUSES = {{"1", "User"}, {"2", "Manager"}, {"5", "Administrator"},
            {"40289689fc796a4f00fc796dceee0205", "Developer"}, {"40289689fc796a4f00fc796e0205023b", "Customer"}};

    /**
     * Seeds the database when it has no user.
     */
    public static void seedIfEmpty() throws GranException {
        DatabaseManager.write(s -> {
            if (s.createQuery("select count(*) from User", Long.class).uniqueResult() == 0)
                seed(s);
            return null;
        });
    }

    private static void seed(Session s) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        for (String[] p : PRSTATUSES) {
            Prstatus prstatus = new Prstatus();
            prstatus.setId(p[0]);
            prstatus.setName(p[1]);
            prstatus.setUser("1");
            s.save(prstatus);
            for (String action : Action.getAll())
                if (p[0].equals("5") || action.startsWith("view") || action.equals(Action.createMessage) || action.equals(Action.createTask))
                    role(s, p[0], action);
        }
        User root = new User();
        root.setId("1");
        root.setLogin("root");
        root.setName("Administrator");
        root.setEmail("root@localhost.localdomain");
        root.setActive(1);
        root.setPrstatus("5");
        root.setLocale(Config.getInstance().getDefaultLocale());
        root.setTimezone(Config.getInstance().getDefaultTimezone());
        root.setDefaultProject("1");
        root.setShowTreeMode(1);
        root.setPassword(SecuredUserAdapterManager.hashPassword("root"));
        s.save(root);

        Workflow workflow = new Workflow();
        workflow.setId("1");
        workflow.setName("Default workflow");
        workflow.setTask("1");
        s.save(workflow);
        String[] categories = {"Project", "Bug", "Task"};
        for (int i = 0; i < categories.length; i++) {
            Category c = new Category();
            c.setId(String.valueOf(i + 1));
            c.setName(categories[i]);
            c.setTask("1");
            c.setWorkflow("1");
            s.save(c);
        }
        String[] states = {"New", "Open", "In progress", "Resolved", "Closed"};
        for (int i = 0; i < states.length; i++) {
            Status st = new Status();
            st.setId(String.valueOf(i + 1));
            st.setName(states[i]);
            st.setWorkflow("1");
            st.setStart(i == 0 ? 1 : 0);
            st.setFinish(i == states.length - 1 ? 1 : 0);
            s.save(st);
        }
        String[] types = {"Comment", "Assign", "Start work", "Resolve", "Close", "Reopen"};
        for (int i = 0; i < types.length; i++) {
            Mstatus m = new Mstatus();
            m.setId(String.valueOf(i + 1));
            m.setName(types[i]);
            m.setWorkflow("1");
            m.setIsdefault(i == 0 ? 1 : 0);
            s.save(m);
        }
        // message type, from state, to state
        String[][] transitions = {{"2", "1", "2"}, {"3", "2", "3"}, {"4", "2", "4"}, {"4", "3", "4"}, {"5", "4", "5"}, {"6", "4", "2"}, {"6", "5", "2"}};
        for (String[] t : transitions) {
            Transition tr = new Transition();
            tr.setId(DatabaseManager.newId());
            tr.setMstatus(t[0]);
            tr.setStart(t[1]);
            tr.setFinish(t[2]);
            s.save(tr);
        }
        String[] priorities = {"Lowest", "Low", "Normal", "High", "Highest", "Critical"};
        for (int i = 0; i < priorities.length; i++) {
            Priority p = new Priority();
            p.setId(String.valueOf(i + 1));
            p.setName(priorities[i]);
            p.setWorkflow("1");
            p.setOrder(i + 1);
            p.setIsdefault(i == 2 ? 1 : 0);
            s.save(p);
        }
        Resolution resolution = new Resolution();
        resolution.setId("1");
        resolution.setName("Fixed");
        resolution.setMstatus("4");
        resolution.setIsdefault(1);
        s.save(resolution);

        Task task = new Task();
        task.setId("1");
        task.setNumber("1");
        task.setName("projects");
        task.setCategory("1");
        task.setStatus("1");
        task.setPriority("3");
        task.setSubmitter("1");
        task.setSubmitdate(now);
        task.setUpdatedate(now);
        s.save(task);
        Acl acl = new Acl();
        acl.setId("1");
        acl.setTask("1");
        acl.setUser("1");
        acl.setPrstatus("5");
        acl.setOwner("1");
        acl.setOverride(0);
        s.save(acl);
        // Category relations: tasks of every category may go below tasks of every category.
        // Category rules: the administrator may create, edit, handle and delete tasks of every
        // category; the other statuses may create them.
        for (int i = 0; i < categories.length; i++) {
            for (int j = 0; j < categories.length; j++) {
                Catrelation relation = new Catrelation();
                relation.setId(DatabaseManager.newId());
                relation.setParent(String.valueOf(i + 1));
                relation.setChild(String.valueOf(j + 1));
                s.save(relation);
            }
        }
        for (String[] p : PRSTATUSES) {
            for (int i = 0; i < categories.length; i++) {
                Catrule rule = new Catrule();
                rule.setId(DatabaseManager.newId());
                rule.setPrstatus(p[0]);
                rule.setCategory(String.valueOf(i + 1));
                rule.setCreateType("C");
                if (p[0].equals("5")) {
                    rule.setModifyType("E");
                    rule.setHandlerType("H");
                    rule.setDeleteType("D");
                }
                s.save(rule);
            }
        }
        // Message type rights: every status may view and post messages of every type, and be
        // made handler by them.
        for (String[] p : PRSTATUSES) {
            for (int i = 0; i < types.length; i++) {
                for (String right : new String[]{"V", "A", "B"}) {
                    Mprstatus mprstatus = new Mprstatus();
                    mprstatus.setId(DatabaseManager.newId());
                    mprstatus.setMstatus(String.valueOf(i + 1));
                    mprstatus.setPrstatus(p[0]);
                    mprstatus.setType(right);
                    s.save(mprstatus);
                }
            }
        }
        Filter filter = new Filter();
        filter.setId("1");
        filter.setName("All tasks");
        filter.setTask("1");
        filter.setOwner("1");
        filter.setType("1");
        filter.setPriv(0);
        s.save(filter);

        // users: the public user filter "All users" (type "4"), all the users below, by name
        Filter users = new Filter();
        users.setId("4");
        users.setName("All users");
        users.setOwner("1");
        users.setType("4");
        users.setPriv(0);
        s.save(users);
        fvalues(s, "4", new String[][]{{"deepsearch", "1"}, {"sortorder", "name"}, {"onpage", "20"}});
        // e-mail templates: the default one ("1"), which the users who chose none have; its subject
        // and text are those notifications and subscriptions are written with
        Emailtype emailtype = new Emailtype();
        emailtype.setId("1");
        emailtype.setName("Default");
        emailtype.setUser("1");
        emailtype.setContentType("1");
        emailtype.setFrom("1");
        emailtype.setReply("1");
        emailtype.setSubject(NotificationManager.DEFAULT_SUBJECT);
        emailtype.setTemplate(NotificationManager.DEFAULT_TEMPLATE);
        s.save(emailtype);
        seedFilters(s);
    }

    /**
     * Filters: the columns, page size and order of "All tasks".
     */
    private static void seedFilters(Session s) {
        fvalues(s, "1", new String[][]{{"use", "tasknumber;taskname;status;priority;handler;updated_date"}, {"onpage", "20"}, {"sortorder", "tasknumber"}});
    }

    /**
     * Saves the settings of the filter: key, value.
     */
    private static void fvalues(Session s, String filterId, String[][] values) {
        for (String[] v : values) {
            Fvalue fvalue = new Fvalue();
            fvalue.setId(DatabaseManager.newId());
            fvalue.setFilter(filterId);
            fvalue.setKey(v[0]);
            fvalue.setValue(v[1]);
            s.save(fvalue);
        }
    }

    private static void role(Session s, String prstatus, String action) {
        Role role = new Role();
        role.setId(DatabaseManager.newId());
        role.setPrstatus(prstatus);
        role.setAction(action);
        s.save(role);
    }
}
