/*
 * Stand-in for IntelliJ's tool window manager (the openapi jar holds only the abstract class): it
 * docks each registered tool window into the host frame's content pane on its anchor's side.
 */
package gran.plugin.idea.example;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.ActionCallback;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowAnchor;
import com.intellij.openapi.wm.ToolWindowManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class HostToolWindowManager extends ToolWindowManager {
    private final Container pane;
    private final Map<String, HostToolWindow> windows = new LinkedHashMap<String, HostToolWindow>();

    /**
     * @param pane the frame's content pane, laid out with a BorderLayout
     */
    public HostToolWindowManager(Container pane) {
        this.pane = pane;
    }

    public ToolWindow registerToolWindow(String id, JComponent component, ToolWindowAnchor anchor) {
        if (windows.containsKey(id))
            throw new IllegalArgumentException("window with id=\"" + id + "\" is already registered");
        HostToolWindow window = new HostToolWindow(id, component, anchor);
        windows.put(id, window);
        pane.add(window.getComponent(), side(anchor));
        pane.validate();
        return window;
    }

    public ToolWindow registerToolWindow(String id, JComponent component, ToolWindowAnchor anchor, Disposable parentDisposable) {
        // parentDisposable is ignored, so disposing it leaves the window registered, where
        // IntelliJ unregisters the window at that point.
        return registerToolWindow(id, component, anchor);
    }

    public ToolWindow registerToolWindow(String id, boolean canCloseContent, ToolWindowAnchor anchor) {
        // canCloseContent is ignored, and the window gets an empty panel rather than a content
        // manager.
        return registerToolWindow(id, new JPanel(), anchor);
    }

    public ToolWindow registerToolWindow(String id, boolean canCloseContent, ToolWindowAnchor anchor, Disposable parentDisposable) {
        return registerToolWindow(id, canCloseContent, anchor);
    }

    public void unregisterToolWindow(String id) {
        HostToolWindow window = windows.remove(id);
        if (window == null)
            throw new IllegalArgumentException("window with id=\"" + id + "\" is not registered");
        pane.remove(window.getComponent());
        pane.validate();
    }

    public String[] getToolWindowIds() {
        return windows.keySet().toArray(new String[0]);
    }

    public ToolWindow getToolWindow(String id) {
        return windows.get(id);
    }

    public void invokeLater(Runnable runnable) {
        SwingUtilities.invokeLater(runnable);
    }

    public ActionCallback requestFocus(Component component, boolean forced) {
        component.requestFocus();
        return new ActionCallback();
    }

    // No editors here.
    public void activateEditorComponent() { }
    public boolean isEditorComponentActive() { return false; }
    /**
     * This gives null even while a registered window is shown, since no window here ever counts as
     * active.
     */
    public String getActiveToolWindowId() { return null; }
    public ActionCallback requestFocus(ActionCallback.Runnable command, boolean forced) { return command.run(); }

    private static String side(ToolWindowAnchor anchor) {
        if (anchor == ToolWindowAnchor.TOP) return BorderLayout.NORTH;
        if (anchor == ToolWindowAnchor.LEFT) return BorderLayout.WEST;
        if (anchor == ToolWindowAnchor.RIGHT) return BorderLayout.EAST;
        return BorderLayout.SOUTH;
    }
}
