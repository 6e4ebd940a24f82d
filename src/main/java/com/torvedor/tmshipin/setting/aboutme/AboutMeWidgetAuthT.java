/*
 * Builds the about screen. onCreateContent inflates the layout and underlines the privacy-policy
 * and user-agreement links, onAfterCreate writes the version label, and addViewAction attaches one
 * shared listener to both links. That listener sends each link to the app router as a fixed route
 * URL through the PresenterWrapper that getPresenter creates lazily. getPresenter must therefore
 * have run before any click, or the presenter field is still null.
 */
package com.torvedor.tmshipin.setting.aboutme;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.app.activity.BaseWidget;
import com.app.util.Util;
import com.torvedor.tmshipinauth.R;

import app.delegate.BareView;
import app.delegate.PresenterWrapper;

import app.gift.presenter.ProtocolPresenter;

import listener.NormalClickListener;

public class AboutMeWidgetAuthT extends BaseWidget  implements BareView {

    public PresenterWrapper presenter; //该界面的Presenter
    public TextView privacyPolicyView;
    public TextView userAgreementView;

    public AboutMeWidgetAuthT(Context context) {
        super(context);
    }

    public AboutMeWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutMeWidgetAuthT(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_about_me_auth_t);
        privacyPolicyView = findViewById(R.id.tv_privacy_policy);
        userAgreementView = findViewById(R.id.tv_user_agreement);
        // Both links are drawn underlined; the null checks skip the styling if a paint is missing.
        if (privacyPolicyView.getPaint() != null) {
            privacyPolicyView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        if (userAgreementView.getPaint() != null) {
            userAgreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PresenterWrapper(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Prefixes the version name with V, so a version name of 2.3 shows as V2.3.
        setText(R.id.tv_current_version,"V"+ Util.getVersionName(getContext()));
    }

    public NormalClickListener clickListener =new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Branches on the clicked view id; any id other than the two links does nothing.
            if (v.getId()==R.id.tv_user_agreement){
                presenter.getAppRouter()
                        .handleUrl("url://m/product_channels/agree");
            }else if(v.getId()==R.id.tv_privacy_policy){
                presenter.getAppRouter()
                        .handleUrl("url://m/product_channels/privacy");
            }

        }
    };

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_user_agreement,clickListener);
        setViewOnClick(R.id.tv_privacy_policy,clickListener);
    }
}
