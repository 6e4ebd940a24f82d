/*
 * Scans text for emoticon tags and looks up each match in the given map. It then sets an image
 * span sized sizeDp square, using a bitmap from EmoticonUtil. Bitmaps are cached by file name, so
 * a file is decoded again only after it drops out of the cache.
 */
package com.app.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.LruCache;

import com.app.model.protocol.bean.Emoticon;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows emoticon tags in text (such as "[微笑]") as their pictures, sizeDp square, using the
 * emoticon map of EmoticonUtil.getEmoticonMap. Tags with no entry or no picture stay text.
 */
public class EmoticonSpanHelper {
    /**
     * The whole match is used as the map key, so map entries must be keyed by the exact tag,
     * brackets included.
     */
    private static final Pattern TAG = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]|[\\uD83C\\uDC00-\\uD83C\\uDFFF]|[\\uD83D\\uDC00-\\uD83D\\uDFFF]|[\\u2600-\\u27ff]");
    /**
     * This LruCache counts entries, so at most 64 bitmaps are kept whatever their size.
     */
    private static final LruCache<String, Bitmap> BITMAPS = new LruCache<>(64);

    /** Puts the pictures on the given text itself and returns it. */
    public static Spannable replaceEmoticons(Context context, Spannable text, Map<String, Emoticon> emoticons, int sizeDp) {
        if (text == null || emoticons == null || emoticons.isEmpty()) {
            return text;
        }
        // The same value is used for width and height, so a picture that is not square is
        // stretched.
        int size = DisplayHelper.dp2px(sizeDp);
        Matcher matcher = TAG.matcher(text);
        while (matcher.find()) {
            Emoticon emoticon = emoticons.get(matcher.group());
            if (emoticon == null || TextUtils.isEmpty(emoticon.getFile())) {
                continue;
            }
            Bitmap bitmap = BITMAPS.get(emoticon.getFile());
            if (bitmap == null) {
                bitmap = EmoticonUtil.getBitmapByFile(context, emoticon.getFile());
                if (bitmap == null) {
                    // A file that gives no bitmap is skipped and not cached, so it is tried again
                    // on the next call.
                    continue;
                }
                BITMAPS.put(emoticon.getFile(), bitmap);
            }
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new CachedImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** New text with the pictures; empty for null. */
    public static Spannable buildSpannable(Context context, String text, Map<String, Emoticon> emoticons, int sizeDp) {
        // Null text becomes "" so the matcher always has input; the new SpannableString is what
        // receives the spans.
        return replaceEmoticons(context, new SpannableString(text == null ? "" : text), emoticons, sizeDp);
    }
}
