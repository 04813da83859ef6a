/*
 * Loads icons from classpath resource paths, such as REFRESH_ICON, and keeps them in a cache.
 */
package gran.plugin.idea;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconHelper {
    public static final String REFRESH_ICON = "/refresh.png";

    private static Map cache = new HashMap();

    /**
     * The first call for a path builds the icon and stores it; later calls for that path return
     * the same cached object.
     */
    public static Icon getIcon(String path) {
        if (cache.containsKey(path)) {
            return (Icon)cache.get(path);
        } else {
            URL resource = IconHelper.class.getResource(path);
            ImageIcon ii = new ImageIcon(resource);
            cache.put(path, ii);
            return ii;
        }
    }

}
