/*
 * Dialog for giving a title (Designation). The constructor lays it out full-width and centered,
 * makes it non-cancelable, and fills the background image, gradient title preview, show time,
 * description, diamond amount and confirm label from the designation. For custom titles the name
 * field and its label are shown, and nameWatcher copies each edit into designation.setName and
 * into the preview. clickListener closes the dialog on the close button. On confirm it requires a
 * non-empty name for custom titles before passing the designation to OnConfirmListener.
 */
package com.bravatro.giftview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.braletia.shape.AnsenEditText;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Designation;
import com.y.c.m.giftview.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class PresentTitleDialog extends BaseDialog {

    public ImageLoader imagePresenter;

    public Designation designation;

    public AnsenEditText nameEdit;
    public AnsenTextView designationText;
    public ImageView designationBg;
    public TextView showTimeText;
    public TextView explainText;
    public TextView amountText;
    public AnsenTextView confirmButton;
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm(Designation designation);
    }

    public PresentTitleDialog(Context context, Designation designation, OnConfirmListener listener) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_present_title);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Back press and outside taps are disabled, so in this class the close button is the
        // dismiss path.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        imagePresenter = new ImageLoader(R.mipmap.icon_default_avatar);
        this.designation = designation;
        nameEdit = findViewById(R.id.ed_title_name_value);
        designationText = findViewById(R.id.tv_designation_value);
        designationBg = findViewById(R.id.iv_designation_bg);
        showTimeText = findViewById(R.id.tv_show_time_value);
        explainText = findViewById(R.id.tv_explain);
        amountText = findViewById(R.id.tv_amount);
        confirmButton = findViewById(R.id.tv_confirm);
        this.listener = listener;
        findViewById(R.id.rootview).setOnClickListener(clickListener);
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        nameEdit.addTextChangedListener(nameWatcher);
        imagePresenter.displayNoPlaceholder(designation.getImage(), designationBg);
        // Custom titles start with no preview name; the name field fills it as the user types.
        if (!designation.isCustom()) {
            designationText.setText(designation.getName());
        }
        // Each gradient color is applied only when non-empty and must parse with Color.parseColor;
        // resetBackground then redraws with whichever colors were set.
        if (!TextUtils.isEmpty(designation.getStart_color())) {
            designationText.setStartColor(Color.parseColor(designation.getStart_color()));
        }
        if (!TextUtils.isEmpty(designation.getEnd_color())) {
            designationText.setEndColor(Color.parseColor(designation.getEnd_color()));
        }
        if (!TextUtils.isEmpty(designation.getCenter_color())) {
            designationText.setCenterColor(Color.parseColor(designation.getCenter_color()));
        }
        designationText.resetBackground();
        showTimeText.setText(designation.getShow_time());
        explainText.setText(designation.getDescription());
        // The amount goes into a diamond-unit string, so 520 gives "520钻石".
        amountText.setText(String.format("%s钻石", designation.getTotal_amount()));
        // is_cover selects the cover-title label instead of the give-title label.
        confirmButton.setText(designation.isIs_cover()?"覆盖称号":"赠送称号");
        // The name field and its label are made visible only for custom titles; otherwise the
        // layout's default visibility applies.
        if (designation.isCustom()) {
            setViewVisibilityById(R.id.tv_title, View.VISIBLE);
            setViewVisibilityById(R.id.ed_title_name_value, View.VISIBLE);
        }
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Hides the soft keyboard before dismissing.
            if (v.getId() == R.id.iv_close) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dismiss();
            } else if (v.getId() == R.id.tv_confirm) {
                String name = nameEdit.getText().toString();
                // Confirming a custom title with an empty name shows a toast and stops. The
                // listener receives the same designation object that the watcher has been
                // renaming.
                if (designation != null && designation.isCustom() && TextUtils.isEmpty(name)) {
                    showToast("请输入您要自定义的称号名称");
                    return;
                }

                // Confirm does not dismiss the dialog in this method.
                if (listener != null) {
                    listener.onConfirm(designation);
                }
            }
        }
    };

    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Each change writes the text into the designation, so the confirmed designation
            // carries the typed name.
            if (designation != null) {
                designation.setName(s.toString());
                // A positive char_length caps input at that many characters; the input type and
                // filter are set again on every change.
                if (designation.getChar_length() > 0) {
                    nameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(designation.getChar_length())});
                }

            }
            // Clears any compound drawables on the field after each edit.
            nameEdit.setCompoundDrawables(null, null, null, null);
            designationText.setText(s.toString());
        }
    };
}
