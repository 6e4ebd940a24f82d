/*
 * One track of the gift queue: the constructor inflates its layout, and setAnimMessage fills in
 * the avatar, gift image, sender name, gift text and count. startShow slides the track in and
 * starts the expiry clock, mergeGift adds to the count and restarts the clock, and isExpired
 * reports a showing track idle for longer than SHOW_MILLIS. hide clears the message, which doubles
 * as the in-use flag, and makes the view INVISIBLE. Nothing here makes it VISIBLE again, so the
 * caller must do that before isShowing can be true.
 */
package com.bravatro.giftanim;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.gift.GiftMessage;
import app.gift.presenter.ImageLoader;

/**
 * One track of the gift queue: shows who sent which gift and the running count. Gifts of the same
 * sender, receiver and kind are merged into the count while the track shows; after SHOW_MILLIS
 * without a merge the track expires and GiftAnimationManager hides it.
 */
public class GiftAnimView extends FrameLayout {
    public static final long SHOW_MILLIS = 3000;
    public GiftMessage message;
    public int count;
    public long updateTime;
    public final ImageLoader imageLoader = new ImageLoader();

    public GiftAnimView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_gift_anim_track, this, true);
    }

    public void setAnimMessage(GiftMessage message) {
        this.message = message;
        // The count restarts from this gift's number and replaces any count left from an earlier
        // gift.
        count = message.getGiftNum();
        imageLoader.display(message.getUserAvatar(), (ImageView) findViewById(R.id.iv_gift_anim_avatar));
        imageLoader.display(message.getGiftUrl(), (ImageView) findViewById(R.id.iv_gift_anim_gift));
        ((TextView) findViewById(R.id.tv_gift_anim_name)).setText(message.getUserName());
        ((TextView) findViewById(R.id.tv_gift_anim_content)).setText(getContext().getString(R.string.gift_anmim_streamer_send) + " " + message.getGiftName());
        showCount();
    }

    /** Slides the track in; the expiry clock starts now. */
    public void startShow() {
        updateTime = System.currentTimeMillis();
        startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
    }

    /** Adds the gift's number to the count; with null only the expiry clock restarts. */
    public void mergeGift(GiftMessage gift) {
        if (gift != null) {
            // A track showing x5 that merges a gift of 3 shows x8.
            count += gift.getGiftNum();
            showCount();
        }
        updateTime = System.currentTimeMillis();
    }

    public boolean isShowing() {
        return message != null && getVisibility() == View.VISIBLE;
    }

    public boolean isSameGift(GiftMessage gift) {
        // Two gifts count as the same when sender id, receiver id and gift image URL all match;
        // the gift name is not compared.
        return gift != null && message != null && gift.getSendId() == message.getSendId()
                && gift.getReceiverId() == message.getReceiverId() && TextUtils.equals(gift.getGiftUrl(), message.getGiftUrl());
    }

    public boolean isExpired() {
        // Only a showing track expires; one last updated at time t counts as expired from t + 3001
        // ms.
        return isShowing() && System.currentTimeMillis() - updateTime > SHOW_MILLIS;
    }

    public void hide() {
        // Clearing the message makes isShowing and isSameGift false, so a hidden track never takes
        // merges.
        message = null;
        setVisibility(View.INVISIBLE);
    }

    private void showCount() {
        ((TextView) findViewById(R.id.tv_gift_anim_count)).setText("x" + count);
    }
}
