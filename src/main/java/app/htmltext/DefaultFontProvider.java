/*
 * Builds four families once per provider instance, each holding regular, bold, italic and
 * bold-italic faces, and hands the same objects out by name without ever creating new ones.
 */
package app.htmltext;

import android.graphics.Typeface;

import java.util.Locale;

/**
 * The system fonts: serif, sans-serif and monospace by their CSS names (the first known name of a
 * comma list counts), else the default font.
 */
public class DefaultFontProvider implements FontProvider {
    private final FontFamily defaultFont = family("default", Typeface.DEFAULT);
    private final FontFamily serif = family("serif", Typeface.SERIF);
    private final FontFamily sansSerif = family("sans-serif", Typeface.SANS_SERIF);
    private final FontFamily monospace = family("monospace", Typeface.MONOSPACE);

    /**
     * Derives the three styled faces from the regular one with Typeface.create, so every family
     * always has all four faces set.
     */
    private static FontFamily family(String name, Typeface regular) {
        FontFamily family = new FontFamily(name, regular);
        family.bold = Typeface.create(regular, Typeface.BOLD);
        family.italic = Typeface.create(regular, Typeface.ITALIC);
        family.boldItalic = Typeface.create(regular, Typeface.BOLD_ITALIC);
        return family;
    }

    @Override
    public FontFamily getDefaultFont() {
        return defaultFont;
    }

    @Override
    public FontFamily getFallbackFont() {
        // The fallback is sans-serif, which is not the default family that getFont returns for
        // unknown names.
        return sansSerif;
    }

    @Override
    public FontFamily getFont(String name) {
        if (name != null) {
            for (String part : name.split(",")) {
                // Trims spaces, strips one leading and one trailing quote, then lowercases; for
                // example, "Arial, 'Monospace'" skips Arial and returns monospace, and a list with
                // no known name returns the default family.
                String font = part.trim().replaceAll("^[\"']|[\"']$", "").toLowerCase(Locale.US);
                if (font.equals("serif")) {
                    return serif;
                } else if (font.equals("sans-serif")) {
                    return sansSerif;
                } else if (font.equals("monospace")) {
                    return monospace;
                }
            }
        }
        return defaultFont;
    }
}
