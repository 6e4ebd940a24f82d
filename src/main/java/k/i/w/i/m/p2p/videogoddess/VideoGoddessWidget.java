/*
 * Shows the user's progress on four profile items (avatar, real-person check, cover video, album)
 * and lets them apply for video goddess status. onResume asks the presenter to load user info, at
 * once the first time and after one second on later resumes. The presenter calls back
 * showUserInfo, which caches the user, sets up the apply button or tip banner and paints the four
 * status labels with applyStatus. Clicks go through statusClickListener, which reads the cached
 * user. A picked avatar returns through onActivityResult and is uploaded by the presenter, and
 * onAvatarSaved then repaints the avatar label.
 */
package k.i.w.i.m.p2p.videogoddess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.CustomConfirmDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.User;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import k.i.w.i.m.miteza.R;

import app.gift.presenter.MvpPresenter;

import app.popup.GeneralDialogCallbacks;

import profile.ProfilePresenter;
import profile.ProfileView;

import listener.ConfirmListener;
import listener.NormalClickListener;

public class VideoGoddessWidget extends BaseWidget implements ProfileView {

    /**
     * Created lazily by getPresenter. The click handlers, onResume's delayed load and
     * onActivityResult all call it without a null check, so they assume it is already set.
     */
    public ProfilePresenter presenter;
    public AnsenTextView avatarStatusView;
    public AnsenTextView realAuthStatusView;
    public AnsenTextView coverVideoStatusView;
    public AnsenTextView albumStatusView;

    /**
     * True until the first showUserInfo call. onResume uses it to choose a 0 ms or 1000 ms delay
     * before reloading.
     */
    public boolean firstLoad = true;

    /**
     * Maps a review status to label text and one color used for both stroke and text. -1 and 2 are
     * red ("not done", "review failed"), 0 is orange "under review", 1 is grey "done", and any
     * other value is grey "not done". resetBackground is called after the stroke color changes.
     */
    public void applyStatus(int status, AnsenTextView view) {
        int color = 0xFFEA2121;
        String text = "未完成";
        switch (status) {
            case -1:
                text = "未完成";
                color = 0xFFEA2121;
                break;
            case 0:
                text = "审核中";
                color = 0xFFEF972C;
                break;
            case 1:
                text = "已完成";
                color = 0xFF999999;
                break;
            case 2:
                text = "审核失败";
                color = 0xFFEA2121;
                break;
            default:
                text = "未完成";
                color = 0xFF999999;
                break;
        }

        view.setStrokeColor(color);
        view.setText(text);
        view.setTextColor(color);
        view.resetBackground();
    }

    /**
     * One listener serves all five clickable views and branches on view id. It returns at once
     * until showUserInfo has stored a user.
     */
    public NormalClickListener statusClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if(user == null){
                return;
            }
            if (view.getId() == R.id.tv_avatar_status) {
                // An approved avatar (status 1) ignores taps. Otherwise the picker opens, and its
                // result arrives in onActivityResult.
                if(user.getAvatar_status() == 1){
                    return;
                }
                PictureSelectUtil.selectAvatar();
            } else if (view.getId() == R.id.tv_real_auth_status) {
                // showStatusToast stops the route when the item is done or under review. For
                // example, status 2 (failed) falls through and opens the verification screen
                // again.
                if (showStatusToast(user.getReal_person_status(), user.getReal_person_status_text())) {
                    return;
                }
                presenter.getAppRouter().showVideoAudio();

            } else if (view.getId() == R.id.tv_cover_video_status) {
                if (showStatusToast(user.getCover_status(), user.getCover_status_text())) {
                    return;
                }
                presenter.routeUrl("app://users/cover_video");

            } else if (view.getId() == R.id.tv_album_status) {
                // The album differs from the other items: only status 1 blocks, with the server's
                // text, so status 0 still opens the album.
                if(user.getAlbum_status() == 1){
                    showToast(user.getAlbum_status_text());
                    return;
                }

                presenter.getAppRouter().openMyAlbum();
            } else if (view.getId() == R.id.tv_video_goddess) {
                // Reads the presenter's current user, not the cached field. Status 0 means a
                // request is already pending.
                if (presenter.getCurrentUser().getVideo_goddess_status() == 0) {
                    showToast("已提交审核，正在火速审核中");
                } else {
                    presenter.applyVideoGoddess();
                }
            }
        }
    };

    /**
     * Returns true when it has shown a toast and the caller should stop. Status 1 shows a fixed
     * "done" message and status 0 shows msg; any other status returns false with no toast.
     */
    public final boolean showStatusToast(int status, String msg) {
        if (status == 1) {
            showToast("已完成");
            return true;
        }
        if (status == 0) {
            showToast(msg);
            return true;
        }
        return false;
    }


    /**
     * Used for the tips dialog in showUserInfo. Confirming closes the page, cancel does nothing,
     * and dismiss hands the tag to GeneralDialogCallbacks.applySecond.
     */
    public GeneralDialog.GeneralListener dialogCallback = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag, String s) {
            finish();
        }

        @Override
        public void onCancel(String tag) {

        }

        @Override
        public void onDismiss(String tag) {
            GeneralDialogCallbacks.applySecond(this,tag);
        }
    };


    /**
     * The latest user from showUserInfo. It is null until the first load returns, which is why the
     * click listener checks it.
     */
    public User user;


    /**
     * Shows msg with a single "got it" button; confirming finishes the page through
     * confirmListener.
     */
    public void showConfirmDialog(String msg) {
        CustomConfirmDialog dialog = new CustomConfirmDialog(getContext(), msg);
        dialog.setConfirmText(getString(R.string.got_it));
        dialog.setListener(confirmListener);
        dialog.show();
    }

    public ConfirmListener confirmListener = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            finish();
        }
    };


    public VideoGoddessWidget(Context context) {
        super(context);
    }

    public VideoGoddessWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGoddessWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAvatarSaved() {
        // Called after an avatar upload. It repaints only the avatar label, from the presenter's
        // user rather than the cached field.
        applyStatus(presenter.getCurrentUser().getAvatar_status(), avatarStatusView);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_avatar_status, statusClickListener);
        setViewOnClick(R.id.tv_real_auth_status, statusClickListener);
        setViewOnClick(R.id.tv_cover_video_status, statusClickListener);
        setViewOnClick(R.id.tv_album_status, statusClickListener);
        setViewOnClick(R.id.tv_video_goddess, statusClickListener);
    }

    @Override
    public void showVideoGoddessResult(BaseProtocol response) {
        // Any error reason is shown in a dialog whose confirm closes the page. The button label
        // switches to "under review" whether or not there was an error.
        if (!TextUtils.isEmpty(response.getError_reason())) {
            showConfirmDialog(response.getError_reason());
        }
        setText(R.id.tv_video_goddess,"审核中");
    }

    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ProfilePresenter(this);
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 15 is handled. Each selected item's path is
        // passed to uploadAvatarFile, so several selections start several uploads.
        if (Activity.RESULT_OK == resultCode && 15 == requestCode) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia media : selectList) {
                String path = media.getAvailablePath();
                if (!TextUtils.isEmpty(media.getAvailablePath())) {
                    path = media.getAvailablePath();
                }
                presenter.uploadAvatarFile(path);
            }
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.video_goddess_widget_kiwi);

        avatarStatusView = findViewById(R.id.tv_avatar_status);
        realAuthStatusView = findViewById(R.id.tv_real_auth_status);
        coverVideoStatusView = findViewById(R.id.tv_cover_video_status);
        albumStatusView = findViewById(R.id.tv_album_status);
    }

    @Override
    public void onResume() {
        // Each resume reloads the user. Because the load is posted, showUserInfo runs after
        // onResume returns, even with the 0 ms first delay.
        super.onResume();

        //首次立即加载，之后返回当前页面时延迟一秒再加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadUserInfo();
            }
        }, firstLoad ? 0 : 1000);
    }

    @Override
    public void showUserInfo(User user) {
        // firstLoad is cleared here rather than in onResume, so the zero delay stays until a load
        // has actually returned.
        firstLoad = false;
        this.user = user;

        // Status 0 puts the server's status text on the button and 1 hides the button. Any other
        // value shows either the tip banner with the button hidden, or the button alone when there
        // are no tips.
        if(user.getVideo_goddess_status() == 0){
            setText(R.id.tv_video_goddess,user.getVideo_goddess_status_text());
        }else if(user.getVideo_goddess_status() == 1){
            setVisibility(R.id.tv_video_goddess,View.GONE);
        }else{
            if(!TextUtils.isEmpty(user.getVideo_goddess_tips())) {
                setVisibility(R.id.tv_video_goddess, View.GONE);
                setVisibility(R.id.tv_top_tip, View.VISIBLE);
                setText(R.id.tv_top_tip, user.getVideo_goddess_tips());
            }else{
                setVisibility(R.id.tv_video_goddess, View.VISIBLE);
                setVisibility(R.id.tv_top_tip, View.GONE);
            }
        }

        // All four labels are repainted on every load, so they follow server changes made while
        // the page was away.
        applyStatus(user.getReal_person_status(), realAuthStatusView);
        applyStatus(user.getAvatar_status(), avatarStatusView);
        applyStatus(user.getCover_status(), coverVideoStatusView);
        applyStatus(user.getAlbum_status(), albumStatusView);

        // Tips also pop up as a dialog on every load that returns them; confirming finishes the
        // page through dialogCallback.
        if(!TextUtils.isEmpty(user.getVideo_goddess_tips())){
            new GeneralDialog(getContext(),dialogCallback, user.getVideo_goddess_tips(),"知道了","").show();
        }
    }
}
