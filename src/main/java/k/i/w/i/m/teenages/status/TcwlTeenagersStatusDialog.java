/*
 * Shows a full-screen notice about teenager mode that the user cannot cancel. The constructor sets
 * the layout, stretches the window to fill its parent, sets the text from a string resource and
 * routes three controls to one listener. Every control dismisses the dialog, and only
 * tv_goto_teenagers_status also opens the teenager status page.
 */
package k.i.w.i.m.teenages.status;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.dialog.BaseDialog;

import k.i.w.i.m.teenages.R;

import app.api.ProtoProvider;

public class TcwlTeenagersStatusDialog extends BaseDialog {

    public TextView contentView;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_i_know) {
                dismiss();
            } else if (id == R.id.tv_goto_teenagers_status) {
                // The dialog is dismissed first, then the status page is opened through the static
                // app router.
                dismiss();
                //去启动页面
                ProtoProvider.getAppRouter().openTeenagersStatus();
            }else if(id==R.id.iv_close){
                dismiss();
            }
        }
    };

    public TcwlTeenagersStatusDialog(Context context, String content) {
        // The short constructor uses the base_dialog style.
        this(context, R.style.base_dialog, content);
    }

    public TcwlTeenagersStatusDialog(Context context, int themeResId, String title) {
        super(context, themeResId);
        setContentView(R.layout.dialog_teenagers_status_tcwl);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT in both directions makes the dialog window cover the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        // The back key and outside touches do not close it, so one of the three controls must be
        // used.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        contentView = this.findViewById(R.id.tv_content);
        // The text always comes from teenagers_dialog_content.
        contentView.setText(R.string.teenagers_dialog_content);
        findViewById(R.id.tv_i_know).setOnClickListener(clickListener);
        findViewById(R.id.tv_goto_teenagers_status).setOnClickListener(clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
    }

}
