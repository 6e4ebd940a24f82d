/*
 * Shows the two verification rows, real-person and real-name (ID card), and sends taps on them to
 * the matching flow. getPresenter creates a VerifyPresenter on first call, and onResume asks it
 * for the verification status. setRealPersonStatus and setIdCardStatus draw each row from an
 * integer status: -1, 0, 1 or any other value. The click listener reads the presenter's current
 * User and chooses a flow from the same status values. Real-name verification is only reachable
 * once real-person status is 1.
 */
package com.torvedor.tmshipin.authentication.myauthentication;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.AuthInfoForm;
import com.torvedor.tmshipinauth.R;

import app.gift.presenter.MvpPresenter;

import verify.VerifyView;
import verify.VerifyPresenter;

import listener.NormalClickListener;

public class MyAuthWidgetAuthT extends BaseWidget implements
        VerifyView {
    /**
     * Created by getPresenter; onResume and the click listener use it without a null check, so
     * getPresenter must run before them.
     */
    public VerifyPresenter presenter;

    public MyAuthWidgetAuthT(Context context) {
        super(context);
    }

    public MyAuthWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAuthWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_auth_my_auth_t);
    }

    @Override
    public MvpPresenter getPresenter() {
        // Lazy creation: the first call builds the presenter and later calls return that same
        // instance.
        if (presenter == null) {
            presenter = new VerifyPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the verification status again on every resume, not only on the first one.
        presenter.loadVerifyStatus();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.rl_real_person_auth, clickListener);
        setViewOnClick(R.id.rl_real_name_auth, clickListener);
    }

    public NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.rl_real_person_auth) {
                User user = presenter.getUser();
                // No user loaded yet, so the tap is ignored.
                if (user == null) {
                    return;
                }
                // Status -1 or 2 opens the video/audio flow, and 0 shows "under review". Status 1
                // or any other value does nothing.
                if (user.getReal_person_status() == -1 || user.getReal_person_status() == 2) {
                    presenter.getAppRouter().showVideoAudio();
                } else if (user.getReal_person_status() == 0) {
                    showToast("正在审核中");
                }
            } else if (v.getId() == R.id.rl_real_name_auth) {
                User user = presenter.getUser();
                if (user == null) {
                    return;
                }
                // The order of checks matters. For example, id_card_status 2 with
                // real_person_status 0 fails the second check and shows "please complete
                // real-person verification first". The form only opens when real-person status is
                // 1.
                if (user.getId_card_status() == 0) {
                    showToast("正在审核中");
                } else if (user.getReal_person_status() != 1) {
                    showToast("请先完成真人认证");
                } else if (user.getId_card_status() == -1 || user.getId_card_status() == 2) {
                    AuthInfoForm form = new AuthInfoForm();
                    form.type = "ali_face_verify";
                    presenter.getAppRouter().showAuthInfo(form);
                }
            }

        }

    };

    @Override
    public void setIdCardStatus(int id_card_status) {
        // Defaults are the "not verified" text and colour, kept for -1 and for any unknown value.
        // Those two cases differ only in nothing, since both show the icon.
        String name_val = "未认证";
        String color_val = "#FE3A56";
        if (id_card_status == -1) {
            setVisibility(R.id.iv_real_name_auth, VISIBLE);
        } else if (id_card_status == 0) {
            setVisibility(R.id.iv_real_name_auth, GONE);
            color_val = "#FF6D26";
            name_val = "审核中";
        } else if (id_card_status == 1) {
            setVisibility(R.id.iv_real_name_auth, GONE);
            color_val = "#80333333";
            name_val = "已认证";
        } else {
            setVisibility(R.id.iv_real_name_auth, VISIBLE);
        }
        setText(R.id.tv_real_name_auth, name_val);
        setTextColor(R.id.tv_real_name_auth, Color.parseColor(color_val));
    }


    @Override
    public void setRealPersonStatus(int status) {
        String name_val = "未认证";
        String color_val = "#FE3A56";
        if (status == -1) {
            setVisibility(R.id.iv_real_person_auth, VISIBLE);
        } else if (status == 0) {
            setVisibility(R.id.iv_real_person_auth, GONE);
            color_val = "#FF6D26";
            name_val = "审核中";
        } else if (status == 1) {
            setVisibility(R.id.iv_real_person_auth, GONE);
            color_val = "#80333333";
            name_val = "已认证";
        } else {
            setVisibility(R.id.iv_real_person_auth, VISIBLE);
        }
        setText(R.id.tv_real_person_auth, name_val);
        setTextColor(R.id.tv_real_person_auth, Color.parseColor(color_val));
    }
}
