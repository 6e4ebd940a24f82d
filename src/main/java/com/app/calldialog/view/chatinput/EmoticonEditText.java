/*
 * Edit field that stores emoticons as image spans inside its text. The emoticon map is loaded from
 * the app context at construction. setText(String) uses it to turn plain strings into spans, and
 * getEmoticons uses it to turn spans back into Emoticon objects, which sendEmoticons then
 * forwards. The field also reports each finished layout to an optional listener, injects delete
 * key presses, and keeps itself out of view text searches.
 */
package com.app.calldialog.view.chatinput;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.braletia.shape.AnsenEditText;
import com.app.calldialog.R;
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
     * Keyed by the text each TextImageSpan carries. While it is null, setText(String) builds no
     * spans and getEmoticons returns an empty list.
     */
    public Map<String, Emoticon> emoticonMap;
    public LayoutCompleteListener layoutCompleteListener;

    public interface LayoutCompleteListener {
        void onLayoutReady(Layout layout);
    }


    public EmoticonEditText(Context context) {
        this(context, null);
    }

    public EmoticonEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public EmoticonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadEmoticonMap();
    }


    /**
     * 插入一个emoticon
     */
    public void insertEmoticon(Emoticon emoticon) {
        // The cursor position, or -1 when there is no selection, in which case nothing is
        // inserted. The span goes in at the start of a selection and does not replace the selected
        // text.
        int startPos = this.getSelectionStart();
        Editable editable = this.getEditableText();
        Spannable span = EmoticonSpanBuilder.createEmoticonSpan(AppRuntime.getInstance().getContext(), emoticon, (int) getTextSize());
        if (startPos >= 0) {
            editable.insert(startPos, span);
        }
    }


    /**
     * 发送删除按键，能删除光标左边的字符
     */
    public void sendDeleteKey() {
        //这里是新建一个删除事件
        dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, KeyEvent.KEYCODE_UNKNOWN, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }

    /**
     * 从文本中获取表情元素的集合
     *
     * @param text the text
     * @return the emoticons
     */
    public final List<Emoticon> getEmoticons(Editable text) {
        // Returns null, not an empty list, for null text or for text without image spans.
        if (text == null) {
            return null;
        }
        List<TextImageSpan> spans = Arrays.asList(text.getSpans(0, text.length(), TextImageSpan.class));
        if (spans.size() == 0) {
            return null;
        }
        List<Emoticon> texts = new ArrayList<>();
        for (TextImageSpan span : spans) {
            if (emoticonMap != null) {
                // A span whose text is not a key adds null, so the list can hold nulls. For
                // example, two spans with one unknown give a two-item list with one null.
                texts.add(emoticonMap.get(span.getText()));
            }
        }
        return texts;
    }

    public final void loadEmoticonMap() {
        emoticonMap = EmoticonUtil.getEmoticonMap(AppRuntime.getInstance().getContext());
    }

    /**
     * 发送文本中的表情
     *
     * @param text the text
     */
    public void sendEmoticons(Editable text) {
        EmoticonUtil.sendEmoticons(getEmoticons(text));
    }


    @Override
    public void findViewsWithText(ArrayList<View> outViews, CharSequence searched, int flags) {
        // Skipping super and removing this view means it never appears in text search results,
        // even when it holds the searched text.
        outViews.remove(this);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (layoutCompleteListener != null) {
            // Runs after super so the listener sees the layout for the new bounds. It fires on
            // every layout pass, not only when changed is true.
            layoutCompleteListener.onLayoutReady(this.getLayout());
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // A paste resets BeeProbe's counter before the default paste handling runs.
        if (id == android.R.id.paste) {
            //粘贴时重置计数
            BeeProbe.instance().resetCounter();
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * set emoticons set
     *
     * @param emoticonMap emoticonMap
     */
    @Deprecated
    public void setEmoticonMap(Map<String, Emoticon> emoticonMap) {
        this.emoticonMap = emoticonMap;
    }

    /**
     * listen the layout complete
     *
     * @param listener listener
     */
    public void setOnLayoutComplete(LayoutCompleteListener listener) {
        layoutCompleteListener = listener;
    }


    /**
     * Overload for String. With a map, emoticon text becomes image spans sized to the current text
     * size; without one, the text is set as is.
     */
    public void setText(String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        if (emoticonMap != null) {
            setText(EmoticonSpanBuilder.buildSpannable(getContext(), spannable, emoticonMap, (int) getTextSize()));
        } else {
            setText(spannable);
        }

    }
}
