/*
 * Static helpers that ignore their SystemApi argument and have no effect on it.
 */
package app.api;

public final class ServiceDefaults {
	public static void setDefault(SystemApi api, boolean value) {
	}

	public static String emptyString(SystemApi api) {
		return "";
	}

}
