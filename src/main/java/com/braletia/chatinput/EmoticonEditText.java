/*
 * An emoticon-aware chat input field built on AnsenEditText. The constructor loads a map from
 * emoticon text to Emoticon, and both setText(String) and getEmoticons read that map.
 * insertEmoticon puts an image span at the cursor, deleteBackward imitates the delete key, and
 * sendEmoticons turns the field's spans back into Emoticon objects for EmoticonUtil. After each
 * layout pass, the field reports the current text Layout to an optional listener. A paste from the
 * context menu first resets the BeeProbe counter.
 */
package com.braletia.chatinput;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.braletia.shape.AnsenEditText;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.EmoticonUtil;
import com.bee.beeprobe.BeeProbe;

import app.config.AppRuntime;
import app.ui.span.TextImageSpan;
import emoticon.EmoticonSpanBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EmoticonEditText extends AnsenEditText {
    /**
     * Keyed by the text that each image span carries. It is filled in the constructor and can be
     * replaced later through setEmoticonMap.
     */
    public Map<String, Emoticon> emoticonMap;
    public LayoutCompleteListener layoutCompleteListener;

    public EmoticonEditText(Context context) {
        this(context, null);
    }

    public EmoticonEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public EmoticonEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadEmoticonMap();
    }
    /*
     * Insert Emoticon
     */
    public void insertEmoticon(Emoticon emoticon) {
        // This is -1 when the field has no cursor, and in that case nothing is inserted.
        int index = getSelectionStart();
        Editable mEditable = getEditableText();
        // The span is sized to the current text size in pixels, truncated to an int, so it matches
        // the height of the surrounding text.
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
        // Only a key-down event is built (action 0) for KEYCODE_DEL, flagged as coming from the
        // soft keyboard. Dispatching it runs the field's normal delete-key handling at the cursor.
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        dispatchKeyEvent(event);
    }

    /**
     * Returns null for a null Editable, or when the text holds no TextImageSpan. If the text has
     * spans but the map is null, it returns an empty list.
     */
    public final List<Emoticon> getEmoticons(Editable editable) {
        if (editable == null)
            return null;

        TextImageSpan[] imageSpans = editable.getSpans(0, editable.length(), TextImageSpan.class);
        List<TextImageSpan> imageSpanList = Arrays.asList(imageSpans);
        if (imageSpanList.size() == 0)
            return null;
        List<Emoticon> emoticons = new ArrayList<>();
        for (TextImageSpan span : imageSpanList) {
            if (emoticonMap != null) {
                // The lookup uses the span's text as the key. A span whose text has no map entry
                // adds null. Two spans with the same text add the same Emoticon twice.
                emoticons.add(emoticonMap.get(span.getText()));
            }

        }

        return emoticons;
    }

    public final void loadEmoticonMap() {
        emoticonMap = EmoticonUtil.getEmoticonMap(AppRuntime.getInstance().getContext());
    }

    public void sendEmoticons(Editable editable) {
        List<Emoticon> emoticons = getEmoticons(editable);
        // The list passed on may be null, as getEmoticons allows.
        EmoticonUtil.sendEmoticons(emoticons);
    }
    @Override
    public void findViewsWithText(ArrayList<View> outViews, CharSequence searched, int flags) {
        // super is not called, so this field adds nothing to the search results. It also removes
        // itself if an earlier step had already added it.
        outViews.remove(this);
    }

    @Deprecated
    public void setEmoticonMap(Map<String, Emoticon> emoticonMap) {
        this.emoticonMap = emoticonMap;
    }

    /**
     * With a map, the emoticon text in content becomes image spans sized to the text size. Without
     * a map, the text is set as plain text.
     */
    public void setText(String content) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        Context context = getContext();
        if (emoticonMap != null) {
            CharSequence charSequence = EmoticonSpanBuilder.buildSpannable(context, stringBuilder, emoticonMap,
                    (int) getTextSize());
            // The argument is a CharSequence, so this call resolves to the inherited setText
            // overload and not back to this String method.
            setText(charSequence);
        } else {
            setText(stringBuilder);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (layoutCompleteListener != null) {
            // Runs after every layout pass, once super has placed the text.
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
            // The reset happens before super handles the paste.
            BeeProbe.instance().resetCounter();
        }

        return super.onTextContextMenuItem(id);
    }

    public interface LayoutCompleteListener {
        void onLayoutComplete(Layout layout);
    }
}
