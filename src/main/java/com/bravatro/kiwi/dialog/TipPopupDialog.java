/*
 * Builds a full-screen, dimmed popup from a TipPopup: title, HTML content, an optional top icon
 * and up to three buttons placed by style. Each button keeps its client URL as its view tag. A
 * click first lets the optional ActionListener claim it through isPending or accepts, otherwise
 * routes the URL through the app router, and then dismisses. Dismissal notifies the listener with
 * handle(null) and then clears it. Repeated dismiss calls therefore notify it only the first time.
 */
package com.bravatro.kiwi.dialog;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import app.gift.ui.ActionListener;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;

import java.util.List;

public class TipPopupDialog extends BaseDialog {

    private ImageLoader imageLoader;

    private AnsenTextView leftButton;

    private AnsenTextView centerButton;
    private AnsenTextView rightButton;

    private TextView titleText;
    private TextView centerText;
    private ImageView topCenterImage;
    private ImageView closeImage;

    private List<Button> buttons;

    private ActionListener popupListener;

    public void setPopupListener(ActionListener popupListener) {
        this.popupListener = popupListener;
    }

    public TipPopupDialog(@NonNull Context context, TipPopup tipPopup) {
        super(context, R.style.base_dialog);
        setupViews(context, tipPopup);
    }

    /**
     * If the popup has no buttons, setupViews returns before setContentView, so no layout is
     * inflated and nothing is bound.
     */
    private void setupViews(Context context, TipPopup tipPopup) {
        this.buttons = tipPopup.getButtons();
        if (this.buttons == null || this.buttons.isEmpty())
            return;
        setContentView(R.layout.dialog_tip_popup_app);
        imageLoader = new ImageLoader(-1);

        leftButton = findViewById(R.id.atv_left);
        centerButton = findViewById(R.id.atv_center);
        rightButton = findViewById(R.id.atv_right);
        topCenterImage = findViewById(R.id.iv_top_center);
        centerText = findViewById(R.id.tv_center);
        titleText = findViewById(R.id.tv_top);
        closeImage = findViewById(R.id.iv_tippopu_close);
        ImageView bg = findViewById(R.id.iv_bg);

        Window window = getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.6f;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(false);

        // CLOSE style goes to the left view, NO_BACKGROUND to the centre and BACKGROUND to the
        // right. Unknown styles are skipped. A later button with a repeated style overwrites the
        // earlier binding on the same view.
        for (Button button : buttons) {
            if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_CLOSE)) {
                bindButton(leftButton, button);
            } else if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_NO_BACKGROUND)) {
                bindButton(centerButton, button);
            } else if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) {
                bindButton(rightButton, button);
                // When the background button is the popup's only button, it gets 25dp horizontal
                // and 8dp vertical padding.
                if (buttons.size() == 1) {
                    rightButton.setPadding(DisplayHelper.dp2px(25), DisplayHelper.dp2px(8), DisplayHelper.dp2px(25), DisplayHelper.dp2px(8));
                }
            }
        }
        // The close image has no tag. Its click therefore skips URL routing and only dismisses,
        // after the isPending(null) check.
        closeImage.setOnClickListener(buttonClickListener);
        closeImage.setVisibility(tipPopup.isShow_close() ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(tipPopup.getTitle_text())) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(Html.fromHtml(tipPopup.getTitle_text()));
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tipPopup.getContent())) {
            centerText.setVisibility(View.VISIBLE);
            centerText.setText(Html.fromHtml(tipPopup.getContent()));
        } else {
            centerText.setVisibility(View.GONE);
        }

        // With an icon, the title padding is set to 82dp. Without one, the icon is hidden and the
        // padding is 35dp.
        if (!TextUtils.isEmpty(tipPopup.getIcon())) {
            topCenterImage.setVisibility(View.VISIBLE);
            imageLoader.displayNoPlaceholder(tipPopup.getIcon(), topCenterImage);
            ViewUtil.setViewPadding(titleText, DisplayHelper.dp2px(82));
        } else {
            topCenterImage.setVisibility(View.GONE);
            ViewUtil.setViewPadding(titleText, DisplayHelper.dp2px(35));
        }

    }


    /**
     * Views missing from the layout (null) are skipped. The client URL is stored as the tag so the
     * shared click listener can route it later.
     */
    private void bindButton(AnsenTextView textView, @NonNull Button button) {
        if (textView == null)
            return;

        textView.setTag(button.getClient_url());
        textView.setText(button.getContent());
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(buttonClickListener);
    }


    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the client URL string set in bindButton, or null for the close image.
            Object tag = v.getTag();

            // A pending tag means the listener takes over: the dialog dismisses without routing
            // anything.
            if (popupListener != null && popupListener.isPending(tag)) {
                dismiss();
                return;
            }
            if (tag != null) {
                String clientUrl = (String) tag;
                // The URL is routed only if it is non-empty and no listener accepts the tag.
                // accepts returning true means the listener handled it itself.
                if (!TextUtils.isEmpty(clientUrl) && (popupListener == null || !popupListener.accepts(tag)))
                    ProtoProvider.getAppRouter().handleUrl(clientUrl);
            }
            dismiss();
        }
    };

    @Override
    public synchronized void dismiss() {
        // handle(null) runs before super.dismiss and the listener is cleared afterwards. A second
        // dismiss call then finds it null and does not notify again.
        imageLoader = null;
        if (popupListener != null) {
            popupListener.handle(null);
        }
        super.dismiss();
        popupListener = null;
    }
}
