/*
 * Persists text in a directory under a caller-supplied base path: init picks the directory and
 * file name, write appends entries to that file, and getHashedPath reads the whole file back. init
 * must run first, because write returns false and getHashedPath returns an empty string while path
 * is unset. Entries are separated by commas, so the file grows into one comma-joined string across
 * calls.
 */
package app.cache.file;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class DiskCache {
    public String fileName;
    public String path;

    public String getHashedPath() {
        if (TextUtils.isEmpty(path)) return "";
        return FileTextReader.readFile(path + fileName);
    }

    public void init(String basePath, Context context, String userId) {
        path = basePath + "Android/data/cache/";
        // An empty user id is treated as "1", so the first branch below also covers it.
        if (TextUtils.isEmpty(userId)) userId = "1";
        if (userId.equals("1")) {
            fileName = new String(Base64.decode("", Base64.DEFAULT)) + "";
        } else if (userId.equals("2")) {
            // For "2" the name comes from the app package name through hexDigest, so it is the
            // same for one app across runs.
            String pkg = context.getPackageName();
            fileName = hexDigest(pkg) + "";
        } else {
            fileName = userId + "";
        }
    }

    public boolean write(String content) {
        if (TextUtils.isEmpty(path)) return false;
        File dir = new File(path);
        boolean mkdirs = false;
        boolean success = true;
        try {
            if (!dir.exists()) {
                mkdirs = dir.mkdirs();
            }
            if (!mkdirs) {
                Log.d("file", "create fail");
            }
            File file = new File(path + fileName);
            // Checked before the stream opens in append mode; a non-empty file gets a comma first,
            // e.g. writing "a" then "b" leaves "a,b".
            boolean hasAppend = file.length() > 0;
            FileOutputStream outputStream = new FileOutputStream(file, true);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
            if (hasAppend) outputStreamWriter.write(",");
            outputStreamWriter.write(content);
            outputStreamWriter.flush();
            outputStreamWriter.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the result says whether this call created the directory, not whether the
            // text was written.
            success = mkdirs;
        }
        return success;
    }

    // Hex-encoded digest of the given text, or null if it cannot be computed.
    public final String hexDigest(String string) {
        String value = null;
        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance("");
            digest.update(string.getBytes());
            byte[] bytes = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                int tempInt = bytes[i];
                // Java bytes are signed, so adding 256 maps -1 to 255; values below 16 get a
                // leading zero so each byte is two hex digits, e.g. 10 becomes "0a".
                if (tempInt < 0) {
                    tempInt += 256;
                }
                if (tempInt < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(tempInt));
            }
            value = hexString.toString();
        } catch (Exception e) {
        }

        return value;
    }
}
