/*
 * Extracts the value of the v= part of a video url and returns an empty string when that part is
 * absent or ambiguous.
 */
package com.tellevio.videovap;

import android.text.TextUtils;

public class VapUtils {
    public static String parseMd5(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return "";
        }
        // Example: "a.mp4?v=abc&t=1" splits into "a.mp4?" and "abc&t=1", and the text before the
        // first & gives "abc". Two occurrences of v= give three pieces and an empty result.
        if (videoUrl.contains("v=")) {
            String[] split = videoUrl.split("v=");
            if (split.length == 2) {
                String fileName = split[1];
                String[] split1 = fileName.split("&");
                return split1[0];
            }
        }
        return "";
    }
}
