/*
 * Stand-in for an IntelliJ project (the openapi jar holds only the Project interface): a named,
 * open project whose only component is its tool window manager.
 */
package gran.plugin.idea.example;

import com.intellij.openapi.components.BaseComponent;
import com.intellij.openapi.components.ComponentConfig;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Condition;
import com.intellij.openapi.util.Key;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.pom.PomModel;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.messages.MessageBus;

import org.picocontainer.PicoContainer;

public class HostProject implements Project {
    private final String name;
    private final ToolWindowManager toolWindowManager;

    public HostProject(String name, ToolWindowManager toolWindowManager) {
        this.name = name;
        this.toolWindowManager = toolWindowManager;
    }

    public <T> T getComponent(Class<T> interfaceClass) {
        // Only the tool window manager is answered and any other interface gives null, where an
        // IntelliJ project looks the component up among all it has registered.
        return interfaceClass == ToolWindowManager.class ? interfaceClass.cast(toolWindowManager) : null;
    }

    public <T> T getComponent(Class<T> interfaceClass, T defaultImplementation) {
        T component = getComponent(interfaceClass);
        return component == null ? defaultImplementation : component;
    }

    public boolean hasComponent(Class interfaceClass) {
        return getComponent(interfaceClass) != null;
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return true;
    }

    public boolean isInitialized() {
        return true;
    }

    // What the plug-in does not use: nothing or no answer.
    public BaseComponent getComponent(String name) { return null; }
    public Class[] getComponentInterfaces() { return new Class[] {ToolWindowManager.class}; }
    public <T> T[] getComponents(Class<T> baseClass) { return null; }
    public PicoContainer getPicoContainer() { return null; }
    public MessageBus getMessageBus() { return null; }
    public ComponentConfig[] getComponentConfigurations() { return new ComponentConfig[0]; }
    public Object getComponent(ComponentConfig componentConfig) { return null; }
    public <T> T[] getExtensions(ExtensionPointName<T> extensionPointName) { return null; }
    public ComponentConfig getConfig(Class componentImplementation) { return null; }
    /**
     * User data is never kept here: putUserData drops the value and getUserData gives null,
     * whereas IntelliJ's user data holder stores the value and returns it.
     */
    public <T> T getUserData(Key<T> key) { return null; }
    public <T> void putUserData(Key<T> key, T value) { }
    public void dispose() { }
    public VirtualFile getProjectFile() { return null; }
    public VirtualFile getWorkspaceFile() { return null; }
    public String getProjectFilePath() { return null; }
    public VirtualFile getBaseDir() { return null; }
    public String getPresentableUrl() { return null; }
    public String getLocationHash() { return name; }
    public String getLocation() { return null; }
    public void save() { }
    public boolean isDisposed() { return false; }
    public Condition getDisposed() { return Condition.FALSE; }
    public boolean isDefault() { return false; }
    public PomModel getModel() { return null; }
    public GlobalSearchScope getAllScope() { return null; }
    public GlobalSearchScope getProjectScope() { return null; }
}
