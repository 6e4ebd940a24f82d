/*
 * Drives the real-person authentication start page. After creation it fills the requirement tips
 * from an HTML string resource and asks the presenter to load any existing authentication record.
 * Tapping the auth button requests camera permission and opens the living camera through the app
 * router. Tapping delete clears the record through the presenter and restores the example image.
 * On every resume it reads the "close_prev" cache entry and finishes the page when it is true. On
 * destroy it dismisses any countdown dialog it holds.
 */
package com.torvedor.tmshipin.authentication.livingcertif;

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
import com.torvedor.tmshipinauth.R;

import app.permission2.PermissionCallback;

import app.profile.ProfileView;
import app.profile.RealPersonAuthPresenter;

import app.gift.presenter.ProtocolPresenter;

import listener.NormalClickListener;

/**
 * 真人认证首页
 */
public class LivingCertifWidgetAuthT extends BaseWidget implements ProfileView {

    public TextView tipsText;
    public ImageView realPersonView;
    public String imagePath;
    public RealPersonAuthPresenter presenter;
    public CounterDownDialogAuthT countDownDialog;
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_auth) {
                // Nulling the path makes the empty check in the grant callback pass, so this tap
                // always opens the camera.
                imagePath = null;
                startAuth();
            } else if (v.getId() == R.id.iv_delete) {
                clearPhoto();
            }
        }
    };

    public void startAuth() {
        PermissionDialogUtils.requestCameraPermission(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                // Camera opens only while no image path is held; null and "" both count as empty.
                if (TextUtils.isEmpty(imagePath)) {
                    presenter.getAppRouter().openLivingCamera();
                }
            }

            @Override
            public void onForceDenied(int requestCode) {
                // Denying camera permission closes the page.
                finish();
            }
        }, true);
    }

    public final void clearPhoto() {
        // Passes null to the presenter, and the path is reset to "" so a later auth tap is not
        // blocked.
        presenter.onRealPersonAuth(null);
        imagePath = "";
        realPersonView.setImageResource(R.mipmap.icon_living_certif_example_big_auth_t);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_auth, clickListener);
        setViewOnClick(R.id.iv_delete, clickListener);
    }


    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RealPersonAuthPresenter(this);
        }
        return presenter;
    }

    public LivingCertifWidgetAuthT(Context context) {
        super(context);
    }

    public LivingCertifWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivingCertifWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_living_certif_auth_t);
        realPersonView = findViewById(R.id.iv_real_person);
        TextView authView = findViewById(R.id.tv_auth);
        tipsText = findViewById(R.id.tv_top_tips);
    }
    
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        tipsText.setText(Html.fromHtml(getResources()
        .getString(R.string.auth_requirements_detail)));
        // Uses the presenter created by getPresenter; runs after the tips text is set.
        presenter.loadRealPersonAuth();
    }
    
    @Override
    public void onDestroy() {
        if (countDownDialog != null) {
            // Dismissing also cancels the dialog's timer, so its close callback cannot fire after
            // destroy.
            countDownDialog.dismiss();
            countDownDialog = null;
        }
        super.onDestroy();
    }

    /**
     * close_prev 为 true 时关闭当前页面
     */
    @Override
    public void onResume() {
        super.onResume();
        Boolean isClosePrev = (Boolean) presenter.getRouter().takeCache("close_prev", true);
        // The null check avoids unboxing a missing cache entry; only an explicit true finishes the
        // page.
        if (isClosePrev != null && isClosePrev) {
            finish();
        }
    }
}
