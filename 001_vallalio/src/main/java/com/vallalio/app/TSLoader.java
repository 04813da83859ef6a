package com.vallalio.app;

import com.vallalio.app.adapter.messages.Messenger;
import com.vallalio.jmx.TSLockMXBeanImpl;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.kernel.manager.Seed;
import com.vallalio.tools.Logger;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Loads the web application: reads the settings, opens the database and seeds it when it is
 * empty, opens the inner messenger's index and registers the lock bean (TSLockMXBeanImpl) in the
 * platform MBean server. The first failure is kept for the login page, which shows it.
 */
public class TSLoader implements ServletContextListener {

    /** The name of the lock bean in the platform MBean server. */
    public static final String LOCK_BEAN = "com.vallalio:type=TSLock";

    private static Exception initException;

    public void contextInitialized(ServletContextEvent event) {
        initException = null;
        try {
            Config.reload();
            DatabaseManager.open(Config.getInstance().getDatabaseProperties());
            Seed.seedIfEmpty();
            Messenger.getInstance().open();
            ManagementFactory.getPlatformMBeanServer().registerMBean(new TSLockMXBeanImpl(), new ObjectName(LOCK_BEAN));
        } catch (Exception e) {
            initException = e;
            new Logger("TSLoader").error("The server could not start", e);
        }
    }

    public void contextDestroyed(ServletContextEvent event) {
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
