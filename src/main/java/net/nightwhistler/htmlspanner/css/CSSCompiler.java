/*
 * parseSheet splits a sheet into one Rule per comma-separated selector. Rule.matches tests a node
 * and its ancestors against that selector, and Rule.apply hands the declarations to apply. apply
 * changes a Style one declaration at a time through parseColor and parseValue, which give null for
 * anything they can't read. An unreadable value leaves the style as it was, and a later
 * declaration overrides an earlier one.
 */
package net.nightwhistler.htmlspanner.css;

import android.graphics.Color;

import app.htmltext.HtmlRenderer;

import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

import org.htmlcleaner.TagNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Reads CSS: style sheets into rules, declarations ("color: red; font-size: 2em") into a changed Style,
 * and colours and lengths. Supported properties: color, background-color, font-family, font-size,
 * font-weight, font-style, text-align, text-indent, display and margin-top/-bottom/-left; others are
 * skipped. Selectors are tag, .class, #id and their mixes, descendant chains and comma lists.
 */
public final class CSSCompiler {
    /**
     * Only static members; no instance is made.
     */
    private CSSCompiler() {
    }

    /** One selector of a style sheet with the declarations it carries. */
    public static final class Rule {
        private final String[] selector;
        private final String declarations;
        private final HtmlRenderer renderer;

        Rule(String selector, String declarations, HtmlRenderer renderer) {
            // Parts split on whitespace, e.g. "ul li.note" becomes ["ul", "li.note"]; the last
            // part is the node itself.
            this.selector = selector.trim().split("\\s+");
            this.declarations = declarations;
            this.renderer = renderer;
        }

        /** Whether the node matches the last part of the selector and its ancestors the parts before. */
        public boolean matches(TagNode node) {
            // Example "ul li a": the node must match "a". The loop then walks up to the nearest
            // li, and from above that li to the nearest ul. The first ancestor that matches each
            // part is taken.
            if (!matchesPart(node, selector[selector.length - 1])) {
                return false;
            }
            TagNode ancestor = node.getParent();
            for (int i = selector.length - 2; i >= 0; i--) {
                while (ancestor != null && !matchesPart(ancestor, selector[i])) {
                    ancestor = ancestor.getParent();
                }
                if (ancestor == null) {
                    return false;
                }
                // Steps past the matched ancestor, so the next part must match a node further up
                // and one node never serves two parts.
                ancestor = ancestor.getParent();
            }
            return true;
        }

        public Style apply(Style style) {
            return CSSCompiler.apply(style, declarations, renderer);
        }
    }

    private static boolean matchesPart(TagNode node, String part) {
        // Splits before each dot or hash: "p.note#top" becomes ["p", ".note", "#top"], and every
        // piece must match. Class names are checked against the whitespace-split class attribute
        // and the id by exact case. The tag name is compared ignoring case, and "*" matches any
        // tag.
        String[] pieces = part.split("(?=[.#])");
        for (String piece : pieces) {
            if (piece.startsWith(".")) {
                String classes = node.getAttributeByName("class");
                if (classes == null || !Arrays.asList(classes.trim().split("\\s+")).contains(piece.substring(1))) {
                    return false;
                }
            } else if (piece.startsWith("#")) {
                if (!piece.substring(1).equals(node.getAttributeByName("id"))) {
                    return false;
                }
            } else if (!piece.isEmpty() && !piece.equals("*") && !piece.equalsIgnoreCase(node.getName())) {
                return false;
            }
        }
        return true;
    }

    /** The rules of a style sheet, in the order written (comments dropped). */
    public static List<Rule> parseSheet(String css, HtmlRenderer renderer) {
        List<Rule> rules = new ArrayList<>();
        // Comments are removed first, across lines. Splitting on "}" leaves blocks of the form
        // "selectors { declarations". Text after the last brace has no "{" and is skipped.
        String[] blocks = css.replaceAll("(?s)/\\*.*?\\*/", "").split("}");
        for (String block : blocks) {
            int open = block.indexOf('{');
            if (open < 0) {
                continue;
            }
            // "h1, h2 { color: red }" gives two rules that share the same declaration text; blank
            // selectors are dropped.
            for (String selector : block.substring(0, open).split(",")) {
                if (!selector.trim().isEmpty()) {
                    rules.add(new Rule(selector, block.substring(open + 1), renderer));
                }
            }
        }
        return rules;
    }

    /** The style changed by each declaration that can be read. */
    public static Style apply(Style style, String declarations, HtmlRenderer renderer) {
        for (String declaration : declarations.split(";")) {
            // Cut at the first colon only, so any later colons stay in the value; text with no
            // colon is skipped.
            int colon = declaration.indexOf(':');
            if (colon < 0) {
                continue;
            }
            // Locale.US keeps lowercasing independent of the device language.
            String key = declaration.substring(0, colon).trim().toLowerCase(Locale.US);
            String value = declaration.substring(colon + 1).trim();
            String lower = value.toLowerCase(Locale.US);
            switch (key) {
                case "color":
                    // parseColor is called twice; a null result leaves the style unchanged.
                    style = parseColor(value) != null ? style.setColor(parseColor(value)) : style;
                    break;
                case "background-color":
                    style = parseColor(value) != null ? style.setBackgroundColor(parseColor(value)) : style;
                    break;
                case "font-family":
                    // The whole value, quotes or fallback lists included, goes to renderer.getFont
                    // as one name.
                    style = style.setFontFamily(renderer.getFont(value));
                    break;
                case "font-size":
                    style = parseValue(value) != null ? style.setFontSize(parseValue(value)) : style;
                    break;
                case "font-weight":
                    // Bold for bold, bolder and 600 to 900; anything else, e.g. lighter or 500,
                    // sets normal.
                    boolean bold = lower.equals("bold") || lower.equals("bolder") || lower.matches("[6-9]00");
                    style = style.setFontWeight(bold ? Style.FontWeight.BOLD : Style.FontWeight.NORMAL);
                    break;
                case "font-style":
                    boolean italic = lower.equals("italic") || lower.equals("oblique");
                    style = style.setFontStyle(italic ? Style.FontStyle.ITALIC : Style.FontStyle.NORMAL);
                    break;
                case "text-align":
                    // Only center, right and left are read; any other value, such as justify,
                    // changes nothing.
                    style = lower.equals("center") ? style.setTextAlignment(Style.TextAlignment.CENTER)
                            : lower.equals("right") ? style.setTextAlignment(Style.TextAlignment.RIGHT)
                            : lower.equals("left") ? style.setTextAlignment(Style.TextAlignment.LEFT) : style;
                    break;
                case "display":
                    // Only block and inline are read; any other value, such as none, changes
                    // nothing.
                    style = lower.equals("block") ? style.setDisplayStyle(Style.DisplayStyle.BLOCK)
                            : lower.equals("inline") ? style.setDisplayStyle(Style.DisplayStyle.INLINE) : style;
                    break;
                case "text-indent":
                    style = parseValue(value) != null ? style.setTextIndent(parseValue(value)) : style;
                    break;
                case "margin-top":
                    style = parseValue(value) != null ? style.setMarginTop(parseValue(value)) : style;
                    break;
                case "margin-bottom":
                    style = parseValue(value) != null ? style.setMarginBottom(parseValue(value)) : style;
                    break;
                case "margin-left":
                    style = parseValue(value) != null ? style.setMarginLeft(parseValue(value)) : style;
                    break;
                default:
                    break;
            }
        }
        return style;
    }

    /** A colour as #rgb, #rrggbb, #aarrggbb or a colour name; null when it can't be read. */
    public static Integer parseColor(String value) {
        String color = value.trim();
        if (color.matches("#[0-9a-fA-F]{3}")) {
            // Three-digit shorthand is doubled: #abc becomes #aabbcc before parsing.
            color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3);
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    /** A length in px (also for pt or no unit), em or %; null when it can't be read. */
    public static StyleValue parseValue(String value) {
        // Examples: "1.5em" gives 1.5 EM, "120%" gives 120 PERCENTAGE, and "12pt" and "12" give 12
        // PX. Words such as auto fail the float parse and give null.
        String length = value.trim().toLowerCase(Locale.US);
        StyleValue.Unit unit = StyleValue.Unit.PX;
        if (length.endsWith("em")) {
            unit = StyleValue.Unit.EM;
        } else if (length.endsWith("%")) {
            unit = StyleValue.Unit.PERCENTAGE;
        }
        try {
            // Removes a single trailing unit before parsing; the unit was chosen above.
            return new StyleValue(Float.parseFloat(length.replaceAll("(px|pt|em|%)$", "")), unit);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
