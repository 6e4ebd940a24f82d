/*
 * Shows either the privacy policy or the user agreement. The string param "1" selects privacy and
 * any other value selects the user agreement. The presenter loads the text and calls back privacy
 * or userAgreement, which render the HTML into tvContent and set the title.
 */
package com.app.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.base.R;
import com.app.model.protocol.bean.UserAgreement;

import iview.UserPolicyView;

import app.gift.presenter.ProtocolPresenter;
import presenter.UserPolicyPresenter;

import listener.NormalClickListener;

/**
 * 用户协议
 * <p>
 * 参数 param：1-隐私协议  默认-用户协议
 */
public class UserPolicyActivity extends BaseActivity implements UserPolicyView {

    private TextView tvContent;

    private UserPolicyPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both are set before super.onCreate so the base class already has them when its creation
        // logic runs.
        isLazyRuntimeData = false;
        setNeedStatistical(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before calling up, so the base class's lookups and the tv_content
        // lookup below find their views.
        setContentView(R.layout.activity_user_policy);
        super.onCreateContent(savedInstanceState);
        tvContent = findViewById(R.id.tv_content);

        // presenter is assigned only in getPresenter, so that method must already have run by this
        // point.
        if (TextUtils.equals(getParamStr(), "1")) {
            //隐私协议
            presenter.loadPrivacy();
        } else {
            //用户协议
            presenter.loadUserAgreement();

        }


    }

    @Override
    public void addViewAction() {
        setLeftPic(R.mipmap.icon_title_back, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new UserPolicyPresenter(this);
        }
        return presenter;
    }

    @Override
    public void privacy(UserAgreement privacy) {


        // Html.fromHtml turns the HTML content into styled text for the TextView.
        tvContent.setText(Html.fromHtml(privacy.getContent()));
        setTitle("隐私协议");
    }

    @Override
    public void userAgreement(UserAgreement userAgreement) {

        tvContent.setText(Html.fromHtml(userAgreement.getContent()));
        setTitle("用户协议");

    }
}
