/*
 * A full-screen FrameLayout holding a 160 dp ImageView centred in it. loadImage runs a two-stage
 * animation: over half of DURATION the image scales from 0.3 to 1 while sliding to the centre from
 * 200 dp away; over the other half it fades out, and then the view removes itself from its parent.
 * setReceiver must be called before loadImage, because the starting offset is read there.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.util.DisplayHelper;

import app.api.ServiceProvider;

/**
 * The ring / accost animation laid over the current page: the gift picture grows in the middle
 * of the screen, then fades and leaves its parent. A received ring rises from the bottom, a sent
 * one drops from the top.
 */
public class RingGiftView extends FrameLayout {
    private static final long DURATION = 1500;
    private final ImageView imageView;
    private boolean receiver;

    public RingGiftView(Context context) {
        super(context);
        int size = DisplayHelper.dp2px(160);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(size, size, Gravity.CENTER));
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setReceiver(boolean receiver) {
        this.receiver = receiver;
    }

    public void loadImage(String imageUrl) {
        ServiceProvider.getImageLoader().loadImage(imageUrl, imageView);
        imageView.setScaleX(0.3f);
        imageView.setScaleY(0.3f);
        // Positive translation moves down, so a receiver starts 200 dp below the centre and a
        // sender 200 dp above it.
        imageView.setTranslationY(DisplayHelper.dp2px(receiver ? 200 : -200));
        // Each stage lasts 750 ms (1500 / 2); the fade starts only when the grow stage ends.
        imageView.animate().scaleX(1f).scaleY(1f).translationY(0).setDuration(DURATION / 2)
                .withEndAction(() -> imageView.animate().alpha(0f).setDuration(DURATION / 2)
                        .withEndAction(this::removeSelf).start())
                .start();
    }

    private void removeSelf() {
        // Does nothing when the view has no parent or the parent is not a ViewGroup.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
