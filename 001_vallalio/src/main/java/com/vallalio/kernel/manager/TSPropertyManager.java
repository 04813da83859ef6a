package com.vallalio.kernel.manager;

import com.vallalio.exception.GranException;
import com.vallalio.model.Property;

/**
 * The server's own properties, kept in the database (table gr_property).
 */
public class TSPropertyManager {

    /**
     * @return the property's value, or null when it is not set or the database is not open
     */
    public static String getProperty(final String key) {
        try {
            Property p = DatabaseManager.read(s -> s.get(Property.class, key));
            return p == null ? null : p.getValue();
        } catch (GranException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Sets the property; a null value removes it.
     */
    public static void setProperty(final String key, final String value) throws GranException {
        DatabaseManager.write(s -> {
            Property p = s.get(Property.class, key);
            if (value == null) {
                if (p != null)
                    s.delete(p);
            } else if (p == null) {
                p = new Property();
                p.setId(key);
                p.setValue(value);
                s.save(p);
            } else
                p.setValue(value);
            return null;
        });
    }
}
