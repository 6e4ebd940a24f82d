/*
 * Static access to Glide's singleton and its request manager for a context; the cast requires
 * Glide to be set up to create AppRequestManager.
 */
package app.gift.presenter;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideHelper {
    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    public static AppRequestManager getAppRequestManager(Context context) {
        return (AppRequestManager) Glide.with(context);
    }
}
