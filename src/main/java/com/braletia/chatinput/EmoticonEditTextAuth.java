/*
 * A chat input field with the same insert, delete, setText(String), layout-listener and paste
 * behaviour as EmoticonEditText. Its default style attribute comes from the au resources. The
 * emoticon map stays null until setEmoticonMap is called, so until then setText(String) shows
 * plain text. This class has no getEmoticons or sendEmoticons.
 */
package com.braletia.chatinput;

import emoticon.EmoticonSpanBuilder;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.braletia.chatinput.au.R;
import com.braletia.shape.AnsenEditText;
import com.app.model.protocol.bean.Emoticon;
import com.bee.beeprobe.BeeProbe;

import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.Map;

/**
 * Same editing behaviour as EmoticonEditText, but it uses the au resources and
 * EmoticonSpanBuilder, and it loads no map itself.
 */
public class EmoticonEditTextAuth extends AnsenEditText {
    public Map<String, Emoticon> emoticonMap;
    public LayoutCompleteListener layoutCompleteListener;

    public EmoticonEditTextAuth(Context context) {
        this(context, null);
    }

    public EmoticonEditTextAuth(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public EmoticonEditTextAuth(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init has an empty body, so construction leaves the emoticon map null.
        init();
    }

    public final void init() {

    }

    /*
     * Insert Emoticon
     */
    public void insertEmoticon(Emoticon emoticon) {
        // This is -1 when the field has no cursor, and the insert is then skipped.
        int index = getSelectionStart();
        Editable mEditable = getEditableText();
        // The span is sized to the text size in pixels, truncated to an int.
        Spannable spannable = EmoticonSpanBuilder.createEmoticonSpan(AppRuntime.getInstance().getContext(), emoticon,
                (int) getTextSize());
        if (index >= 0) {
            mEditable.insert(index, spannable);
        }
    }

    /*
     * BackSpace
     */
    public void deleteBackward() {
        // Only a key-down event (action 0) for KEYCODE_DEL is dispatched, with the soft-keyboard
        // flag, so the field's own delete handling runs.
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        dispatchKeyEvent(event);
    }

    @Override
    public void findViewsWithText(ArrayList<View> outViews, CharSequence searched, int flags) {
        // With no super call, this field adds nothing to a text search and removes itself if it is
        // already listed.
        outViews.remove(this);
    }

    /**
     * The map must be set before setText(String) for emoticon text to become image spans.
     */
    public void setEmoticonMap(Map<String, Emoticon> emoticonMap) {
        this.emoticonMap = emoticonMap;
    }

    public void setText(String content) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        Context context = getContext();
        // A null map falls through to plain text.
        if (emoticonMap != null) {
            CharSequence charSequence = EmoticonSpanBuilder.buildSpannable(context, stringBuilder, emoticonMap, (int) getTextSize());
            // This resolves to the inherited CharSequence overload, not to this method.
            setText(charSequence);
        } else {
            setText(stringBuilder);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (layoutCompleteListener != null) {
            // Called after each layout pass, once super has finished.
            layoutCompleteListener.onLayoutComplete(getLayout());
        }
    }

    public void setOnLayoutComplete(LayoutCompleteListener layoutCompleteListener) {
        this.layoutCompleteListener = layoutCompleteListener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // 检查是否是粘贴操作
        if (id == android.R.id.paste) {
            // The reset happens before the default paste handling runs.
            BeeProbe.instance().resetCounter();
        }

        return super.onTextContextMenuItem(id);
    }

    public interface LayoutCompleteListener {
        void onLayoutComplete(Layout layout);
    }
}
