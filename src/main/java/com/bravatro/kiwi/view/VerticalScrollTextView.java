/*
 * Cycles a list of strings through a TextSwitcher, showing one entry at a time with bottom enter
 * and exit animations and rendering each as HTML in an HtmlSpanView. The public start/restart/stop
 * methods drive a Handler whose message 0 shows the next entry and re-posts itself every
 * scrollInterval ms. The index, loop and keepScrolling fields are shared between start and that
 * handler. Item clicks, link clicks and the end of a single pass are forwarded to a
 * ScrollCallback. When created from an AppCompatActivity, the view observes its lifecycle and
 * cancels all pending messages on destroy.
 */
package com.bravatro.kiwi.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.views.HtmlSpanView;
import com.dorderix.view.SpanTextView;
import com.bravatro.kiwi.R;

import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory, LifecycleEventObserver {
    public Context context;
    //字大小
    public float textSize = 15;
    // 显示间隔
    public int scrollInterval = 3000;
    // 内边距
    public int padding = 5;
    public int sleepTime = 1000;
    //起始对齐
    public int gravity = Gravity.CENTER;
    //最大行数
    public int maxLines = 1;
    //文字颜色
    public int textColor;
    //文字单行
    public boolean singleLine;
    /**
     * Entries to display, in order; the handler reads it on every tick and wraps around it with a
     * modulo.
     */
    public ArrayList<String> textList;
    /**
     * Count of entries shown since the last start; -1 means nothing has been shown yet, so the
     * first tick increments it to 0.
     */
    public int index = -1;
    public Handler handler = null;
    public HtmlSpanView currentView;
    public ScrollCallback callback;
    /**
     * When true and the list holds exactly one entry, the handler shows it once and schedules no
     * further ticks.
     */
    public boolean loop = false;
    /**
     * When false, scrolling stops after one pass and onScrollEnd fires instead of wrapping around.
     */
    public boolean keepScrolling = true;

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalScrollTextView);
        sleepTime = typedArray.getInt(R.styleable.VerticalScrollTextView_vst_sleepTime, sleepTime);
        scrollInterval = typedArray.getInt(R.styleable.VerticalScrollTextView_vst_scrollOrientation, scrollInterval);
        // The result is in pixels, whether it comes from the attribute or from 15 sp converted
        // with the display metrics; makeView and setText therefore apply it with COMPLEX_UNIT_PX.
        textSize = typedArray.getDimensionPixelSize(R.styleable.VerticalScrollTextView_vst_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        textColor = typedArray.getColor(R.styleable.VerticalScrollTextView_vst_textColor, Color.WHITE);
        singleLine = typedArray.getBoolean(R.styleable.VerticalScrollTextView_vst_singleLine, false);
        typedArray.recycle();

        textList = new ArrayList<>();
        initAnimations();
        // Only an AppCompatActivity context gets lifecycle cleanup; with any other context,
        // pending messages are only cleared by stop or detach.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.getLifecycle().addObserver(this);
        }
    }

    public void clearTextList() {
        if (textList != null)
            textList.clear();
    }

    @SuppressLint("HandlerLeak")
    public final Handler initHandler() {
        if (handler != null) {
            MLog.d("initHandle", "handler!=null");
            return handler;
        }
        MLog.d("initHandle", "handler==null");
        // Message 0 advances to the next entry, 1 cancels pending advances, and 2 posts an advance
        // with no delay; start uses message 2 to begin.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (textList != null && textList.size() > 0) {
                            index++;
                            // With three entries and keepScrolling false, indices 0, 1 and 2 are
                            // shown, then index 3 clears the queue and reports the end.
                            if (!keepScrolling && index >= textList.size()) {
                                handler.removeCallbacksAndMessages(null);
                                if (callback != null) callback.onScrollEnd();
                                return;
                            }
                            // The modulo keeps the index in range when scrolling continues, e.g.
                            // index 4 over three entries shows entry 1.
                            String text = textList.get(index % textList.size());
                            VerticalScrollTextView.this.setText(text);
                            if (!loop || textList.size() != 1)
                                handler.sendEmptyMessageDelayed(0, scrollInterval);
                        }
                        break;
                    case 1:
                        handler.removeMessages(0);
                        break;
                    case 2:
                        handler.sendEmptyMessageDelayed(0, 0);
                        break;
                }
            }
        };
        return handler;
    }

    public void initAnimations() {
        setFactory(this);
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.scrolltextview_bottom_enter);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.scrolltextview_bottom_exit);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void restart() {
        start(loop, keepScrolling);
    }

    public void start(boolean loop, boolean keepScrolling) {
        this.loop = loop;
        this.keepScrolling = keepScrolling;
        // Resetting to -1 makes each start begin at the first entry; the handler must exist before
        // the send below, and stop drops any ticks still queued from an earlier run.
        index = -1;
        initHandler();
        stop();
        handler.sendEmptyMessage(2);
    }

    public void stop() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public View makeView() {
        // TextSwitcher calls this factory for each child it creates, so every child gets the same
        // styling; the link listener is attached here only if a callback was already set.
        currentView = new HtmlSpanView(context);
        currentView.setGravity(gravity);
        currentView.setMaxLines(maxLines);
        currentView.setSingleLine(singleLine);
        currentView.setPadding(padding, padding, padding, padding);
        currentView.setTextColor(textColor);
        currentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (callback != null) {
            currentView.setCallback(linkListener);
        }

        return currentView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching empties the list, so a later restart shows nothing until entries are set
        // again.
        if (textList != null)
            textList.clear();
        if (handler != null)
            handler.removeMessages(0);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Message 0 is only posted while this view lives, so all pending work is cancelled here;
        // then the observer unregisters itself.
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            if (source instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) source;
                activity.getLifecycle().removeObserver(this);
            }

        }
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (callback != null)
                callback.onItemClick();
        }
    };

    public void setCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public SpanTextView.OnLinkClickListener linkListener = new SpanTextView.OnLinkClickListener() {
        @Override
        public void onLinkClick(android.view.View view, String url) {
            if (callback != null) callback.onTextClick(url);
        }
    };

    public void setText(String content) {
        // The hidden child is filled before showNext swaps it in, so the outgoing text stays
        // visible during the exit animation.
        currentView = (HtmlSpanView) getNextView();
        if (currentView == null) return;
        currentView.setGravity(gravity);
        currentView.setTextColor(textColor);
        currentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (!TextUtils.isEmpty(content)) {
            // When a size can be read from the content, the HTML is laid out with that width and
            // height converted from dp; otherwise it is rendered at its natural size.
            Size size = BaseUtil.getImageSizeByUrl(content);
            if (size != null)
                currentView.setHtmlText(content, Util.dip2px(size.getWidth()), Util.dip2px(size.getHeight()), 0);
            else
                currentView.setHtmlText(content);
        }
        currentView.setOnClickListener(clickListener);
        if (callback != null) {
            currentView.setCallback(linkListener);
        }
        showNext();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextList(String content) {
        // Appends a single non-empty entry, keeping those already queued.
        if (!TextUtils.isEmpty(content))
            textList.add(content);
    }

    public void setTextList(List<String> textList) {
        // A null or empty list is ignored and leaves the current entries in place; otherwise they
        // are replaced.
        if (textList != null && textList.size() > 0) {
            this.textList.clear();
            this.textList.addAll(textList);
        }
    }

    public interface ScrollCallback {

        /**
         * 整体点击回调
         */
        void onItemClick();

        /**
         * 文字点击回调
         *
         * @param url 文字的链接
         */
        void onTextClick(String url);

        /**
         * 滚动完毕回调
         */
        void onScrollEnd();
    }
}
