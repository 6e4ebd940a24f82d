/*
 * Makes picture spans for emoticon tags, either for one emoticon to insert or for every tag found
 * in a text. createImageSpan is the one place a bitmap is loaded, scaled and wrapped. The other
 * methods only decide where its span goes, so a tag whose emoticon or bitmap is missing stays
 * plain text.
 */
package emoticon;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.app.model.protocol.bean.Emoticon;
import com.app.util.EmoticonUtil;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.span.TextImageSpan;

/**
 * Turns emoticon tags (such as "[微笑]" or an emoji) into pictures the size of the text (px). Each picture is a
 * TextImageSpan holding its tag, so the editors can read the emoticons back; tags with no picture stay text.
 */
public class EmoticonSpanBuilder {
    /**
     * Matches either a bracketed tag with no brackets inside it, or one character from the listed
     * emoji ranges; each match is looked up whole in the emoticon map.
     */
    private static final Pattern TAG = Pattern.compile("\\[[^\\[\\]]+\\]|[\\uD83C\\uDC00-\\uD83C\\uDFFF]|[\\uD83D\\uDC00-\\uD83D\\uDFFF]|[\\u2600-\\u27ff]");

    /** The picture for the tag, or null when it has none. */
    public static TextImageSpan createImageSpan(Context context, Emoticon emoticon, int size) {
        if (emoticon == null || TextUtils.isEmpty(emoticon.getFile())) {
            return null;
        }
        Bitmap bitmap = EmoticonUtil.getBitmapByFile(context, emoticon.getFile());
        if (bitmap == null) {
            return null;
        }
        // A size of zero or less keeps the bitmap's own size; any other size stretches it to a
        // size-by-size square.
        if (size > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
        }
        TextImageSpan span = new TextImageSpan(context, bitmap);
        span.setText(emoticon.getTag());
        return span;
    }

    /** The emoticon's tag carrying its picture, ready to insert into an editor. */
    public static Spannable createEmoticonSpan(Context context, Emoticon emoticon, int size) {
        SpannableString text = new SpannableString(emoticon.getTag() == null ? "" : emoticon.getTag());
        TextImageSpan span = createImageSpan(context, emoticon, size);
        // A null tag gives empty text, which gets no span.
        if (span != null && text.length() > 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the tag out of the
            // picture.
            text.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** Puts the pictures on the given text itself and returns it. */
    public static CharSequence buildSpannable(Context context, Spannable text, Map<String, Emoticon> emoticonMap, int size) {
        if (text == null || emoticonMap == null || emoticonMap.isEmpty()) {
            return text;
        }
        Matcher matcher = TAG.matcher(text);
        while (matcher.find()) {
            // A match that is absent from the map yields a null emoticon, so createImageSpan
            // returns null and the match stays text.
            TextImageSpan span = createImageSpan(context, emoticonMap.get(matcher.group()), size);
            if (span != null) {
                text.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /** New text with the pictures; empty for null. */
    public static CharSequence buildEmoticonText(Context context, String content, Map<String, Emoticon> emoticonMap, int size) {
        return buildSpannable(context, new SpannableStringBuilder(content == null ? "" : content), emoticonMap, size);
    }
}
