/*
 * Wraps a single nested Theme that holds one colour string. getTheme returns null until setTheme
 * is called, so read getTheme().getThemeColor() only after a null check.
 */
package com.app.model.protocol;

/**
 * The theme read from an unpacked theme package.
 */
public class ThemeConfig {
    private Theme theme;

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public static class Theme {
        /**
         * The colour is kept as unparsed text, so any parsing happens in the caller.
         */
        private String themeColor;

        public String getThemeColor() {
            return themeColor;
        }

        public void setThemeColor(String themeColor) {
            this.themeColor = themeColor;
        }
    }
}
