/*
 * Shows a love certificate in a centered dialog and lets the user save it as a picture or share it
 * to the feed. Showing the dialog asks LoveCertificatePresenter to load the certificate, and the
 * showCertificate callback fills the avatars and text rows. Save and share both draw the root
 * container into a bitmap, write it on ExecutorFacade's background pool, and hand the follow-up to
 * TabAndGiftUtil.postWhenAttached. Sharing stores the written file path in imagePath and calls
 * presenter.onImageReady, and onConfigLoaded uses that path to open the dynamic-post screen.
 */
package com.module.wedding_room.dialog.lovecertificate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.braletia.shape.AnsenImageView;
import com.app.dialog.BaseDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.form.BaseUserForm;
import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.model.protocol.bean.LoveCertificate;
import com.app.util.FileUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.wedding_room.R;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.permission2.PermissionCallback;
import app.thread.ExecutorFacade;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;
import certificate.LoveCertificatePresenter;
import certificate.LoveCertificateView;
import listener.NormalClickListener;

/**
 * Implements LoveCertificateView so the presenter can push the loaded certificate and
 * configuration back into this dialog.
 */
public class LoveCertificateDialog extends BaseDialog implements LoveCertificateView {

    private AnsenImageView bridegroomAvatar;
    private AnsenImageView brideAvatar;
    /**
     * Created lazily in getReleasable; every other use assumes it already exists.
     */
    private LoveCertificatePresenter presenter;
    private ImageLoader imageLoader;
    /**
     * Latest captured picture, drawn by the click path and then read by the pool task that writes
     * it out.
     */
    private Bitmap shareBitmap;
    /**
     * Cache file path written by the share task; onConfigLoaded posts nothing while it is null or
     * empty.
     */
    private String imagePath;

    public LoveCertificateDialog(Context context, String certificateId) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_love_certificate);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        imageLoader = new ImageLoader(-1);

        // presenter is assigned only in getReleasable, so that must have run before this line or
        // the call throws NullPointerException.
        presenter.setCertificateId(certificateId);

        bridegroomAvatar = (AnsenImageView) findViewById(R.id.iv_bridegroom_avatar);
        brideAvatar = (AnsenImageView) findViewById(R.id.iv_bride_avatar);

        // All three buttons share one listener that branches on the view id.
        setClickListenerById(R.id.iv_save_picture, clickListener);
        setClickListenerById(R.id.iv_share_to_feed, clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_save_picture) {
                // Saving needs storage permission; only the granted callback saves, and a
                // permanent denial does nothing.
                PermissionDialogUtils.requestSdcardPermission(new PermissionCallback() {
                    @Override
                    public void onForceDenied(int requestCode) {
                        // 永久拒绝权限
                    }

                    @Override
                    public void onPermissionsGranted(int requestCode) {
                        //权限申请通过
                        saveToAlbum();
                    }
                }, true);
            } else if (v.getId() == R.id.iv_share_to_feed) {
                shareToFeed();
            } else if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

    private void saveToAlbum() {

        // Any exception from capturing is printed and the code falls through to the null check
        // below.
        try {
            //保存到相册
            shareBitmap = captureView(findViewById(R.id.cl_root_container));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (shareBitmap != null) {
            // Writing to the gallery runs on the background pool so the click handler returns at
            // once; the boolean result is then passed through postWhenAttached to raise the toast.
            ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
                @Override
                public void run() {
                    boolean result = ChatViewUtils.saveBitmapToGallery(shareBitmap);

                    TabAndGiftUtil.postWhenAttached(null, new Runnable() {
                        @Override
                        public void run() {
                            if (result) {
                                showToast("图片成功保存至相册");
                            } else {
                                showToast("图片保存失败");
                            }
                        }
                    });
                }
            });
        } else {
            showToast("截屏失败");
        }
    }

    private void shareToFeed() {
        try {
            shareBitmap = captureView(findViewById(R.id.cl_root_container));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (shareBitmap != null) {

            ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Saves into the image cache directory, and imagePath keeps the returned path
                    // for onConfigLoaded.
                    imagePath = ChatViewUtils.saveBitmapToFile(shareBitmap, FileUtil.getImageCachePath());

                    TabAndGiftUtil.postWhenAttached(null, new Runnable() {
                        @Override
                        public void run() {
                            // Only tells the presenter the file exists; building the post is done
                            // in onConfigLoaded, the view callback that reads imagePath.
                            presenter.onImageReady();
                        }
                    });
                }
            });

        } else {
            showToast("分享失败");
        }
    }

    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap, 4 bytes per pixel, so
     * a 1080 by 1500 view takes about 6.5 MB; a view with zero width or height makes createBitmap
     * throw, which both callers catch.
     */
    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onConfigLoaded(DynamicConfiguration configuration) {

        // Posting needs a configuration, its wedding-room topic and a saved image path; if any is
        // missing nothing is posted, but the dialog still closes below.
        if ((configuration != null) && (configuration.getWedding_room_talk() != null) && !TextUtils.isEmpty(imagePath)) {
            BaseUserForm baseForm = new BaseUserForm();

            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imagePath);

            // The post is tagged with the topic's id and content and carries the saved image as
            // its media.
            baseForm.setTopicId(configuration.getWedding_room_talk().getId());
            baseForm.setTopicName(configuration.getWedding_room_talk().getContent());
            baseForm.setLocalMedia(localMedia);
            ProtoProvider.getAppRouter().showUserDynamic(baseForm);
        }
        dismiss();

    }

    @Override
    public void showCertificate(LoveCertificate certificate) {
        // A null certificate leaves every view as it was.
        if (certificate == null) return;

        // The left avatar goes to the bridegroom view and the right one to the bride view.
        imageLoader.displayNoPlaceholder(certificate.getLeft_avatar_url(), bridegroomAvatar);
        imageLoader.displayNoPlaceholder(certificate.getRight_avatar_url(), brideAvatar);

        // Each row pairs a label with a value, the two parts styled with different colours.
        setTextById(R.id.tv_the_holder, ChatViewUtils.buildColoredSpannable("持证人： ", certificate.getNickname(), "#C32E2E", "#333333", 12, 13));
        setTextById(R.id.tv_record_date, ChatViewUtils.buildColoredSpannable("登记日期： ", certificate.getDate(), "#C32E2E", "#333333", 12, 13));
        setTextById(R.id.tv_certificate_id, ChatViewUtils.buildColoredSpannable("证书编号： ", certificate.getCert_no(), "#C32E2E", "#333333", 12, 13));


        // Each block is skipped when its info is missing, leaving those views as inflated.
        if (certificate.getGroom_info() != null) {
            //新郎
            setTextById(R.id.tv_bridegroom_name_title, ChatViewUtils.buildColoredSpannable("姓名：", "", "#C32E2E", "#333333", 12, 13));
            // Title and value go into separate views: the title view gets an empty value and the
            // value view an empty label.
            setTextById(R.id.tv_bridegroom_name, ChatViewUtils.buildColoredSpannable("", certificate.getGroom_info().getNickname(), "#C32E2E", "#333333", 12, 13));
            // Sex 1 shows 男; any other value, such as 0 or 2, shows 女.
            setTextById(R.id.tv_bridegroom_sex, ChatViewUtils.buildColoredSpannable("性别：", certificate.getGroom_info().getSex() == 1 ? "男" : "女", "#C32E2E", "#333333", 12, 13));
            setTextById(R.id.tv_bridegroom_uid_title, ChatViewUtils.buildColoredSpannable("UID：", "", "#C32E2E", "#333333", 12, 13));
            // Appending an empty string turns the id into text, so 1024 becomes "1024".
            setTextById(R.id.tv_bridegroom_uid, ChatViewUtils.buildColoredSpannable("", certificate.getGroom_info().getId() + "", "#C32E2E", "#333333", 12, 13));
        }

        if (certificate.getBride_info() != null) {
            //新娘
            setTextById(R.id.tv_bride_name_title, ChatViewUtils.buildColoredSpannable("姓名：", "", "#C32E2E", "#333333", 12, 13));
            setTextById(R.id.tv_bride_name, ChatViewUtils.buildColoredSpannable("", certificate.getBride_info().getNickname(), "#C32E2E", "#333333", 12, 13));
            setTextById(R.id.tv_bride_sex, ChatViewUtils.buildColoredSpannable("性别：", certificate.getBride_info().getSex() == 1 ? "男" : "女", "#C32E2E", "#333333", 12, 13));
            setTextById(R.id.tv_bride_uid_title, ChatViewUtils.buildColoredSpannable("UID：", "", "#C32E2E", "#333333", 12, 13));
            setTextById(R.id.tv_bride_uid, ChatViewUtils.buildColoredSpannable("", certificate.getBride_info().getId() + "", "#C32E2E", "#333333", 12, 13));
        }

    }

    @Override
    public ProtocolPresenter getReleasable() {
        // Creates the presenter on first call and returns that same instance afterwards.
        if (presenter == null) {
            presenter = new LoveCertificatePresenter(this);
        }
        return presenter;
    }

    @Override
    public synchronized void show() {
        // The certificate is requested after the window is shown, so each show triggers a fresh
        // load.
        super.show();
        presenter.loadCertificate();
    }
}
