/*
 * A read-only text view that draws emoticon text as images, the same as EmoticonTextView. It
 * depends on a map set through setEmoticonMap before setContent is called, and nothing in the
 * class fills that map.
 */
package com.braletia.chatinput;

import emoticon.EmoticonSpanBuilder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.model.protocol.bean.Emoticon;

import java.util.Map;

public class EmoticonTextViewAuth extends AppCompatTextView {
    public Map<String, Emoticon> emoticonMap;

    public EmoticonTextViewAuth(Context context) {
        this(context, null);
    }

    public EmoticonTextViewAuth(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoticonTextViewAuth(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The empty init leaves the map null until a caller sets it.
        init();
    }

    public final void init() {

    }

    public void setContent(String content) {
        if (emoticonMap == null) {
            RuntimeException e = new RuntimeException("emoticonMap is not null");
        }
        // The content is turned into spans using the map. Images match the current text size in
        // pixels, truncated to an int, and the result is shown with setText.
        CharSequence charSequence = EmoticonSpanBuilder.buildEmoticonText(getContext(), content, emoticonMap,
                (int) getTextSize());

        setText(charSequence);
    }

    public void setEmoticonMap(Map<String, Emoticon> emoticonMap) {
        this.emoticonMap = emoticonMap;
    }

}
