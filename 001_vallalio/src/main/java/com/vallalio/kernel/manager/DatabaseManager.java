package com.vallalio.kernel.manager;

import com.vallalio.exception.GranException;
import com.vallalio.kernel.lock.LockManager;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.persistence.Entity;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

/**
 * The database: one Hibernate session factory over every entity of the package
 * <code>com.vallalio.model</code> (found by scanning it, so a new entity needs no registration).
 * Work runs in a session of its own inside one transaction.
 */
public class DatabaseManager {

    private static final String MODEL = "com.vallalio.model";

    private static SessionFactory factory;

    /**
     * A piece of work on an open session.
     */
    public interface Work<T> {
        T run(Session session) throws GranException;
    }

    /**
     * Opens the database with the given <code>hibernate.*</code> settings and brings its tables up
     * to the mappings. Closes the database opened before, if any.
     */
    public static synchronized void open(Properties settings) throws IOException, ClassNotFoundException {
        close();
        Configuration cfg = new Configuration();
        cfg.setProperty("hibernate.hbm2ddl.auto", "update");
        cfg.addProperties(settings);
        for (Class<?> c : entities())
            cfg.addAnnotatedClass(c);
        factory = cfg.buildSessionFactory();
    }

    /**
     * Closes the database.
     */
    public static synchronized void close() {
        if (factory != null)
            factory.close();
        factory = null;
    }

    private static List<Class<?>> entities() throws IOException, ClassNotFoundException {
        List<String> names = new ArrayList<String>();
        String path = MODEL.replace('.', '/');
        ClassLoader loader = DatabaseManager.class.getClassLoader();
        for (Enumeration<URL> e = loader.getResources(path); e.hasMoreElements();) {
            URL url = e.nextElement();
            if (url.getProtocol().equals("jar")) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> j = jar.entries(); j.hasMoreElements();) {
                        String n = j.nextElement().getName();
                        if (n.startsWith(path + "/") && n.indexOf('/', path.length() + 1) < 0)
                            names.add(n.substring(path.length() + 1));
                    }
                }
            } else {
                String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                for (String n : files == null ? new String[0] : files)
                    names.add(n);
            }
        }
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String n : names) {
            if (n.endsWith(".class") && n.indexOf('$') < 0) {
                Class<?> c = Class.forName(MODEL + "." + n.substring(0, n.length() - 6), false, loader);
                if (c.isAnnotationPresent(Entity.class) && !classes.contains(c))
                    classes.add(c);
            }
        }
        return classes;
    }

    /**
     * Runs work in a transaction (the lock the LockManager reports) and commits it; rolls back when
     * the work fails.
     */
    public static <T> T write(Work<T> work) throws GranException {
        if (factory == null)
            throw new GranException("The database is not open.");
        Session session = factory.withOptions().interceptor(new NotificationManager.Changes()).openSession();
        Transaction tx = session.beginTransaction();
        LockManager.getInstance().lock();
        try {
            T result = work.run(session);
            tx.commit();
            return result;
        } catch (GranException | RuntimeException e) {
            if (tx.isActive())
                tx.rollback();
            throw e;
        } finally {
            session.close();
        }
    }

    /**
     * Runs work that only reads (it runs in a transaction too).
     */
    public static <T> T read(Work<T> work) throws GranException {
        return write(work);
    }

    /**
     * @return a new id for a row: 32 hexadecimal digits
     */
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
