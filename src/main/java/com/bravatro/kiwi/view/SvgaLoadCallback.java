/*
 * Carries the view, sender and event from MemberComingView.loadEnterSvga to the download callback.
 * When the download reports a non-empty result string, it posts an SvgaShowTask with that string
 * on the main executor; an empty result posts nothing.
 */
package com.bravatro.kiwi.view;

import android.text.TextUtils;

import app.thread.ExecutorFacade;
import app.weex.WeexCallback;

import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.User;

import download.DownloadResult;

public class SvgaLoadCallback implements WeexCallback {

    public final MemberComingView view;
    public final User user;
    public final MemberGroup group;

    public SvgaLoadCallback(MemberComingView view, User user, MemberGroup group) {
        this.view = view;
        this.user = user;
        this.group = group;
    }

    @Override
    public void weexCallback(String success, DownloadResult result) {
        if(!TextUtils.isEmpty(success))
            ExecutorFacade.getInstance().getMainExecutor().execute(new SvgaShowTask(this, success));
    }
}
