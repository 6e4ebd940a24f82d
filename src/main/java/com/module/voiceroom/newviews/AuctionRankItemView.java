/*
 * Vertical, centred cell whose 40dp image and small white label are built lazily by bind and
 * coloured by setRank. bind must run before setRank has any visible effect. A setRank called
 * earlier only stores the rank, and nothing reapplies it when bind runs later.
 */
package com.module.voiceroom.newviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lantaren.presenter.VoiceHallPresenter;

/**
 * One of the three places of the auction ranking under LantaRenAuctionTopView: a round seat with
 * its place label ("NO.1" to "NO.3"), coloured gold, silver and bronze. Ranks are zero-based.
 */
public class AuctionRankItemView extends LinearLayout {
    /**
     * Indexed by zero-based rank as gold, silver, bronze; ranks past the end reuse the last
     * colour.
     */
    public static final int[] RANK_COLORS = {0xFFFFC93C, 0xFFC9D3E0, 0xFFE3A16F};

    public VoiceHallPresenter presenter;
    public ImageView avatarImage;
    public TextView rankText;
    public int rank = -1;

    public AuctionRankItemView(Context context) {
        this(context, null);
    }

    public AuctionRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /** Builds the seat and label once; the presenter is the room's, kept for the view's owner. */
    public void bind(Context context, VoiceHallPresenter presenter) {
        this.presenter = presenter;
        // A second bind only swaps the presenter; this guard keeps the seat and label from being
        // added twice.
        if (avatarImage != null) return;
        // 40dp in pixels from the display density, e.g. 40 × 3.0 = 120px.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        avatarImage = new ImageView(context);
        addView(avatarImage, new LayoutParams(size, size));
        rankText = new TextView(context);
        rankText.setTextSize(11);
        rankText.setTextColor(Color.WHITE);
        rankText.setGravity(Gravity.CENTER);
        addView(rankText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRank(int rank) {
        this.rank = rank;
        // Negative ranks, including the initial -1, and an unbound view leave the label as it is,
        // though the rank is still stored.
        if (rankText == null || rank < 0) return;
        // The colour index is clamped: rank 5 takes RANK_COLORS[2] but is labelled "NO.6".
        int color = RANK_COLORS[Math.min(rank, RANK_COLORS.length - 1)];
        rankText.setText("NO." + (rank + 1));
        rankText.setTextColor(color);
        // A fresh oval on each call: a translucent white fill ringed by the rank colour at 2px.
        android.graphics.drawable.GradientDrawable seat = new android.graphics.drawable.GradientDrawable();
        seat.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        seat.setColor(0x33FFFFFF);
        seat.setStroke(2, color);
        avatarImage.setBackground(seat);
    }
}
