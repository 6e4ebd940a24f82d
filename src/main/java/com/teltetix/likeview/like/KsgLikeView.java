/*
 * Floating-heart like animation. Images registered with addLikeImages form the pool. Each addFavor
 * adds a new ImageView at the bottom centre, animates it, and removes it when the animation ends,
 * so hearts do not pile up in the layout.
 */
package com.teltetix.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Like area of a live room: each like floats one of the given heart images up from the bottom
 * centre, drifting sideways and fading out.
 */
public class KsgLikeView extends FrameLayout {
    /**
     * Drawable resource ids. Duplicates are kept, so an id added twice is picked twice as often.
     */
    private final List<Integer> likeImages = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImages(Integer... images) {
        likeImages.addAll(Arrays.asList(images));
    }

    public void addFavor() {
        // With no images registered, a like shows nothing.
        if (likeImages.isEmpty()) {
            return;
        }
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(likeImages.get(random.nextInt(likeImages.size())));
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Rises 80% of the view's height and drifts sideways by up to 30% of its width either way:
        // nextFloat in [0,1) minus 0.5 gives [-0.5,0.5), and times 0.6 gives [-0.3,0.3). For
        // example, a width of 400 gives a drift between -120 and +120 pixels while the heart fades
        // to transparent over 2.5 seconds.
        heart.animate().translationY(-getHeight() * 0.8f).translationX((random.nextFloat() - 0.5f) * getWidth() * 0.6f)
                .alpha(0f).setDuration(2500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removing on end leaves only hearts still in flight as children.
                        removeView(heart);
                    }
                });
    }
}
