/*
 * Static setters for a view's visibility, in pairs of synonyms. show and visible set VISIBLE, hide
 * and gone set GONE, and invisible and conceal set INVISIBLE. A null view throws from the call.
 */
package util;

import android.view.View;

/**
 * Shows and hides views; hide removes the view from layout (GONE).
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides the view but keeps its space in layout (INVISIBLE). */
    public static void conceal(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
