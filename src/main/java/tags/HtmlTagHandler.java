/*
 * Styles text inside xfont tags while Html parses markup. On an opening tag it reads the color and
 * size attributes from the parser's private state and pushes them with the output's current
 * length. On the closing tag it pops that entry and spans everything appended since. Because
 * entries are stacked, nested tags pair inner-first.
 */
package tags;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Handles the "xfont" tags that HtmlText renames font tags to: the color and size attributes
 * (size in dp) become spans over the tag's text. Nested tags are kept on a stack.
 */
public class HtmlTagHandler implements Html.TagHandler {
    /**
     * Each entry holds the start offset as text, then the color, then the size. The start is kept
     * as a string so all three fit one array.
     */
    private final Deque<String[]> openTags = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Any other tag is left to Html's own handling.
        if (!"xfont".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            Attributes attributes = readAttributes(xmlReader);
            String color = attributes == null ? null : attributes.getValue("color");
            String size = attributes == null ? null : attributes.getValue("size");
            // An entry is pushed even when both attributes are null, so every opening tag still
            // gets a matching pop.
            openTags.push(new String[]{String.valueOf(output.length()), color, size});
            return;
        }
        // A closing tag with no recorded opening is ignored.
        if (openTags.isEmpty()) {
            return;
        }
        String[] open = openTags.pop();
        int start = Integer.parseInt(open[0]);
        int end = output.length();
        // A tag that encloses no characters gets no span.
        if (start >= end) {
            return;
        }
        // The catch also covers the NumberFormatException from a size left with no digits, since
        // that exception extends IllegalArgumentException. A color span set before such a failure
        // stays.
        try {
            if (!TextUtils.isEmpty(open[1])) {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(open[1])), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(open[2])) {
                // Non-digits are stripped first, so "14dp" becomes 14. The value is applied in dp
                // because the second argument is true.
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(open[2].replaceAll("[^0-9]", "")), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (IllegalArgumentException e) {
            // a malformed color or size leaves the text unstyled
        }
    }

    /** The framework's parser keeps the current element's attributes in private fields. */
    private static Attributes readAttributes(XMLReader xmlReader) {
        try {
            // If either field is absent, the catch returns null and the tag is pushed with no
            // color or size.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            // No current element means there are no attributes to read.
            if (element == null) {
                return null;
            }
            Field attributesField = element.getClass().getDeclaredField("theAtts");
            attributesField.setAccessible(true);
            return (Attributes) attributesField.get(element);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
