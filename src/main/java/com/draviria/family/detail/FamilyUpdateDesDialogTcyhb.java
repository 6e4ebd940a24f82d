/*
 * Shows a family's description in a dialog and lets only a patriarch or elder move on to editing
 * it. The constructor sizes the window, caps the text at 50 characters and fills in the stored
 * description or a default welcome line. Confirm and save both just close the dialog. Edit tags
 * the family with an update type, hands it to the app router with the update kind code, then
 * closes. Every close hides the keyboard first.
 */
package com.draviria.family.detail;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Family;
import com.app.util.KeyBoardUtils;
import com.draviria.family.R;

import app.api.ProtoProvider;

public class FamilyUpdateDesDialogTcyhb extends BaseDialog {
    public boolean canEdit;
    public EditText contentEdit;
    public TextView editView;
    public TextView saveView;
    public Family family;
    // Update kind code passed along with the family update request
    public int mode = 21;

    public FamilyUpdateDesDialogTcyhb(Context context, Family family) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_family_update_sign_tcwl);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        // Computed once here, so a role change after construction does not show or hide the edit
        // button.
        canEdit = family.isPatriarch() || family.isElder() ;

        contentEdit = findViewById(R.id.edt_content);
        editView = findViewById(R.id.tv_edit);
        saveView = findViewById(R.id.tv_save);

        this.family = family;

        // 输入框最大输入字符
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        // Filters are set before setText, so a stored description longer than 50 characters is cut
        // to 50 when shown.
        contentEdit.setFilters(filters);

        if (!TextUtils.isEmpty(family.getDescriptions())) {
            contentEdit.setText(family.getDescriptions());
        } else {
            contentEdit.setText("欢迎加入我们的家族");
        }


        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
        editView.setOnClickListener(clickListener);
        saveView.setOnClickListener(clickListener);

        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        setViewVisibilityById(R.id.tv_edit, canEdit?View.VISIBLE:View.GONE);

    }

    @Override
    public synchronized void show() {
        super.show();
    }

    @Override
    public synchronized void dismiss() {
        // Runs before super.dismiss() so the keyboard is hidden while the edit box is still
        // attached to the window.
        KeyBoardUtils.INSTANCE.closeKeyboard(contentEdit);
        super.dismiss();
    }

    public void setCallback(Callback callback) {
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_confirm || v.getId() == R.id.tv_save) {
                dismiss();
            } else if (v.getId() == R.id.tv_edit) {
                if (canEdit) {
                    // Set before routing so the screen that receives the family can read which
                    // dialog sent it.
                    family.setUpdate_type("update_desc_dialog");
                    ProtoProvider.getAppRouter().showFamilyLevel(family, mode);
                    dismiss();
                }
            }
        }
    };

    public interface Callback {

    }
}
