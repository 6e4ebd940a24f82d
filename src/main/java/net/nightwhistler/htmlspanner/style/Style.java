/*
 * Holds every styling choice in a nullable field. Each setter clones the object and changes one
 * field, so a Style is never changed once handed out. Handlers build styles by chaining setters,
 * and StyleCallback reads the getters and skips nulls.
 */
package net.nightwhistler.htmlspanner.style;

import app.htmltext.FontFamily;

/**
 * How a stretch of HTML text looks: font, size, weight and style, colours, alignment, block or inline
 * display, first-line indent and margins. Unset values are null. Each setter returns a changed copy, so
 * one style can be shared by many handlers.
 */
public class Style implements Cloneable {
    /**
     * LEFT, CENTER and RIGHT become ALIGN_NORMAL, ALIGN_CENTER and ALIGN_OPPOSITE in
     * StyleCallback.
     */
    public enum TextAlignment { LEFT, CENTER, RIGHT }

    public enum FontWeight { NORMAL, BOLD }

    public enum FontStyle { NORMAL, ITALIC }

    /**
     * BLOCK makes StyledTextHandler put the element on its own lines and apply its vertical
     * margins. Any other value, including null, leaves the element inline.
     */
    public enum DisplayStyle { BLOCK, INLINE }

    private FontFamily fontFamily;
    /**
     * Lengths in StyleValue units. StyleCallback turns textIndent and marginLeft into pixels and
     * reads a percentage as 0.
     */
    private StyleValue fontSize, textIndent, marginTop, marginBottom, marginLeft;
    private TextAlignment textAlignment;
    private FontWeight fontWeight;
    private FontStyle fontStyle;
    private DisplayStyle displayStyle;
    /**
     * Boxed so that null can mean unset. Set values go straight to ForegroundColorSpan and
     * BackgroundColorSpan.
     */
    private Integer color, backgroundColor;

    /**
     * clone copies only the fields, so a copy shares its FontFamily and StyleValue objects with
     * the original. Nothing here changes those objects.
     */
    private Style copy() {
        try {
            return (Style) clone();
        } catch (CloneNotSupportedException e) {
            // Style implements Cloneable, so clone never throws this.
            throw new AssertionError(e);
        }
    }

    /**
     * Every setter works this way: the receiver is left as it was and the changed copy is
     * returned, so the result must be kept, as in useStyle = useStyle.setColor(c). Passing null
     * unsets the value in the copy.
     */
    public Style setFontFamily(FontFamily fontFamily) {
        Style style = copy();
        style.fontFamily = fontFamily;
        return style;
    }

    public Style setFontSize(StyleValue fontSize) {
        Style style = copy();
        style.fontSize = fontSize;
        return style;
    }

    public Style setTextIndent(StyleValue textIndent) {
        Style style = copy();
        style.textIndent = textIndent;
        return style;
    }

    public Style setMarginTop(StyleValue marginTop) {
        Style style = copy();
        style.marginTop = marginTop;
        return style;
    }

    public Style setMarginBottom(StyleValue marginBottom) {
        Style style = copy();
        style.marginBottom = marginBottom;
        return style;
    }

    public Style setMarginLeft(StyleValue marginLeft) {
        Style style = copy();
        style.marginLeft = marginLeft;
        return style;
    }

    public Style setTextAlignment(TextAlignment textAlignment) {
        Style style = copy();
        style.textAlignment = textAlignment;
        return style;
    }

    public Style setFontWeight(FontWeight fontWeight) {
        Style style = copy();
        style.fontWeight = fontWeight;
        return style;
    }

    public Style setFontStyle(FontStyle fontStyle) {
        Style style = copy();
        style.fontStyle = fontStyle;
        return style;
    }

    public Style setDisplayStyle(DisplayStyle displayStyle) {
        Style style = copy();
        style.displayStyle = displayStyle;
        return style;
    }

    public Style setColor(Integer color) {
        Style style = copy();
        style.color = color;
        return style;
    }

    public Style setBackgroundColor(Integer backgroundColor) {
        Style style = copy();
        style.backgroundColor = backgroundColor;
        return style;
    }

    public FontFamily getFontFamily() {
        return fontFamily;
    }

    public StyleValue getFontSize() {
        return fontSize;
    }

    public StyleValue getTextIndent() {
        return textIndent;
    }

    public StyleValue getMarginTop() {
        return marginTop;
    }

    public StyleValue getMarginBottom() {
        return marginBottom;
    }

    public StyleValue getMarginLeft() {
        return marginLeft;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public FontWeight getFontWeight() {
        return fontWeight;
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    /**
     * Null means no display was set, and StyledTextHandler then treats the element as inline.
     */
    public DisplayStyle getDisplayStyle() {
        return displayStyle;
    }

    public Integer getColor() {
        return color;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }
}
