/*
 * Holds the task actions allowed for the current user and task as a map from action name to
 * Boolean, loaded by refreshActions and read by canAction; refreshActions must run before any
 * canAction call.
 */
package gran.plugin.general;

import java.util.Map;

public class PermissionManager {
    private static PermissionManager instance = new PermissionManager();
    private GeneralPlugin generalPlugin;
    public final String allowedByACL = "allowedByACL";
    private Map actions;

    private PermissionManager() {
        generalPlugin = GeneralPlugin.getInstance();
    }

    public synchronized static PermissionManager getInstance() {
        return instance;
    }

    public boolean canAction(String action) {
        return ((Boolean) actions.get(action)).booleanValue();
    }

    public void refreshActions() throws Exception {
        actions = generalPlugin.getDevPack().getUserService().getTaskActions(generalPlugin.getSession(),generalPlugin.getTaskId());
    }

}
