/*
 * Shows a centered, non-cancelable tip popup built from a TipPopup, with a background image, a
 * text and buttons. The no-background style goes to the cancel view and the background style to
 * the confirm view. Each button's client URL is stored as its view's tag. A tap with a non-empty
 * URL hands it to the presenter and keeps the dialog open; otherwise the dialog closes.
 * onCancelClick, a presenter callback, notifies the optional listener before closing.
 */
package com.module.wedding_room.dialog.change;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.module.wedding_room.R;

import java.util.List;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import weddingchange.WeddingChangePresenter;
import weddingchange.WeddingChangeView;

public class WeddingChangeDialog extends BaseDialog implements WeddingChangeView {

    public WeddingChangePresenter presenter;
    public AnsenTextView cancelView,confirmView;
    public ImageView bgView;
    public AnsenTextView contentView;
    public ImageLoader imageLoader;
    public OnCancelListener listener;
    public List<Button> buttons;
    public WeddingChangeDialog(@NonNull Context context, TipPopup popup) {
        super(context, R.style.base_dialog);
        buttons = popup.getButtons();
        // With no buttons, the constructor returns before inflating the layout, so the views and
        // imageLoader stay null and the dialog has no content.
        if (buttons == null || buttons.isEmpty()) {
            return;
        }
        setContentView(R.layout.dialog_wedding_change);
        imageLoader = new ImageLoader(-1);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bgView = findViewById(R.id.bg_root);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        imageLoader.displayNoPlaceholder(popup.getBg(),bgView);
        contentView.setText(popup.getContent());
        // A button with any other style is skipped; if two share a style, the later one overwrites
        // the same view's tag and text.
        for (Button button : buttons){
            if (TextUtils.equals(button.getStyle(),TipPopup.BUTTON_NO_BACKGROUND)){
                bindButton(cancelView,button);
            }else if (TextUtils.equals(button.getStyle(),TipPopup.BUTTON_BACKGROUND)){
                bindButton(confirmView,button);
            }
        }
    }

    @Override
    public void onCancelClick() {
        if (listener != null){
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * A null view is skipped; a view becomes visible only when a button is bound, so an unbound
     * slot keeps the layout's own visibility.
     */
    public final void bindButton(AnsenTextView btn,Button button){
        if (btn == null){
            return;
        }
        btn.setTag(button.getClient_url());
        btn.setText(button.getContent());
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(buttonClickListener);
    }

    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag();
            if (tag != null){
                // The cast holds because bindButton is the only place here that sets these tags,
                // and it always uses getClient_url.
                String url = (String)tag;
                if (!TextUtils.isEmpty(url)){
                    presenter.handleUrl(url);
                    return;
                }
            }
            dismiss();
        }
    };

    public void setListener(OnCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null){
            presenter = new WeddingChangePresenter(this);
        }
        return presenter;
    }

    /**
     * Clears the image loader reference before the base dismissal; the constructor is the only
     * place that sets it.
     */
    @Override
    public synchronized void dismiss() {
        imageLoader = null;
        super.dismiss();
    }

    public interface OnCancelListener{
        void onCancel();
    }
}
