/*
 * Static shortcuts that resolve colours, drawables, strings, formatted strings and animations from
 * resource ids. Each call fetches the context again through AppRuntime instead of caching it, so
 * every call depends on that runtime already holding a context.
 */
package albert.ui.module.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import app.config.AppRuntime;

public final class ResourceHelper {

    /**
     * Every method here is static, so callers do not need this instance to use them.
     */
    public static final ResourceHelper INSTANCE = new ResourceHelper();

    public static final Context getContext() {
        Context context = AppRuntime.getInstance().getContext();
        return context;
    }
    public static final Resources getResources() {
        Resources resources = getContext().getResources();
        return resources;
    }

    /**
     * Takes a colour resource id and returns the resolved colour int, not the id.
     */
    public static final int getColor(int i) {
        return ContextCompat.getColor(getContext(), i);
    }
    public static final Drawable getDrawable(int i) {
        return ContextCompat.getDrawable(getContext(), i);
    }
    public static final String getString(int i) {
        String string = getResources().getString(i);
        return string;
    }
    public static final String getFormattedString(int i, Object... objArr) {
        // The varargs become the format arguments; a string "%1$s left" with argument "3" would
        // give "3 left".
        String string = getResources().getString(i, Arrays.copyOf(objArr, objArr.length));
        return string;
    }
    public static final Animation loadAnimation(int i) {
        // Takes an animation resource id and returns a newly loaded Animation.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), i);
        return loadAnimation;
    }
}
