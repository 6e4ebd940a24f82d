/*
 * Drives the real-person verification page. It shows gender-specific example images and
 * requirement tips, asks for camera permission and opens the living-camera screen, and lets the
 * user clear a taken photo. imagePath gates capture: the auth button clears it, the permission
 * callback opens the camera only while it is empty, and reset sets it to "". The page finishes
 * itself when camera permission is force-denied, or when the router cache holds a true
 * "close_prev" flag on resume.
 */
package k.i.w.i.m.livingcertif;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.BaseWidget;
import com.app.dialog.PermissionDialogUtils;

import app.api.ProtoProvider;
import app.gift.presenter.ProtocolPresenter;
import app.permission2.PermissionCallback;
import app.profile.ProfileView;
import app.profile.RealPersonAuthPresenter;

import listener.NormalClickListener;

/**
 * 真人认证页面
 */
public class LivingCertifWidgetKiwi extends BaseWidget implements ProfileView {

     public ImageView realPersonImage;
     public CounterDownDialogKiwi countDownDialog;
     public TextView tipsText;
     public RealPersonAuthPresenter presenter;
     public String imagePath;


    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_auth) {
                // Clearing the path first lets the permission callback pass its empty check and
                // open the camera.
                imagePath = null;
                requestPermissionAndCapture();
            }else if(v.getId()==R.id.iv_delete){
                resetCertifImage();
            }else if(v.getId()==R.id.tv_why_auth){
                ProtoProvider.getAppRouter().handleUrl("url://m/users/why_certification");
            }
        }
    };

    public LivingCertifWidgetKiwi(Context context) {
        super(context);
    }

    public LivingCertifWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivingCertifWidgetKiwi(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_auth, clickListener);
        setViewOnClick(R.id.iv_delete, clickListener);
        setViewOnClick(R.id.tv_why_auth, clickListener);
    }

    @Override
    public void onCreateContent() {
        this.loadLayout(R.layout.widget_living_certif_kiwi);
        realPersonImage = findViewById(R.id.iv_real_person);
        TextView tips_gender = findViewById(R.id.tv_auth);
        tipsText=findViewById(R.id.tv_top_tips);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily once, while onAfterCreate and the click handlers read the field directly,
        // so this must have run before them.
        if (presenter == null) {
            presenter = new RealPersonAuthPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        tipsText.setText(Html.fromHtml(getResources().getString(R.string.auth_requirements_detail)));
        presenter.loadRealPersonAuth();
        // The why-verify link is shown only to male users, and the four example images below pick
        // the man or kiwi variant by the same check.
        setVisibility(R.id.tv_why_auth,presenter.getCurrentUser().isMan());
        setImageResource(R.id.iv_real_person,
                presenter.getCurrentUser().isMan()? R.mipmap.icon_living_certif_example_big_man
                        :R.mipmap.icon_living_certif_example_big_kiwi);

        setImageResource(R.id.iv_error_front,
                presenter.getCurrentUser().isMan()? R.mipmap.icon_error_front_man
                        :R.mipmap.icon_error_front_kiwi);

        setImageResource(R.id.iv_error_post,
                presenter.getCurrentUser().isMan()? R.mipmap.icon_error_post_man
                        :R.mipmap.icon_error_post_kiwi);

        setImageResource(R.id.iv_error_head,
                presenter.getCurrentUser().isMan()? R.mipmap.icon_error_head_man
                        :R.mipmap.icon_error_head_kiwi);
    }

    public final void resetCertifImage() {
        // Null tells the presenter no image is attached, and the empty path then allows the next
        // capture.
        presenter.onRealPersonAuth(null);
        imagePath = "";
        realPersonImage.setImageResource(R.mipmap.icon_living_certif_example_big_kiwi);
    }

    public void requestPermissionAndCapture() {
        PermissionDialogUtils.requestCameraPermission(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                // only start capturing when no image has been taken yet
                if (TextUtils.isEmpty(imagePath)) {
                    presenter.getAppRouter().openLivingCamera();
                }
            }

            @Override
            public void onForceDenied(int requestCode) {
                // Without camera permission the page cannot proceed, so it closes.
                finish();
            }
        }, true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A missing entry yields null, which the check below treats like false.
        Boolean result=(Boolean) presenter.getRouter().takeCache("close_prev",true);
        if(null!=result&&result){
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        if(null!=countDownDialog){
            // Dismissing also cancels the dialog's timer, so its close callback cannot fire after
            // the page is gone.
            countDownDialog.dismiss();
            countDownDialog=null;
        }
        super.onDestroy();
    }
}
