/*
 * Supplies font families: a default, a fallback and lookup by name.
 */
package app.htmltext;

public interface FontProvider {
   FontFamily getDefaultFont();

   FontFamily getFallbackFont();

   FontFamily getFont(String name);
}
