/*
 * Shows the outcome of a real-person verification: the profile avatar beside the liveness photo, a
 * status icon and tint, an optional description and up to two server-supplied buttons. The
 * RealPersonAuth passed as the widget parameter is rendered at once, then the result views are
 * hidden while the presenter submits the photo again. The presenter reports back through
 * onAuthSuccess or onAuthFailed, which rebuild the status area. A new liveness photo arriving
 * through onNewIntent, or an avatar picked in onActivityResult, restarts the same hide-and-submit
 * cycle. Button targets are stored as view tags, and on click they decide whether to change the
 * avatar, retake the photo or close.
 */
package k.i.w.i.m.livecertifresult;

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

import app.realauth.RealPersonAuthPresenter;
import app.realauth.RealPersonAuthView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.RealPersonAuth;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravatro.kiwi.dialog.TcyhbAvatarTipDialog;

import java.util.List;

import k.i.w.i.m.livingcertif.R;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import listener.ConfirmListener;
import listener.NormalClickListener;

public class LivecertifResultWidgetKiwi extends BaseWidget implements
        RealPersonAuthView {


    /**
     * Created lazily in getPresenter, so the display calls below depend on getPresenter having run
     * first.
     */
    public ImageLoader imageLoader;

    public RealPersonAuthPresenter presenter;

    public ImageView livingImage;

    public ImageView avatarImage;

    public ImageView resultTipImage;

    public RealPersonAuth authInfo;

    public LivecertifResultWidgetKiwi(Context context) {
        super(context);
    }

    public LivecertifResultWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivecertifResultWidgetKiwi(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_living_result_kiwi);
        livingImage = findViewById(R.id.iv_living);
        avatarImage = findViewById(R.id.iv_avatar);
        resultTipImage = findViewById(R.id.iv_result_tip);
    }

    @Override
    public void showLoading(boolean loading) {
        // The loading flag also blocks closeWidget, so close buttons and back presses do nothing
        // during an upload.
        if (loading) {
            this.loading = true;
            setVisibility(R.id.rl_progress_bar, View.VISIBLE);
        } else {
            this.loading = false;
            setVisibility(R.id.rl_progress_bar, View.GONE);
        }
    }


    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RealPersonAuthPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Without a parameter the widget stays on its bare layout and nothing is submitted.
        RealPersonAuth authInfo = (RealPersonAuth) getParam();
        if (authInfo == null) {
            return;
        }
        this.authInfo = authInfo;
        // Renders the passed data first, then hides the outcome views until the presenter answers;
        // the submit sends an empty avatar URL with the stored liveness photo URL.
        onAuthSuccess(authInfo);
        hideResultViews();
        presenter.uploadImagesAndSubmit("", authInfo.getReal_person_url());
    }


    public final void hideResultViews() {
        setVisibility(R.id.iv_avatar_res, View.GONE);
        setVisibility(R.id.iv_image_res, View.GONE);
        setVisibility(R.id.iv_result, View.GONE);
        setVisibility(R.id.ll_status, View.GONE);
        setVisibility(R.id.ll_buttons, View.GONE);
        setVisibility(R.id.tv_confirm, View.GONE);
        setVisibility(R.id.tv_re_camera, View.GONE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a non-empty cached path counts as a new photo; any other new intent leaves the
        // screen as it is.
        String path = (String) presenter.getRouter().takeCache("living_photo",
                true);
        if (TextUtils.isEmpty(path)) {
            return;
        }

        hideResultViews();
        RealPersonAuthPresenter presenter = this.presenter;
        RealPersonAuth authInfo2 = this.authInfo;
        // Submits again with the avatar URL from the last result, or an empty one if no result has
        // been stored yet.
        presenter.uploadImagesAndSubmit(
                authInfo2 == null ? "" : authInfo2.getNew_avatar_oss_url(), path);
    }

    public boolean loading = false;

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_confirm || viewId == R.id.tv_re_camera) {
                // bindButtonView set this tag from the button's client URL; any URL that matches
                // neither branch closes the widget, including the empty one set in onAuthFailed.
                String url = (String) v.getTag();
                if (TextUtils.equals(url, "app://users/edit_avatar")) {
                    TcyhbAvatarTipDialog avatarTipDialog = new TcyhbAvatarTipDialog(mActivity);
                    avatarTipDialog.setCallback(new ConfirmListener() {
                        @Override
                        public void confirm(Dialog d) {
                            selectAvatar();
                        }
                    });
                    avatarTipDialog.show();
                } else if (TextUtils.equals(url, "app://real_person/remake")) {
                    presenter.getAppRouter().openLivingCamera();

                } else {
                    closeWidget();
                }
            }
        }
    };

    /**
     * 选择头像
     */
    public void selectAvatar() {
        PictureSelectUtil.selectAvatar();
    }

    public void closeWidget() {
        if (loading) {
            return;
        }


        // Status 0 or 1 (shown as waiting or success in onAuthSuccess) puts a close_prev flag in
        // the router cache before finishing; any other status, or no data, just finishes.
        if (authInfo != null
                && (authInfo.getReal_person_status() == 0 || authInfo
                .getReal_person_status() == 1)) {
            presenter.getRouter().putCache("close_prev", true);
        }
        finish();
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_confirm, clickListener);
        setViewOnClick(R.id.tv_re_camera, clickListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key even while loading, so back does nothing until the upload ends.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeWidget();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void bindButton(int id, int index) {
        if (authInfo == null) {
            return;
        }

        try {
            // A missing button list or an index past its end throws, and the view is hidden. With
            // one button, index 1 hides tv_re_camera while index 0 fills tv_confirm. A null entry
            // leaves the view as it was.
            Button bt = authInfo.getButtons().get(index);
            if (bt != null) {
                bindButtonView(id, bt);
            }
        } catch (Exception e) {
            setVisibility(id, View.GONE);
        }

    }

    public final void bindButtonView(int id, Button button) {
        if (button != null) {
            setVisibility(id, View.VISIBLE);
            setText(id, button.getContent());
            // Stops before tagging when the id is not in this layout.
            if (findViewById(id) == null) {
                return;
            }
            findViewById(id).setTag(button.getClient_url());
            AnsenTextView avatarViewBtn = findViewById(id);
            // The background style marks the button selected and uses 17sp text; any other style
            // leaves it unselected at 14sp.
            avatarViewBtn.setSelected(TextUtils.equals("background", button.getStyle()));
            if (TextUtils.equals("background", button.getStyle())) {
                avatarViewBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            } else {
                avatarViewBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            // The button row comes back only once some button binds, because onAuthSuccess hides
            // it first.
            setVisibility(R.id.ll_buttons, View.VISIBLE);
        }


    }

    @Override
    public synchronized void onAuthSuccess(RealPersonAuth authInfo) {
        this.authInfo = authInfo;
        imageLoader.displayNoPlaceholder(authInfo.getAvatar_url(), avatarImage);
        imageLoader.displayNoPlaceholder(authInfo.getReal_person_url(),
                livingImage);
        // Status 1 is tinted green, 0 orange, and any other value red, with a failure marker
        // added.
        if (authInfo.getReal_person_status() == 1) {
            imageLoader.displayImage(R.mipmap.icon_living_certif_success_tip_kiwi, resultTipImage);
            setTextColor(R.id.tv_result_tip, 0xff00b200);
        } else if (authInfo.getReal_person_status() == 0) {
            imageLoader.displayImage(R.mipmap.icon_living_certif_wait_tip_kiwi, resultTipImage);
            setTextColor(R.id.tv_result_tip, 0xffff7b00);
        } else {
            imageLoader.displayImage(R.mipmap.icon_living_certif_fail_tip_kiwi, resultTipImage);
            setTextColor(R.id.tv_result_tip, 0xfffa1c67);
            setVisibility(R.id.iv_avatar_res, View.GONE);
            setVisibility(R.id.iv_image_res, View.GONE);
            setVisibility(R.id.iv_result, View.GONE);
            // At most one failure marker shows, picked by fail_type; an unknown type shows none,
            // since all three were hidden just above.
            if (TextUtils.equals(authInfo.getFail_type(), "avatar")) {
                setVisibility(R.id.iv_avatar_res, View.VISIBLE);
            } else if (TextUtils.equals(authInfo.getFail_type(), "image")) {
                setVisibility(R.id.iv_image_res, View.VISIBLE);
            } else if (TextUtils.equals(authInfo.getFail_type(), "diff")) {
                setVisibility(R.id.iv_result, View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(authInfo.getDescription())) {
            setText(R.id.tv_result_tip, authInfo.getDescription());
            setVisibility(R.id.ll_status, View.VISIBLE);
        } else {
            setVisibility(R.id.ll_status, View.GONE);
        }

        setVisibility(R.id.ll_buttons, View.GONE);
        // Index 1 goes to the retake view and index 0 to the confirm view.
        bindButton(R.id.tv_re_camera, 1);
        bindButton(R.id.tv_confirm, 0);
    }


    @Override
    public void onAuthFailed() {
        // A local button with an empty client URL makes the confirm click fall through to
        // closeWidget.
        Button button = new Button();
        button.setContent("我知道了");
        button.setClient_url("");
        button.setStyle("background");
        bindButtonView(R.id.tv_confirm, button);
        imageLoader.displayImage(R.mipmap.icon_living_certif_wait_tip_kiwi, resultTipImage);
        setTextColor(R.id.tv_result_tip, 0xffff7b00);
        setText(R.id.tv_result_tip, "真人认证照片上传失败，请返回重新再试。");
        setVisibility(R.id.ll_status, View.VISIBLE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 15 is handled. Each selected item submits the picked avatar path
            // together with the liveness OSS URL, images and keys from the last result, so
            // authInfo must already be set.
            if (requestCode == 15) {
                List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(data);

                for (LocalMedia media : selectList) {
                    String path = media.getAvailablePath();

                    if (!TextUtils.isEmpty(media.getAvailablePath())) {
                        path = media.getAvailablePath();
                    }

                    hideResultViews();
                    presenter.uploadAvatarAndSubmit(path, authInfo.getReal_person_oss_url(), authInfo.getAuth_images(), authInfo.getAuth_imageKeys());
                }
            }
        }
    }
}
