package com.vallalio.sman;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The server manager's texts, from the bundle i18n/sman.properties.
 */
public class I18n {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("i18n.sman");

    /**
     * Returns the text of the key, or the key itself when the bundle lacks it.
     */
    public static String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
