/*
 * Copies every byte of one file into another through an 8 KB buffer and returns how many bytes
 * were written.
 */
package com.bytedance.labcv.core.external_lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils2 {
    public static long copyFile(File in, File out) throws IOException {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // The output is opened first, so out is created or emptied even if opening in then
            // throws.
            fileOutputStream = new FileOutputStream(out);
            fileInputStream = new FileInputStream(in);
            byte[] buffer = new byte[8192];
            long fileSize = 0;
            // read returns -1 only at end of file, so the loop ends there and the total counts
            // every chunk written.
            for (int len = fileInputStream.read(buffer); len >= 0; len = fileInputStream.read(buffer)) {
                fileOutputStream.write(buffer, 0, len);
                fileSize += len;
            }
            return fileSize;
        } finally {
            // The nested finally closes the output even when closing the input throws.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        }
    }
}
