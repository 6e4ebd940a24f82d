/*
 * Holds one fixed, fully opaque ARGB value that MentionSpan.applyStyle reads.
 */
package mention;

/**
 * How mentions look: the colour used for a mention whose own colour does not parse (the group's
 * default mention colour, #1AD7FF).
 */
public class MentionStyle {
    private final int color = 0xFF1AD7FF;

    public int getColor() {
        return color;
    }
}
