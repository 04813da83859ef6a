package com.vallalio.app;

import com.vallalio.app.adapter.MailSender;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.kernel.manager.NotificationManager;
import com.vallalio.kernel.manager.Seed;
import com.vallalio.tools.Logger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Loads the web application: reads the settings, opens the database and seeds it when it is
 * empty. The first failure is kept for the login page, which shows it.
 */
public class TSLoader implements ServletContextListener {

    private static Exception initException;

    public void contextInitialized(ServletContextEvent event) {
        initException = null;
        try {
            Config.reload();
            DatabaseManager.open(Config.getInstance().getDatabaseProperties());
            Seed.seedIfEmpty();
            NotificationManager.start();
            NotificationManager.register(new MailSender());
        } catch (Exception e) {
            initException = e;
            new Logger("TSLoader").error("The server could not start", e);
        }
    }

    public void contextDestroyed(ServletContextEvent event) {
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
