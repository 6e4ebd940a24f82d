/*
 * Keeps the mentioned user's id for whoever reads the input's spans. The colour is a nullable
 * Integer: null means not known yet, and then updateDrawState leaves the paint unchanged.
 */
package mention;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * An "@nickname" mention in the chat input: it colours its text and remembers whom it mentions.
 * A colour that does not parse is replaced by the helper's style colour in buildSpannable.
 */
public class MentionSpan extends CharacterStyle {
    private final String userId;
    private final String nickname;
    private Integer color;

    public MentionSpan(String userId, String nickname, String color) {
        this.userId = userId;
        this.nickname = nickname;
        // Any RuntimeException from Color.parseColor, such as an unknown name or a missing value,
        // leaves color null for applyStyle to fill.
        try {
            this.color = Color.parseColor(color);
        } catch (RuntimeException e) {
            this.color = null;
        }
    }

    public String getUserId() {
        return userId;
    }

    /** The text this span covers in the input. */
    public String getText() {
        return "@" + nickname;
    }

    void applyStyle(MentionStyle style) {
        // An own colour that parsed always wins over the style.
        if (color == null) {
            color = style.getColor();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        if (color != null) {
            paint.setColor(color);
        }
    }
}
