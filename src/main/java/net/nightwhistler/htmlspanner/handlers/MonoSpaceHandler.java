/*
 * Adds the monospace family to the style held by StyledTextHandler.
 */
package net.nightwhistler.htmlspanner.handlers;

import net.nightwhistler.htmlspanner.style.Style;

/**
 * Shows the element's text in the monospace font.
 */
public class MonoSpaceHandler extends StyledTextHandler {
    @Override
    public Style getStyle() {
        // The setter returns a copy, so the stored base style itself never changes.
        return super.getStyle().setFontFamily(getRenderer().getFont("monospace"));
    }
}
