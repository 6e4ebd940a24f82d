/*
 * Thin wrappers over android.util.Base64 with NO_WRAP, so encoded text is one line without line
 * terminators.
 */
package crypto;

import android.util.Base64;

/**
 * Base64 (no line breaks) for the cipher helpers.
 */
public class Base64Util {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
