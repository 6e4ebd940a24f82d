/*
 * Holds one static Android Context that any code may read or replace.
 */
package app.htmltext;

import android.content.Context;

public class AppContextHolder {
   public static Context context;
}
