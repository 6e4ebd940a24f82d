/*
 * Shows whether teenager mode is on and opens the password screen at the right step.
 * onCreateContent binds the views, onAfterCreate sets them from whether a password hash is stored
 * for the current user, and addViewAction wires both buttons to one listener. The switch opens the
 * password screen in setting state when no password exists and in close state otherwise, while the
 * edit button opens it in update state. The presenter field is read directly, so it relies on
 * getPresenter() having created it first.
 */
package k.i.w.i.m.teenages.status;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.BaseWidget;
import com.app.util.SPManager;

import app.view.BaseView;

import k.i.w.i.m.teenages.R;
import k.i.w.i.m.teenages.TcwlTeenagersForm;

import tp.StatusContract;
import tp.StatusViewContract;
import tp.StatusPresenter;

import listener.NormalClickListener;

public class TcwlTeenagersStatusBaseWidget extends BaseWidget implements StatusContract {

    public ImageView icon;
    public TextView statusText, switchButton,editButton;
    public StatusPresenter presenter;
    public StatusViewContract view;

    public TcwlTeenagersStatusBaseWidget(Context context) {
        super(context);
    }

    public TcwlTeenagersStatusBaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlTeenagersStatusBaseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // This is the same per-user key the password widget uses: the user id followed by
        // "teenages_pwd_key".
        String key = presenter.getCurrentUser().getId() + "teenages_pwd_key";
        String defaultPwd = SPManager.getInstance()
                .getString(key);
        // An empty or missing value means the mode is off: the open label shows, edit is hidden
        // and the switch is unselected. Any stored hash shows the on state with edit visible.
        if (TextUtils.isEmpty(defaultPwd)) {
            //没有密码
            icon.setImageResource(R.mipmap.icon_teenagers_status_no_tcwl);
            statusText.setText(R.string.teenagers_status_no);
            // 开启没有密码
            switchButton.setText(R.string.teenagers_status_open);
            // INVISIBLE hides the edit button but keeps its space in the layout.
            editButton.setVisibility(View.INVISIBLE);
            switchButton.setSelected(false);
        } else {
            //有密码
            icon.setImageResource(R.mipmap.icon_teenagers_status_yes_tcwl);
            statusText.setText(R.string.teenagers_status_yes);
            //设有密码
            switchButton.setText(R.string.teenagers_status_close);
            editButton.setVisibility(View.VISIBLE);
            switchButton.setSelected(true);
        }
    }


    @Override
    public void onCreateContent() {
        // onAfterCreate and addViewAction use these fields, so this binding has to happen before
        // them.
        loadLayout(R.layout.teenagers_status_widget_tcwl);

        icon = findViewById(R.id.iv_teenagers_status);
        statusText = findViewById(R.id.tv_teenagers_status);
        switchButton = findViewById(R.id.tv_teenagers_status_switch);
        editButton = findViewById(R.id.tv_edit_pwd);
    }

    @Override
    public void addViewAction() {
        switchButton.setOnClickListener(clickListener);
        editButton.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The step is chosen from storage at click time, not from the label set in
            // onAfterCreate.
            if (v.getId() == R.id.tv_teenagers_status_switch) {
                //开关
                TcwlTeenagersForm form = new TcwlTeenagersForm();
                String key = presenter.getCurrentUser().getId() + "teenages_pwd_key";
                String defaultPwd = SPManager.getInstance()
                        .getString(key);
                if (TextUtils.isEmpty(defaultPwd)) {
                    //没有密码
                    form.setState(TcwlTeenagersForm.SETTING_PWD);
                } else {
                    //有密码
                    form.setState(TcwlTeenagersForm.CLOSE);
                }
                // Each click builds a fresh form, so the password screen starts at the chosen
                // step.
                presenter.getAppRouter().showTeenagersPassword(form);

            }else if (v.getId() == R.id.tv_edit_pwd) {
                //编辑密码
                TcwlTeenagersForm form = new TcwlTeenagersForm();
                // Updating always begins by asking for the current password.
                form.setState(TcwlTeenagersForm.UPDATE_PWD_INPUT);
                presenter.getAppRouter().showTeenagersPassword(form);

            }
        }
    };

    @Override
    public void setWidgetView(BaseView v) {
        super.setWidgetView(v);
        // The cast expects the host view to implement StatusViewContract, as
        // TcwlTeenagersStatusBaseActivity does.
        this.view = (StatusViewContract) v;
    }

    @Override
    public StatusPresenter getPresenter() {
        // Created on first call and then reused for every later call.
        if (presenter == null) {
            presenter = new StatusPresenter(this);
        }
        return presenter;
    }

}
