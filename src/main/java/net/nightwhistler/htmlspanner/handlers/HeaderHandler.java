/*
 * Builds a heading's fixed style once, in the constructor, so every heading made by one handler
 * shares it.
 */
package net.nightwhistler.htmlspanner.handlers;

import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

/**
 * A heading: a bold block, size ems high, with margin ems above and below.
 */
public class HeaderHandler extends StyledTextHandler {
    public HeaderHandler(float size, float margin) {
        // Each setter returns a new copy, so the chain ends in one style. HeaderHandler(1.5f,
        // 0.5f) gives 1.5 em bold text with 0.5 em margins above and below.
        super(new Style().setFontSize(new StyleValue(size, StyleValue.Unit.EM)).setFontWeight(Style.FontWeight.BOLD)
                .setDisplayStyle(Style.DisplayStyle.BLOCK).setMarginBottom(new StyleValue(margin, StyleValue.Unit.EM))
                .setMarginTop(new StyleValue(margin, StyleValue.Unit.EM)));
    }
}
