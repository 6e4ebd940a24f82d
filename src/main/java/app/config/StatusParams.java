/*
 * Download result whose status code is kept in sync between a field and its "status" entry.
 */
package app.config;

import download.DownloadResult;

public class StatusParams extends DownloadResult {
    public int status = 0;

    public StatusParams() {
        put("status", 0);
    }

    public void setStatus(int code) {
        status = code;
        put("status", code);
    }

}
