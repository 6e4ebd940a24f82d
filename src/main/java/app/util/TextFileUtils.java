/*
 * Loads the whole file into memory and decodes it as UTF-8, joining dir and fileName as parent and
 * child.
 */
package app.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads small text files whole.
 */
public class TextFileUtils {

    /**
     * Returns the file's text, or "" when it can't be read.
     */
    public static String readFileContent(String dir, String fileName) {
        try {
            return new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every exception is caught, so a missing file and a failed decode give the same
            // result.
            return "";
        }
    }
}
