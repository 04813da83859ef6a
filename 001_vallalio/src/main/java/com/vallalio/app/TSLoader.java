package com.vallalio.app;

import com.vallalio.app.adapter.MailSender;
import com.vallalio.app.scm.SCMManager;
import com.vallalio.kernel.manager.CategorySchedulerManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.kernel.manager.NotificationManager;
import com.vallalio.kernel.manager.Seed;
import com.vallalio.tools.Logger;

import java.io.File;
import java.time.Clock;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Loads the web application: reads the settings, opens the database and seeds it when it is
 * empty, and starts the jobs that run on a schedule (indexing the source repositories' commits,
 * the category schedulers, the subscriptions of filters) and registers the senders of
 * notifications.
 * The first failure is kept for the login page, which shows it.
 */
public class TSLoader implements ServletContextListener {

    private static Exception initException;

    private static ScheduledExecutorService scheduler;

    public void contextInitialized(ServletContextEvent event) {
        initException = null;
        try {
            Config.reload();
            DatabaseManager.open(Config.getInstance().getDatabaseProperties());
            new File(Config.getInstance().getUploadDir()).mkdirs();
            Seed.seedIfEmpty();
            scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "VallaLio scheduler");
                t.setDaemon(true);
                return t;
            });
            scheduler.scheduleWithFixedDelay(SCMManager::indexAll, 0, 1, TimeUnit.MINUTES);
            new CategorySchedulerManager(Clock.systemDefaultZone()).start(scheduler);
            NotificationManager.start(scheduler);
            NotificationManager.register(new MailSender());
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
    }

    /**
     * @return the failure of the start, or null when it went well
     */
    public static Exception getInitException() {
        return initException;
    }
}
