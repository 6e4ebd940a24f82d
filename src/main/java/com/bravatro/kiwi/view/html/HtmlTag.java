/*
 * Abstract base for HTML tag handling that carries a shared static lookup from lowercase color
 * names to packed ARGB ints; the constructor takes a Context but ignores it.
 */
package com.bravatro.kiwi.view.html;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import java.util.Map;

abstract public class HtmlTag {
    public HtmlTag(

        final @SuppressWarnings("unused") Context context
    ){
    }

    /**
     * Keys are lowercase, so a lookup for "Red" misses unless the name is lowercased first; aqua,
     * fuchsia, lime and the grey spellings give the same values as their synonyms.
     */
    public static final Map<String, Integer> colors = new ArrayMap<>();
    static{
        colors.put("black",      Color.BLACK);
        colors.put("darkgray",   Color.DKGRAY);
        colors.put("gray",       Color.GRAY);
        colors.put("lightgray",  Color.LTGRAY);
        colors.put("white",      Color.WHITE);
        colors.put("red",        Color.RED);
        colors.put("green",      Color.GREEN);
        colors.put("blue",       Color.BLUE);
        colors.put("yellow",     Color.YELLOW);
        colors.put("cyan",       Color.CYAN);
        colors.put("magenta",    Color.MAGENTA);
        colors.put("aqua",       Color.CYAN);
        colors.put("fuchsia",    Color.MAGENTA);
        colors.put("darkgrey",   Color.DKGRAY);
        colors.put("grey",       Color.GRAY);
        colors.put("lightgrey",  Color.LTGRAY);
        colors.put("lime",       Color.GREEN);
        // Literal colors put 0xFF in the top byte for full opacity, then red, green and blue, e.g.
        // teal is red 0x00, green 0x80, blue 0x80.
        colors.put("maroon",     0xFF800000);
        colors.put("navy",       0xFF000080);
        colors.put("olive",      0xFF808000);
        colors.put("purple",     0xFF800080);
        colors.put("silver",     0xFFC0C0C0);
        colors.put("teal",       0xFF008080);
        // Repeats the earlier white entry with the same value, so 25 puts leave 24 keys.
        colors.put("white",      Color.WHITE);
        colors.put("transparent",Color.TRANSPARENT);
    }

}
