/*
 * Shows a candy reward step: an icon with a count or an empty image, a title, an optional subtitle
 * and a button that follows a URL. bindStep fills the views and stores the step's click URL as the
 * confirm button's tag. A confirm click reads that tag back and either lets the ActionListener
 * take it or hands it to the app router. dismiss notifies the listener through handle(null) and
 * then drops it, so that notification is sent once for each callback that is set.
 */
package com.module.wedding_room.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.DrabeZaStep;
import com.module.wedding_room.R;

import app.api.ProtoProvider;

import app.gift.presenter.ImageLoader;

import app.gift.ui.ActionListener;

import listener.NormalClickListener;

public class WeddingCandyDialog extends BaseDialog {

    private ActionListener callback;
    private AnsenImageView candyIcon;
    private AnsenTextView confirmButton;
    private ImageLoader imageLoader;

    public WeddingCandyDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_wedding_candy);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        imageLoader = new ImageLoader(-1);
        candyIcon = findViewById(R.id.iv_candy);
        confirmButton = findViewById(R.id.tv_confirm);

        setClickListenerById(R.id.tv_confirm, clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
    }

    private final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                Object tag = view.getTag();
                if (tag != null) {
                    // The tag comes from getClick_url in bindStep and is read back as a String.
                    String url = (String) tag;
                    if (!TextUtils.isEmpty(url)) {
                        // The router only handles the URL when there is no callback or when
                        // accepts returns false; a true result means the callback has taken the
                        // URL over.
                        if (callback == null || !callback.accepts(tag)) {
                            ProtoProvider.getAppRouter().handleUrl(url);
                        }
                    }
                }
                // Dismissal runs even with no tag or an empty URL, and it calls handle(null) after
                // any accepts call above.
                dismiss();
            } else if (view.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    public void bindStep(DrabeZaStep message) {
        if (message != null) {
            // A count of zero or less hides the candy frame with INVISIBLE, which keeps its space,
            // and shows the empty image instead; a count of 3 shows the icon and the text x3.
            if (message.getNum() <= 0) {
                setViewVisibilityById(R.id.fl_candy_container, View.INVISIBLE);
                setViewVisibilityById(R.id.iv_empty, View.VISIBLE);
            } else {
                imageLoader.displayNoPlaceholder(message.getIcon_url(), candyIcon);
                setTextById(R.id.tv_candy_num, String.format("x%d", message.getNum()));
                setViewVisibilityById(R.id.fl_candy_container, View.VISIBLE);
                setViewVisibilityById(R.id.iv_empty, View.GONE);
            }

            setTextById(R.id.tv_title, message.getContent());
            // Unlike the candy frame, the subtitle is removed from the layout with GONE when it is
            // empty.
            if (TextUtils.isEmpty(message.getSub_content())) {
                setViewVisibilityById(R.id.tv_subtitle, View.GONE);
            } else {
                setViewVisibilityById(R.id.tv_subtitle, View.VISIBLE);
                setTextById(R.id.tv_subtitle, message.getSub_content());
            }
            setTextById(R.id.tv_confirm, message.getButton_content());
            confirmButton.setTag(message.getClick_url());
        }
    }

    @Override
    public synchronized void dismiss() {
        if (callback != null) {
            // Runs before the superclass dismiss; clearing the field afterwards stops a second
            // dismiss from calling handle again.
            callback.handle(null);
        }
        super.dismiss();
        callback = null;
    }
}
