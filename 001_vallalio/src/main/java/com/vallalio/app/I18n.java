package com.vallalio.app;

import com.vallalio.app.session.SessionContext;
import com.vallalio.tools.formatter.DateFormatter;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the web application, from the bundle <code>i18n/vallalio</code>.
 */
public class I18n {

    private static final String BUNDLE = "i18n.vallalio";

    /**
     * @return the text of key in the locale (like "en_US"), or the key itself when the bundle
     * lacks it
     */
    public static String getString(String locale, String key) {
        try {
            return ResourceBundle.getBundle(BUNDLE, DateFormatter.toLocale(locale)).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * @return the text of key in the locale of the session (the default locale without one)
     */
    public static String getString(SessionContext sc, String key) {
        return getString(sc == null ? Config.getInstance().getDefaultLocale() : sc.getLocale(), key);
    }

    /**
     * @return the text of key with {0}, {1}, ... filled from args
     */
    public static String getString(String locale, String key, String[] args) {
        return new MessageFormat(getString(locale, key), DateFormatter.toLocale(locale)).format(args);
    }
}
