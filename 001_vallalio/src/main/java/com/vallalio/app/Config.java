package com.vallalio.app;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The server's settings. They are read from <code>vallalio.properties</code> in the server's home:
 * the directory named by the system property <code>vallalio.home</code>, else the working
 * directory. The database settings are the <code>hibernate.*</code> keys of
 * <code>hibernate.properties</code> in the same directory.
 */
public class Config {

    private static Config instance;

    private final File home;
    private final Properties properties = new Properties();

    private Config() {
        home = new File(System.getProperty("vallalio.home", ".")).getAbsoluteFile().toPath().normalize().toFile();
        load(new File(home, "vallalio.properties"), properties);
    }

    private static void load(File file, Properties into) {
        if (!file.isFile())
            return;
        try (InputStream in = new FileInputStream(file)) {
            into.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Can't read " + file, e);
        }
    }

    public static synchronized Config getInstance() {
        if (instance == null)
            instance = new Config();
        return instance;
    }

    /**
     * Reads the settings anew (the home may have changed).
     */
    public static synchronized void reload() {
        instance = null;
    }

    /**
     * @return the setting, or null when it is not set
     */
    public static String getProperty(String key) {
        String value = getInstance().properties.getProperty(key);
        return value == null ? null : value.trim();
    }

    private static String get(String key, String def) {
        String value = getProperty(key);
        return value == null || value.length() == 0 ? def : value;
    }

    /**
     * @return the items of a comma-separated setting
     */
    private static List<String> list(String key) {
        List<String> items = new ArrayList<String>();
        for (String item : get(key, "").split(","))
            if (item.trim().length() > 0)
                items.add(item.trim());
        return items;
    }

    /**
     * @return the skin folder under the context path
     */
    public static String getSkinPath() {
        return "/html/skins/default";
    }

    /**
     * @return the directory the settings and the data live in
     */
    public File getHome() {
        return home;
    }

    /**
     * @return the database settings; a relative H2 file path is taken under the home
     */
    public Properties getDatabaseProperties() {
        Properties p = new Properties();
        load(new File(home, "hibernate.properties"), p);
        String url = p.getProperty("hibernate.connection.url");
        if (url != null)
            p.setProperty("hibernate.connection.url", resolveUrl(home, url));
        return p;
    }

    /**
     * @return the database URL, a relative H2 file path (jdbc:h2:./...) taken under the home
     */
    public static String resolveUrl(File home, String url) {
        return url != null && url.startsWith("jdbc:h2:./") ? "jdbc:h2:" + new File(home, url.substring(10)).getPath() : url;
    }

    /**
     * @return the encoding of pages and requests
     */
    public String getEncoding() {
        return get("vallalio.encoding", "UTF-8");
    }

    /**
     * @return the locale (like "en_US") of pages shown before login and of new users
     */
    public String getDefaultLocale() {
        return get("vallalio.locale.default", "en_US");
    }

    /**
     * @return the time zone of new users
     */
    public String getDefaultTimezone() {
        return get("vallalio.timezone.default", "America/New_York");
    }

    /**
     * @return true when the session id always travels in the "ts-session" cookie, never in links
     */
    public boolean isHideSessionId() {
        return Boolean.parseBoolean(get("vallalio.session.hide", "false"));
    }

    /**
     * @return true when the login page hides the forgot-password link (for users whose passwords
     * a directory, LDAP, keeps); logins still check the passwords the server keeps
     */
    public boolean isLDAP() {
        return Boolean.parseBoolean(get("vallalio.ldap.login", "false"));
    }

    /**
     * @return true when the server sends e-mail
     */
    public boolean isSendMail() {
        return Boolean.parseBoolean(get("vallalio.mail.send", "false"));
    }

    /**
     * @return the SMTP settings (the <code>mail.smtp.*</code> keys of JavaMail)
     */
    public Properties getMailProperties() {
        Properties p = new Properties();
        p.setProperty("mail.smtp.host", get("vallalio.mail.smtp.host", "localhost"));
        p.setProperty("mail.smtp.port", get("vallalio.mail.smtp.port", "25"));
        return p;
    }

    /**
     * @return the sender address of the server's e-mail
     */
    public String getMailFrom() {
        return get("vallalio.mail.from", "vallalio@localhost");
    }

    /**
     * @return where the Back button of the login pages leads
     */
    public String getLogoutURL() {
        return get("vallalio.logout.url", "/VallaLio");
    }

    /**
     * @return the public address of the web application, like http://host:8888/VallaLio
     */
    public String getSiteURL() {
        return get("vallalio.site.url", "http://localhost:8888/VallaLio");
    }

    /**
     * @return the directory of attachments (one folder per task); a relative path is taken under
     * the home
     */
    public String getUploadDir() {
        File dir = new File(get("vallalio.upload.dir", "upload"));
        return (dir.isAbsolute() ? dir : new File(home, dir.getPath())).getPath();
    }

    /**
     * @return the largest attachment accepted, in bytes
     */
    public long getMaxUploadSize() {
        return Long.parseLong(get("vallalio.upload.max.size", "10485760"));
    }

    /**
     * @return the names of the source repository (Subversion) connections, from the comma-separated
     * setting <code>vallalio.scm.connections</code>; empty when none is set
     */
    public List<String> getSCMConnections() {
        return list("vallalio.scm.connections");
    }

    /**
     * @return the root URL of the connection's repository (http(s)://, svn:// or file://)
     */
    public String getSCMRoot(String connectionName) {
        return get("vallalio.scm." + connectionName + ".root", "");
    }

    /**
     * @return the login of the connection's repository, or null
     */
    public String getSCMLogin(String connectionName) {
        return get("vallalio.scm." + connectionName + ".login", null);
    }

    /**
     * @return the password of the connection's repository, or null
     */
    public String getSCMPassword(String connectionName) {
        return get("vallalio.scm." + connectionName + ".password", null);
    }

    /**
     * @return the class names of the category schedulers (com.vallalio.external.ICategoryScheduler),
     * from the comma-separated setting <code>vallalio.category.schedulers</code>
     */
    public List<String> getCategorySchedulers() {
        return list("vallalio.category.schedulers");
    }
}
