/*
 * Shows a single text box for editing a family in one of three modes, chosen by the Family's
 * update type: renaming it, editing its description, or dissolving it with a reason.
 * onCreateContent binds the views, getPresenter lazily builds the presenter, and onAfterCreate
 * takes the Family passed as the widget parameter, hands it to the presenter and sets the title,
 * hint, length limit and starting text for the mode. Pressing commit sends the text through the
 * presenter, and onFamilyUpdated finishes the mode's work once the presenter reports back. A text
 * watcher keeps the "count/limit" label in step with the box.
 */
package com.draviria.family.update;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import listener.NormalClickListener;
import app.family.edit.FamilyEditPresenter;
import app.family.edit.FamilyEditView;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.ui.TabAndGiftUtil;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Family;
import com.app.util.MLog;
import com.draviria.family.R;

import org.greenrobot.eventbus.EventBus;

public class UpdateFamilyWidget extends BaseWidget implements FamilyEditView {

    public EditText contentEdit;
    public Family family;
    public FamilyEditPresenter presenter;
    public ImageLoader imageLoader;
    public TextView lengthText, commitText;

    public UpdateFamilyWidget(Context context) {
        super(context);
    }

    public UpdateFamilyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpdateFamilyWidget(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both the top-left back view and the hardware back key call this, so the two leave the screen
     * the same way.
     */
    public void closeWidget() {
        finish();
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_commit, this.clickListener);
        setViewOnClick(R.id.view_top_left, this.clickListener);
        contentEdit.addTextChangedListener(this.textWatcher);
    }

    /**
     * The presenter and image loader are created only on the first call; later calls return the
     * same presenter, which onAfterCreate and the click handler use without a null check.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FamilyEditPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    /**
     * The update type picks the follow-up work. Dissolving sets the current user's family id to an
     * empty string. A description edit posts code 21 with the family's descriptions over EventBus
     * and schedules the activity to close 200 ms later. Any other type, in practice a name edit,
     * returns the box's text as the activity result.
     */
    @Override
    public void onFamilyUpdated() {
        if (TextUtils.equals("family_dissolve", family.getUpdate_type())) {
            presenter.getCurrentUser().setFamilyId("");
        } else if (TextUtils.equals("update_desc_dialog", family.getUpdate_type())) {
            EventBus.getDefault().post(new CustomBus(21, family.getDescriptions()));
            TabAndGiftUtil.postDelayedWhenAttached(UpdateFamilyWidget.this,
                    this::finishActivity, 200);
        } else {
            mActivity.setResult(String.valueOf(contentEdit.getText()));
        }
    }

    /**
     * This runs from a delayed callback, so it checks for a missing activity and logs any failure
     * while finishing rather than throwing it.
     */
    private void finishActivity() {
        try {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } catch (Exception e) {
            MLog.e("UpdateFamilyWidget->TextUtils.equals(update_desc_dialog)error" + e);
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        contentEdit.clearFocus();
        // Without a Family parameter there is nothing to edit, so the widget closes at once and
        // skips the rest of the setup.
        Object obj = getParam();
        if (obj == null) {
            finish();
            return;
        }
        family = (Family) obj;
        setImageResource(R.id.iv_top_left, R.mipmap.icon_back_black);
        // presenter is assigned only in getPresenter, so that method must have run before this
        // line.
        presenter.setFamily(family);
        // every type other than a name edit allows 50 characters
        int maxLens = 50;
        // A name is capped at 10 characters and starts with the current name. A description is
        // capped at 50 and starts with the current description. A dissolve starts empty, relabels
        // the commit button and asks for a reason. Any other type keeps the default labels and
        // sets no length filter.
        if (TextUtils.equals("update_name", family.getUpdate_type())) {
            lengthText.setText("0/10");
            maxLens = 10;
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLens)});
            setText(R.id.txt_top_center, "家族昵称");
            contentEdit.setText(!TextUtils.isEmpty(family.getName()) ? family.getName() : "");
            contentEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (TextUtils.equals("update_desc_dialog", family.getUpdate_type())) {
            lengthText.setText("0/50");
            contentEdit.setHint("欢迎加入我们的家族");
            setText(R.id.txt_top_center, "家族简介");
            maxLens = 50;
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLens)});
            contentEdit.setText(!TextUtils.isEmpty(family.getDescriptions()) ? family.getDescriptions() : "");
        } else if (TextUtils.equals("family_dissolve", family.getUpdate_type())) {
            lengthText.setText("0/50");
            commitText.setText("提交");
            contentEdit.setHint("写点什么吧～");
            setText(R.id.txt_top_center, "解散家族");
            maxLens = 50;
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLens)});
        }
        // The counter is recomputed from the prefilled text so it does not stay at 0. It counts
        // trimmed text, so a prefilled name "ab " shows "2/10".
        if (!TextUtils.isEmpty(contentEdit.getText())) {
            lengthText.setText(String.format("%d/%d", contentEdit.getText().toString().trim().length(), maxLens));
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_update_family);
        contentEdit = (EditText) findViewById(R.id.edt_content);
        lengthText = (TextView) findViewById(R.id.tv_length);
        commitText = (TextView) findViewById(R.id.tv_commit);
    }

    /**
     * This handles the two views that addViewAction registers.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.view_top_left) {
                closeWidget();
                return;
            } else if (id == R.id.tv_commit) {
                String text = String.valueOf(contentEdit.getText());
                // Empty text is refused for a rename or a dissolve. A description edit may still
                // be submitted empty and is sent as an empty string.
                if (TextUtils.isEmpty(text)) {
                    if (TextUtils.equals("update_name", family.getUpdate_type())) {
                        showToast("请输入家族昵称");
                        return;
                    } else if (TextUtils.equals("family_dissolve", family.getUpdate_type())) {
                        showToast("请填写解散原因");
                        return;
                    }
                }
                // updateFamilyInfo takes the new name as its third argument and the new
                // description as its fourth, leaving the other slots empty. A dissolve calls
                // quitFamily with the reason instead.
                if (TextUtils.equals("update_name", family.getUpdate_type())) {
                    presenter.updateFamilyInfo(family.getId(), "", text, "");
                } else if (TextUtils.equals("update_desc_dialog", family.getUpdate_type())) {
                    presenter.updateFamilyInfo(family.getId(), "", "", text);
                } else if (TextUtils.equals("family_dissolve", family.getUpdate_type())) {
                    presenter.quitFamily(family.getId(), text);
                }
            }
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The limit shown mirrors onAfterCreate: 10 for a name edit and 50 for any other type.
            // The count uses trimmed text, so typing "hi  " shows "2/50" even though the length
            // filter counts all four characters.
            lengthText.setText(s.toString().trim().length() + "/" + ((TextUtils.equals("update_name", family.getUpdate_type())) ? "10" : "50"));
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so it closes the widget the same way as the top-left
        // button and never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeWidget();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
