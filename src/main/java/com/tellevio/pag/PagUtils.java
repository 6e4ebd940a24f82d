/*
 * Pulls the value of the "v" query parameter out of a URL, returning "" when none can be found.
 */
package com.tellevio.pag;

import android.text.TextUtils;

public class PagUtils {

    /**
     * 从url中提取md5(参数v), 提取不到时返回空字符串
     */
    public static String parseMd5(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String md5 = null;
        if (url.contains("v=")) {
            // Only one "v=" yields a value: "a.pag?v=abc&x=1" splits to ["a.pag?", "abc&x=1"],
            // giving "abc"; a second "v=", as in "dev=", makes three parts and returns "".
            String[] split = url.split("v=");
            if (split.length == 2) {
                md5 = split[1];
                md5 = md5.split("&")[0];
            }
        }

        if (TextUtils.isEmpty(md5)) {
            md5 = "";
        }

        return md5;
    }
}
