/*
 * Two static launch entry points, each taking only a Context and returning nothing.
 */
package app.launch;

import android.content.Context;

public class AppLauncher {

    public static void openPrimary(Context activity) {
    }

    public static void openSecondary(Context activity) {
    }

}
