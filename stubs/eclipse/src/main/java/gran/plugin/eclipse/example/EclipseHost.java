/*
 * Stand-in for the Eclipse host, which can't run here; the README's example for the Eclipse
 * plug-in. It does Eclipse's part: starts the OSGi framework and the runtime parts the plug-in's
 * preference store rests on, installs the plug-in's bundle and starts its activator TSPlugin, then
 * shows the preference page TSPreferenceLogin in a JFace preference dialog, as Window > Preferences
 * does. The workspace (with the stored preferences) and the configuration go under the folder given
 * as the argument, by default "eclipse-host" in the working directory.
 */
package gran.plugin.eclipse.example;

import gran.plugin.eclipse.TSPlugin;
import gran.plugin.eclipse.TSPreferenceLogin;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class EclipseHost {

    public static void main(String[] args) throws Exception {
        File home = new File(args.length > 0 ? args[0] : "eclipse-host").getAbsoluteFile();
        BundleContext system = EclipseStarter.startup(new String[] {
                "-data", new File(home, "workspace").getPath(),
                "-configuration", new File(home, "configuration").getPath()}, null);
        ClassPathBundles.systemBundle = system.getBundle();
        new org.eclipse.core.internal.runtime.Activator().start(system);
        new org.eclipse.core.internal.preferences.Activator().start(system);
        new org.eclipse.core.internal.runtime.PlatformActivator().start(system);

        // The plug-in's bundle (its manifest names it) is installed; its classes stay on the class
        // path, so the activator is started with a context that answers for that bundle.
        final Bundle bundle = system.installBundle("reference:" + TSPlugin.class.getProtectionDomain().getCodeSource().getLocation());
        BundleContext context = (BundleContext) Proxy.newProxyInstance(EclipseHost.class.getClassLoader(), new Class<?>[] {BundleContext.class},
                (proxy, method, arguments) -> method.getName().equals("getBundle") && arguments == null ? bundle : method.invoke(system, arguments));
        TSPlugin plugin = new TSPlugin();
        plugin.start(context);

        Display display = new Display();
        TSPreferenceLogin page = new TSPreferenceLogin();
        page.init(null);
        page.setTitle("VallaLio");
        PreferenceManager manager = new PreferenceManager();
        manager.addToRoot(new PreferenceNode("gran.plugin.eclipse.TSPreferenceLogin", page));
        PreferenceDialog dialog = new PreferenceDialog(null, manager);
        dialog.setBlockOnOpen(true);
        dialog.open();
        System.out.println("host=" + TSPlugin.host + " login=" + TSPlugin.login + " invalidateSession=" + TSPlugin.invalidateSession);
        display.dispose();
        plugin.stop(context);
        EclipseStarter.shutdown();
    }
}
