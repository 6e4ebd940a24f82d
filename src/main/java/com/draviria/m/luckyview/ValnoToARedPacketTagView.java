/*
 * Shows a queue of entries as a clickable tag that displays a count badge, an icon and a text
 * line. A ValnoToQueue is built with this view as its listener and holds the entries. The queue's
 * onBagsChanged callback redraws the tag on ExecutorFacade's main executor. Entries come in
 * through setData or setBags, and are changed through notifyBagUpdate and notifyBagStatus;
 * removing one makes the Callback ask for a refresh. An entry whose rob time is still ahead gets a
 * one-second CountDownTimer, and when it finishes the tag redraws through updateViews, unless
 * setUiPause(true) is in force, in which case pendingUpdate defers the redraw until unpausing.
 */
package com.draviria.m.luckyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.ValnoTo;
import com.app.svga.SVGAImageView;
import com.draviria.lucky.ValnoToType;
import com.draviria.m.valnoto.R;

import app.gift.presenter.ImageLoader;
import app.thread.ExecutorFacade;
import valnoto.ValnoToListener;
import valnoto.ValnoToQueue;
import listener.NormalClickListener;
import videocall.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag view for a queue of lucky bags. It shows the first bag, the bag count and, until that bag's
 * rob time, a countdown. Queue changes come back through the ValnoToListener methods.
 */
public class ValnoToARedPacketTagView extends RelativeLayout implements ValnoToListener {

    /**
     * This is null only after release(). Every method that reads it checks for null first, except
     * updateViews, whose two callers do the check instead.
     */
    public ValnoToQueue controller;

    public SVGAImageView bagIconView;
    public AnsenTextView numView;
    public AnsenTextView descriptionView;

    public ValnoToAnimView animView;

    public Callback callBack;
    public CountDownTimer countDownTimer;

    /**
     * While this is true, ticks leave the text alone, and a countdown that finishes only sets
     * pendingUpdate instead of redrawing.
     */
    public boolean uiPaused = false;
    /**
     * This is set when a countdown finishes during a pause. setUiPause(false) consumes it with one
     * updateViews call, and any later tick clears it.
     */
    public boolean pendingUpdate = false;
    /**
     * It is reported back through onTagStateChanged. setData overwrites it, and setBags always
     * sets LUCKY_BAG.
     */
    public ValnoToType tagType = ValnoToType.LUCKY_BAG;

    /**
     * A tap hands the queue's first entry to the callback. It does nothing when there is no
     * callback, after release, or when the queue is empty.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (callBack == null || controller == null) return;
            ValnoTo currentBag = controller.getFirstBag();
            if (currentBag != null) {
                callBack.onBagClick(currentBag);
            }
        }
    };

    public ImageLoader imageLoader = new ImageLoader(-1);

    public ValnoToARedPacketTagView(Context context) {
        this(context, null);
    }

    public ValnoToARedPacketTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The queue is created before inflation with this view as its listener, so its listener
        // callbacks land in the overrides below.
        controller = new ValnoToQueue(this);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ValnoToTagView);
        // An initLayout value of 1 picks layout_live_lucky_bag_view. Any other value, including
        // the -1 default when the attribute is absent, picks layout_lucky_bag_view.
        int layout = typedArray.getInt(R.styleable.ValnoToTagView_initLayout, -1) == 1
                ? R.layout.layout_live_lucky_bag_view
                : R.layout.layout_lucky_bag_view;

        View rootView = LayoutInflater.from(context).inflate(layout, this, true);
        numView = rootView.findViewById(R.id.tv_lucky_num);
        descriptionView = rootView.findViewById(R.id.tv_lucky_description);
        bagIconView = rootView.findViewById(R.id.svga_bag);

        rootView.setOnClickListener(clickListener);
        // TypedArray instances are pooled, so this one is recycled once its value has been read.
        typedArray.recycle();
    }

    /**
     * Gives the animation view this tag's queue, so its SVGA finish callback advances the same
     * pending entries. After release this passes null.
     */
    public void setAnimLayout(ValnoToAnimView animView) {
        this.animView = animView;
        if (animView != null) {
            animView.setController(controller);
        }
    }

    public void setCallBack(Callback callBack) {
        this.callBack = callBack;
    }

    public void setTagType(ValnoToType tagType) {
        this.tagType = tagType;
    }

    /**
     * Unpausing replays a countdown finish that was missed during the pause, exactly once, through
     * updateViews. Pausing only sets the flag.
     */
    public void setUiPause(boolean pause) {
        this.uiPaused = pause;
        if (!pause && pendingUpdate) {
            pendingUpdate = false;
            if (controller != null) {
                updateViews();
            }
        }
    }

    public List<ValnoTo> getNowData() {
        // After release this returns a new empty list rather than null.
        return controller == null ? new ArrayList<>() : controller.getBags();
    }

    public ValnoToType getTagType() {
        return tagType;
    }

    /**
     * Caps the badge text, so 7 shows as "7", 99 as "99" and 100 as "99+".
     */
    public final String formatCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * Replaces the queue contents. A null or empty list calls onBagsChanged(false) directly so the
     * tag hides; a non-empty list is handed to addBags with no explicit refresh here.
     */
    public void setData(ValnoToType type, List<ValnoTo> bags) {
        this.tagType = type;
        if (controller == null) return;
        controller.clearBags();
        if (bags == null || bags.isEmpty()) {
            onBagsChanged(false);
        } else {
            controller.addBags(bags);
        }
    }

    public void setBags(List<ValnoTo> bags) {
        setData(ValnoToType.LUCKY_BAG, bags);
    }

    @Override
    public synchronized void onBagsChanged(boolean hasMoreAfter) {
        if (controller == null) return;

        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (controller == null) return;
                ValnoTo currentBag = controller.getFirstBag();
                // An empty queue hides the tag, reports shown=false, clears the queue and stops
                // any countdown.
                if (currentBag == null || controller.getBagCount() < 1) {
                    ValnoToARedPacketTagView.this.setVisibility(View.GONE);
                    if (callBack != null) {
                        callBack.onTagStateChanged(tagType, false);
                    }
                    controller.clearBags();
                    cancelCountDown();
                    return;
                }

                if (callBack != null) {
                    callBack.onTagStateChanged(tagType, true);
                }
                ValnoToARedPacketTagView.this.setVisibility(View.VISIBLE);

                if (numView != null) {
                    numView.setVisibility(View.VISIBLE);
                    numView.setText(formatCount(controller.getBagCount()));
                }

                // When hasMoreAfter is set and more than one entry is queued, only the count is
                // refreshed. The icon and text wait for a call with hasMoreAfter false, or for a
                // single entry.
                if (hasMoreAfter && controller.getBagCount() > 1) {
                    return;
                }

                // A rob time of 0 shows the description and the active icon with no countdown. Any
                // other value shows the plain icon and hands the timing to startCountDown.
                if (currentBag.getRob_at() == 0) {
                    cancelCountDown();
                    descriptionView.setText(currentBag.getDescription());
                    if (bagIconView != null) {
                        imageLoader.displayWithFallback(
                                currentBag.getActive_icon_url(),
                                bagIconView,
                                R.mipmap.icon_red_packet_defaultimage // 默认图
                        );
                    }
                } else {
                    if (bagIconView != null) {
                        imageLoader.displayWithFallback(
                                currentBag.getIcon_url(),
                                bagIconView,
                                R.mipmap.icon_red_packet_defaultimage // 默认图
                        );
                    }
                    startCountDown(currentBag);
                }
            }
        });
    }

    /**
     * An entry without the animation flag is inserted into the queue. A flagged entry, or any
     * entry with rob time 0, is also queued as pending for the animation view. So a plain entry
     * with rob time 0 takes both paths, while a flagged entry with a future rob time only becomes
     * pending.
     */
    public synchronized void notifyBagUpdate(ValnoTo bag) {
        if (bag == null) return;
        if (!bag.isPlayAnimation()) {
            if (controller != null) {
                controller.insertBag(bag);
            }
        }
        if (bag.isPlayAnimation() || bag.getRob_at() == 0L) {
            if (controller != null) {
                controller.enqueuePending(bag);
            }
        }
    }

    /**
     * Status 0 and status 5 keep the entry; any other status removes it from the queue.
     */
    public synchronized void notifyBagStatus(ValnoTo bag) {
        if (bag == null) return;
        if (bag.getStatus() != 0 && bag.getStatus() != 5) {
            if (controller != null) {
                controller.removeBag(bag);
            }
        }
    }

    /**
     * Forwards the entry to the animation view, which drops the call while an animation is already
     * visible.
     */
    @Override
    public void onBagReady(ValnoTo bag) {
        if (animView != null) {
            animView.playAnimation(bag);
        }
    }

    /**
     * Asks the host to reload through onRefreshRequest instead of redrawing here.
     */
    @Override
    public void onBagRemoved() {
        if (callBack != null) {
            callBack.onRefreshRequest();
        }
    }

    /**
     * Redraws the icon and text from the first entry and reports it through onBagShown, without
     * touching the count or the timer. The icon follows the same rob-time-0 rule as onBagsChanged,
     * and controller must be non-null on entry.
     */
    public final void updateViews() {
        ValnoTo bag = controller.getFirstBag();
        if (bag == null) return;

        if (callBack != null) {
            callBack.onBagShown(bag);
        }
        if (descriptionView != null) {
            descriptionView.setText(bag.getDescription());
        }
        if (bag.getRob_at() == 0) {
            if (bagIconView != null) {
                imageLoader.displayWithFallback(
                        bag.getActive_icon_url(),
                        bagIconView,
                        R.mipmap.icon_red_packet_defaultimage // 默认图
                );
            }
        } else {
            if (bagIconView != null) {
                imageLoader.displayWithFallback(
                        bag.getIcon_url(),
                        bagIconView,
                        R.mipmap.icon_red_packet_defaultimage // 默认图
                );
            }
        }
    }

    /**
     * The timer is cancelled first so onFinish cannot redraw. Then the queue and its pending
     * entries are emptied and dropped, and the Callback is cleared so the host gets no further
     * calls.
     */
    public void release() {
        cancelCountDown();
        if (animView != null) {
            animView.release();
        }
        if (controller != null) {
            controller.clearBags();
            controller.clearPending();
            controller = null;
        }
        if (callBack != null) {
            callBack = null;
        }
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The remaining time is the rob time in epoch seconds minus the device clock in seconds. For
     * example, rob 1000 at device time 940 gives a 60 000 ms timer with one-second ticks, while
     * rob 900 takes the else branch and shows the description at once.
     */
    public final void startCountDown(final ValnoTo currentBag) {
        cancelCountDown();

        long now = System.currentTimeMillis() / 1000;
        long remainSeconds = currentBag.getRob_at() - now;
        if (remainSeconds > 0) {
            countDownTimer = new CountDownTimer(remainSeconds * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds left, so the final partial second shows as 0.
                    if (!uiPaused && descriptionView != null) {
                        descriptionView.setText(
                                TimeFormatter.format(millisUntilFinished / 1000 < 1 ? 0 : millisUntilFinished / 1000)
                        );
                    }
                    // A running tick means any pending redraw left by an earlier finish is stale,
                    // so it is dropped.
                    pendingUpdate = false;
                }

                @Override
                public void onFinish() {
                    if (controller == null) return;
                    if (uiPaused) {
                        pendingUpdate = true;
                    } else {
                        updateViews();
                    }
                }
            }.start();
        } else {
            if (descriptionView != null) {
                descriptionView.setText(currentBag.getDescription());
            }
            // onBagsChanged only calls here with a nonzero rob time, so this branch matters for
            // other callers.
            if (currentBag.getRob_at() == 0) {
                if (bagIconView != null) {
                    imageLoader.displayWithFallback(
                            currentBag.getActive_icon_url(),
                            bagIconView,
                            R.mipmap.icon_red_packet_defaultimage // 默认图
                    );
                }
            } else if (bagIconView != null) {
                imageLoader.displayWithFallback(
                        currentBag.getIcon_url(),
                        bagIconView,
                        R.mipmap.icon_red_packet_defaultimage // 默认图
                );
            }
        }
    }

    /**
     * onTagStateChanged fires on each onBagsChanged run that finds a live controller, with shown
     * false for an empty queue and true otherwise. onBagShown comes only from updateViews.
     */
    public interface Callback {
        void onBagShown(ValnoTo bag);

        void onBagClick(ValnoTo bag);

        void onTagStateChanged(ValnoToType type, boolean shown);

        void onRefreshRequest();
    }
}
