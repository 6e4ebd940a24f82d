/*
 * Static helpers that read the app's signing certificate fingerprint and its bundled asset text,
 * and turn any failure into an empty or null result.
 */
package crashkit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Facts about the installed app for crash reports.
 */
public class AppInfoUtil {

    /**
     * SHA-1 of the app's signing certificate as upper-case hex pairs joined by ':' (the usual
     * key fingerprint form), or "" when it can't be read.
     */
    @SuppressWarnings("deprecation")
    public static String getCkeySha1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // A package without signatures yields "". Only the first signature is hashed.
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Colons go only between pairs, so the 20-byte SHA-1 digest gives 20 pairs and 19
                // colons.
                if (hex.length() > 0) {
                    hex.append(':');
                }
                // Masking with 0xFF stops negative bytes from sign-extending, so -1 prints as
                // "FF".
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The text of a file in the app's assets, or null when there is none. */
    public static String readFile(Context context, String name) {
        // try-with-resources closes the asset stream on every path.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // All bytes are decoded at once, so a UTF-8 character split across two 4096-byte reads
            // still comes out whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return null;
        }
    }
}
