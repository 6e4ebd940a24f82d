/*
 * For every recipient id in the gift that holds a seat in the given room view, this adds a 48dp
 * image of the gift at the overlay's centre. It animates the image onto that seat over 800 ms,
 * fades it over 300 ms and then removes it. Seat positions come from
 * LantaRenView1.findSeatViewOfUser as screen coordinates. They are turned into this view's
 * coordinates by subtracting its own screen location, so the overlay must already be laid out when
 * showHitHead is called.
 */
package com.module.voiceroom.gifthead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.model.protocol.bean.Gift;
import com.app.util.DisplayHelper;
import com.module.voiceroom.newviews.LantaRenView1;

import app.gift.presenter.ImageLoader;

/**
 * Overlay that flies a sent gift's image from the middle of the screen onto the head of each
 * seated recipient, then fades it out. Recipients without a seat are skipped.
 */
public class GiftHitHeadView extends FrameLayout {
    public final ImageLoader imageLoader = new ImageLoader(-1);

    public GiftHitHeadView(Context context) {
        super(context);
    }

    public GiftHitHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showHitHead(Gift gift, LantaRenView1 roomView) {
        if (gift == null || roomView == null || gift.getUser_ids() == null) {
            return;
        }
        int size = DisplayHelper.dp2px(48);
        // Own screen origin, read once per call; each target minus this origin gives a position
        // inside the overlay.
        int[] own = new int[2];
        getLocationOnScreen(own);
        for (String userId : gift.getUser_ids()) {
            View seat = roomView.findSeatViewOfUser(userId);
            if (seat == null) {
                continue;
            }
            int[] target = new int[2];
            seat.getLocationOnScreen(target);
            final ImageView image = new ImageView(getContext());
            imageLoader.displayNoPlaceholder(gift.getImage_url(), image);
            addView(image, new LayoutParams(size, size));
            // Each image starts centred in the overlay: a 1080px wide view with a 144px image
            // gives x = (1080 - 144) / 2 = 468.
            image.setX((getWidth() - size) / 2f);
            image.setY((getHeight() - size) / 2f);
            // Ends horizontally centred over the seat cell and level with its top. For example, a
            // seat at screen x 300, the overlay at 0, seat width 270 and size 144 give x = 300 +
            // (270 - 144) / 2 = 363.
            image.animate().x(target[0] - own[0] + (seat.getWidth() - size) / 2f).y(target[1] - own[1])
                    .setDuration(800).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            image.animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    // Each image removes itself after the fade, so repeated gifts
                                    // don't leave views behind.
                                    removeView(image);
                                }
                            });
                        }
                    });
        }
    }
}
