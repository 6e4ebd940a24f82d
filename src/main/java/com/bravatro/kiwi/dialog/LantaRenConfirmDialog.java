/*
 * Shows a full-screen confirm dialog with an optional HTML title and centre text, and three
 * buttons: cancel, confirm and a single "got it". A click reports the stored payload back through
 * the ActionListener and then dismisses. Cancel goes to handle, while confirm and got-it go to
 * accepts. Callers pick between the two-button and single-button layouts with setButtonsMode, and
 * can change texts or the payload after construction.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.gift.ui.ActionListener;

import com.braletia.shape.AnsenTextView;
import com.app.base.R;
import com.app.dialog.BaseDialog;

public class LantaRenConfirmDialog extends BaseDialog {

    private TextView centerText;
    private TextView titleText;

    private AnsenTextView cancelButton;
    private AnsenTextView confirmButton;
    private AnsenTextView gotItButton;

    private ActionListener resultListener;

    private String payload;


    public LantaRenConfirmDialog(@NonNull Context context, String title, String content, String payload, ActionListener resultListener) {
        super(context, R.style.base_dialog);
        init(title, content, payload, resultListener);
    }

    /**
     * Views and the listener are stored before the window check. If getWindow() returns null, init
     * returns early and no text or click listener is ever set.
     */
    private void init(String title, String content, String payload, ActionListener resultListener) {
        setContentView(R.layout.dialog_voice_room_confirm);
        titleText = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        centerText = findViewById(R.id.tv_center);
        gotItButton = findViewById(R.id.tv_got_it);

        this.resultListener = resultListener;
        this.payload = payload;

        Window window = getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(false);

        // Null or empty content leaves the view at its layout visibility. Non-empty text is parsed
        // as HTML, so tags such as <b> render as formatting rather than showing literally.
        if (!TextUtils.isEmpty(content)) {
            centerText.setVisibility(View.VISIBLE);
            centerText.setText(Html.fromHtml(content));
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(Html.fromHtml(title));
        }

        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        gotItButton.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // With no listener a click does nothing at all, not even dismiss, so the dialog stays
            // open.
            if (resultListener == null) {
                return;
            }

            // Buttons are matched by identity against the fields found in init, not by view id.
            if (v == cancelButton) {
                resultListener.handle(payload);
            } else if (v == confirmButton || v == gotItButton) {
                resultListener.accepts(payload);
            }
            dismiss();
        }
    };

    /**
     * The click handler reads this field at click time, so a payload set after construction is the
     * one delivered.
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * A null or empty text hides the cancel button entirely instead of showing it blank.
     */
    public void setCancelText(String text) {
        setViewText(R.id.tv_cancel, text);
        setViewVisibilityById(R.id.tv_cancel, TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * true shows cancel plus confirm. false shows only got-it. Both paths route to the same
     * listener methods described in the click handler.
     */
    public void setButtonsMode(boolean confirmMode) {
        if (confirmMode) {
            setViewVisibilityById(R.id.tv_cancel, View.VISIBLE);
            setViewVisibilityById(R.id.tv_confirm, View.VISIBLE);
            setViewVisibilityById(R.id.tv_got_it, View.GONE);
        } else {
            setViewVisibilityById(R.id.tv_cancel, View.GONE);
            setViewVisibilityById(R.id.tv_confirm, View.GONE);
            setViewVisibilityById(R.id.tv_got_it, View.VISIBLE);
        }
    }

    /**
     * The same text goes to both confirm and got-it, so it appears whichever button mode is
     * active.
     */
    public void setConfirmText(String text) {
        setViewText(R.id.tv_confirm, text);
        setViewText(R.id.tv_got_it, text);
    }

    /**
     * Unlike setCancelText, an empty text here does not hide the view. It leaves the current
     * centre text and visibility unchanged.
     */
    public void setCenterText(String text) {
        if (!TextUtils.isEmpty(text)) {
            centerText.setVisibility(View.VISIBLE);
            centerText.setText(Html.fromHtml(text));
        }
    }

    public void setCenterGravity(int gravity) {
        if (centerText != null) {
            centerText.setGravity(gravity);
        }
    }

    /**
     * Ids that are not in the inflated layout are ignored silently.
     */
    public void setViewText(int id, String str) {
        TextView text = findViewById(id);
        if (text != null) {
            text.setText(str);
        }
    }
}
