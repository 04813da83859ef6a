package gran.plugin.eclipse;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in class Eclipse starts (the bundle activator). It keeps the account settings: in the
 * preference store, whose defaults are the ITS defaults, and in static fields that the preference
 * page sets on OK.
 */
public class TSPlugin extends AbstractUIPlugin {
    /**
     * Set when the account settings may have changed, so open windows rebuild their content.
     */
    public static boolean invalidateAddIssueWindow = false;
    /**
     * Set when the account changed, so the next server call logs in again.
     */
    public static boolean invalidateSession = false;
    public static String host;
    public static String login;
    public static String password;

    private static TSPlugin plugin;

    public TSPlugin() {
        plugin = this;
    }

    /**
     * @return the running plug-in
     */
    public static TSPlugin getDefault() {
        return plugin;
    }

    /**
     * Sets the store's defaults and reads the stored account into the static fields.
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        IPreferenceStore store = getPreferenceStore();
        store.setDefault(ITS.PRE_HOST, ITS.DEF_HOST);
        store.setDefault(ITS.PRE_LOGIN, ITS.DEF_LOGIN);
        store.setDefault(ITS.PRE_PASSWORD, ITS.DEF_PASSWORD);
        host = store.getString(ITS.PRE_HOST);
        login = store.getString(ITS.PRE_LOGIN);
        password = store.getString(ITS.PRE_PASSWORD);
    }
}
