/*
 * Keeps the app's single progress dialog in static fields that all callers share. show creates the
 * dialog when none is showing or the context differs, and otherwise updates the showing one's
 * message and cancel flags. dismiss closes it and clears both fields so the next show builds a
 * fresh dialog. The methods that touch the shared fields are synchronized.
 */
package progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.base.R;
import com.app.util.DisplayHelper;

/**
 * The one progress indicator of the app: a small dark box with a spinner and a message over the
 * page. Showing it again only changes its message; dismiss hides it.
 */
public final class ProgressManager {
    /**
     * The dialog and its message view are created together in create and cleared together in
     * dismiss.
     */
    private static Dialog dialog;
    private static TextView messageView;

    public static synchronized boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void show(Context context, String message, boolean cancelable) {
        // Defaults outsideCancel to false, so a tap beside the box does not close it.
        show(context, message, cancelable, false);
    }

    /** cancelable: back closes it; outsideCancel: a tap beside it closes it too. */
    public static synchronized void show(Context context, String message, boolean cancelable, boolean outsideCancel) {
        // Nothing is shown for an activity that is finishing, and an existing dialog is left as it
        // is.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The dialog is reused only if it is showing for this same context; otherwise the old one
        // is dismissed and a new one is built for the new page.
        if (dialog == null || !dialog.isShowing() || dialog.getContext() != context) {
            dismiss();
            dialog = create(context);
        }
        // messageView is never null here, because the branch above or an earlier create has built
        // it with the current dialog.
        messageView.setText(message);
        // A null or empty message hides the text, leaving only the spinner.
        messageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancel);
        // An already showing dialog only changes its text and flags, with no second show.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private static Dialog create(Context context) {
        // base_dialog is the style resource the dialog is built with; the content view supplies
        // the dark rounded box.
        Dialog created = new Dialog(context, R.style.base_dialog);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = DisplayHelper.dp2px(18);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(DisplayHelper.dp2px(110));
        GradientDrawable background = new GradientDrawable();
        // White spinner text sits on a mostly opaque black background.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(DisplayHelper.dp2px(8));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(13);
        messageView.setPadding(0, DisplayHelper.dp2px(10), 0, 0);
        box.addView(messageView);
        created.setContentView(box);
        return created;
    }

    /**
     * Changes only a dialog that exists; with none, the call does nothing.
     */
    public static synchronized void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public static synchronized void dismiss() {
        if (dialog != null) {
            // dismiss can throw when the dialog's window is already gone; the exception is
            // swallowed so the fields below are always cleared.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // the page it belonged to is already gone
            }
            dialog = null;
            messageView = null;
        }
    }
}
