/*
 * Receives the bitmap of a share request and passes it, with the ShareB, the WeChat helper and the
 * compress flag, to LantaRenShareBitmapTask on the main executor. The task then runs the share on
 * the main thread.
 */
package com.module.lantaren;

import com.module.voiceroom.LantaRenWidget;
import android.graphics.Bitmap;

import app.net.callbacks.RequestCallback;

import com.app.model.ShareB;

import app.thread.ExecutorFacade;

import wechat.WeChatLoginHelper;

public class LantaRenShareBitmapCallback extends RequestCallback<Bitmap> {
    public final /* synthetic */ WeChatLoginHelper loginHelper;
    public final /* synthetic */ boolean shouldCompress;
    public final /* synthetic */ ShareB shareB;

    public LantaRenShareBitmapCallback(LantaRenWidget lantaRenWidget, ShareB shareB, WeChatLoginHelper weChatLoginHelper, boolean shouldCompress) {
        this.shareB = shareB;
        this.loginHelper = weChatLoginHelper;
        this.shouldCompress = shouldCompress;
    }

    @Override
    public void dataCallback(Bitmap bitmap) {
        // The bitmap is handed over on the main executor, so the share runs on the main thread
        // whatever thread delivered the result.
        ExecutorFacade.getInstance().getMainExecutor().execute(new LantaRenShareBitmapTask(this, bitmap));
    }
}
