/*
 * Glide calls build whenever it needs a new request manager. All four arguments go straight to
 * AppRequestManager, which is returned as the base RequestManager type.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.gift.presenter.AppRequestManager;

/**
 * What Glide's annotation processor writes beside the app's module: every request manager Glide
 * hands out (Glide.with) is the app's AppRequestManager, whose builders and options keep the app's
 * types.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
