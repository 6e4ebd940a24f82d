/*
 * Wraps one url string and extracts query values from it on demand. The constructor parses
 * nothing, so each getQuery call scans the url again.
 */
package com.app.model.protocol.bean;

import java.net.URLDecoder;

/**
 * Reads the query of an app link such as app://users/dialog?user_id=1&from=chat.
 */
public class ClientUrl {
    private final String url;

    public ClientUrl(String url) {
        this.url = url;
    }

    /**
     * The decoded value of the first name=value pair of the query with this name; null when the
     * url has no such pair. A name without '=' gives "".
     */
    public String getQuery(String name) {
        if (url == null || name == null) return null;
        int start = url.indexOf('?');
        // With no '?' the url has no query at all.
        if (start < 0) return null;
        // Any fragment after '#' is cut off first, so "a?x=1#y" gives the query "x=1".
        int end = url.indexOf('#', start);
        String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
        // Pairs are checked in order and the first match wins, so "x=1&x=2" gives "1".
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(key)) {
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    // Decoding turns "%20" and "+" into spaces. A malformed escape such as "%zz"
                    // throws, and the raw value is returned instead.
                    return URLDecoder.decode(value, "UTF-8");
                } catch (Exception e) {
                    return value;
                }
            }
        }
        return null;
    }
}
