/*
 * Reads a whole file into a String with the platform default charset, using a buffer sized to the
 * file length, and returns an empty string when the file does not exist; read errors are printed
 * and whatever result was already set is returned.
 */
package app.cache.file;

import java.io.File;
import java.io.FileInputStream;

public class FileTextReader {
    public static String readFile(String path) {
        File file = new File(path);
        String result = "";
        try {
            if (!file.exists()) return "";
            FileInputStream inputStream = new FileInputStream(file);
            int len = (int) file.length();
            byte[] buffer = new byte[len];
            inputStream.read(buffer, 0, len);
            result = new String(buffer);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
