package com.vallalio.sman;

import com.vallalio.app.Config;
import com.vallalio.sman.events.TSPropertiesStateChangeEvent;
import com.vallalio.sman.events.TSPropertiesStateChangeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The server's settings as the server manager edits them. The security and import groups are keys
 * of vallalio.properties, the database group the hibernate.connection.* keys of
 * hibernate.properties; both files lie in the server's directory (the system property
 * vallalio.home, else the working directory). A change is kept in memory and marks the settings
 * dirty until save writes it into its file, where all other lines stay as they were.
 */
public class TSProperties {

    private static TSProperties instance;

    private final Properties settings = new Properties();
    private final Properties database = new Properties();
    private final Map<String, String> settingsChanged = new LinkedHashMap<String, String>();
    private final Map<String, String> databaseChanged = new LinkedHashMap<String, String>();
    private final List<TSPropertiesStateChangeListener> listeners = new ArrayList<TSPropertiesStateChangeListener>();
    private boolean dirty;

    public static synchronized TSProperties getInstance() {
        if (instance == null) {
            instance = new TSProperties();
            instance.load();
        }
        return instance;
    }

    /**
     * @return the directory that holds the server's settings files
     */
    public static File getHome() {
        return new File(System.getProperty("vallalio.home", "."));
    }

    /**
     * Reads both files again, dropping unsaved changes. A missing file reads as empty.
     */
    public void load() {
        read(new File(getHome(), "vallalio.properties"), settings);
        read(new File(getHome(), "hibernate.properties"), database);
        settingsChanged.clear();
        databaseChanged.clear();
        setDirty(false);
    }

    /**
     * Writes the changed keys into their files.
     */
    public void save() throws IOException {
        write(new File(getHome(), "vallalio.properties"), settingsChanged);
        write(new File(getHome(), "hibernate.properties"), databaseChanged);
        setDirty(false);
    }

    public String getSecurityProperty(String key) {
        return settings.getProperty(key);
    }

    public void setSecurityProperty(String key, String value) {
        set(settings, settingsChanged, key, value);
    }

    public String getImportProperty(String key) {
        return settings.getProperty(key);
    }

    public void setImportProperty(String key, String value) {
        set(settings, settingsChanged, key, value);
    }

    /**
     * A relative H2 path (jdbc:h2:./...) is given under the server's directory, as the server takes
     * it.
     */
    public String getDatabaseProperty(String key) {
        return Config.resolveUrl(getHome(), database.getProperty(key));
    }

    public void setDatabaseProperty(String key, String value) {
        set(database, databaseChanged, key, value);
    }

    /**
     * @return true while there are changes that save has not written
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * The listener hears of every change of the dirty state.
     */
    public void addStateChangeListener(TSPropertiesStateChangeListener listener) {
        listeners.add(listener);
    }

    private void set(Properties properties, Map<String, String> changed, String key, String value) {
        if (value == null)
            value = "";
        if (value.equals(properties.getProperty(key)))
            return;
        properties.setProperty(key, value);
        changed.put(key, value);
        setDirty(true);
    }

    private void setDirty(boolean dirty) {
        this.dirty = dirty;
        TSPropertiesStateChangeEvent event = new TSPropertiesStateChangeEvent(this);
        for (TSPropertiesStateChangeListener listener : listeners)
            listener.stateChanged(event);
    }

    private static void read(File file, Properties properties) {
        properties.clear();
        if (!file.exists())
            return;
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            ServerManager.log.printStackTrace(e);
        }
    }

    /**
     * Replaces the lines of the changed keys and appends the keys the file did not have yet.
     */
    private static void write(File file, Map<String, String> changed) throws IOException {
        if (changed.isEmpty())
            return;
        List<String> lines = file.exists()
                ? Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1) : new ArrayList<String>();
        Map<String, String> rest = new LinkedHashMap<String, String>(changed);
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("!"))
                continue;
            String key = line.split("[=:\\s]", 2)[0];
            if (rest.containsKey(key))
                lines.set(i, key + "=" + escape(rest.remove(key)));
        }
        for (Map.Entry<String, String> entry : rest.entrySet())
            lines.add(entry.getKey() + "=" + escape(entry.getValue()));
        Files.write(file.toPath(), lines, StandardCharsets.ISO_8859_1);
        changed.clear();
    }

    private static String escape(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '\\')
                sb.append("\\\\");
            else if (c < 0x20 || c > 0x7e)
                sb.append(String.format("\\u%04x", (int) c));
            else
                sb.append(c);
        }
        return sb.toString();
    }
}
