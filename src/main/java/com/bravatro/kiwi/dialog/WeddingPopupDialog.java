/*
 * Builds a full-screen, centered popup from a TipPopup: an optional title, HTML content, a top
 * icon, a close icon and up to three buttons placed by their style. Each button stores its client
 * URL as its tag. A tap lets the registered ActionListener take the URL or routes it through the
 * app router, and then dismisses. Dismissal reports null to the listener and then drops it.
 */
package com.bravatro.kiwi.dialog;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;

import java.util.List;

import app.gift.ui.ActionListener;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

public class WeddingPopupDialog extends BaseDialog {

    private AnsenTextView leftButton;
    private AnsenTextView centerButton;
    private AnsenTextView rightButton;
    private TextView contentView;
    private TextView titleView;
    private ImageView topCenterImage;
    private ActionListener listener;

    private List<Button> buttons;
    private ImageView closeButton;
    private ImageLoader imageLoader;
    public WeddingPopupDialog(@NonNull Context context, TipPopup tipPopup) {
        super(context, R.style.base_dialog);
        initView(context, tipPopup);
    }

    /**
     * With no buttons the method returns before any layout is set, leaving the dialog empty. A
     * null window also stops binding before any button is set.
     */
    private void initView(Context context, TipPopup tipPopup) {
        buttons = tipPopup.getButtons();
        if(buttons==null||buttons.isEmpty())
            return;
        setContentView(R.layout.dialog_wedding_popup);
        imageLoader = new ImageLoader(-1);
        leftButton = findViewById(R.id.atv_left);
        centerButton = findViewById(R.id.atv_center);
        rightButton = findViewById(R.id.atv_right);
        topCenterImage = findViewById(R.id.iv_top_center);
        contentView = findViewById(R.id.tv_center);
        titleView = findViewById(R.id.tv_top);
        closeButton = findViewById(R.id.iv_tippopu_close);


        Window window = getWindow();
        if(window == null)
            return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Outside taps do not close the popup.
        setCanceledOnTouchOutside(false);
        // Close style goes to the left view, no-background style to the center and background
        // style to the right. A button with any other style is not bound, and a second button of
        // the same style overwrites the first on that view.
        for(Button button: buttons) {
            if(TextUtils.equals(button.getStyle(), TipPopup.BUTTON_CLOSE)) {
                bindButton(leftButton, button);
            } else if(TextUtils.equals(button.getStyle(), TipPopup.BUTTON_NO_BACKGROUND)) {
                bindButton(centerButton, button);
            } else if(TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) {
                bindButton(rightButton, button);
                // A lone background button gets 25dp padding at the sides and 8dp top and bottom,
                // after bindButton has made it wrap its content.
                if(buttons.size()==1){
                    rightButton.setPadding(DisplayHelper.dp2px(25), DisplayHelper.dp2px(8), DisplayHelper.dp2px(25), DisplayHelper.dp2px(8));
                }

            }
        }
        closeButton.setOnClickListener(clickListener);
        // The close icon is hooked up in every case; show_close only decides whether it can be
        // seen.
        if(tipPopup.isShow_close()) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(tipPopup.getTitle_text())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(tipPopup.getTitle_text()));
        } else {
            titleView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(tipPopup.getContent())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(Html.fromHtml(tipPopup.getContent()));
        }else {
            contentView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(tipPopup.getIcon())) {
            topCenterImage.setVisibility(View.VISIBLE);
            imageLoader.displayNoPlaceholder(tipPopup.getIcon(), topCenterImage);
        }else {
            topCenterImage.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                String tagStr = (String) tag;
                // Missing or empty tags skip routing, so a tap on the close icon, which this class
                // never tags, only dismisses.
                if (!TextUtils.isEmpty(tagStr)) {
                    if (listener != null && listener.accepts(tag)) {
                    } else {
                        ProtoProvider.getAppRouter().handleUrl(tagStr);
                    }
                }
            }
            dismiss();
        }
    };

    /**
     * Null views are skipped. The layout step casts the params to ConstraintLayout.LayoutParams,
     * so each button's parent must be a ConstraintLayout.
     */
    private void bindButton(AnsenTextView ansenTextView, Button button) {
        if(ansenTextView == null) return;
        ansenTextView.setTag(button.getClient_url());
        ansenTextView.setText(button.getContent());
        ansenTextView.setVisibility(View.VISIBLE);
        ansenTextView.setOnClickListener(clickListener);
        adjustSingleButtonLayout(ansenTextView);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * 只有一个按钮时，按钮宽高改为自适应
     */
    private void adjustSingleButtonLayout( AnsenTextView ansenTextView) {

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ansenTextView.getLayoutParams();
        int width = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(70);
        // Only when the whole button list has exactly one entry are width and height switched to
        // wrap content, with the match-constraint default width also set to wrap.
        if(buttons.size()==1){
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            ansenTextView.setLayoutParams(params);
        }
    }


    @Override
    public synchronized void dismiss() {
        // Clears the image loader first. The listener gets handle(null) before the dialog closes
        // and is then dropped, so later dismiss calls do not report again.
        imageLoader = null;
        if (listener != null) {
            listener.handle(null);
        }
        super.dismiss();
        listener = null;
    }

}
