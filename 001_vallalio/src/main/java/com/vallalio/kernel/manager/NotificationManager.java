package com.vallalio.kernel.manager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.adapter.SenderAdapter;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.model.Emailtype;
import com.vallalio.model.Filter;
import com.vallalio.model.Message;
import com.vallalio.model.Notification;
import com.vallalio.model.Subscription;
import com.vallalio.model.Task;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;

import freemarker.core.Environment;
import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.hibernate.EmptyInterceptor;
import org.hibernate.Transaction;
import org.hibernate.resource.transaction.spi.TransactionStatus;
import org.hibernate.type.Type;

/**
 * Hands the notifications and subscriptions of task filters to the registered senders. When a
 * task changes (or gets a message), every user notified on a filter at a task above it whose
 * filter lets the task through is sent the text of the notification's e-mail template; every
 * few seconds the subscriptions whose next run has come are sent the tasks their filter lets
 * through, and their next run moves on by their interval.
 * <p>The templates are FreeMarker templates; they see "user" (the recipient), "task" (the changed
 * task, or the task of the subscription), "tasks", "filter" (its name), "event"
 * ("notification" or "subscription"), "site" (the server's address) and "subject" (the
 * template's subject, written first).</p>
 */
public class NotificationManager {

    /** The subject of the e-mail template the seed gives. */
    public static final String DEFAULT_SUBJECT = "VallaLio: <#if event == 'notification'>#${task.number!} ${task.name!}<#else>${filter}</#if>";
    /** The text of the e-mail template the seed gives. */
    public static final String DEFAULT_TEMPLATE = "Hello ${user.name!},\n\n"
            + "<#if event == \"notification\">the task #${task.number!} \"${task.name!}\" of the filter \"${filter}\" has changed.\n"
            + "<#else>the tasks of the filter \"${filter}\" below #${task.number!} \"${task.name!}\":\n</#if>\n"
            + "<#list tasks as t>#${t.number!} ${t.name!}  ${site}/jsp/task/overview/TaskOverview.jsp?KEY=${t.number!}\n</#list>";

    /** Seconds between two looks at the subscriptions. */
    private static final int PERIOD = 5;

    private static final Configuration FREEMARKER = new Configuration(Configuration.VERSION_2_3_34);
    private static final List<SenderAdapter> senders = new CopyOnWriteArrayList<SenderAdapter>();
    private static final Logger log = new Logger("NotificationManager");
    private static ExecutorService notifier;
    private static ScheduledFuture<?> job;

    /**
     * Registers the sender when it can work (its init answers true).
     */
    public static void register(SenderAdapter sender) {
        if (sender.init())
            senders.add(sender);
    }

    /**
     * Starts handing out notifications, and looking at the subscriptions every few seconds on the
     * scheduler.
     */
    public static synchronized void start(ScheduledExecutorService scheduler) {
        stop();
        notifier = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "VallaLio notifications");
            t.setDaemon(true);
            return t;
        });
        job = scheduler.scheduleWithFixedDelay(() -> {
            try {
                runSubscriptions(System.currentTimeMillis());
            } catch (Exception e) {
                log.error("subscriptions", e);
            }
        }, PERIOD, PERIOD, TimeUnit.SECONDS);
    }

    /**
     * Stops handing out notifications, and forgets the senders.
     */
    public static synchronized void stop() {
        if (job != null)
            job.cancel(false);
        job = null;
        if (notifier != null)
            notifier.shutdown();
        notifier = null;
        senders.clear();
    }

    /**
     * Hands the notifications of the changed tasks to the senders, in the background.
     */
    static synchronized void taskChanged(final Collection<String> taskIds) {
        if (notifier == null || senders.isEmpty())
            return;
        notifier.submit(() -> {
            for (String taskId : taskIds)
                try {
                    notify(taskId);
                } catch (Exception e) {
                    log.error("notifications of task " + taskId, e);
                }
        });
    }

    private static void notify(final String taskId) throws Exception {
        List<Notification> list = DatabaseManager.read(s -> {
            Task task = s.get(Task.class, taskId);
            List<String> above = task == null || task.getParent() == null ? Collections.<String>emptyList()
                    : TaskRelatedManager.getTaskAndAbove(s, task.getParent());
            return above.isEmpty() ? Collections.<Notification>emptyList()
                    : s.createQuery("from Notification n where n.task in (:tasks)", Notification.class).setParameterList("tasks", above).list();
        });
        for (Notification n : list)
            deliver(n.getUser(), n.getTask(), n.getFilter(), n.getTemplate(), taskId);
    }

    /**
     * Moves the next run of the subscriptions whose next run has come past now, and sends those
     * within their start and stop dates.
     */
    static void runSubscriptions(final long now) throws GranException {
        List<Subscription> due = DatabaseManager.read(s -> s.createQuery("from Subscription x where x.nextrun <= :now", Subscription.class)
                .setParameter("now", new Timestamp(now)).list());
        for (final Subscription x : due) {
            DatabaseManager.write(s -> {
                Subscription row = s.get(Subscription.class, x.getId());
                long step = (row.getInterval() == null || row.getInterval() <= 0 ? 1440 : row.getInterval()) * 60000L;
                long next = row.getNextrun().getTime();
                while (next <= now)
                    next += step;
                row.setNextrun(new Timestamp(next));
                return null;
            });
            if ((x.getStartdate() == null || x.getStartdate().getTime() <= now) && (x.getStopdate() == null || x.getStopdate().getTime() >= now))
                try {
                    deliver(x.getUser(), x.getTask(), x.getFilter(), x.getTemplate(), null);
                } catch (Exception e) {
                    log.error("subscription " + x.getId(), e);
                }
        }
    }

    /**
     * Writes the template for the user, as the user sees the tasks, and hands it to every sender.
     *
     * @param changedTaskId the changed task of a notification: sent only when the filter lets it
     * through; null for a subscription: sent when the filter lets any task through
     */
    private static void deliver(String userId, String rootId, final String filterId, final String templateId, String changedTaskId) throws Exception {
        User user = DatabaseManager.read(s -> s.get(User.class, userId));
        if (user == null || rootId == null)
            return;
        String sessionId = SessionManager.getInstance().create(userId, Null.isNull(user.getLocale()) ? Config.getInstance().getDefaultLocale() : user.getLocale());
        try {
            SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
            if (!sc.taskOnSight(rootId))
                return;
            Filter filter = DatabaseManager.read(s -> s.get(Filter.class, filterId));
            if (filter == null)
                return;
            TaskFValue fv = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(sc, filterId).getFValue();
            SecuredTaskBean root = new SecuredTaskBean(rootId, sc);
            List<SecuredTaskBean> tasks = new TaskFilter(root).getTaskList2(fv, true, false, "", userId);
            if (changedTaskId != null) {
                SecuredTaskBean changed = new SecuredTaskBean(changedTaskId, sc);
                if (!tasks.contains(changed))
                    return;
                tasks = Collections.singletonList(changed);
            } else if (tasks.isEmpty())
                return;
            Emailtype type = templateId == null ? null : DatabaseManager.read(s -> s.get(Emailtype.class, templateId));
            Map<String, Object> model = new HashMap<String, Object>();
            SecuredUserBean recipient = new SecuredUserBean(userId, sc);
            model.put("user", recipient);
            model.put("task", changedTaskId != null ? tasks.get(0) : root);
            model.put("tasks", tasks);
            model.put("filter", Null.stripNullText(filter.getName()));
            model.put("event", changedTaskId != null ? "notification" : "subscription");
            model.put("site", Null.stripNullText(Config.getInstance().getSiteURL()));
            StringWriter subject = new StringWriter();
            run(type == null || Null.isNull(type.getSubject()) ? DEFAULT_SUBJECT : type.getSubject(), model, subject);
            model.put("subject", subject.toString());
            StringWriter text = new StringWriter();
            Environment env = run(type == null || Null.isNull(type.getTemplate()) ? DEFAULT_TEMPLATE : type.getTemplate(), model, text);
            for (SenderAdapter sender : senders)
                sender.send(recipient, (SecuredTaskBean) model.get("task"), env, text.toString(), new HashMap<String, String>());
        } finally {
            SessionManager.getInstance().remove(sessionId);
        }
    }

    /**
     * Runs the template with the model, writing to out.
     *
     * @return the run: its variables hold the model
     */
    private static Environment run(String template, Map<String, Object> model, StringWriter out) throws Exception {
        Environment env = new Template("template", new StringReader(template), FREEMARKER).createProcessingEnvironment(model, out);
        env.process();
        return env;
    }

    /**
     * Notes the tasks a database session's work saves or changes, directly or by a message, and
     * after the commit hands them to taskChanged.
     */
    static class Changes extends EmptyInterceptor {

        private final Set<String> tasks = new LinkedHashSet<String>();

        public boolean onSave(Object entity, Serializable id, Object[] state, String[] names, Type[] types) {
            note(entity);
            return false;
        }

        public boolean onFlushDirty(Object entity, Serializable id, Object[] current, Object[] previous, String[] names, Type[] types) {
            note(entity);
            return false;
        }

        private void note(Object entity) {
            if (entity instanceof Task)
                tasks.add(((Task) entity).getId());
            else if (entity instanceof Message && ((Message) entity).getTask() != null)
                tasks.add(((Message) entity).getTask());
        }

        public void afterTransactionCompletion(Transaction tx) {
            if (tx.getStatus() == TransactionStatus.COMMITTED && !tasks.isEmpty())
                taskChanged(new ArrayList<String>(tasks));
            tasks.clear();
        }
    }
}
