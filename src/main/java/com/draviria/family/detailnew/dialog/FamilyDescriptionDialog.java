/*
 * Shows a family description in a full-screen, centered dialog with an editable text field and a
 * confirm view that closes it. The constructor stores the text. initContentView then looks up both
 * views, fills the field with the text or a placeholder, and wires the confirm tap to dismiss.
 */
package com.draviria.family.detailnew.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dialog.BaseDialogK;
import com.draviria.family.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 家族简介
 */
public final class FamilyDescriptionDialog extends BaseDialogK {

    /**
     * Set only by the constructor, which rejects null, so an empty string is the only "no
     * description" case the code handles.
     */
    public String content;

    public TextView tvConfirm;

    public EditText etContent;

    public FamilyDescriptionDialog(Context context, String content) {
        // Style, centered gravity and match-parent width and height are passed to the base dialog.
        super(context, R.style.base_dialog, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    /**
     * Target of the confirm listener; it only dismisses and never reads what the user typed into
     * the field.
     */
    public static final void onConfirmClick(FamilyDescriptionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    @Override
    public void initContentView() {
        String tempContent;
        super.initContentView();
        // The back key closes the dialog, but a tap outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        View findViewById = findViewById(R.id.tv_confirm);
        // Throws if the layout lacks this id, so the layout must contain both tv_confirm and
        // edt_content.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_confirm)");
        tvConfirm = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.edt_content);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.edt_content)");
        etContent = (EditText) findViewById2;
        EditText editText = etContent;
        TextView textView = null;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etContent");
            editText = null;
        }
        // Only a zero-length string gets the placeholder, so "" shows the placeholder while " "
        // (length 1) is shown as a blank space.
        if (content.length() == 0) {
            tempContent = "暂无家族简介";
        } else {
            tempContent = content;
        }
        editText.setText(tempContent);
        TextView textView2 = tvConfirm;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
        } else {
            textView = textView2;
        }
        textView.setOnClickListener(v -> FamilyDescriptionDialog.onConfirmClick(FamilyDescriptionDialog.this, v));
    }

    @Override
    public int layoutId() {
        // Layout resource given to the base dialog; it must hold the two ids looked up above.
        return R.layout.dialog_family_description;
    }
}
