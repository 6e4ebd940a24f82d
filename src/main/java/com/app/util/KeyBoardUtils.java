package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard. */
public class KeyBoardUtils {
    public static final KeyBoardUtils INSTANCE = new KeyBoardUtils();
    /** The keyboard can only open once the field is laid out and focused. */
    private static final long OPEN_DELAY = 200;

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void closeKeyboard(View view) {
        if (view != null) manager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void closeKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        closeKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void openKeyboardDelay(View view) {
        view.postDelayed(() -> {
            view.requestFocus();
            manager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, OPEN_DELAY);
    }
}
