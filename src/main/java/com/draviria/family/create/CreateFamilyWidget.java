/*
 * Form for creating a family with an avatar and a name. Tapping the avatar row opens the picture
 * selector. A result with request code 15 stores the chosen path in the presenter and hides the
 * upload hint. Commit checks the avatar first, then the trimmed name, and only then asks the
 * presenter to upload. When the presenter reports the saved family, the widget waits 300 ms,
 * stores the family on the current user, opens its info page and closes. NameLengthFilter caps the
 * name at 10 characters.
 */
package com.draviria.family.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.Family;
import com.app.util.PictureSelectUtil;
import com.draviria.family.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import listener.NormalClickListener;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import family.FamilyUploadPresenter;
import family.FamilyUploadView;

public class CreateFamilyWidget extends BaseWidget implements FamilyUploadView {

    public ImageView avatarView;
    public EditText nameEdit;
    public FamilyUploadPresenter presenter;
    public ImageLoader imageLoader;

    public CreateFamilyWidget(Context context) {
        super(context);
    }

    public CreateFamilyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateFamilyWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is created here on first call. The click handler and onActivityResult use
        // the field directly, so they rely on this having run first.
        if (presenter == null) {
            presenter = new FamilyUploadPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_create_family);
        avatarView = findViewById(R.id.iv_avatar);
        nameEdit = findViewById(R.id.edt_name);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_avatar_upload, clickListener);
        setViewOnClick(R.id.tv_commit, clickListener);
        // setFilters replaces any filters already on the field with just this length cap.
        nameEdit.setFilters(new InputFilter[]{new NameLengthFilter(10, getContext())});
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        nameEdit.clearFocus();
        // Created here, so onActivityResult relies on onAfterCreate having run before a picture
        // result arrives.
        imageLoader = new ImageLoader(-1);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_avatar_upload) {
                PictureSelectUtil.selectAvatar();
            } else if (id == R.id.tv_commit) {
                //创建
                if (TextUtils.isEmpty(presenter.getFilePath())) {
                    // The avatar is checked first, so with both fields missing only the avatar
                    // message is shown.
                    showToast("请上传家族头像");
                    return;
                }
                // Trimming makes a whitespace-only name count as empty, and the same trimmed text
                // is what gets uploaded.
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
                    showToast("请输入家族昵称");
                    return;
                }
                presenter.uploadFamilyFile(nameEdit.getText().toString().trim());
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for request code 15 are handled; anything else is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 15) {
            List<LocalMedia> mediaList = PictureSelectUtil.getSelectResult(data);
            // Each selected item overwrites the stored path, so with several picks the last one
            // wins.
            for (LocalMedia media : mediaList) {
                String imagePath = media.getAvailablePath();
                if (!TextUtils.isEmpty(media.getAvailablePath())) {
                    imagePath = media.getAvailablePath();
                }
                imageLoader.cancelDisplay(imagePath, avatarView);
                presenter.setFilePath(imagePath);
            }
            // The hint is hidden after the loop even if the result list was empty.
            setVisibility(R.id.tv_upload, INVISIBLE);
        }
    }

    @Override
    public void onFamilySaved(Family family) {
        // Updating the user and navigating wait 300 ms; finish then closes this screen.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getCurrentUser().setFamily(family);
                presenter.getAppRouter().showFamilyInfo(family);
                finish();
            }
        }, 300);
    }

    public class NameLengthFilter implements InputFilter {
        /**
         * Counted in UTF-16 chars, so an emoji stored as a surrogate pair uses 2 of the 10.
         */
        public final int maxLength;

        public NameLengthFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
        }

        /**
         * Space left equals max minus the length of dest once the replaced span is removed. For
         * example, with max 10, an 8-char name, no selection and "xyz" typed, remaining is 2, so
         * keep is 2 and "xy" is inserted. Typing into a full 10-char name with no selection gives
         * remaining 0, which shows the toast and inserts nothing.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // 获取目标字串的实际长度（已存在字符长度）
            int destLen = dest.length();

            // 计算被替换的字符长度
            int originalLen = dend - dstart;

            // 计算可用空间
            int remaining = maxLength - (destLen - originalLen);

            // 无剩余空间时返回空字符串
            if (remaining <= 0) {
                showToast("家族昵称字数不能超过" + maxLength);
                // The toast appears only when there is no room at all; a trimmed insertion stays
                // silent.
                return "";
            }
            // 完全容纳新输入内容
            if (remaining >= end - start) {
                // Returning null tells the framework to accept the input unchanged.
                return null;
            }

            // 截断处理：保留前remaining个字符
            int keep = remaining + start;

            // 处理代理对（Surrogate Pairs）的特殊情况
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                // If the last kept char is a high surrogate, it is dropped so that a surrogate
                // pair is never split.
                --keep;
                if (keep == start) {
                    // When dropping it leaves nothing to insert, the input is rejected entirely.
                    return "";
                }
            }

            // 返回截断后的字符串
            return source.subSequence(start, keep);
        }
    }
}
