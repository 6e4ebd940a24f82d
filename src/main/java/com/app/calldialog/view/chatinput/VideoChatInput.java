/*
 * A message bar for a video call screen with a send button and an emoticon panel that slides up
 * where the soft keyboard would be. The constructor inflates the layout, collects the panels into
 * panelViews and wires the click, text and keyboard listeners. Opening a panel sets the window to
 * SOFT_INPUT_ADJUST_NOTHING and grows bottomLayout from zero height, and closing sets
 * SOFT_INPUT_ADJUST_RESIZE again and shrinks it. keyboardVisible and inputMode are written by the
 * keyboard listener and read by showPanel and the touch handling. ChatInputCallback receives
 * sends, text changes and the opening and closing of the keyboard and panels.
 */
package com.app.calldialog.view.chatinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.calldialog.R;
import com.app.model.protocol.bean.Emoticon;
import com.app.ui.CoreChatInput;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.bee.beeprobe.BeeProbe;
import com.chat.emoticon.ChatEmoticonView;

import org.greenrobot.eventbus.EventBus;

import emoticon.EmoticonContentHelper;

import app.thread.ExecutorFacade;

import listener.NormalClickListener;

public class VideoChatInput extends CoreChatInput implements View.OnLayoutChangeListener {
    /**
     * Default length in milliseconds of the panel height animations started by showPanel,
     * dismissInput and outside touches; some paths pass a fixed 200 instead.
     */
    public int animDuration = 100;
    public View rootView;
    public ImageView emoticonButton;
    public EmoticonEditText contentEditText;
    public TextView sendButton;
    /**
     * Written only by the KeyboardLayout listener, so it still holds the old value right after
     * hideKeyboard or showSoftInput, until the layout reports the change.
     */
    public boolean keyboardVisible = false;
    public ChatInputCallback callback;
    public KeyboardLayout keyboardLayout;
    public ChatEmoticonView emoticonPanel;

    /**
     * inputMode takes one of these two values: defaultMode while the keyboard is down, and
     * emoticonMode once the keyboard listener sees the keyboard rise while a callback is set.
     */
    public int defaultMode = 1;
    public int emoticonMode = 2;
    public RelativeLayout bottomLayout;
    /**
     * Three slots, of which createPanelViews fills only the first; the loops below pass over the
     * empty slots because isViewVisible returns false for null.
     */
    public View[] panelViews;
    public View emoticonPointView;

    public static long FAST_CLICK_INTERVAL = 800;
    /**
     * Time of the last click that isFastDoubleClick accepted; rejected clicks leave it unchanged.
     */
    public long lastClickTime = 0;
    public TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A double line break is cut by dropping one of its two breaks. setText re-enters this
            // watcher with the shorter text, and the check stops firing once no "\n\n" remains.
            if (s != null && s.toString().contains("\n\n")) {
                // For example "a\n\nb" gives index 1, and delete(1, 2) leaves "a\nb".
                int index = s.toString().indexOf("\n\n");
                s = new SpannableStringBuilder(s).delete(index, index + 1);
                contentEditText.setText(s);
                moveCursorToEnd();
            }

            // When a cut happened, the callback receives the shortened text rather than the text
            // originally passed in.
            if (callback != null) {
                callback.onTextChanged(s);
            }
        }

        public void afterTextChanged(Editable s) {
            // Text made only of whitespace counts as empty, so the send button appears only once
            // the field holds a visible character.
            if (!TextUtils.isEmpty(s) && s.toString().trim().length() > 0) {
                setViewVisibility(sendButton, VISIBLE);
            } else {
                setViewVisibility(sendButton, GONE);
            }
            BeeProbe.instance().inputCounter();
        }
    };

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_emoticon) {
                    toggleEmoticonPanel();
            } else if (v.getId() == R.id.tv_send) {
                // Empty text stops here; text of only spaces gets past this check but trims to
                // empty, and sendText then logs it instead of sending.
                Editable editable = contentEditText.getText();
                if (editable == null || TextUtils.isEmpty(editable.toString()))
                    return;
                contentEditText.sendEmoticons(editable);
                // The field is read again instead of using editable, so the sent string is the
                // field's text after sendEmoticons has run.
                String content = contentEditText.getText().toString().trim();
                sendText(content);
            } else if (v.getId() == R.id.et_content) {
                focusInput();
            }
        }
    };
    /**
     * Posted by focusInput, so the panel closes with a 200 ms animation after the keyboard has
     * been requested.
     */
    public Runnable hidePanelRunnable = new Runnable() {
        public void run() {
            dismissPanel(true, 200);
        }
    };
    /**
     * Feeds panel taps into the edit field: a chosen emoticon is inserted and the delete key is
     * forwarded, while the other callbacks do nothing here.
     */
    public ChatEmoticonView.ChatEmoticonCallback emoticonListener = new ChatEmoticonView.ChatEmoticonCallback() {
        public void onEmoticonClick(Emoticon emoticon) {
            contentEditText.insertEmoticon(emoticon);
        }

        public void onDeleteClick() {
            contentEditText.sendDeleteKey();
        }

        public void onEmoticonImageClick(com.app.model.protocol.bean.EmoticonImage emoticonImage) {
        }

        public void onPanelShown() {
        }

        public void onPanelHidden() {
        }
    };

    public VideoChatInput(Context context) {
        this(context, null);
    }

    public VideoChatInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews runs after super returns, when the field initializers above have already created
     * the listeners that bindListeners attaches.
     */
    public VideoChatInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 是否有其他面板显示了？
     *
     * @param exceptPanel
     */
    public final boolean hasOtherVisiblePanel(View exceptPanel) {
        // Empty slots are null, so they never equal a real panel and are never visible, and they
        // cannot make this return true.
        for (View panel : panelViews) {
            if (panel != exceptPanel && isViewVisible(panel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 找到面板
     */
    public final View findVisiblePanel() {
        // Returns the first visible panel in slot order, or null when no panel is shown.
        for (View panel : panelViews) {
            if (isViewVisible(panel)) {
                return panel;
            }
        }
        return null;
    }

    /**
     * @param ev               传入的事件对象
     * @param protectViewArray 被保护的View，在此View内的点击事件不会被拦截
     */
    public final boolean isTouchOutside(MotionEvent ev, View protectViewArray) {
        // With no protect view the rect stays empty, and contains() is false for every point.
        Rect rect = new Rect();
        if (protectViewArray != null) {
            protectViewArray.getGlobalVisibleRect(rect);
        }
        // A touch counts as outside only when it is above this view's top edge on screen. For
        // example, with the view's top at screen y 1200, a touch at rawY 800 returns true and one
        // at 1300 returns false. A null event also returns false.
        if (ev != null) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            int[] location = new int[2];
            getLocationOnScreen(location);
            if (getContext() == null) {
                return false;
            }
            if (rect.contains(x, y)) {
                return false;
            }
            if (ev.getRawY() < location[1]) {
                // 输入框上方
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏所有面板
     *
     * @param animated
     */
    public void hideAllPanels(boolean animated) {
        // Every visible panel is set GONE at once; bottomLayout keeps its current height and
        // visibility.
        for (View panel : panelViews) {
            if (isViewVisible(panel)) {
                setViewVisibility(panel, GONE);
            }
        }
    }

    /**
     * Only the first visible panel in slot order is hidden, and only that panel leads to a close
     * notification.
     */
    public final void dismissPanel(boolean animated, long duration) {
        for (View panel : panelViews) {
            if (isViewVisible(panel)) {
                hidePanelAnimated(animated, duration, panel);
                return;
            }
        }
    }

    /**
     * 隐藏面板
     *
     * @param animated
     * @param duration
     * @param panel
     */
    public final void hidePanelAnimated(boolean animated, long duration, View panel) {
        // Resize mode is set first so that the window follows the keyboard again once the panel is
        // gone.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (animated) {
            // The animation resizes bottomLayout, not the panel, from the panel's current height
            // down to 0. The panel stays VISIBLE until the animation ends, and bottomLayout is
            // left visible at height 0.
            ValueAnimator animator = ValueAnimator.ofInt(panel.getHeight(), 0);
            bindHeightAnimator(animator, bottomLayout);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setViewVisibility(panel, GONE);

                    // onPanelClosed is delayed by 200 ms and then sent only if inputMode is still
                    // defaultMode, so it is skipped when the keyboard came up during the close.
                    postDelayed(() -> notifyPanelClosed(), 200);
                }

                private void notifyPanelClosed() {
                    if (callback != null && inputMode == defaultMode) {
                        callback.onPanelClosed();
                    }
                }
            });
            animator.start();
        } else {
            // Without animation nothing happens unless bottomLayout is visible; in that case the
            // container and the panel are hidden at once and the same delayed notification
            // follows.
            if (bottomLayout.getVisibility() == VISIBLE) {
                setViewVisibility(bottomLayout, GONE);
                setViewVisibility(panel, GONE);

                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && inputMode == defaultMode) {
                            callback.onPanelClosed();
                        }
                    }
                }, 200);
            }
        }
    }

    /**
     * The keyboard comes first: while it is up, only the keyboard is hidden and any visible panel
     * stays. In every case the emoticon button ends up deselected.
     */
    public void dismissInput() {
        if (keyboardVisible) {
            hideKeyboard();
        } else if (findVisiblePanel() != null) {
            dismissPanel(true, animDuration);
        }
        setViewSelected(emoticonButton, false);
    }

    public void hideKeyboard() {
        hideSoftInput(true);
    }

    /**
     * 隐藏键盘
     *
     * @param hideInputCursor 是否需要隐藏 输入框中的光标
     */
    public void hideSoftInput(boolean hideInputCursor) {
        // true makes the field unfocusable, which drops its focus and cursor. false keeps it
        // focusable and focused, so the cursor stays while a panel takes the keyboard's place.
        setInputFocusable(hideInputCursor);
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        inputManager.hideSoftInputFromWindow(contentEditText.getWindowToken(), 0);
        // onInputHidden is sent after every hide request that reaches the input manager, whether
        // or not a keyboard was showing.
        if (callback != null) {
            callback.onInputHidden();
        }
    }

    public final void initViews(Context context) {
        // With attachToRoot set to true, inflate returns this view itself, so rootView is this
        // VideoChatInput and the lookups below search the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_video_chat_input, this, true);
        emoticonButton = findViewById(R.id.iv_emoticon);
        contentEditText = findViewById(R.id.et_content);
        sendButton = findViewById(R.id.tv_send);
        keyboardLayout = findViewById(R.id.keyboard_layout);
        emoticonPanel = findViewById(R.id.el_emoticon_panel);
        bottomLayout = findViewById(R.id.rl_bottom);
        emoticonPointView = findViewById(R.id.view_emoticon_point);
        // createPanelViews and bindListeners run after the lookups because both read the fields
        // set above.
        createPanelViews();
        bindListeners();
    }

    /**
     * Example with the 800 ms window: clicks at 1000, 1500 and 1900 ms are accepted, rejected and
     * accepted, because the rejected click at 1500 does not move lastClickTime.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < FAST_CLICK_INTERVAL) {
            MLog.i("chatinput", "isFastDoubleClick");
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public final boolean isViewSelected(View view) {
        return view != null && view.isSelected();
    }

    public boolean isInputActive() {
        // The keyboard counts only while inputMode is emoticonMode, which the keyboard listener
        // sets once it sees the keyboard rise while a callback is set.
        return findVisiblePanel() != null || (keyboardVisible && inputMode == emoticonMode);
    }

    public final boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == VISIBLE;
    }

    public boolean handleTouchEvent(MotionEvent ev) {
        return handleOutsideTouch(ev, null);
    }

    public boolean handleOutsideTouch(final MotionEvent event, final View protectView) {
        // 若为非点击事件，则不处理
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (!isInputActive()) {
            return false;
        }
        if (!isTouchOutside(event, protectView)) {
            return false;
        }

        // The dismissal itself goes through the main executor, and true is returned at once so
        // that the caller can consume the touch.
        View panel = findVisiblePanel();
        if (panel != null) {
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    setViewSelected(emoticonButton, false);
                    dismissPanel(true, animDuration);
                    setInputFocusable(true);
                }
            });
            return true;
        }
        // A visible panel takes priority over the keyboard: the keyboard is hidden only when no
        // panel is shown.
        if (keyboardVisible && inputMode == emoticonMode) {
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    hideKeyboard();
                }
            });
            return true;
        }

        return false;
    }

    /**
     * Detaches the layout, click, keyboard and emoticon listeners, then removes the child views.
     */
    public void release() {
        if (rootView != null) {
            rootView.removeOnLayoutChangeListener(this);
        }
        setViewOnClickListener(emoticonButton, null);
        setViewOnClickListener(sendButton, null);
        setViewOnClickListener(contentEditText, null);
        if (keyboardLayout != null) {
            keyboardLayout.setKeyboardListener(null);
        }
        if (emoticonPanel != null) {
            emoticonPanel.setCallback(null);
        }
        removeAllViews();
    }

    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    /**
     * The emoticon content is read from the field before the double-click check. Both strings go
     * to onSend only when content is non-empty and a callback is set.
     */
    public final synchronized void sendText(String content) {
        String s = EmoticonContentHelper.Companion.getInstance().getEmoticonContent(contentEditText);
        if (isFastDoubleClick()) {
            MLog.i("chatinput", "isFastDoubleClick");
            return;
        }
        if (!TextUtils.isEmpty(content) && callback != null) {
            callback.onSend(content, s);
        } else {
            MLog.i("chatinput", "content:"+content+" callback:"+callback);
        }
    }

    /**
     * 绑定高度以及动画变化的监听器
     *
     * @param animator
     * @param panel
     */
    public void bindHeightAnimator(ValueAnimator animator, final View panel) {
        // Each frame writes the animated int into the view's layout height; with ofInt(0, 600),
        // for example, the height passes through values such as 0, 300 and 600 pixels.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = panel.getLayoutParams();
                params.height = value;
                panel.setLayoutParams(params);
            }
        });
    }

    /**
     * @param view     设置是否已选中
     * @param selected 是否已选择
     */
    public final void setViewSelected(View view, boolean selected) {
        if (view == null)
            return;
        view.setSelected(selected);
    }

    public final void setViewVisibility(View view, int visibility) {
        if (view == null)
            return;
        view.setVisibility(visibility);
    }

    public final void toggleEmoticonPanel() {
        // 是否为选中状态,若为已选中,则显示键盘
        hideKeyboard();
        // The keyboard has already been hidden in both branches, but keyboardVisible changes only
        // when the keyboard listener fires, so showPanel below still takes its keyboard branch if
        // the keyboard had been up.
        if (isViewSelected(emoticonButton)) {
            focusInput();
            setViewSelected(emoticonButton, false);
        }
        // 否则显示面板
        else {
            // 296 dp is converted to pixels for the panel height, and the
            // UPDATE_COMMON_EMOTICON_LIST constant is posted on the default EventBus each time the
            // panel opens.
            showPanel(emoticonPanel, DisplayHelper.dp2px(296), true);
            setViewSelected(emoticonButton, true);
            EventBus.getDefault().post(BaseConst.EventBus.UPDATE_COMMON_EMOTICON_LIST);
        }
    }

    /**
     * @param executeAnimation 是否执行动画
     * @param duration         动画持续时间
     * @param targetPanel      目标面板
     * @param targetHeight     目标高度
     */
    public final void showPanelWithHeight(boolean executeAnimation, long duration, View targetPanel, int targetHeight) {
        // With adjust-nothing the window does not resize as the keyboard goes away, so the panel
        // fills the space the keyboard used.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (executeAnimation) {
            animatePanelIn(targetPanel, targetHeight, duration);
        } else {
            // Without animation the height is set directly, and the keyboard is hidden while the
            // field stays focused.
            ViewGroup.LayoutParams params = bottomLayout.getLayoutParams();
            params.height = targetHeight;
            bottomLayout.setLayoutParams(params);
            setViewVisibility(bottomLayout, VISIBLE);
            setViewVisibility(targetPanel, VISIBLE);
            hideSoftInput(false);
        }
    }

    /**
     * The panel is closed by posting hidePanelRunnable, so showSoftInput is called first and the
     * panel collapses on a later main-thread pass.
     */
    public void focusInput() {
        View panel = findVisiblePanel();
        setViewSelected(emoticonButton, false);
        if (panel != null) {
            if (hidePanelRunnable != null) {
                post(hidePanelRunnable);
            }
            setViewSelected(emoticonButton, false);
        }
        showSoftInput();
    }

    public void showSoftInput() {
        // The field is made focusable and focused first, because the input method is shown for
        // contentEditText.
        setInputFocusable(false);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        imm.showSoftInput(contentEditText, 0);
        if (callback != null) {
            callback.onInputShown();
        }
    }

    /**
     * 执行逐渐进入的动画
     *
     * @param targetPanel
     * @param targetHeight
     * @param duration
     */
    public final void animatePanelIn(final View targetPanel, int targetHeight, long duration) {
        // bottomLayout and the panel become visible only when the animation starts, and
        // bottomLayout then grows from 0 to targetHeight.
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        bindHeightAnimator(animator, bottomLayout);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setViewVisibility(bottomLayout, VISIBLE);
                setViewVisibility(targetPanel, VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * The cases are checked in order. With the keyboard up, the panel grows over 200 ms. With
     * another panel up, the panels are swapped at once with the enter animation. If the target is
     * already visible it is closed, so repeated calls toggle it. Otherwise it grows over
     * animDuration.
     */
    public final void showPanel(View targetPanel, int targetHeight, boolean executeAnimation) {
        if (keyboardVisible) {
            showPanelWithHeight(true, 200, targetPanel, targetHeight);
        } else if (hasOtherVisiblePanel(targetPanel)) {
            // When executeAnimation is true the field stays focusable and focused.
            setInputFocusable(!executeAnimation);
            hideAllPanels(true);
            ViewGroup.LayoutParams lp = bottomLayout.getLayoutParams();
            lp.height = targetHeight;
            bottomLayout.setLayoutParams(lp);
            setViewVisibility(targetPanel, VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.video_chatinput_bottom_enter);
            targetPanel.startAnimation(anim);
        } else if (isViewVisible(targetPanel)) {
            hidePanelAnimated(true, animDuration, targetPanel);
        } else {
            setInputFocusable(!executeAnimation);
            showPanelWithHeight(true, animDuration, targetPanel, targetHeight);
        }
    }

    /**
     * 设置软键盘可输入模式
     *
     * @param softInputMode
     */
    public final void setSoftInputMode(int softInputMode) {
        // A context that is not an Activity fails the cast; that exception and any other are
        // swallowed, and the mode stays as it was.
        try {
            Activity context = (Activity) getContext();
            if (context == null)
                return;
            if (context.isFinishing()) {
                return;
            }
            android.view.WindowManager.LayoutParams params = context.getWindow().getAttributes();
            // The attributes are written back only when the mode actually changes.
            if (params.softInputMode != softInputMode) {
                params.softInputMode = softInputMode;
                context.getWindow().setAttributes(params);
            }
        } catch (Exception e) {

        }
    }

    public void setCallback(ChatInputCallback callback) {
        this.callback = callback;
    }

    /**
     * setText runs the text watcher, so the send button and onTextChanged follow the new content;
     * a null content leaves the field untouched.
     */
    public void setContent(String content) {
        if (contentEditText != null && content != null) {
            contentEditText.setText(content);
        }
    }

    public final void createPanelViews() {
        // Only slot 0 is used; it holds the emoticon panel when the layout has one.
        panelViews = new View[3];
        if (emoticonPanel != null) {
            panelViews[0] = emoticonPanel;
        }
    }

    public final void bindListeners() {
        if (rootView != null) {
            rootView.addOnLayoutChangeListener(this);
        }
        setViewOnClickListener(emoticonButton, clickListener);
        setViewOnClickListener(contentEditText, clickListener);
        setViewOnClickListener(sendButton, clickListener);
        if (contentEditText != null) {
            setAccessibilityDelegate(contentEditText);
            contentEditText.addTextChangedListener(textWatcher);
        }

        if (emoticonPanel != null) {
            emoticonPanel.setCallback(emoticonListener);
        }
        // After construction this listener is the only code that writes keyboardVisible and
        // inputMode.
        if (keyboardLayout != null)
            keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardStateListener() {
                public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                    keyboardVisible = isActive;
                    // When the keyboard closes in emoticonMode, onPanelClosed is sent only if no
                    // panel took its place, and the mode then returns to defaultMode.
                    if (inputMode == emoticonMode && !isActive) {
                        if (callback != null && findVisiblePanel() == null) {
                            callback.onPanelClosed();
                        }
                        inputMode = defaultMode;
                    } else if (inputMode == defaultMode && isActive) {
                        if (callback != null) {
                            inputMode = emoticonMode;
                            if (getVisibility() != VISIBLE) {
                                VideoChatInput.this.setVisibility(VISIBLE);
                            }
                        }
                    }
                }
            });
    }

    /**
     * 设置输入框是否可以聚焦
     *
     * @param canNotFocus
     */
    public final void setInputFocusable(boolean canNotFocus) {
        // The flag is inverted: true disables focus, and false enables focus and requests it.
        contentEditText.setFocusable(!canNotFocus);
        contentEditText.setFocusableInTouchMode(!canNotFocus);
        if (!canNotFocus) {
            contentEditText.requestFocus();
        }
    }

    /**
     * Empty text is skipped; otherwise the cursor is placed after the last character.
     */
    public void moveCursorToEnd() {
        if (contentEditText.getText() != null && contentEditText.getText().length() > 0) {
            contentEditText.setSelection(contentEditText.getText().length());
        }
    }

    /**
     * Field initializers run in declaration order, and defaultMode is set above, so inputMode
     * starts as 1.
     */
    public int inputMode = defaultMode;

    /**
     * onPanelClosed fires both after a panel's close animation and when the keyboard closes in
     * emoticonMode with no panel shown.
     */
    public interface ChatInputCallback {
        void onSend(String textContent, String emoticonContent);

        void onTextChanged(CharSequence s);

        void onPanelClosed();

        void onInputShown();

        void onInputHidden();
    }
}
