/*
 * Wraps AppCompatRatingBar with the platform ratingBarStyle and a one-method listener that
 * receives only the new rating value.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating bar (five whole stars by default) that reports each change of rating to one listener.
 */
public class RatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // Passing null removes the listener. The fromUser flag is dropped, so ratings set from
        // code are reported the same way as user changes.
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> listener.onRatingChanged(rating));
    }
}
