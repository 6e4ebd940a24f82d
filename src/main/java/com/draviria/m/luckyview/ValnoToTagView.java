/*
 * Shows queued entries as a clickable tag with a count badge, an icon and a countdown, redrawing
 * on the thread that delivers the queue callback. A ValnoToQueue built with this view as listener
 * calls onBagsChanged, which fills in the views or hides the tag when the queue is empty.
 * notifyBagUpdate and notifyBagStatus add and remove entries. Countdowns use each entry's
 * current_at plus a first-seen elapsed-realtime stamp, so redisplaying an entry resumes its
 * countdown instead of restarting it. When a countdown ends, the Listener gets onBagExpired with
 * the queue's first entry and the active icon is shown.
 */
package com.draviria.m.luckyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.ValnoTo;
import com.app.svga.SVGAImageView;
import com.draviria.m.valnoto.R;

import java.util.List;
import java.util.WeakHashMap;

import app.gift.presenter.ImageLoader;
import valnoto.ValnoToListener;
import valnoto.ValnoToListeners;
import valnoto.ValnoToQueue;
import listener.NormalClickListener;
import videocall.TimeFormatter;

public class ValnoToTagView extends RelativeLayout implements ValnoToListener {

    public ValnoToQueue controller;

    public SVGAImageView bagIconView;
    public AnsenTextView numView;
    public AnsenTextView descriptionView;


    public ValnoToAnimView animView;
    public Listener callBack;

    public CountDownTimer countDownTimer;

    /**
     * Holds the elapsed-realtime milliseconds at which each entry was first counted down. Weak
     * keys let entries that are no longer referenced be collected, and lookups follow ValnoTo's
     * equals and hashCode.
     */
    private final WeakHashMap<ValnoTo, Long> bagSeenAt = new WeakHashMap<>();

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (callBack == null || controller == null) {
                return;
            }
            ValnoTo firstBag = controller.getFirstBag();
            if (firstBag == null) {
                return;
            }
            callBack.onBagClick(firstBag);
        }
    };


    public ImageLoader imageLoader = new ImageLoader(-1);

    public ValnoToTagView(Context context) {
        this(context, null);
    }

    public ValnoToTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new ValnoToQueue(this); // 将 'this' (监听器) 传递给队列
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // build view
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ValnoToTagView);
        // An initLayout value of 1 picks the live layout; anything else, including an absent
        // attribute, picks the default layout.
        int layout = typedArray.getInt(R.styleable.ValnoToTagView_initLayout, -1) == 1
                ? R.layout.layout_live_lucky_bag_view
                : R.layout.layout_lucky_bag_view;
        View rootView = LayoutInflater.from(context).inflate(layout, this, true);
        numView = rootView.findViewById(R.id.tv_lucky_num);
        descriptionView = rootView.findViewById(R.id.tv_lucky_description);
        bagIconView = rootView.findViewById(R.id.svga_bag);

        rootView.setOnClickListener(clickListener);
        typedArray.recycle();
    }

    public void setAnimLayout(ValnoToAnimView animView) {
        this.animView = animView;
        if (animView != null) {
            animView.setController(controller);
        }
    }

    public void setCallBack(Listener listener) {
        this.callBack = listener;
    }

    public final String formatCount(int nowCount) {
        return nowCount > 99 ? "99+" : String.valueOf(nowCount);
    }

    /**
     * A null or empty list clears the queue and calls onBagsChanged(false) itself so the tag
     * hides.
     */
    public void setBags(List<ValnoTo> bags) {
        if (controller == null) {
            return;
        }
        controller.clearBags();
        if (bags == null || bags.isEmpty()) {
            onBagsChanged(false);
        } else {
            controller.addBags(bags);
        }
    }

    @Override
    public synchronized void onBagsChanged(boolean hasMoreAfter) {
        if (controller == null) return; // 如果数据队列为 null，什么也不做

        ValnoTo currentBag = controller.getFirstBag();
        if (currentBag == null || controller.getBagCount() < 1) {
            setVisibility(View.GONE);
            controller.clearBags();
            cancelCountDown();
            return;
        }
        setVisibility(View.VISIBLE);

        if (numView != null) {
            numView.setVisibility(View.VISIBLE);
            numView.setText(formatCount(controller.getBagCount()));
        }

        // When hasMoreAfter is set and more than one entry is queued, only the count is refreshed.
        if (hasMoreAfter && controller.getBagCount() > 1) {
            return;
        }
        // A rob time of 0 means no countdown and the active icon; any other value means the plain
        // icon and a countdown.
        if (currentBag.getRob_at() == 0) {
            cancelCountDown();
            descriptionView.setText(currentBag.getDescription());
            if (bagIconView != null) {
                imageLoader.displayWithFallback(currentBag.getActive_icon_url(), bagIconView, -1);
            }
        } else {
            if (bagIconView != null) {
                imageLoader.displayWithFallback(currentBag.getIcon_url(), bagIconView, -1);
            }
            startCountDown(currentBag);
        }
    }

    /**
     * 发出更新数据的指令
     */
    public synchronized void notifyBagUpdate(ValnoTo newBag) {
        if (newBag == null) {
            return;
        }
        // An entry without the animation flag goes into the queue, and a flagged entry or one with
        // rob time 0 also becomes pending. A plain entry with rob time 0 therefore takes both
        // paths.
        if (!newBag.isPlayAnimation()) {
            if (controller != null) controller.insertBag(newBag);
        }
        if (newBag.isPlayAnimation() || newBag.getRob_at() == 0) {
            if (controller != null) controller.enqueuePending(newBag);
        }
    }

    /**
     * 发出更新红包状态的指令
     */
    public synchronized void notifyBagStatus(ValnoTo newBag) {
        if (newBag == null) {
            return;
        }
        // Status 0 and status 5 keep the entry; any other status removes it.
        if (newBag.getStatus() != 0 && newBag.getStatus() != 5) {
            if (controller != null) controller.removeBag(newBag);
        }
    }


    @Override
    public void onBagReady(ValnoTo bag) {
        // Forwards the entry to the animation view, which drops it while it is busy.
        if (animView != null) {
            animView.playAnimation(bag);
        }
    }

    @Override
    public void onBagRemoved() {
        // Removal re-attaches this view through ValnoToListeners instead of notifying the
        // listener.
        ValnoToListeners.attachListener(this);
    }


    /**
     * Cancelling the timer first keeps onFinish from running against an emptied queue. The
     * listener is kept here.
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
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountDown(final ValnoTo currentBag) {
        cancelCountDown();

        // Remaining time comes from the bag's own current_at, less the device time elapsed since
        // the bag was first counted down. Example: rob time 1000 and current_at 940 give a 60 s timer.
        Long seenAt = bagSeenAt.get(currentBag);
        // The first countdown of an entry stamps it. Later calls for the same entry reuse that
        // stamp, so time already counted is taken off.
        if (seenAt == null) {
            seenAt = SystemClock.elapsedRealtime();
            bagSeenAt.put(currentBag, seenAt);
        }
        long now = currentBag.getCurrent_at();
        // For example, rob 1000 with current_at 940, stamped 15 000 ms ago, gives 60 000 − 15 000
        // = 45 000 ms.
        long remainMillis = (currentBag.getRob_at() - now) * 1000L - (SystemClock.elapsedRealtime() - seenAt);
        // With zero or negative time left, no timer starts and the description and active icon
        // show at once.
        if (remainMillis > 0) {
            countDownTimer = new CountDownTimer(remainMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (descriptionView != null) {
                        descriptionView.setText(TimeFormatter.format(millisUntilFinished / 1000 < 1 ? 0 : millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    if (controller == null) return;
                    // This reads the queue's current first entry, which may not be currentBag if
                    // the queue changed without a new countdown starting.
                    ValnoTo finishBag = controller.getFirstBag();
                    if (callBack != null) {
                        callBack.onBagExpired(finishBag);
                    }
                    if (descriptionView != null) {
                        descriptionView.setText(finishBag.getDescription());
                    }

                    if (bagIconView != null) {
                        imageLoader.displayWithFallback(finishBag.getActive_icon_url(), bagIconView, -1);
                    }
                }
            }.start();
        } else {
            if (descriptionView != null) {
                descriptionView.setText(currentBag.getDescription());
            }

            if (bagIconView != null) {
                imageLoader.displayWithFallback(currentBag.getActive_icon_url(), bagIconView, -1);
            }
        }
    }

    /**
     * onBagExpired fires only when a countdown finishes, and onBagClick only on a tap while the
     * queue is non-empty.
     */
    public interface Listener {

        void onBagExpired(ValnoTo bag);

        void onBagClick(ValnoTo bag);
    }

}
