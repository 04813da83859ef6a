/*
 * Part of the stand-in for the Eclipse host (see EclipseHost): outside Eclipse the runtime's
 * classes come from the class path, not from bundles, so this tells OSGi's FrameworkUtil that they
 * belong to the framework's system bundle.
 */
package gran.plugin.eclipse.example;

import java.util.Optional;

import org.osgi.framework.Bundle;
import org.osgi.framework.connect.FrameworkUtilHelper;

public class ClassPathBundles implements FrameworkUtilHelper {
    static Bundle systemBundle;

    public Optional<Bundle> getBundle(Class<?> classFromBundle) {
        return Optional.ofNullable(systemBundle);
    }
}
