/*
 * Collects three ID images, a hand-held ID photo, the card front and the card back, and submits
 * them for real-name review. If the widget gets no AuthInfoForm parameter, it closes itself.
 * Otherwise isTakePhoto decides whether each slot opens a camera or the gallery picker. Every
 * image returns through onActivityResult, routed by request code: 23 is the hand-held slot, 24 the
 * front and 35 the back. It lands in a bitmap plus path field pair. submitSelfAuth checks that all
 * three pairs are set and passes the paths to the presenter. onAuthResult shows the outcome in a
 * dialog, and confirming it finishes the widget for auth 0 or 1. onDestroy releases the bitmaps.
 */
package com.torvedor.tmshipin.authentication.realnameauth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.app.activity.BaseWidget;
import com.app.dialog.CustomConfirmDialog;
import com.app.model.protocol.bean.UploadIdCard;
import com.app.model.protocol.form.AuthInfoForm;
import com.app.model.protocol.form.TakePhotoForm;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvedor.tmshipinauth.R;

import java.util.List;

import app.gift.presenter.MvpPresenter;

import app.realname.RealnameView;
import app.api.ServiceProvider;
import com.app.model.form.UserForm;

import app.realname.RealnamePresenter;

import listener.NormalClickListener;

import listener.ConfirmListener;

import app.camera3.IdCardCameraLauncher;

public class RealNameAuthenticationWidgetAuthT extends BaseWidget implements RealnameView {

    /**
     * Bound in onCreateContent, after the parameter check passes.
     */
    public ImageView holdIdentityView, avatarView, backView;
    public RealnamePresenter presenter;
    /**
     * The widget parameter; its isTakePhoto picks camera or gallery for each slot.
     */
    public AuthInfoForm authInfoForm;

    /**
     * Each bitmap pairs with the path field of the same prefix; submission needs both halves of
     * every pair.
     */
    public Bitmap holdIdentityBitmap, avatarBitmap, backBitmap;

    public String holdIdentityPath, avatarPath, backPath;

    /**
     * Latest review result, kept so confirmListener can decide whether to finish.
     */
    public UploadIdCard idCard;

    public RealNameAuthenticationWidgetAuthT(Context context) {
        super(context);
    }

    public RealNameAuthenticationWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RealNameAuthenticationWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_realname_authentication_auth_t);
        authInfoForm = (AuthInfoForm) getParam();
        // Without a form the widget finishes before binding views, so nothing below runs.
        if (authInfoForm == null) {
            finish();
            return;
        }

        holdIdentityView = findViewById(R.id.iv_hold_identity_authentication);
        avatarView = findViewById(R.id.iv_identity_authentication_avatar);
        backView = findViewById(R.id.iv_identity_authentication_back);
        initTexts();
    }

    @Override
    public void onDestroy() {
        // Only bitmaps that exist and are not yet recycled are released.
        if (holdIdentityBitmap != null && !holdIdentityBitmap.isRecycled()) {
            ImageUtil.releaseBitmap(holdIdentityBitmap);
        }

        if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
            ImageUtil.releaseBitmap(avatarBitmap);
        }

        if (backBitmap != null && !backBitmap.isRecycled()) {
            ImageUtil.releaseBitmap(backBitmap);
        }
        super.onDestroy();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_commit, clickListener);
        setViewOnClick(R.id.rl_hold_identity_authentication, clickListener);
        setViewOnClick(R.id.rl_identity_authentication_avatar, clickListener);
        setViewOnClick(R.id.rl_identity_authentication_back, clickListener);
        setViewOnClick(R.id.tv_online_service, clickListener);
    }

    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RealnamePresenter(this);
        }
        return presenter;
    }

    /**
     * 处理拍照和选图的返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 17 carries an IdCardCameraLauncher image, handled only for request codes 24
        // and 35. The click handler sends the front and back slots there in take-photo mode. An
        // empty path is ignored.
        if (resultCode == 17) {
            String path = IdCardCameraLauncher.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                if (requestCode == 24) {
                    // The old bitmap is released before it is replaced, so retaking a photo drops
                    // the previous one.
                    ImageUtil.releaseBitmap(avatarBitmap);
                    avatarBitmap = ImageUtil.getRightBitmap(path);
                    avatarView.setImageBitmap(avatarBitmap);
                    avatarPath = path;
                    setVisibility(R.id.iv_avatar_cover, VISIBLE);
                } else if (requestCode == 35) {
                    ImageUtil.releaseBitmap(backBitmap);
                    backBitmap = ImageUtil.getRightBitmap(path);
                    backView.setImageBitmap(backBitmap);
                    backPath = path;
                    setVisibility(R.id.iv_back_cover, VISIBLE);
                }
            }
        } else if (requestCode == 23) {
            // Gallery result for the hand-held slot. Each returned item overwrites the same
            // fields, so the last one is kept.
            List<LocalMedia> localMedia = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia media : localMedia) {
                ImageUtil.releaseBitmap(holdIdentityBitmap);
                holdIdentityBitmap = ImageUtil.getRightBitmap(media.getAvailablePath());
                holdIdentityView.setImageBitmap(holdIdentityBitmap);
                holdIdentityPath = media.getAvailablePath();
                setVisibility(R.id.iv_hold_cover, VISIBLE);
            }
        } else if (requestCode == 24) {
            List<LocalMedia> localMedia = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia media : localMedia) {
                ImageUtil.releaseBitmap(avatarBitmap);
                avatarBitmap = ImageUtil.getRightBitmap(media.getAvailablePath());
                avatarView.setImageBitmap(avatarBitmap);
                avatarPath = media.getAvailablePath();
                setVisibility(R.id.iv_avatar_cover, VISIBLE);
            }
        } else if (requestCode == 35) {
            List<LocalMedia> localMedia = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia media : localMedia) {
                ImageUtil.releaseBitmap(backBitmap);
                backBitmap = ImageUtil.getRightBitmap(media.getAvailablePath());
                backView.setImageBitmap(backBitmap);
                backPath = media.getAvailablePath();
                setVisibility(R.id.iv_back_cover, VISIBLE);
            }
        } else if (requestCode == 36) {
            // 优先获取TakePhotoForm，判断requestCode
            TakePhotoForm form = (TakePhotoForm) ServiceProvider.getAppApi().takeCache(TakePhotoForm.DATA_KEY, true);
            // This branch reads a cached TakePhotoForm instead of the Intent. Only a form whose
            // requestCode is 23 is applied, which is the hand-held slot set up by the click
            // handler.
            if (form != null && !TextUtils.isEmpty(form.resultPath)) {
                if (form.requestCode == 23) {
                    ImageUtil.releaseBitmap(holdIdentityBitmap);
                    holdIdentityBitmap = ImageUtil.getRightBitmap(form.resultPath);
                    holdIdentityView.setImageBitmap(holdIdentityBitmap);
                    holdIdentityPath = form.resultPath;
                    setVisibility(R.id.iv_hold_cover, VISIBLE);
                }
            }
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // hasLiveMenu chooses between the two introduction texts.
        if (presenter.hasLiveMenu()) {
            setText(R.id.tv_realnameauth_introduce, R.string.why_need_realnameauth_introduce_live);
        } else {
            setText(R.id.tv_realnameauth_introduce, R.string.why_need_realnameauth_introduce_nolive);
        }
        // The status and user info requests run after creation, when the presenter already exists.
        presenter.loadIdCardStatus();
        presenter.requestUserInfo("photo");
    }

    public void initTexts() {

        MLog.i("realname", " authType: RealNameAuthenticationWidget");

        setText(R.id.tv_online_service, Html.fromHtml(getString(R.string.had_problem_contact_online_service)));

        setText(R.id.tv_commit, R.string.commit_audit);

    }

    public void pickImage(int requestCode) {
        // All three gallery picks use this same call and differ only by request code, which
        // onActivityResult uses to pick the slot.
        PictureSelectUtil.selectImage(1, true, false, true, requestCode);
    }

    /**
     * 当返回认证结果时触发
     *
     * @param uploadIdCard
     */
    @Override
    public void onAuthResult(UploadIdCard uploadIdCard) {
        idCard = uploadIdCard;

        // Result -1 is stored, but no dialog is shown.
        if (uploadIdCard.getAuth() == -1) {
            return;
        }

        CustomConfirmDialog dialog = new CustomConfirmDialog(getContext(), uploadIdCard.getDescription());
        // Only auth 0 or 1 get the "got it" button text. Other values keep the dialog's default
        // confirm text.
        if ((uploadIdCard.getAuth() == 0) || (uploadIdCard.getAuth() == 1)) {
            dialog.setConfirmText(getString(R.string.got_it));
        }
        dialog.setListener(confirmListener);
        dialog.show();
    }

    /**
     * 自己上传身份认证
     */
    public void submitSelfAuth() {
        // Checks run front, back, then hand-held, and the first gap stops submission. For example,
        // with only the front chosen, the back-photo toast appears.
        if (TextUtils.isEmpty(avatarPath) || avatarBitmap == null) {
            showToast(R.string.please_select_identity_authentication_avatar);
            return;
        }

        if (TextUtils.isEmpty(backPath) || backBitmap == null) {
            showToast(R.string.please_select_identity_back_photo);
            return;
        }

        if (TextUtils.isEmpty(holdIdentityPath) || holdIdentityBitmap == null) {
            showToast(R.string.please_select_hold_identity_authentication_avatar);
            return;
        }

        MLog.i("realname", "自己上传身份证认证");

        // The file paths are sent, not the bitmaps; the presenter's answer arrives in
        // onAuthResult.
        presenter.uploadIdImages(holdIdentityPath, avatarPath, backPath);
    }

    // 点击监听回调
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_commit) { // 提交

                submitSelfAuth();

            } else if (v.getId() == R.id.rl_hold_identity_authentication) { // 手持身份证照片
                // In take-photo mode the hand-held slot opens the app photo screen with lensFacing
                // 0 and requestCode 23 in the form. That 23 is what the request-36 branch matches
                // against.
                if (authInfoForm != null && authInfoForm.isTakePhoto()) {
                    TakePhotoForm takePhotoForm = new TakePhotoForm();
                    takePhotoForm.lensFacing = 0;
                    takePhotoForm.requestCode = 23;
                    presenter.getAppRouter().showPhoto(takePhotoForm);
                } else {
                    pickImage(23);
                }
            } else if (v.getId() == R.id.rl_identity_authentication_avatar) { // 身份证正面照
                if (authInfoForm != null && authInfoForm.isTakePhoto()) {
                    // The front and back use IdCardCameraLauncher, whose images come back under
                    // result code 17.
                    IdCardCameraLauncher.of(getActivity()).takePhoto(24);
                } else {
                    pickImage(24);
                }
            } else if (v.getId() == R.id.rl_identity_authentication_back) { // 身份证反面照
                if (authInfoForm != null && authInfoForm.isTakePhoto()) {
                    IdCardCameraLauncher.of(getActivity()).takePhoto(35);
                } else {
                    pickImage(35);
                }
            } else if (v.getId() == R.id.tv_online_service) { // 在线客服
                presenter.getAppRouter().showChatWithUser(new UserForm(2, "", ""));
            }
        }
    };

    /**
     * 弹窗点击事件
     */
    public ConfirmListener confirmListener = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            // Only auth 0 or 1 finish the widget. Any other result leaves it open with the chosen
            // images.
            if ((idCard.getAuth() == 0) ||
                    (idCard.getAuth() == 1)) {
                finish();
            }
        }
    };

}
