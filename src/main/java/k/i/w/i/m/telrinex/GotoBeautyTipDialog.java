/*
 * Builds a non-cancelable, centered, full-width tip dialog that points the user to the beauty face
 * effect. The constructor lays out the window and shows update wording when the current account
 * has not used the effect. It also wires the close and confirm views to one shared click handler,
 * which forwards the choice to an optional ActionListener and then always dismisses.
 */
package k.i.w.i.m.telrinex;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.dialog.BaseDialog;
import com.app.util.SPManager;

import listener.NormalClickListener;

/**
 *   美颜提示弹窗
 */
public class GotoBeautyTipDialog extends BaseDialog {

    public ActionListener listener;


    public GotoBeautyTipDialog(Context context) {
        super(context, R.style.base_dialog);

        setContentView(R.layout.dialog_goto_beauty_tip);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Back presses and outside taps are disabled, so the dialog only closes through the click
        // handler.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if (shouldShowTip()) {
            setTextById(R.id.tv_title, "美颜更新");
            setTextById(R.id.tv_content, "设置新美颜，让你的美更加自信~");
        }

        // clickListener is a field initializer, which runs before this constructor body, so it is
        // already non-null here even though it is declared further down.
        setClickListenerById(R.id.iv_close, clickListener);
        setClickListenerById(R.id.tv_confirm, clickListener);

    }

    public boolean shouldShowTip() {
        // The per-user flag defaults to false, so an account with no stored value counts as never
        // having used the effect and gets the update text.
        if (!SPManager.getInstance().getUserIdBoolean("used_beauty_face_effect", false)) { //没有使用美颜 账号
           return true;
        }
        return false;
    }

    /**
     * 弹窗监听
     *
     */
    public interface ActionListener {

        //关闭弹窗
        void onClose();

        //确定
        void onConfirm();

    }


    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close || v.getId() == R.id.tv_cancel) {
                if (listener != null) {
                    listener.onClose();
                }
            } else if (v.getId() == R.id.tv_confirm) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
            dismiss();
        }
    };

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
