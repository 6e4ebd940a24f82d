/*
 * Collects three identity-card photos (the hand-held, avatar-side and back-side shots) and uploads
 * their file paths for real-name verification. Each slot is filled from the gallery or, when the
 * AuthInfoForm page parameter asks for capture, from a camera. onActivityResult then decodes the
 * returned file into that slot's bitmap, shows it and stores its path. Request codes 23, 24 and 35
 * identify the hold, avatar and back slots throughout. submitAuth checks all three slots before
 * uploading, and onAuthResult shows the server's verdict, closing the page on confirm for auth
 * states 0 and 1. The presenter exists only after getPresenter runs, and later hooks rely on it.
 */
package k.i.w.i.m.realnameauth;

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
import com.app.model.form.UserForm;
import app.api.ServiceProvider;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.realname.RealnameView;
import app.realname.RealnamePresenter;

import app.gift.presenter.ProtocolPresenter;

import listener.NormalClickListener;
import listener.ConfirmListener;

import app.camera3.IdCardCameraLauncher;

public class RealNameAuthenticationWidgetKiwi extends BaseWidget implements RealnameView {
    /**
     * Each slot keeps a decoded bitmap and a file path, and submitAuth accepts a slot only when
     * both are set. The old bitmap is released before a new one replaces it.
     */
    public Bitmap holdBitmap;
    public Bitmap avatarBitmap;
    public Bitmap backBitmap;

    /**
     * Page parameter read in onCreateContent; for all three slots, isTakePhoto selects a camera
     * over the gallery.
     */
    public AuthInfoForm authInfoForm;
    public ImageView holdImage, avatarImage, backImage;

    /**
     * Last verification result, stored by onAuthResult and read by confirmListener.
     */
    public UploadIdCard uploadIdCard;

    public String holdPath;
    public String avatarPath;
    public String backPath;

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_commit) {
                submitAuth();
            } else if (i == R.id.rl_hold_identity_authentication) {// 点击手持身份证图
                // Hold photos from the camera go through showPhoto. The result comes back with
                // the slot code inside the cached TakePhotoForm.
                if (authInfoForm != null && authInfoForm.isTakePhoto()) {
                    TakePhotoForm takePhotoForm = new TakePhotoForm();
                    takePhotoForm.lensFacing = 0;
                    takePhotoForm.requestCode = 23;
                    presenter.getAppRouter().showPhoto(takePhotoForm);
                } else {
                    selectImage(23);
                }
            } else if (i == R.id.rl_identity_authentication_avatar) {
                if (authInfoForm != null && authInfoForm.isTakePhoto()) {
                    // The avatar and back slots use IdCardCameraLauncher. Its result comes back
                    // with resultCode 17 and the slot code as the request code.
                    IdCardCameraLauncher
                            .of(getActivity())
                            .takePhoto(24);
                } else {
                    selectImage(24);
                }
            } else if (i == R.id.rl_identity_authentication_back) {
                if (authInfoForm != null && authInfoForm.isTakePhoto()) {
                    IdCardCameraLauncher
                            .of(getActivity())
                            .takePhoto(35);
                } else {
                    selectImage(35);
                }
            } else if (i == R.id.tv_online_service) {
                presenter.getAppRouter().showChatWithUser(new UserForm(2, "", ""));
            }
        }
    };
    public RealnamePresenter presenter;
    public ConfirmListener confirmListener = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            // uploadIdCard is set here, because the dialog carrying this listener is only shown
            // after onAuthResult stored it. Only states 0 and 1 close the page; other states leave
            // it open.
            if (uploadIdCard.getAuth() == 0 || uploadIdCard.getAuth() == 1) {
                finish();
            }
        }
    };

    public RealNameAuthenticationWidgetKiwi(Context context) {
        super(context);
    }

    public RealNameAuthenticationWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RealNameAuthenticationWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void submitAuth() {
        // Slots are checked in the order avatar, back, hold, and only the first missing one is
        // reported. For example, with just the hold photo set, the avatar toast appears and
        // nothing is uploaded.
        if (TextUtils.isEmpty(avatarPath) || avatarBitmap == null) {
            showToast(R.string.please_select_identity_authentication_avatar);
            return;
        } else if (TextUtils.isEmpty(backPath) || backBitmap == null) {
            showToast(R.string.please_select_identity_back_photo);
            return;
        } else if (TextUtils.isEmpty(holdPath) || holdBitmap == null) {
            showToast(R.string.please_select_hold_identity_authentication_avatar);
            return;
        }
        MLog.i("realname", "自己上传身份证认证");
        // Paths are uploaded, not bitmaps; here the bitmaps serve just the completeness check
        // above.
        presenter.uploadIdImages(holdPath, avatarPath, backPath);
    }

    public void setupTexts() {
        MLog.i("realname", " authType: RealNameAuthenticationWidget");
        setText(R.id.tv_online_service, Html.fromHtml(getString(R.string.had_problem_contact_online_service)));
        setText(R.id.tv_commit, R.string.commit_audit);
    }


    public void selectImage(int requestCode) {
        // All three slots use the same call; only the request code differs, and that code routes
        // the result in onActivityResult.
        PictureSelectUtil.selectImage(1, true, false, true, requestCode);
    }

    @Override
    public void onAuthResult(UploadIdCard success) {
        this.uploadIdCard = success;
        // A state of -1 shows no dialog, though the result has already been stored for
        // confirmListener.
        if (success.getAuth() == -1) {
            return;
        }
        CustomConfirmDialog dialog = new CustomConfirmDialog(getContext(), success.getDescription());
        // States 0 and 1 get the "got it" button text; any other state keeps the dialog's default
        // confirm text.
        if (success.getAuth() == 0 || success.getAuth() == 1) {
            dialog.setConfirmText(getString(R.string.got_it));
        }
        dialog.setListener(confirmListener);
        dialog.show();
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
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RealnamePresenter(this);
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 自定义相机
        if (resultCode == 17) {
            String imagePath = IdCardCameraLauncher.getImagePath(data);
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            if (requestCode == 24) {
                ImageUtil.releaseBitmap(avatarBitmap);
                avatarBitmap = ImageUtil.getRightBitmap(imagePath);
                avatarImage.setImageBitmap(avatarBitmap);
                avatarPath = imagePath;
                setVisibility(R.id.iv_avatar_cover, VISIBLE);
            } else if (requestCode == 35) {
                ImageUtil.releaseBitmap(backBitmap);
                backBitmap = ImageUtil.getRightBitmap(imagePath);
                backImage.setImageBitmap(backBitmap);
                backPath = imagePath;
                setVisibility(R.id.iv_back_cover, VISIBLE);
            }
            // Returning here keeps a camera result from also running the gallery branch for the
            // same request code.
            return;
        }

        //对于相册的处理及自定义相机的处理
        if (requestCode == 23) {//拍照选图
            List<LocalMedia> localMediaList = PictureSelectUtil.getSelectResult(data);
            // Each selected item replaces the previous one and releases its bitmap, so the last
            // entry wins; an empty list leaves the slot unchanged.
            for (LocalMedia localMedia : localMediaList) {
                ImageUtil.releaseBitmap(holdBitmap);
                holdBitmap = ImageUtil.getRightBitmap(localMedia.getAvailablePath());
                holdImage.setImageBitmap(holdBitmap);
                holdPath = localMedia.getAvailablePath();
                setVisibility(R.id.iv_hold_cover, VISIBLE);
            }
        } else if (requestCode == 24) {//拍照选图
            List<LocalMedia> localMediaList = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia localMedia : localMediaList) {
                ImageUtil.releaseBitmap(avatarBitmap);
                avatarBitmap = ImageUtil.getRightBitmap(localMedia.getAvailablePath());
                avatarImage.setImageBitmap(avatarBitmap);
                avatarPath = localMedia.getAvailablePath();
                setVisibility(R.id.iv_avatar_cover, VISIBLE);
            }
        } else if (requestCode == 35) {//拍照选图
            List<LocalMedia> localMediaList = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia localMedia : localMediaList) {
                ImageUtil.releaseBitmap(backBitmap);
                backBitmap = ImageUtil.getRightBitmap(localMedia.getAvailablePath());
                backImage.setImageBitmap(backBitmap);
                backPath = localMedia.getAvailablePath();
                setVisibility(R.id.iv_back_cover, VISIBLE);
            }
        } else if (requestCode == 36) {//拍照
            // The hold photo from showPhoto is read back from the app cache. A missing form or an
            // empty result path leaves the slot as it was, and only a form tagged 23 is applied.
            TakePhotoForm takePhotoForm = (TakePhotoForm) ServiceProvider.getAppApi().takeCache(TakePhotoForm.DATA_KEY, true);
            if (takePhotoForm == null || TextUtils.isEmpty(takePhotoForm.resultPath)) {
                return;
            }
            if (takePhotoForm.requestCode == 23) {
                ImageUtil.releaseBitmap(holdBitmap);
                holdBitmap = ImageUtil.getRightBitmap(takePhotoForm.resultPath);
                holdImage.setImageBitmap(holdBitmap);
                holdPath = takePhotoForm.resultPath;
                setVisibility(R.id.iv_hold_cover, VISIBLE);
            }
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        String text;
        // The explanatory text depends on whether the presenter reports a live menu.
        if (presenter.hasLiveMenu()) {
            text = getString(R.string.why_need_realnameauth_introduce_live);
        } else {
            text = getString(R.string.why_need_realnameauth_introduce_nolive);
        }
        setText(R.id.tv_realnameauth_introduce, text);
        // Loads the current card status and the user's info after the layout exists; both use the
        // presenter field set by getPresenter.
        presenter.loadIdCardStatus();
        presenter.requestUserInfo("photo");
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_realname_authentication_kiwi);
        authInfoForm = (AuthInfoForm) getParam();
        // Without an AuthInfoForm the page finishes before the image views are looked up, so they
        // stay null.
        if (null == authInfoForm) {
            finish();
            return;
        }
        holdImage = findViewById(R.id.iv_hold_identity_authentication);
        avatarImage = findViewById(R.id.iv_identity_authentication_avatar);
        backImage = findViewById(R.id.iv_identity_authentication_back);
        setupTexts();
    }

    @Override
    public void onDestroy() {
        // Each bitmap is released only when it exists and has not already been recycled.
        if (null != holdBitmap && !holdBitmap.isRecycled()) {
            ImageUtil.releaseBitmap(holdBitmap);
        }
        if (null != avatarBitmap && !avatarBitmap.isRecycled()) {
            ImageUtil.releaseBitmap(avatarBitmap);
        }
        if (null != backBitmap && !backBitmap.isRecycled()) {
            ImageUtil.releaseBitmap(backBitmap);
        }
        super.onDestroy();
    }
}
