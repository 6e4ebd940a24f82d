/*
 * Callback that receives a URL together with its download result.
 */
package app.weex;

import download.DownloadResult;

public interface WeexCallback {

    void weexCallback(String url, DownloadResult downloadResult);
}
