/*
 * Keeps a first-in-first-out queue of gifts and a single current one. start takes the head, fills
 * one text view with sender, receiver, gift name and count, and animates it in, holds it and moves
 * it out again; it then clears current and calls itself for the next gift. showGift queues a gift
 * and, when autoPlay is set, starts; addGift only queues. clear, which also runs on detach,
 * empties the queue and stops the animation.
 */
package k.i.w.i.m.live.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.model.protocol.bean.Gift;

import java.util.LinkedList;

/**
 * Station-wide gift banner: gifts sent in any live room queue here and slide across one at a time.
 * In a live room (inLiveRoom) a tap hands the shown gift to the listener, which jumps to its room.
 */
public class StationGiftViewKiwi extends FrameLayout {
    public interface StationGiftListener {
        void onGiftClick(Gift gift);
    }

    /** Whether showGift starts playing at once; otherwise gifts wait for start(). */
    public boolean autoPlay = true;
    public boolean inLiveRoom;
    public StationGiftListener listener;
    public final LinkedList<Gift> gifts = new LinkedList<>();
    /**
     * Non-null exactly while a gift is on screen. start uses it as the busy flag, and the tap
     * handler reports it as the gift that was tapped.
     */
    public Gift current;
    public final TextView textView;

    public StationGiftViewKiwi(Context context) {
        this(context, null);
    }

    public StationGiftViewKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(13);
        textView.setSingleLine(true);
        textView.setBackgroundColor(0x99FF5A8C);
        textView.setPadding(24, 8, 24, 8);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        setVisibility(GONE);
        textView.setOnClickListener(v -> {
            // Taps outside a live room, before a listener is set or between gifts do nothing.
            if (inLiveRoom && listener != null && current != null) {
                listener.onGiftClick(current);
            }
        });
    }

    public void setCallBack(StationGiftListener listener) {
        this.listener = listener;
    }

    public void addGift(Gift gift) {
        // Null gifts are skipped so that start never polls a null head and dereferences it.
        if (gift != null) {
            gifts.add(gift);
        }
    }

    public void showGift(Gift gift) {
        addGift(gift);
        if (autoPlay) {
            start();
        }
    }

    /** Plays the next queued gift unless one is on screen. */
    public void start() {
        if (current != null || gifts.isEmpty()) {
            return;
        }
        current = gifts.poll();
        String sender = current.getSender() != null ? current.getSender().getNickname() : "";
        // Prefers receiver_nickname. Only when that is empty and a receiver object exists does the
        // receiver's own nickname fill in.
        String receiver = TextUtils.isEmpty(current.getReceiver_nickname()) && current.getReceiver() != null
                ? current.getReceiver().getNickname() : current.getReceiver_nickname();
        textView.setText(sender + " 送给 " + receiver + " " + current.getName() + "×" + current.getNum());
        setVisibility(VISIBLE);
        // On a 1080 px wide screen the text enters from x=1080, reaches 0 in 500 ms, waits 3000 ms
        // and leaves to -1080 in 500 ms. Each gift therefore takes about 4 s before the next one
        // starts.
        int width = getResources().getDisplayMetrics().widthPixels;
        textView.setTranslationX(width);
        textView.animate().translationX(0).setStartDelay(0).setDuration(500).withEndAction(() ->
                textView.animate().translationX(-width).setStartDelay(3000).setDuration(500).withEndAction(() -> {
                    current = null;
                    setVisibility(GONE);
                    start();
                })).start();
    }

    /** Drops queued gifts and the one on screen. */
    public void clear() {
        gifts.clear();
        // Cancelling keeps the chained end action from running, since a view property animation
        // runs its end action only when it ends normally. So start is not re-entered after the
        // queue has been emptied.
        textView.animate().cancel();
        current = null;
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }
}
