/*
 * Builds a cache file name from a URL: FileNameUtils.fromUrl supplies the base name, and a short
 * extension taken from the URL is appended after a dot when one is found.
 */
package app.file;

import android.text.TextUtils;

import cache.FileNameUtils;

public class UrlFileNameGenerator implements FileNameGenerator {

    @Override
    public String getFileName(String url) {
        String extension = getExtension(url);
        String name = FileNameUtils.fromUrl(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        int dotPos = url.lastIndexOf('.');
        int slashPos = url.lastIndexOf('/');
        String ext = "";
        // Keeps an extension only when the last dot comes after the last slash and at most four
        // characters follow it; "x/a.jpeg" gives "jpeg", while "x.y/a" gives none.
        if (dotPos != -1 && dotPos > slashPos && dotPos + 2 + 4 > url.length())
            ext = url.substring(dotPos + 1, url.length());
        return ext;
    }
}
