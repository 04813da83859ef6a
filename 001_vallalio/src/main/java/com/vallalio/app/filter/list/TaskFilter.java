/*
 * Finds the tasks below a root task that a filter lets through and sorts them, all inside one
 * database read. It walks the tree one level per query and keeps only the tasks the session may
 * see. It then builds a Lookup that loads, once for the whole list, the reference names, user
 * statuses, child and message counts, messages and custom field values, so the per-task checks and
 * the sort read maps and not the database. The static matchers each read one condition string;
 * message filtering reuses them and UserFilter reuses textMatches. Only ids leave the read, and
 * they are wrapped in SecuredTaskBean afterwards.
 */
package com.vallalio.app.filter.list;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Message;
import com.vallalio.model.Priority;
import com.vallalio.model.Prstatus;
import com.vallalio.model.Resolution;
import com.vallalio.model.Status;
import com.vallalio.model.Task;
import com.vallalio.model.Udflist;
import com.vallalio.model.Udfvalue;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

/**
 * The tasks below a task that a task filter lets through, in the filter's order: the filter
 * engine of the task lists, notifications, subscriptions and reports. A condition applies when
 * its field is in use and the condition is not empty (TaskFValue tells how conditions read).
 */
public class TaskFilter {

    /**
     * These groups pick the matcher in accepts and the kind of sort value in sortValue. Each
     * getter in Lookup sends its group's last key to the default branch, so a key added to a group
     * without its own case gets that default's value.
     */
    private static final String[] TEXT_KEYS = {TaskFValue.NAME, TaskFValue.ALIAS, TaskFValue.DESCRIPTION, TaskFValue.FULLPATH};
    private static final String[] LIST_KEYS = {TaskFValue.CATEGORY, TaskFValue.STATUS, TaskFValue.RESOLUTION, TaskFValue.PRIORITY,
            TaskFValue.SUBMITTER, TaskFValue.SUBMITTERSTATUS, TaskFValue.HANDLER, TaskFValue.HANDLERSTATUS};
    private static final String[] DATE_KEYS = {TaskFValue.SUBMITDATE, TaskFValue.UPDATEDATE, TaskFValue.CLOSEDATE, TaskFValue.DEADLINE};
    private static final String[] NUMBER_KEYS = {TaskFValue.TASKNUMBER, TaskFValue.BUDGET, TaskFValue.ABUDGET, TaskFValue.CHILDCOUNT,
            TaskFValue.MESSAGECOUNT};

    /**
     * Its session (getSecure) decides which tasks are visible and gives the date format that
     * conditions are parsed with.
     */
    private final SecuredTaskBean root;

    public TaskFilter(SecuredTaskBean root) {
        this.root = root;
    }

    /**
     * @param filterUDF apply the conditions on custom fields too
     * @param deep all the tasks below, even when the filter takes only those right below
     * @param sortedBy the order (entries separated by ";", "_" before an entry sorts downwards);
     * empty: the filter's own order
     * @param userId the user "CurrentUserID" and "IandSubUsers" in conditions stand for
     * @return the tasks let through that the session may see, sorted
     */
    public List<SecuredTaskBean> getTaskList2(final TaskFValue fv, final boolean filterUDF, boolean deep, String sortedBy, final String userId)
            throws GranException {
        final SessionContext sc = root.getSecure();
        // Any non-null SUBTASK value counts as deep. Without it the loop below adds no parents, so
        // it stops after the direct children.
        final boolean all = deep || fv.get(TaskFValue.SUBTASK) != null;
        // An explicit sortedBy always wins over the order stored in the filter.
        final String order = Null.isNull(sortedBy) ? Null.stripNullText(fv.get(FValue.SORTORDER)) : sortedBy;
        // Lookup and the lazy path lookups need the open session, so filtering and sorting happen
        // inside this read and only ids are returned.
        List<String> ids = DatabaseManager.read(s -> {
            List<Task> rows = new ArrayList<Task>();
            List<String> parents = Collections.singletonList(root.getId());
            // Breadth-first: each pass fetches the children of the previous level's ids. A child
            // is queued as a parent before the visibility check, so visible tasks below a hidden
            // task are still found.
            while (!parents.isEmpty()) {
                List<Task> children = s.createQuery("from Task where parent in (:ids)", Task.class).setParameterList("ids", parents).list();
                parents = new ArrayList<String>();
                for (Task t : children) {
                    if (all)
                        parents.add(t.getId());
                    if (sc.taskOnSight(t.getId()))
                        rows.add(t);
                }
            }
            // Built only after the walk, because its count, message and custom field queries use
            // the ids of the collected rows.
            Lookup lookup = new Lookup(s, rows, sc.getUser().getDateFormatter());
            List<Task> passed = new ArrayList<Task>();
            for (Task t : rows)
                if (lookup.accepts(fv, t, filterUDF, userId))
                    passed.add(t);
            // The comparator ends on name and id, so the order is total and repeatable.
            passed.sort(lookup.comparator(order));
            List<String> result = new ArrayList<String>();
            for (Task t : passed)
                result.add(t.getId());
            return result;
        });
        // The beans are made outside the read and each carries the root's session.
        List<SecuredTaskBean> list = new ArrayList<SecuredTaskBean>();
        for (String id : ids)
            list.add(new SecuredTaskBean(id, sc));
        return list;
    }

    /**
     * @return the messages of the task that pass the filter's message conditions, oldest first
     */
    public List<Message> getMessages(final TaskFValue fv, final String taskId, final String userId) throws GranException {
        // Date conditions on messages are parsed in the format of the root session's user.
        final DateFormatter df = root.getSecure().getUser().getDateFormatter();
        return DatabaseManager.read(s -> {
            List<Message> list = new ArrayList<Message>();
            // The query orders by time, so the kept messages come out oldest first.
            for (Message m : s.createQuery("from Message where task = :task order by time", Message.class).setParameter("task", taskId).list())
                if (acceptsMessage(fv, m, df, userId))
                    list.add(m);
            return list;
        });
    }

    /**
     * Every message condition that applies must hold; a condition that is unused or empty passes.
     * Submitter, handler, type and resolution are compared as ids with the listMatches rules.
     */
    private static boolean acceptsMessage(TaskFValue fv, Message m, DateFormatter df, String userId) throws GranException {
        return (!applies(fv, TaskFValue.MSGSUBMITTER) || listMatches(fv.get(TaskFValue.MSGSUBMITTER), m.getSubmitter(), userId))
                && (!applies(fv, TaskFValue.MSGHANDLER) || listMatches(fv.get(TaskFValue.MSGHANDLER), m.getHandler(), userId))
                && (!applies(fv, TaskFValue.TYPEMSG) || listMatches(fv.get(TaskFValue.TYPEMSG), m.getMstatus(), userId))
                && (!applies(fv, TaskFValue.RESOLUTIONMSG) || listMatches(fv.get(TaskFValue.RESOLUTIONMSG), m.getResolution(), userId))
                && (!applies(fv, TaskFValue.DATEMSG) || dateMatches(fv.get(TaskFValue.DATEMSG), m.getTime(), df))
                && (!applies(fv, TaskFValue.BUDGETMSG) || numberMatches(fv.get(TaskFValue.BUDGETMSG), m.getHrs()))
                && (!applies(fv, TaskFValue.TEXTMSG) || textMatches(fv.get(TaskFValue.TEXTMSG), m.getDescription()));
    }

    /**
     * A key must be marked used and its text must be non-empty after stripNullText; a used key
     * with "" is ignored. This also keeps the charAt(0) in numberMatches away from empty
     * conditions.
     */
    private static boolean applies(FValue fv, String key) {
        return fv.isUsed(key) && Null.stripNullText(fv.get(key)).length() > 0;
    }

    /**
     * @return true when the value contains the text, whatever the case
     */
    static boolean textMatches(String condition, String value) {
        // A null value never matches. Example: the condition "Bug" matches "debug fix" because
        // both sides are lower-cased first.
        return value != null && value.toLowerCase().contains(condition.toLowerCase());
    }

    /**
     * @return true when the value equals the id ("!" before it: does not equal it); "null" stands
     * for no value, "CurrentUserID" for the user, "IandSubUsers" for the user and those the user
     * manages
     */
    static boolean listMatches(String condition, String value, String userId) throws GranException {
        // Example: with "!CurrentUserID" and the value equal to userId, not is true and equal is
        // true, so the result is false. "!null" keeps only rows that have a value.
        boolean not = condition.startsWith("!");
        String id = not ? condition.substring(1) : condition;
        boolean equal;
        if (id.equals("null"))
            equal = value == null;
        else if (id.equals("CurrentUserID"))
            equal = userId != null && userId.equals(value);
        else if (id.equals("IandSubUsers"))
            equal = value != null && userId != null && AccessManager.isSubordinate(userId, value);
        else
            equal = id.equals(value);
        // The "!" inverts the equality test.
        return not != equal;
    }

    /**
     * @return true when the value equals the number ("&lt;" or "&gt;" before it: is less or
     * greater); a condition that is not a number lets everything through
     */
    static boolean numberMatches(String condition, Double value) {
        // The condition must be non-empty; callers ensure this through applies.
        char op = condition.charAt(0);
        double limit;
        try {
            // A comma works as the decimal point. Example: "<1,5" gives limit 1.5, and a value of
            // 1.2 passes. Without a prefix the test is exact double equality.
            limit = Double.parseDouble((op == '<' || op == '>' ? condition.substring(1) : condition).trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            // An unparsable condition is checked before the null value, so it lets through tasks
            // without a value as well.
            return true;
        }
        // A missing value fails every parsable condition, including "<".
        if (value == null)
            return false;
        return op == '<' ? value < limit : op == '>' ? value > limit : value == limit;
    }

    /**
     * @return true when the value lies on or before the date ("&gt;" before it: on or after); a
     * date without a time stands for the whole day; a condition that is not a date lets
     * everything through
     */
    static boolean dateMatches(String condition, Timestamp value, DateFormatter df) {
        boolean after = condition.startsWith(">");
        String text = (after ? condition.substring(1) : condition).trim();
        Timestamp limit;
        try {
            // The text is first parsed as given. If that fails, the whole day is assumed: " 23:59"
            // is added for the upper bound and " 00:00" for the lower bound. So ">D" with no time
            // lets through any value from the start of day D.
            limit = df.parseToTimestamp(text);
        } catch (ParseException e) {
            try {
                limit = df.parseToTimestamp(text + (after ? " 00:00" : " 23:59"));
            } catch (ParseException e2) {
                return true;
            }
        }
        // A null limit from the formatter lets everything through, like a parse failure.
        if (limit == null)
            return true;
        if (value == null)
            return false;
        // Both bounds are inclusive: a value equal to the limit passes either way.
        return after ? !value.before(limit) : !value.after(limit);
    }

    /**
     * What the conditions and the order read besides the tasks themselves, read once for a list.
     */
    private static class Lookup {

        /**
         * Used after construction to read parent tasks outside the collected rows when building
         * paths.
         */
        private final Session s;
        private final DateFormatter df;
        /**
         * One map for every reference table. The prefix keeps ids from different tables apart: "c"
         * category, "s" status, "r" resolution, "p" Prstatus, "u" user, "l" Udflist item.
         */
        private final Map<String, String> names = new HashMap<String, String>();
        /**
         * Priority id to its order number. sortValue uses it so priorities sort by rank rather
         * than by name.
         */
        private final Map<String, Integer> priorityOrder = new HashMap<String, Integer>();
        /**
         * User id to the user's Prstatus id, read by the SUBMITTERSTATUS and HANDLERSTATUS
         * conditions.
         */
        private final Map<String, String> userStatus = new HashMap<String, String>();
        /**
         * Filled only for collected tasks that have children; a missing entry means zero.
         */
        private final Map<String, Long> children = new HashMap<String, Long>();
        /**
         * Message count per task; a missing entry means zero.
         */
        private final Map<String, Long> messages = new HashMap<String, Long>();
        /**
         * Task id to custom field id to the raw stored value.
         */
        private final Map<String, Map<String, String>> udfValues = new HashMap<String, Map<String, String>>();
        /**
         * Each task's messages, oldest first, for the MESSAGEFILTER check.
         */
        private final Map<String, List<Message>> messageRows = new HashMap<String, List<Message>>();
        /**
         * Cache of full paths by task id. It also holds ancestors that are not in the rows.
         */
        private final Map<String, String> paths = new HashMap<String, String>();

        /**
         * The reference tables are read in full whatever the rows are. When the rows are empty
         * there are no ids to query with, so the per-task queries are skipped.
         */
        Lookup(Session s, List<Task> rows, DateFormatter df) {
            this.s = s;
            this.df = df;
            for (Category c : s.createQuery("from Category", Category.class).list())
                names.put("c" + c.getId(), c.getName());
            for (Status st : s.createQuery("from Status", Status.class).list())
                names.put("s" + st.getId(), st.getName());
            for (Resolution r : s.createQuery("from Resolution", Resolution.class).list())
                names.put("r" + r.getId(), r.getName());
            for (Prstatus p : s.createQuery("from Prstatus", Prstatus.class).list())
                names.put("p" + p.getId(), p.getName());
            for (User u : s.createQuery("from User", User.class).list()) {
                names.put("u" + u.getId(), u.getName());
                userStatus.put(u.getId(), u.getPrstatus());
            }
            for (Priority p : s.createQuery("select p from Priority p", Priority.class).list())
                priorityOrder.put(p.getId(), p.getOrder());
            for (Udflist l : s.createQuery("from Udflist", Udflist.class).list())
                names.put("l" + l.getId(), l.getVal());
            if (rows.isEmpty())
                return;
            List<String> ids = new ArrayList<String>();
            for (Task t : rows)
                ids.add(t.getId());
            // Grouping by parent gives one row per task that has children.
            for (Object[] o : s.createQuery("select t.parent, count(*) from Task t where t.parent in (:ids) group by t.parent", Object[].class)
                    .setParameterList("ids", ids).list())
                children.put((String) o[0], (Long) o[1]);
            // Ordered by time, so each list in messageRows is oldest first. merge counts the rows
            // per task.
            for (Message m : s.createQuery("from Message m where m.task in (:ids) order by m.time", Message.class).setParameterList("ids", ids).list()) {
                messages.merge(m.getTask(), 1L, Long::sum);
                messageRows.computeIfAbsent(m.getTask(), k -> new ArrayList<Message>()).add(m);
            }
            // If a task has two rows for the same field, the later row replaces the earlier one.
            for (Udfvalue v : s.createQuery("from Udfvalue v where v.task in (:ids)", Udfvalue.class).setParameterList("ids", ids).list())
                udfValues.computeIfAbsent(v.getTask(), k -> new HashMap<String, String>()).put(v.getUdf(), v.getValue());
        }

        boolean accepts(TaskFValue fv, Task t, boolean filterUDF, String userId) throws GranException {
            // SEARCH is tested with isNotNull, not applies, so it filters even when it is not
            // marked used. It passes when the number, name, alias or description contains it.
            String search = fv.get(TaskFValue.SEARCH);
            if (Null.isNotNull(search) && !textMatches(search, t.getNumber()) && !textMatches(search, t.getName())
                    && !textMatches(search, t.getShortname()) && !textMatches(search, t.getDescription()))
                return false;
            for (String key : TEXT_KEYS)
                if (applies(fv, key) && !textMatches(fv.get(key), text(t, key)))
                    return false;
            for (String key : LIST_KEYS)
                if (applies(fv, key) && !listMatches(fv.get(key), id(t, key), userId))
                    return false;
            for (String key : DATE_KEYS)
                if (applies(fv, key) && !dateMatches(fv.get(key), date(t, key), df))
                    return false;
            for (String key : NUMBER_KEYS)
                if (applies(fv, key) && !numberMatches(fv.get(key), number(t, key)))
                    return false;
            // Only keys listed under USE are tried; the part after the UDF prefix is the custom
            // field id.
            if (filterUDF)
                for (String key : fv.getList(FValue.USE))
                    if (key.startsWith(FValue.UDF) && applies(fv, key) && !udfMatches(fv.get(key), udf(t, key.substring(FValue.UDF.length()))))
                        return false;
            // This is the last check. The task passes only if at least one of its messages passes
            // every message condition, so a task without messages fails.
            if (fv.isUsed(TaskFValue.MESSAGEFILTER)) {
                boolean found = false;
                for (Message m : messageRows.getOrDefault(t.getId(), Collections.<Message>emptyList()))
                    found = found || acceptsMessage(fv, m, df, userId);
                return found;
            }
            return true;
        }

        /**
         * @return true when one of the value's lines is the list item of the condition, or the
         * value contains the condition's text
         */
        private boolean udfMatches(String condition, String value) {
            // A condition naming a known list item is compared with the value's lines, one item id
            // per line. Example: the value "a\nb" with "!b" contains b, so the result is false.
            // Any other condition falls back to containment.
            String item = condition.replaceFirst("^!", "");
            if (!names.containsKey("l" + item))
                return textMatches(condition, value);
            return condition.startsWith("!") != Arrays.asList(Null.stripNullText(value).split("\n")).contains(item);
        }

        /**
         * Null when the task has no value for that field.
         */
        private String udf(Task t, String udfId) {
            return udfValues.getOrDefault(t.getId(), Collections.<String, String>emptyMap()).get(udfId);
        }

        private String text(Task t, String key) {
            switch (key) {
                case TaskFValue.NAME: return t.getName();
                case TaskFValue.ALIAS: return t.getShortname();
                case TaskFValue.DESCRIPTION: return t.getDescription();
                default: return path(t);
            }
        }

        /**
         * @return the names of the tasks from the top down to this one, separated by " / "
         */
        private String path(Task t) {
            // Session.get gives null for an unknown parent id, so a dangling parent ends the path
            // there.
            if (t == null)
                return "";
            String path = paths.get(t.getId());
            if (path == null) {
                // Recurses up through the ancestors and caches each one. Example: "A" over "B"
                // over "C" gives "A / B / C". A top-level task gets no separator.
                String above = t.getParent() == null ? "" : path(s.get(Task.class, t.getParent()));
                paths.put(t.getId(), path = (above.length() > 0 ? above + " / " : "") + Null.stripNullText(t.getName()));
            }
            return path;
        }

        private String id(Task t, String key) {
            switch (key) {
                case TaskFValue.CATEGORY: return t.getCategory();
                case TaskFValue.STATUS: return t.getStatus();
                case TaskFValue.RESOLUTION: return t.getResolution();
                case TaskFValue.PRIORITY: return t.getPriority();
                case TaskFValue.SUBMITTER: return t.getSubmitter();
                case TaskFValue.HANDLER: return t.getHandler();
                case TaskFValue.SUBMITTERSTATUS: return t.getSubmitter() == null ? null : userStatus.get(t.getSubmitter());
                // HANDLERSTATUS: the handler's Prstatus id, or the handler group's id when the
                // task has no handler.
                default: return t.getHandler() != null ? userStatus.get(t.getHandler()) : t.getHandlerGroup();
            }
        }

        private Timestamp date(Task t, String key) {
            switch (key) {
                case TaskFValue.SUBMITDATE: return t.getSubmitdate();
                case TaskFValue.UPDATEDATE: return t.getUpdatedate();
                case TaskFValue.CLOSEDATE: return t.getClosedate();
                default: return t.getDeadline();
            }
        }

        private Double number(Task t, String key) {
            switch (key) {
                case TaskFValue.TASKNUMBER:
                    try {
                        // A non-numeric or null task number becomes null, so numeric conditions on
                        // it fail.
                        return Double.valueOf(t.getNumber());
                    } catch (RuntimeException e) {
                        return null;
                    }
                case TaskFValue.BUDGET: return t.getBudget();
                case TaskFValue.ABUDGET: return t.getAbudget();
                case TaskFValue.CHILDCOUNT: return children.getOrDefault(t.getId(), 0L).doubleValue();
                default: return messages.getOrDefault(t.getId(), 0L).doubleValue();
            }
        }

        /**
         * @return what a field sorts by: a number, a date or a text (a list item by its name, a
         * priority by its order)
         */
        private Comparable<?> sortValue(Task t, String key) {
            if (key.startsWith(FValue.UDF_SORT)) {
                String value = udf(t, key.substring(FValue.UDF_SORT.length()));
                // A value that is one list item id sorts by the item's text. Any other value,
                // including several lines, sorts by its raw text.
                return Null.stripNullText(names.containsKey("l" + value) ? names.get("l" + value) : value).toLowerCase();
            }
            if (Arrays.asList(NUMBER_KEYS).contains(key)) {
                Double d = number(t, key);
                // A missing number sorts first when ascending.
                return d == null ? Double.NEGATIVE_INFINITY : d;
            }
            if (Arrays.asList(DATE_KEYS).contains(key)) {
                Timestamp d = date(t, key);
                // A missing date sorts as the epoch, before any real date.
                return d == null ? 0L : d.getTime();
            }
            // Tested before LIST_KEYS so priority sorts by rank. An unknown or missing priority
            // becomes -1 and sorts first.
            if (key.equals(TaskFValue.PRIORITY))
                return t.getPriority() == null || priorityOrder.get(t.getPriority()) == null ? -1 : priorityOrder.get(t.getPriority());
            if (Arrays.asList(LIST_KEYS).contains(key)) {
                String id = id(t, key);
                // SUBMITTERSTATUS and HANDLERSTATUS fall through to "p" because id returns a
                // Prstatus id for them.
                String prefix = key.equals(TaskFValue.CATEGORY) ? "c" : key.equals(TaskFValue.STATUS) ? "s" : key.equals(TaskFValue.RESOLUTION) ? "r"
                        : key.equals(TaskFValue.SUBMITTER) || key.equals(TaskFValue.HANDLER) ? "u" : "p";
                return Null.stripNullText(names.get(prefix + id)).toLowerCase();
            }
            // For any key not handled above this gives "" for every task, so that entry leaves the
            // order unchanged.
            return Null.stripNullText(Arrays.asList(TEXT_KEYS).contains(key) ? text(t, key) : null).toLowerCase();
        }

        /**
         * @return the order of the entries, then by name and id
         */
        Comparator<Task> comparator(String sortedBy) {
            // Starts from a comparator that calls everything equal, and chains the entries in
            // order. Example: "_K1;K2" sorts by K1 downwards, then ties by K2 upwards. Empty
            // entries from ";;" or an empty order are skipped.
            Comparator<Task> c = (a, b) -> 0;
            for (String entry : sortedBy.split(";")) {
                if (entry.length() == 0)
                    continue;
                final boolean down = entry.startsWith("_");
                final String key = down ? entry.substring(1) : entry;
                @SuppressWarnings({"unchecked", "rawtypes"})
                Comparator<Task> byKey = (a, b) -> ((Comparable) sortValue(a, key)).compareTo(sortValue(b, key));
                c = c.thenComparing(down ? byKey.reversed() : byKey);
            }
            // Ties fall to the lower-cased name, then the id.
            return c.thenComparing(t -> Null.stripNullText(t.getName()).toLowerCase()).thenComparing(Task::getId);
        }
    }
}
