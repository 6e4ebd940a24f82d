/*
 * Holds the twelve views of an inflated game_web_activity layout, including the web view, the gift
 * pager, the guide panels and the operation buttons. bind resolves the ids in a fixed order into
 * an array and fails on the first one missing. The private constructor casts each array slot to
 * its field's type. Because the array index is the only link between an id and its field, the ids
 * array and the constructor's indices must keep the same order.
 */
package com.braletor.game.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.views.GiftKeyWordView;
import com.braletia.shape.AnsenTextView;
import com.braletor.game.R;

/**
 * View binding of layout game_web_activity (what the ViewBinding build step would generate).
 */
public final class GameWebActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AnsenTextView atvCallDuration;
    @NonNull
    public final ConstraintLayout clGameCallGuide;
    @NonNull
    public final ConstraintLayout clGiftContainer;
    @NonNull
    public final GiftKeyWordView giftKeywordView;
    @NonNull
    public final ImageView ivAudioGuide;
    @NonNull
    public final ImageView ivAudioOp;
    @NonNull
    public final ImageView ivCloseOp;
    @NonNull
    public final ImageView ivGameGuideAvatar;
    @NonNull
    public final ImageView ivGiftOp;
    @NonNull
    public final TextView tvGameGuide;
    @NonNull
    public final ViewPager2 vpGift;
    @NonNull
    public final WebView webview;

    /**
     * views must hold at least twelve entries in the order of the ids array in bind: views[0] is
     * atv_call_duration, views[3] is gift_keyword_view and views[11] is webview.
     */
    private GameWebActivityBinding(@NonNull FrameLayout rootView, View[] views) {
        this.rootView = rootView;
        this.atvCallDuration = (AnsenTextView) views[0];
        this.clGameCallGuide = (ConstraintLayout) views[1];
        this.clGiftContainer = (ConstraintLayout) views[2];
        this.giftKeywordView = (GiftKeyWordView) views[3];
        this.ivAudioGuide = (ImageView) views[4];
        this.ivAudioOp = (ImageView) views[5];
        this.ivCloseOp = (ImageView) views[6];
        this.ivGameGuideAvatar = (ImageView) views[7];
        this.ivGiftOp = (ImageView) views[8];
        this.tvGameGuide = (TextView) views[9];
        this.vpGift = (ViewPager2) views[10];
        this.webview = (WebView) views[11];
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated game_web_activity; a missing view throws naming its id. */
    @NonNull
    public static GameWebActivityBinding bind(@NonNull View rootView) {
        // Each index here is the index the constructor casts; adding a view means putting its id
        // at a position and reading that same position in the constructor.
        int[] ids = {R.id.atv_call_duration, R.id.cl_game_call_guide, R.id.cl_gift_container, R.id.gift_keyword_view,
                R.id.iv_audio_guide, R.id.iv_audio_op, R.id.iv_close_op, R.id.iv_game_guide_avatar, R.id.iv_gift_op,
                R.id.tv_game_guide, R.id.vp_gift, R.id.webview};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Checking every slot before construction means none of the NonNull fields can end up
            // null; the exception names the first missing resource.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root must itself be a FrameLayout, or this cast throws ClassCastException.
        return new GameWebActivityBinding((FrameLayout) rootView, views);
    }
}
