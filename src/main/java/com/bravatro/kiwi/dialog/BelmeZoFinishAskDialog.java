/*
 * Shows a full-width dialog that asks whether to leave, with an optional background image and tip
 * text taken from the QuitGuide's guide info. The continue button opens the client URL of the
 * first guide button through the app router. The finish button sends a "quit_guide_leave" app
 * event and then calls the listener's onQuit. A click on continue, finish or the close icon always
 * ends by dismissing the dialog. The back key also dismisses it through onKeyDown.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.QuitGuide;
import com.bravatro.kiwi.R;

public class BelmeZoFinishAskDialog extends BaseDialog {
    private AnsenTextView finishButton;
    private AnsenTextView continueButton;
    private ImageLoader imageLoader;
    private FinishListener finishListener;
    private QuitGuide quitGuide;

    /**
     * quitGuide may be null, in which case the background image and tip text keep whatever the
     * layout defines. The listener is called without a null check when finish is tapped, so it
     * must be non-null if that button can be reached.
     */
    public BelmeZoFinishAskDialog(@NonNull Context context, FinishListener l, QuitGuide quitGuide) {
        super(context, R.style.base_dialog);
        finishListener = l;
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        imageLoader = new ImageLoader(-1);
        setContentView(R.layout.dialog_video_dating_finish_normal);
        this.quitGuide = quitGuide;
        continueButton = findViewById(R.id.tv_continue);
        finishButton = findViewById(R.id.tv_finish);
        finishButton.setOnClickListener(clickListener);
        continueButton.setOnClickListener(clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
        if (quitGuide != null && quitGuide.getGuide_info() != null) {
            imageLoader.displayNoPlaceholder(quitGuide.getGuide_info().getBg_url(), (ImageView) findViewById(R.id.iv_bg));
            setTextById(R.id.tv_tips, quitGuide.getGuide_info().getContent());
        }
    }


    NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_continue) {
                // Only the first button of the guide info is used, and any further buttons are
                // ignored. If the guide, its info or its button list is missing or empty, continue
                // only dismisses the dialog.
                if (quitGuide != null && quitGuide.getGuide_info() != null && quitGuide.getGuide_info().getButtons() != null && !quitGuide.getGuide_info().getButtons().isEmpty() && quitGuide.getGuide_info().getButtons().get(0) != null) {
                    ProtoProvider.getAppRouter().handleUrl(((Button) quitGuide.getGuide_info().getButtons().get(0)).getClient_url());
                }
            } else if (viewId == R.id.tv_finish) {
                // The app event is sent before onQuit runs, so it is recorded whatever onQuit then
                // does to the host screen.
                ProtoProvider.getAppApi().getRouter().sendAppEvent(false, "quit_guide_leave", "", "");
                finishListener.onQuit();
            }
            // This dismiss runs for every clicked view, and it is the only thing that happens for
            // iv_close, which has no branch of its own.
            dismiss();
        }
    };

    @Override
    public synchronized void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key dismisses. The method returns false for every key,
        // so the event is always reported as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.dismiss();
        }
        return false;
    }


    public interface FinishListener {

        void onQuit();
    }
}
