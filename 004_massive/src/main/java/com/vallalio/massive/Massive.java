/*
 * Generates a synthetic data set of users, tasks, messages and access entries as string maps and
 * renders them through a FreeMarker template into an output file. The constructor loads a
 * properties file and validates the counts and factors. generate() then builds the root user and
 * ACL, calls generateMessages, generateTasks and generateUsers in that order, and adds the root
 * task last. generateMessages must run first because it allocates the abudget array that
 * generateTasks and the root task read. generateUsers appends one ACL entry per user to the shared
 * aclCollection, whose ids come from the static Seed counter.
 */
package com.vallalio.massive;

import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Random;

public class Massive {
    private Integer userAmount;
    private Integer taskAmount;
    /**
     * Divisor that bounds parent task ids and the department task drawn for each user.
     */
    private Integer taskFactor;
    /**
     * Divisor that bounds manager ids in generateUsers and submitter and handler ids in
     * generateMessages.
     */
    private Integer userFactor;
    private Integer messageAmount;
    private Integer messageFactor;
    private String database;
    public static final String pOUTPUT="output";
    private String output;


    public static final String pTASKFACTOR="task_factor";
    public static final String pUSERFACTOR="user_factor";
    /**
     * Filled by generate and generateUsers and never cleared, so a second generate() call on one
     * instance appends a second set of entries.
     */
    private Collection aclCollection = new ArrayList();

    public static final String pMESSAGEFACTOR="message_factor";

    public static final String CATEGORY_TASK="3";
    public static final String CATEGORY_BUG="2";
    public static final String CATEGORY_PROJECT="1";

    public static final String STATUS_OPEN="1";
    public static final String PRSTATUS_ADMINISTRATOR="5";

    public static final String PRSTATUS_MANAGER="1";
    public static final String PRSTATUS_DEVELOPER="2";

    /**
     * Pool that generateUsers draws a user's prstatus from: manager, developer and two fixed
     * string ids; only the root user gets the administrator status.
     */
    public static String[] prstatus = new String[]{PRSTATUS_MANAGER,PRSTATUS_DEVELOPER,"40289689fc796a4f00fc796dceee0205","40289689fc796a4f00fc796e0205023b"};
    /**
     * Indexed by the product formula in generateTasks, so index 0 (bug) is by far the most
     * frequent.
     */
    public static String[]category = new String[]{CATEGORY_BUG,CATEGORY_TASK,CATEGORY_PROJECT};
    public static final String pTEMPLATE="template";





    public static final String TIMEZONE="America/New_York";
    public static final String LOCALE="en_US";


    /**
     * One generator shared by every method.
     */
    public static Random random = new Random(System.currentTimeMillis()+2);


    public Properties properties;
    public static final String pTASKS="tasks";
    public static final String pMESSAGES="messages";
    public static final String pUSERS="users";
    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Sum of message hours per task id, with index 0 unused; it stays null until generateMessages
     * allocates it.
     */
    private int abudget[];

    /**
     * Arguments are positional and abudget comes before budget, so call sites must keep this exact
     * order.
     */
    private HashMap createTask(String id, String name, String submitdate, String description, String abudget, String budget, String deadline, String priority, String category, String status, String resolution, String submitter, String handler, String parent, String longtext, String number) {
        HashMap task = new HashMap();
        task.put("id", id);
        task.put("name", name);
        task.put("submitdate", submitdate);
        task.put("description", description);
        task.put("budget", budget);
        task.put("deadline", deadline);
        task.put("priority", priority);
        task.put("category", category);
        task.put("abudget", abudget);
        task.put("status", status);
        task.put("resolution", resolution);
        task.put("submitter", submitter);
        task.put("handler", handler);
        task.put("parent", parent);
        task.put("longtext", longtext);
        task.put("number", number);
        return task;
    }

    private HashMap createMessage(String id, String description, String submitter, String task, String time, String mstatus, String hrs, String deadline, String budget, String handler, String resolution, String longtext, String priority) {
        HashMap propertyValue = new HashMap();
        propertyValue.put("id", id);
        propertyValue.put("description", description);
        propertyValue.put("submitter", submitter);
        propertyValue.put("task", task);
        propertyValue.put("time", time);
        propertyValue.put("mstatus", mstatus);
        propertyValue.put("hrs", hrs);
        propertyValue.put("deadline", deadline);
        propertyValue.put("budget", budget);
        propertyValue.put("handler", handler);
        propertyValue.put("resolution", resolution);
        propertyValue.put("longtext", longtext);
        propertyValue.put("priority", priority);

        return propertyValue;
    }

    /**
     * Each ACL takes a fresh id from Seed, which starts at 2, so the root ACL made first in
     * generate gets 2 and user ACLs follow as 3, 4 and so on.
     */
    private HashMap createAcl(String task, String user, String owner, String override, String prstatus) {
        HashMap acl = new HashMap();
        acl.put("id", Seed.next());
        acl.put("task", task);
        acl.put("user", user);
        acl.put("owner", owner);
        acl.put("override", override);
        acl.put("prstatus", prstatus);
        return acl;
    }

    private HashMap createUser(String id, String login, String name, String email, String prstatus, String locale, String timezone, String child_allowed, String manager, String dp) {
        HashMap parm = new HashMap();
        parm.put("id", id);
        parm.put("login", login);
        parm.put("name", name);
        parm.put("email", email);
        parm.put("prstatus", prstatus);
        parm.put("locale", locale);
        parm.put("timezone", timezone);
        parm.put("child_allowed", child_allowed);
        parm.put("manager", manager);
        parm.put("dp", dp);
        return parm;
    }

    private HashMap createLongtext(String id, String reference, String order, String value) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        hashMap.put("reference", reference);
        hashMap.put("order", order);
        hashMap.put("value", value);
        return hashMap;
    }

    /**
     * The submit date is the current time; startTime serves only as the base of the optional
     * deadline.
     */
    public HashMap createSubtask(String id, String category, String status, String parent, String submitter, String abudget, String priority) {
        long timeNow = System.currentTimeMillis();
        // random moment within the last year
        long startTime = timeNow - 365L * 24 * 3600 * 1000 + random.nextInt(365 * 24 * 3600) * 1000L;
        Date submitdate = new Date(timeNow);
        String deadline = "";

        // nextInt(5) yields 0..4 and only 4 passes, so about one task in five gets a deadline.
        if (random.nextInt(5) >= 4) {
            // Adds up to half a year (seconds times 500 ms) to startTime, so a deadline falls
            // between a year ago and about half a year ahead.
            long deadlineNum = (startTime + random.nextInt(365 * 24 * 3600) * 500L);
            Date date = new Date(deadlineNum);
            deadline = dateFormat.format(date);
        }
        // Name and description are the same text, budget, resolution and longtext stay empty, the
        // submitter doubles as handler and the id doubles as the task number.
        return createTask(id, "subtask " + id + " of task " + parent, dateFormat.format(submitdate), "subtask " + id + " of task " + parent, abudget, "", deadline, priority, category, status, "", submitter, submitter, parent, "", id);

    }

    /**
     * Builds user "user"+id with no email and child_allowed "0".
     */
    public HashMap createSubuser(String id, String prstatus, String manager, String dp) {
        return createUser(id, "user" + id, "subordinate " + id, "", prstatus, LOCALE, TIMEZONE, "0", manager, dp);
    }

    public Collection generateTasks() {
        Collection tasks = new ArrayList();
        // Starts at 2 because id 1 is the root project task that generate adds afterwards.
        for (int i = 2; i <= taskAmount; i++) {
            String status = ((random.nextInt(5) + 1) + "");
            String priority = ((random.nextInt(6) + 1) + "");
            // Four draws of 0..2 multiplied and divided by 8 give index 2 only for 2*2*2*2=16 (1
            // in 81), index 1 for a product of 8 (three 2s and one 1, 4 in 81), and 0 otherwise.
            String categoryFinal = category[random.nextInt(3) * random.nextInt(3) * random.nextInt(3) * random.nextInt(3) / 8];
            // With taskFactor 10, task 25 draws nextInt(3)+1, so its parent is one of 1..3,
            // keeping parent ids near the low end.
            String parent = (random.nextInt(i / taskFactor + 1) + 1) + "";
            String submitter = (random.nextInt(userAmount) + 1) + "";
            // Needs abudget from generateMessages; tasks that received no message get 0.
            String abudgetFinal = abudget[i] + "";
            tasks.add(createSubtask(i + "", categoryFinal, status, parent, submitter, abudgetFinal, priority));
        }
        return tasks;
    }

    public Collection generateUsers() {
        Collection users = new ArrayList();
        // Starts at 2 because generate adds the root user with id 1.
        for (int i = 2; i <= userAmount; i++) {
            // Department task id, for example 2500/10 gives a value in 1..251.
            String dp = (random.nextInt(taskAmount / taskFactor + 1) + 1) + "";
            // For user 35 with userFactor 10 the manager is drawn from 1..4.
            String manager = (random.nextInt(i / userFactor + 1) + 1) + "";
            String prstat = prstatus[random.nextInt(4)];
            users.add(createSubuser(i + "", prstat, manager, dp));
            // Links the user to its department task, with the manager as owner and the same
            // prstatus.
            aclCollection.add(createAcl(dp, i + "", manager, "0", prstat));
        }
        return users;
    }

    public Collection generateMessages() {
        Collection messages = new ArrayList();
        // Sized taskAmount+1 so task ids index it directly; each call reallocates it and drops
        // earlier totals.
        abudget = new int[taskAmount + 1];
        Arrays.fill(abudget, 0);
        for (int i = 1; i <= messageAmount; i++) {
            // Messages land only on task ids 1..taskAmount/messageFactor; e.g. 2500/10 gives
            // 1..250 (at least task 1), so the other tasks keep an abudget of 0.
            int task = random.nextInt(Math.max(1, taskAmount / messageFactor)) + 1;
            // For 100 users and userFactor 10, submitter and handler ids fall in 1..11.
            String submitter = (random.nextInt(userAmount / userFactor + 1) + 1) + "";
            String handler = (random.nextInt(userAmount / userFactor + 1) + 1) + "";
            String mstatus = (random.nextInt(6) + 1) + "";
            // Hours of 0..9 are added to the task's total, which later becomes that task's
            // abudget.
            int hrs = (random.nextInt(10));
            abudget[task] = abudget[task] + hrs;
            messages.add(createMessage(i + "", "description for message " + i, submitter, task + "", dateFormat.format(new Date()), mstatus, hrs + "", "", "", handler, "1", "", ""));
        }
        return messages;
    }

    /**
     * IOException and NumberFormatException are printed and swallowed, while any other
     * IllegalArgumentException thrown by initProperties propagates to the caller.
     */
    public Massive(String props) {
        try {
            properties = new Properties();
            FileInputStream in = new FileInputStream(props);
            try {
                properties.load(in);
            } finally {
                in.close();
            }
            initProperties();
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
            ioe.printStackTrace();
        } catch (NumberFormatException nfe) {
            System.err.println(nfe.getMessage());
            nfe.printStackTrace();
        }
    }

    /**
     * Each setting falls back to a default and is trimmed before parsing; a factor must be at
     * least 1 and strictly below its amount, so users=50 allows user_factor 1..49.
     */
    private void initProperties() throws NumberFormatException {
        userAmount = new Integer(properties.getProperty(pUSERS, "10").toString().trim());
        if (userAmount < 1) {
            throw new IllegalArgumentException(pUSERS);
        }
        taskAmount = new Integer(properties.getProperty(pTASKS, "2500").trim());
        if (taskAmount < 1) {
            throw new IllegalArgumentException(pTASKS);
        }
        messageAmount = new Integer(properties.getProperty(pMESSAGES, "10000").trim());
        if (messageAmount < 1) {
            throw new IllegalArgumentException(pMESSAGES);
        }
        userFactor = new Integer(properties.getProperty(pUSERFACTOR, "10").trim());
        if (userFactor < 1 || userFactor >= userAmount) {
            throw new IllegalArgumentException(pUSERFACTOR);
        }
        taskFactor = new Integer(properties.getProperty(pTASKFACTOR, "10").trim());
        if (taskFactor < 1 || taskFactor >= taskAmount) {
            throw new IllegalArgumentException(pTASKFACTOR);
        }
        messageFactor = new Integer(properties.getProperty(pMESSAGEFACTOR, "10").trim());
        if (messageFactor < 1 || messageFactor >= messageAmount) {
            throw new IllegalArgumentException(pMESSAGEFACTOR);
        }
        database = properties.getProperty(pTEMPLATE,"database.ftl").trim();
        // The output path is taken without trimming.
        output=properties.getProperty(pOUTPUT,"output.xml");
    }

    public void generate() {
        HashMap root = new HashMap();

        // Root user id 1 has administrator status, department task 1 and no manager.
        HashMap rootUser = createUser("1", "root", "root", "admin@localhost", Massive.PRSTATUS_ADMINISTRATOR, Massive.LOCALE, Massive.TIMEZONE, "", "", "1");
        HashMap rootAcl = createAcl("1", "1", "1", "0", Massive.PRSTATUS_ADMINISTRATOR);

        Collection tasks = new ArrayList();
        Collection users = new ArrayList();
        Collection messages = new ArrayList();
        Template template;
        users.add(rootUser);
        aclCollection.add(rootAcl);
        // Must precede generateTasks, which reads the abudget array allocated here.
        messages.addAll(generateMessages());
        tasks.addAll(generateTasks());
        users.addAll(generateUsers());
        // The root project task is added last so it can carry abudget[1]; it has no parent and an
        // empty number.
        tasks.add(createTask("1", "projects", dateFormat.format(new Date()), "", abudget[1] + "", "", "", "1", CATEGORY_PROJECT, STATUS_OPEN, "", "1", "1", "", "", ""));


        // These four keys are the names the template sees in its data model.
        root.put("acl", aclCollection);
        root.put("users", users);
        root.put("tasks", tasks);
        root.put("messages", messages);

        try {

            System.out.println("(" + database + ")");
            FileReader fileReader = new FileReader(database);
            try {
                File out = new File(output);
                // FileWriter then truncates any existing content, so earlier output is replaced.
                if (!out.exists())
                    out.createNewFile();
                FileWriter fileWriter = new FileWriter(out);
                try {
                    // The template name is only a label; the text is read from the file named by
                    // the template property.
                    template = new Template("any", fileReader);
                    template.process(root, fileWriter);
                    fileWriter.flush();
                } finally {
                    fileWriter.close();
                }
            } finally {
                fileReader.close();
            }
            System.out.println("complete");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (TemplateException e) {
            e.printStackTrace();
        }

    }

    public static void main(String[] args) {
        String props = "default.properties";
        try {
            // An empty args array makes args[0] throw, which is swallowed, so default.properties
            // stays in use.
            if (args != null)
                props = args[0];
        } catch (Exception e) {
        }
        Massive massive = new Massive(props);
        massive.generate();
    }

    /**
     * Static counter shared by all instances; next returns the current value and then increments
     * it, starting from 2.
     */
    private static class Seed {
        static long seed = 2L;
        public static String next() {
            return (seed++) + "";
        }

        public static String current() {
            return seed + "";
        }
    }
}
