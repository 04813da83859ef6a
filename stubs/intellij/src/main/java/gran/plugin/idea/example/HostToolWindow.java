/*
 * Stand-in for an IntelliJ tool window (the openapi jar holds only the ToolWindow interface): a
 * panel with a title bar (icon and title) above the component it was registered with.
 */
package gran.plugin.idea.example;

import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowAnchor;
import com.intellij.openapi.wm.ToolWindowType;
import com.intellij.ui.content.ContentManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HostToolWindow implements ToolWindow {
    // Docked, the window is never taller than nine tenths of the frame (as in IntelliJ): its
    // content is laid out in the space it gets, not in the height it would like.
    private final JPanel panel = new JPanel(new BorderLayout()) {
        public Dimension getPreferredSize() {
            Dimension size = super.getPreferredSize();
            if (getParent() != null)
                size.height = Math.min(size.height, getParent().getHeight() * 9 / 10);
            return size;
        }
    };
    private final JLabel titleBar = new JLabel();
    private ToolWindowAnchor anchor;
    private ToolWindowType type = ToolWindowType.DOCKED;
    private boolean available = true;
    private boolean autoHide;
    private boolean hideOnEmptyContent;

    public HostToolWindow(String id, JComponent component, ToolWindowAnchor anchor) {
        this.anchor = anchor;
        titleBar.setText(id);
        panel.add(titleBar, BorderLayout.NORTH);
        panel.add(component, BorderLayout.CENTER);
    }

    public JComponent getComponent() {
        return panel;
    }

    public ToolWindowAnchor getAnchor() {
        return anchor;
    }

    public void setAnchor(ToolWindowAnchor anchor, Runnable runnable) {
        this.anchor = anchor;
        run(runnable);
    }

    public ToolWindowType getType() {
        return type;
    }

    public void setType(ToolWindowType type, Runnable runnable) {
        this.type = type;
        run(runnable);
    }

    public Icon getIcon() {
        return titleBar.getIcon();
    }

    public void setIcon(Icon icon) {
        titleBar.setIcon(icon);
    }

    public String getTitle() {
        return titleBar.getText();
    }

    public void setTitle(String title) {
        titleBar.setText(title);
    }

    public boolean isVisible() {
        return panel.isVisible();
    }

    public void show(Runnable runnable) {
        panel.setVisible(true);
        run(runnable);
    }

    public void hide(Runnable runnable) {
        panel.setVisible(false);
        run(runnable);
    }

    public boolean isActive() {
        // Active here just means shown, while in IntelliJ a tool window is active only when it
        // holds the focus, so a visible window need not be active there.
        return isVisible();
    }

    public void activate(Runnable runnable) {
        show(runnable);
    }

    /**
     * autoFocusContents is ignored and nothing takes the focus, so activating only shows the
     * panel.
     */
    public void activate(Runnable runnable, boolean autoFocusContents) {
        show(runnable);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available, Runnable runnable) {
        this.available = available;
        run(runnable);
    }

    public boolean isAutoHide() {
        return autoHide;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public boolean isToHideOnEmptyContent() {
        return hideOnEmptyContent;
    }

    public void setToHideOnEmptyContent(boolean hideOnEmptyContent) {
        this.hideOnEmptyContent = hideOnEmptyContent;
    }

    /**
     * floatingBounds is ignored, and the panel stays docked whatever type is set.
     */
    public void setDefaultState(ToolWindowAnchor anchor, ToolWindowType type, Rectangle floatingBounds) {
        this.anchor = anchor;
        this.type = type;
    }

    public boolean isDisposed() {
        return false;
    }

    // The window holds one component, not a content manager.
    public void installWatcher(ContentManager contentManager) { }
    public ContentManager getContentManager() { return null; }

    private static void run(Runnable runnable) {
        if (runnable != null)
            runnable.run();
    }
}
