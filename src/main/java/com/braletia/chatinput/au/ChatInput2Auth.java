/*
 * Extends ChatInput2 for the AuthT hosts. setCallback keeps the host and registers it with
 * ChatInput2, whose callback methods are turned into those hosts' names by default methods in
 * InputCallback and ChatInputCallback. Events raised by this class itself reach the host only when
 * it implements the matching interface, checked with instanceof at each event. The remaining
 * methods are thin wrappers forwarding to ChatInput2 under the names the hosts call, plus the menu
 * grid, love tree, gift and SVGA views.
 */
package com.braletia.chatinput.au;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.app.model.protocol.bean.EmoticonImage;
import com.app.svga.SVGAImageView;
import com.braletia.chatinput.ChatInput2;

import java.util.List;

import app.chat.input.LoveFlowerMenuAdapter;
import z2.MenuItem;

/**
 * The AuthT skin of {@link ChatInput2}: the same input with the AuthT hosts' callback forms, a
 * menu grid of {@link MenuItem}s and the show/hide calls those hosts use.
 */
public class ChatInput2Auth extends ChatInput2 {
    /**
     * activity and cachePath are stored by init; nothing in this class reads them.
     */
    public Activity activity;
    public String cachePath;
    /**
     * Set by setCallback and read at each event, so a host set after construction still gets the
     * focus and click events wired in the constructor.
     */
    public InputHost host;
    public boolean supportLoveTree;

    public ChatInput2Auth(Context context) {
        this(context, null);
    }

    public ChatInput2Auth(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInput2Auth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The text field is wired only when ChatInput2 has created it.
        if (mPVREdtPanel != null) {
            // The existing focus listener is captured and called first, so ChatInput2's own focus
            // handling keeps running before the private-chat host hears of the change.
            final OnFocusChangeListener base = mPVREdtPanel.getOnFocusChangeListener();
            mPVREdtPanel.setOnFocusChangeListener((v, hasFocus) -> {
                if (base != null) base.onFocusChange(v, hasFocus);
                if (host instanceof ChatInputCallback) ((ChatInputCallback) host).onFocusChanged(hasFocus);
            });
            // ChatInput2's clickListener still handles the tap first; comment inputs are then told
            // through onInputClick.
            setViewOnClickListener(mPVREdtPanel, v -> {
                clickListener.onClick(v);
                if (host instanceof InputCallback) ((InputCallback) host).onInputClick();
            });
        }
    }

    /** Base of both AuthT callbacks; it receives ChatInput2's events and hands them on in the AuthT forms. */
    public interface InputHost extends ChatInput2.ChatInputCallback {
    }

    /** Callback of the comment and system-chat inputs. */
    public interface InputCallback extends InputHost {
        default void onTextChanged(CharSequence s) {}
        default void onInputClick() {}
        default void onViewClicked(View view) {}
        default void onItemSelected(int pos, String title, String tag) {}
        default void onEmoticonSelected(EmoticonImage image) {}
        default void onSend(int barrage, String content, String convertedContent) {}
        default void onShow() {}
        default void onHide() {}
        default void onVisibilityChanged(boolean visible) {}
        default void onClear() {}
        default void onCancel() {}
        default void onResume() {}
        default void onPause() {}
        default void onDestroy() {}

        /**
         * Each default forwards a ChatInput2 callback to the simpler method above, so an
         * implementer overrides only what it needs.
         */
        @Override default void onInputTextChanged(CharSequence text) { onTextChanged(text); }
        /**
         * For comment inputs, a shown panel arrives as onViewClicked with the panel view.
         */
        @Override default void onPanelShown(View panel) { onViewClicked(panel); }
        @Override default void onEmoticonImageSelected(EmoticonImage image) { onEmoticonSelected(image); }
        @Override default void onSendMessage(int barrage, String content, String convertedContent) { onSend(barrage, content, convertedContent); }
        @Override default void onInputShown() { onShow(); }
        @Override default void onInputHidden() { onHide(); }
    }

    /** Callback of the private-chat input. */
    public interface ChatInputCallback extends InputHost {
        default void onTyping() {}
        default void onSendEmoticon(EmoticonImage image) {}
        default void onTextChanged(CharSequence s) {}
        default void onKeyboardHidden() {}
        default void onInputAction() {}
        default void onPanelShow(View panel) {}
        default void onFocusChanged(boolean hasFocus) {}
        default void onUserRequest() {}
        default void onPellaTixClick(int position, String content, String contentEn) {}
        default void onPellaTixManage() {}

        /**
         * The private-chat mapping differs from InputCallback: a shown input is reported as
         * onTyping and the common-words click as onPellaTixManage.
         */
        @Override default void onInputTextChanged(CharSequence text) { onTextChanged(text); }
        @Override default void onPanelShown(View panel) { onPanelShow(panel); }
        @Override default void onEmoticonImageSelected(EmoticonImage image) { onSendEmoticon(image); }
        @Override default void onInputShown() { onTyping(); }
        @Override default void onInputHidden() { onKeyboardHidden(); }
        @Override default void onMoreClick() { onInputAction(); }
        @Override default void onCommonWordsClick() { onPellaTixManage(); }
        /**
         * onViewReady reaches the host as onUserRequest.
         */
        @Override default void onViewReady() { onUserRequest(); }
    }

    public interface ChatInputLocationCallback {
        void onLocation(int[] location);
    }

    public void setCallback(InputHost host) {
        this.host = host;
        // Both fields hold the same object: host serves this class's instanceof checks,
        // ChatInput2's copy its own events.
        super.setCallback(host);
    }

    /** Keeps the hosting activity and the cache folder for recordings. */
    public void init(Activity activity, String cachePath) {
        this.activity = activity;
        this.cachePath = cachePath;
    }

    public void setMenu(List<MenuItem> items, LoveFlowerMenuAdapter.OnItemClickListener listener) {
        // A new adapter is built on every call, replacing the grid's previous items; without the
        // more panel the items are not shown.
        LoveFlowerMenuAdapter adapter = new LoveFlowerMenuAdapter(getContext(), items);
        adapter.setListener(listener);
        if (mGvMorePanel != null) mGvMorePanel.setAdapter(adapter);
    }

    public void setMenus(List<MenuItem> items, LoveFlowerMenuAdapter.OnItemClickListener listener) {
        // Only forwards to setMenu.
        setMenu(items, listener);
    }

    public void setChatUsers(int userId, int selfId) {
        restoreDraft(userId, selfId);
    }

    public void setSupportLoveTree(boolean support) {
        this.supportLoveTree = support;
        // Shows or removes the love tree icon to match the flag.
        setVisibilityById(R.id.iv_love_tree, support ? VISIBLE : GONE);
    }

    public void setGiftVersion(long versionCode, String scene) {
        // Passes null as the third argument of updateGiftView.
        updateGiftView(versionCode, scene, null);
    }

    public SVGAImageView getSvgaTopic() {
        return (SVGAImageView) findViewById(R.id.svga_topic);
    }

    public void showAssistantSvga(String url) {
        SVGAImageView svga = (SVGAImageView) findViewById(R.id.svga_assistant);
        // Does nothing when the view is absent from this layout or the url is null or empty;
        // otherwise the view is made visible before loading.
        if (svga == null || TextUtils.isEmpty(url)) return;
        svga.setVisibility(VISIBLE);
        svga.loadSource(url);
    }

    public boolean handleTouchEvent(MotionEvent ev) {
        // handleTouchEvent returns ChatInput2's result, while handleTouch below discards it.
        return handleTouchDown(ev);
    }

    public void handleTouch(MotionEvent ev) {
        handleTouchDown(ev);
    }

    public boolean isKeyboardShowing() {
        return isKeyboardVisible;
    }

    public boolean isInputShowing() {
        // True while either the soft keyboard or any panel is open.
        return isKeyboardVisible || hasOpenPanel();
    }

    public boolean isInputFocused() {
        return mPVREdtPanel != null && mPVREdtPanel.hasFocus();
    }

    public boolean isContentEmpty() {
        return etContentIsNull();
    }

    public void showKeyboard() {
        showSoftInputDelayed();
    }

    public void showSoftInput() {
        // Unlike showKeyboard, this view is made visible first, so the keyboard can open even when
        // the input was hidden.
        setVisibility(VISIBLE);
        showSoftInputDelayed();
    }

    public void hideKeyboard() {
        closeKeyboard();
    }

    public void hidePanel() {
        // hidePanel and closePanels both reset the panels at once, while hidePanels animates over
        // animDuration.
        resetPanels();
    }

    public void hidePanels() {
        hidePanelsAnimated(true, animDuration);
    }

    public void closePanels() {
        resetPanels();
    }

    /** Closes the keyboard and panels; the comment inputs then report onCancel. */
    public void hideInput() {
        resetPanels();
        // Only comment inputs get onCancel; private-chat hosts are not told.
        if (host instanceof InputCallback) ((InputCallback) host).onCancel();
    }

    public void resetInput() {
        // The quote is cleared before the panels are reset, then the host hears onClear.
        clearQuote();
        resetPanels();
        if (host instanceof InputCallback) ((InputCallback) host).onClear();
    }

    public void getVoiceLocation(final ChatInputLocationCallback callback) {
        requestLocation(location -> callback.onLocation(location));
    }

    public void resume() {
        if (host instanceof InputCallback) ((InputCallback) host).onResume();
    }

    /** Leaving the page: the draft is kept and the keyboard closed. */
    public void onClose() {
        // The draft is saved before the keyboard closes and the host is paused.
        saveDraft();
        closeKeyboard();
        if (host instanceof InputCallback) ((InputCallback) host).onPause();
    }

    public void destroy() {
        // The host hears onDestroy before release runs.
        if (host instanceof InputCallback) ((InputCallback) host).onDestroy();
        release();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only changes of this view itself are reported, not those of an ancestor; visible is true
        // only for VISIBLE, so INVISIBLE and GONE both report false.
        if (changedView == this && host instanceof InputCallback) ((InputCallback) host).onVisibilityChanged(visibility == VISIBLE);
    }
}
