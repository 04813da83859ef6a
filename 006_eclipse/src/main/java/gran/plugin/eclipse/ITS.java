/*
 * Holds default connection values and the preference-store keys, each key being PREFIX plus a
 * name, for example gran.plugin.eclipseHOST.
 */
package gran.plugin.eclipse;

public interface ITS {
	public static final String PREFIX = "gran.plugin.eclipse";

	public static final String DEF_HOST = "http://localhost:8888/VallaLio";
	public static final String DEF_LOGIN = "root";
	public static final String DEF_PASSWORD = "root";

	public static final String PRE_HOST = PREFIX + "HOST";
	public static final String PRE_LOGIN = PREFIX + "LOGIN";
	public static final String PRE_PASSWORD = PREFIX + "PASSWORD";
}
