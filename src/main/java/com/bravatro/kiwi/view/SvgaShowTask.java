/*
 * Runs on the main thread. It binds the banner for the stored sender and event, then loads the
 * downloaded string as the background SVGA, and a successful load starts the entrance animation.
 */
package com.bravatro.kiwi.view;

public class SvgaShowTask implements Runnable {
    public final SvgaLoadCallback loadCallback;
    public final String url;

    public SvgaShowTask(SvgaLoadCallback loadCallback, String url) {
        this.loadCallback = loadCallback;
        this.url = url;
    }

    @Override
    public void run() {
        loadCallback.view.showMember(loadCallback.user, loadCallback.group);
        if(loadCallback.view.comingBgSvga != null) {
            loadCallback.view.playSvgaUrl(loadCallback.view.comingBgSvga, url, loadCallback.user, loadCallback.group);
        }
    }
}
