/*
 * Runs the share on the main thread once the bitmap has arrived. It stores the bitmap on the
 * ShareB as its compressed bitmap and asks the WeChat helper to share it.
 */
package com.module.lantaren;

import android.graphics.Bitmap;

public class LantaRenShareBitmapTask implements Runnable {
    public final /* synthetic */ LantaRenShareBitmapCallback callback;
    public final /* synthetic */ Bitmap bitmap;

    public LantaRenShareBitmapTask(LantaRenShareBitmapCallback shareBitmapCallback, Bitmap bitmap2) {
        this.callback = shareBitmapCallback;
        this.bitmap = bitmap2;
    }

    @Override // java.lang.Runnable
    public void run() {
        Bitmap bitmap2 = this.bitmap;
        // A null bitmap, a null ShareB or a null helper ends the task quietly, so nothing is
        // shared.
        if (bitmap2 != null) {
            if (this.callback.shareB != null) {
                this.callback.shareB.setCompress_bitmap(this.bitmap);
                if (this.callback.loginHelper != null) {
                    // The compress flag is the one given to LantaRenShareBitmapCallback and is
                    // passed on unchanged.
                    this.callback.loginHelper.share(this.callback.shareB, this.callback.shouldCompress);
                }
            }
        }
    }
}
