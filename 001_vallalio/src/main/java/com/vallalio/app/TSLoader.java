package com.vallalio.app;

import com.vallalio.app.adapter.MailSender;
import com.vallalio.app.adapter.messages.Messenger;
import com.vallalio.app.adapter.messages.MessengerSender;
import com.vallalio.app.scm.SCMManager;
import com.vallalio.jmx.TSLockMXBeanImpl;
import com.vallalio.kernel.manager.CategorySchedulerManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.kernel.manager.NotificationManager;
import com.vallalio.kernel.manager.Seed;
import com.vallalio.tools.Logger;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.time.Clock;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Loads the web application: reads the settings, opens the database and seeds it when it is
 * empty, opens the inner messenger's index, registers the lock bean (TSLockMXBeanImpl) in the
 * platform MBean server, starts the jobs that run on a schedule (indexing the source
 * repositories' commits, the category schedulers, the subscriptions of filters) and registers the
 * senders of notifications (mail, the inner messenger).
 * The first failure is kept for the login page, which shows it.
 */
public class TSLoader implements ServletContextListener {

    /** The name of the lock bean in the platform MBean server. */
    public static final String LOCK_BEAN = "com.vallalio:type=TSLock";

    private static Exception initException;

    private static ScheduledExecutorService scheduler;

    public void contextInitialized(ServletContextEvent event) {
        initException = null;
        try {
            Config.reload();
            DatabaseManager.open(Config.getInstance().getDatabaseProperties());
            new File(Config.getInstance().getUploadDir()).mkdirs();
            Seed.seedIfEmpty();
            Messenger.getInstance().open();
            ManagementFactory.getPlatformMBeanServer().registerMBean(new TSLockMXBeanImpl(), new ObjectName(LOCK_BEAN));
            scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "VallaLio scheduler");
                t.setDaemon(true);
                return t;
            });
            scheduler.scheduleWithFixedDelay(SCMManager::indexAll, 0, 1, TimeUnit.MINUTES);
            new CategorySchedulerManager(Clock.systemDefaultZone()).start(scheduler);
            NotificationManager.start(scheduler);
            NotificationManager.register(new MailSender());
            NotificationManager.register(new MessengerSender());
        } catch (Exception e) {
            initException = e;
            new Logger("TSLoader").error("The server could not start", e);
        }
    }

    public void contextDestroyed(ServletContextEvent event) {
        if (scheduler != null)
            scheduler.shutdownNow();
        scheduler = null;
        NotificationManager.stop();
        DatabaseManager.close();
        Messenger.getInstance().close();
        try {
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            if (server.isRegistered(new ObjectName(LOCK_BEAN)))
                server.unregisterMBean(new ObjectName(LOCK_BEAN));
        } catch (Exception e) {
            new Logger("TSLoader").error("The lock bean could not be unregistered", e);
        }
    }

    /**
     * @return the failure of the start, or null when it went well
     */
    public static Exception getInitException() {
        return initException;
    }
}
