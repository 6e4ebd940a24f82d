/*
 * Creates an android.media.ImageWriter by calling its static newInstance(Surface, int, int)
 * through reflection, with the method looked up once when the class loads.
 */
package compat;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.core.util.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ImageWriterCompat {

    private static final String TAG = "ImageWriterCompatApi26";

    /**
     * Stays null when the lookup in the static block fails.
     */
    public static Method sNewInstanceMethod;

    static {
        try {
            sNewInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class,
                    int.class, int.class);
        } catch (NoSuchMethodException e) {
            Log.i(TAG, "Unable to initialize via reflection.", e);
        }
    }

    public static ImageWriter createImageWriter(Surface surface, int length, int depth) {
        ReflectiveOperationException exception = null;
        // Below Android O the reflective call is not tried, and the method throws at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // length and depth go in as the two int arguments, and a null result fails
                // checkNotNull.
                return (ImageWriter) Preconditions.checkNotNull(
                        sNewInstanceMethod.invoke(null, surface, length, depth));
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Fall through...
                exception = e;
            }
        }

        // Reached below O or when invoke throws; the caught reflection exception, if any, becomes
        // the cause.
        throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via "
                + "reflection.", exception);
    }
}
