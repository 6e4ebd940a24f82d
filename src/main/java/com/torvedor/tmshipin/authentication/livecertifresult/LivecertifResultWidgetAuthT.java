package com.torvedor.tmshipin.authentication.livecertifresult;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.AvatarTipDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.RealPersonAuth;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvedor.tmshipinauth.R;

import java.util.List;

import app.realauth.RealPersonAuthPresenter;
import app.realauth.RealPersonAuthView;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import listener.ConfirmListener;
import listener.NormalClickListener;

public class LivecertifResultWidgetAuthT extends BaseWidget implements RealPersonAuthView {


    public ImageView avatarImage;
    public ImageView livingImage;
    public ImageView resultTipImage;
    public RealPersonAuthPresenter presenter;

    public ImageLoader imageLoader;
    public RealPersonAuth realPersonAuth;


    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_confirm || id == R.id.tv_re_camera) {
                // The tag holds the button's client_url, set in bindButton. An unknown or empty
                // url, as in onAuthFailed, closes the page.
                String tag = (String) v.getTag();
                if (TextUtils.equals(tag, "app://users/edit_avatar")) {
                    AvatarTipDialog dialog = new AvatarTipDialog(mActivity);
                    dialog.setListener(new ConfirmListener() {
                        @Override
                        public void confirm(Dialog dialog) {
                            selectAvatar();
                        }
                    });
                    dialog.show();
                } else if (TextUtils.equals(tag, "app://real_person/remake")) {
                    presenter.getAppRouter().openLivingCamera();
                } else {
                    close();
                }
            }
        }
    };
    /**
     * True while the progress bar is shown; close ignores requests during that time.
     */
    public boolean progressShowing = false;

    public LivecertifResultWidgetAuthT(Context context) {
        super(context);
    }

    public LivecertifResultWidgetAuthT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            progressShowing = true;
            setVisibility(R.id.rl_progress_bar, VISIBLE);
        } else {
            progressShowing = false;
            setVisibility(R.id.rl_progress_bar, GONE);
        }
    }

    public LivecertifResultWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 返回当前页面
     */
    public void close() {
        if (progressShowing) {
            return;
        }
        // Pending or passed: ask the previous page to close as well
        if (realPersonAuth != null && (realPersonAuth.getReal_person_status() == 0 || realPersonAuth.getReal_person_status() == 1)) {
            // The flag is left in the router cache for another page to read; failed results skip
            // it.
            presenter.getRouter().putCache("close_prev", Boolean.TRUE);
        }
        this.finish();
    }


    /**
     * Index 0 is the confirm button and index 1 the retake button. A null button list or an index
     * past its end throws, is caught, and hides that view, so a list with one entry shows only
     * confirm.
     */
    public final void bindButtonByIndex(int viewId, int index) {
        if (realPersonAuth == null) {
            return;
        }
        try {
            Button button = realPersonAuth.getButtons().get(index);
            if (button != null) {
                bindButton(viewId, button);
            }
        } catch (Exception e) {
            setVisibility(viewId, GONE);
        }
    }

    public final void bindButton(int viewId, Button button) {
        if (button != null) {
            setVisibility(viewId, VISIBLE);
            setText(viewId, button.getContent());
            findViewById(viewId).setTag(button.getClient_url());
            AnsenTextView ansenTextView = findViewById(viewId);
            // Style "background" marks the view selected and uses 17sp text; any other style is
            // unselected at 14sp.
            ansenTextView.setSelected(TextUtils.equals("background", button.getStyle()));
            if (TextUtils.equals("background", button.getStyle())) {
                ansenTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            } else {
                ansenTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            // The button row is revealed by the first bound button, so it stays hidden when no
            // button binds.
            setVisibility(R.id.ll_buttons, VISIBLE);
        }
    }

    /**
     * Hides the failure markers, status tip and both buttons; the two photos are left as they are.
     */
    public final void hideAllResults() {
        setVisibility(R.id.iv_avatar_res, GONE);
        setVisibility(R.id.iv_image_res, GONE);
        setVisibility(R.id.iv_result, GONE);
        setVisibility(R.id.ll_status, GONE);
        setVisibility(R.id.ll_buttons, GONE);
        setVisibility(R.id.tv_confirm, GONE);
        setVisibility(R.id.tv_re_camera, GONE);
    }

    public void selectAvatar() {
        PictureSelectUtil.selectAvatar();
    }

    @Override
    public void onAuthFailed() {
        // An empty client_url makes the click listener fall through to close.
        Button button = new Button();
        button.setContent("我知道了");
        button.setClient_url("");
        button.setStyle("background");
        bindButton(R.id.tv_confirm, button);
        imageLoader.displayImage(R.mipmap.icon_living_certif_wait_tip_auth_t, resultTipImage);
        setTextColor(R.id.tv_result_tip, 0xFFFF7B00);
        // The failure tip reuses the pending icon and orange colour rather than the fail set.
        setText(R.id.tv_result_tip, "真人认证照片上传失败，请返回重新再试。");
        setVisibility(R.id.ll_status, VISIBLE);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_confirm, clickListener);
        setViewOnClick(R.id.tv_re_camera, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RealPersonAuthPresenter(this);
        }
        if (imageLoader == null) {
            // onAuthSuccess uses imageLoader, so getPresenter must run before the first result is
            // shown.
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 15 is the request code this page checks for the avatar picker result.
            if (requestCode == 15) {
                List<LocalMedia> result = PictureSelectUtil.getSelectResult(data);
                // Each picked item triggers its own upload; it relies on realPersonAuth having
                // been set by onAfterCreate or onAuthSuccess.
                for (LocalMedia localMedia : result) {
                    String path = localMedia.getAvailablePath();
                    if (!TextUtils.isEmpty(localMedia.getAvailablePath())) {
                        path = localMedia.getAvailablePath();
                    }
                    hideAllResults();
                    presenter.uploadAvatarAndSubmit(path, realPersonAuth.getReal_person_oss_url(), realPersonAuth.getAuth_images(), realPersonAuth.getAuth_imageKeys());
                }

            }

        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Without a RealPersonAuth parameter nothing is drawn or submitted.
        RealPersonAuth param = (RealPersonAuth) getParam();
        if (param == null) {
            return;
        }
        realPersonAuth = param;
        onAuthSuccess(realPersonAuth);
        // This runs after onAuthSuccess, so the status markers and buttons it revealed stay hidden
        // until the check answers; the photos stay.
        hideAllResults();
        // An empty avatar url resubmits only the live photo.
        presenter.uploadImagesAndSubmit("", param.getReal_person_url());
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_living_result_auth_t);
        livingImage = findViewById(R.id.iv_living);
        avatarImage = findViewById(R.id.iv_avatar);
        resultTipImage = findViewById(R.id.iv_result_tip);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            close();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing true to takeCache is assumed to remove the entry; the code shows only that an
        // empty or missing value ends the method with the page unchanged.
        String avatar = (String) presenter.getRouter().takeCache("living_photo", true);
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        hideAllResults();
        // The new live photo is sent with the avatar url from the last result, or an empty url
        // when none was loaded.
        presenter.uploadImagesAndSubmit(realPersonAuth == null ? "" : realPersonAuth.getNew_avatar_oss_url(), avatar);
    }

    /**
     * Status 1 is passed (green), 0 is pending (orange), and any other value is failed (red),
     * which also shows one marker chosen by fail_type. For example, status 2 with fail_type
     * "image" shows only iv_image_res, and an unknown fail_type shows none.
     */
    @Override
    public synchronized void onAuthSuccess(RealPersonAuth realPersonAuth) {
        this.realPersonAuth = realPersonAuth;
        imageLoader.displayNoPlaceholder(realPersonAuth.getAvatar_url(), avatarImage);
        imageLoader.displayNoPlaceholder(realPersonAuth.getReal_person_url(), livingImage);
        if (realPersonAuth.getReal_person_status() == 1) {
            imageLoader.displayImage(R.mipmap.icon_living_certif_success_tip_auth_t, resultTipImage);
            setTextColor(R.id.tv_result_tip, 0xFF00B200);
        } else if (realPersonAuth.getReal_person_status() == 0) {
            imageLoader.displayImage(R.mipmap.icon_living_certif_wait_tip_auth_t, resultTipImage);
            setTextColor(R.id.tv_result_tip, 0xFFFF7B00);
        } else {
            imageLoader.displayImage(R.mipmap.icon_living_certif_fail_tip_auth_t, resultTipImage);
            setTextColor(R.id.tv_result_tip, 0xFFFA1C67);
            setVisibility(R.id.iv_avatar_res, GONE);
            setVisibility(R.id.iv_image_res, GONE);
            setVisibility(R.id.iv_result, GONE);
            if (TextUtils.equals(realPersonAuth.getFail_type(), "avatar")) {
                setVisibility(R.id.iv_avatar_res, VISIBLE);
            } else if (TextUtils.equals(realPersonAuth.getFail_type(), "image")) {
                setVisibility(R.id.iv_image_res, VISIBLE);
            } else if (TextUtils.equals(realPersonAuth.getFail_type(), "diff")) {
                setVisibility(R.id.iv_result, VISIBLE);
            }
        }
        // An empty description hides the whole status row, icon included, whatever the status.
        if (!TextUtils.isEmpty(realPersonAuth.getDescription())) {
            setText(R.id.tv_result_tip, realPersonAuth.getDescription());
            setVisibility(R.id.ll_status, VISIBLE);
        } else {
            setVisibility(R.id.ll_status, GONE);
        }
        // The row is hidden first so it reappears only if bindButtonByIndex binds a button.
        setVisibility(R.id.ll_buttons, GONE);
        bindButtonByIndex(R.id.tv_re_camera, 1);
        bindButtonByIndex(R.id.tv_confirm, 0);
    }


}
