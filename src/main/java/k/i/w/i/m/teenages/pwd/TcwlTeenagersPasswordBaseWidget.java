/*
 * Runs the step-by-step password flow for teenager mode. onCreateContent reads a TcwlTeenagersForm
 * from the screen params, and each completed code goes to handlePassword, which MD5-hashes it and
 * acts on form.getState(): setting moves 10 to 11, updating moves 20 to 21 to 22, and 30 turns the
 * mode off. The stored hash lives in SPManager under a per-user key, and refreshTitles redraws the
 * labels after each step change. The presenter field is read directly, so it relies on
 * getPresenter() having created it first.
 */
package k.i.w.i.m.teenages.pwd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.activity.BaseWidget;
import com.app.util.SPManager;
import com.app.util.Util;
import com.jyn.vcview.VerificationCodeView;

import app.view.BaseView;

import k.i.w.i.m.teenages.R;
import k.i.w.i.m.teenages.TcwlTeenagersForm;

import app.share.sheet.ShareSheetContract;
import app.share.sheet.ShareSheetPresenter;
import app.share.sheet.ShareSheetView;

import listener.NormalClickListener;

public class TcwlTeenagersPasswordBaseWidget extends BaseWidget implements ShareSheetView {
    public TextView titleView, tipView, noticeView;
    public VerificationCodeView codeView;
    /**
     * Last completed code, kept after onComplete hands it to handlePassword.
     */
    public String password;
    /**
     * Null when the screen was opened without a form, in which case onCreateContent finishes the
     * screen.
     */
    public TcwlTeenagersForm form;
    public ShareSheetPresenter presenter;
    public ShareSheetContract view;

    public TcwlTeenagersPasswordBaseWidget(Context context) {
        super(context);
        new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {

            }
        };
    }

    public TcwlTeenagersPasswordBaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {

            }
        };
    }

    public TcwlTeenagersPasswordBaseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {

            }
        };
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The key is the user id followed by the fixed suffix, so user id 42 gives
        // "42teenages_pwd_key"; handlePassword builds the same key.
        String key = presenter.getCurrentUser().getId() + "teenages_pwd_key";
        String defaultPwd = SPManager.getInstance()
                .getString(key);
        TextUtils.isEmpty(defaultPwd);
    }


    @Override
    public void onCreateContent() {
        loadLayout(R.layout.teenagers_password_widget_tcwl);
        // The cast expects the caller to pass a TcwlTeenagersForm, as the status widget does
        // through showTeenagersPassword.
        form = (TcwlTeenagersForm) getParam();
        // Finishing and returning here leaves every view field unbound, which is why
        // handlePassword and refreshTitles check for null before using them.
        if (form == null) {
            finish();
            return;
        }
        titleView = findViewById(R.id.tv_teenagers_pwd_title);
        tipView = findViewById(R.id.tv_teenagers_pwd_tip);
        noticeView = findViewById(R.id.tv_teenagers_notice);
        EditText pwdEditText = findViewById(R.id.et_pwd);
        codeView = findViewById(R.id.verificationcodeview);
        codeView.setOnCodeFinishListener(codeListener);
        // Focuses the first child of the code view and keeps the soft keyboard up, so typing can
        // start at once.
        focusInput(getActivity(), (EditText) codeView.getChildAt(0));

        refreshTitles();
    }

    public VerificationCodeView.OnCodeFinishListener codeListener = new VerificationCodeView.OnCodeFinishListener() {
        @Override
        public void onTextChange(View view, String content) {
            ((TextView) findViewById(R.id.pwd)).setText("内容" + content);
        }

        @Override
        public void onComplete(View view, String content) {
            // onComplete fires once the code view holds a full code, and it is the only caller of
            // handlePassword in this class.
            password = content;
            handlePassword(password);
        }

    };

    @Override
    public void addViewAction() {

    }

    /**
     * Only the Util.md5 digest is compared or stored, never the raw code. Example update flow: in
     * state 20 a correct old code moves to 21; the next code has its hash saved in the form and
     * moves to 22; the same code again writes that hash under the key, opens the status page and
     * finishes.
     */
    public final void handlePassword(String value) {
        if (form == null) return;
        if (codeView == null) return;
        // An empty code shows a toast and leaves the state unchanged.
        if (TextUtils.isEmpty(value)) {
            showToast("密码不能为空");
            return;
        }
        String passwordMd5 = Util.md5(value);
        String key = presenter.getCurrentUser().getId() + "teenages_pwd_key";
        // The branches compare the state with ==, so a state outside the six constants falls
        // through with no effect.
        if (form.getState() == TcwlTeenagersForm.SETTING_PWD) {
            setPwd(passwordMd5);
        } else if (form.getState() == TcwlTeenagersForm.SETTING_PWD_CONFIRM) {
            //判断两次密码是否相同
            confirmNewPassword(passwordMd5, key);
        } else if (form.getState() == TcwlTeenagersForm.UPDATE_PWD_INPUT) {
            //修改密码、需要先输入旧密码
            String defaultPwd = SPManager.getInstance()
                    .getString(key);
            //匹配密码
            if (passwordMd5.equals(defaultPwd)) {
                // The state is advanced before refreshTitles so the labels switch to the
                // new-password prompt.
                form.setState(TcwlTeenagersForm.UPDATE_PWD_INPUT_NEW);
                codeView.setEmpty();
                //刷新页面
                refreshTitles();
            } else {
                showToast("密码错误请重新输入");
                // A wrong old code keeps state 20 and clears the input for another try.
                codeView.setEmpty();
            }
        } else if (form.getState() == TcwlTeenagersForm.UPDATE_PWD_INPUT_NEW) {
            //输入新密码
            form.setState(TcwlTeenagersForm.UPDATE_PWD_CONFIRM);
            // Only the hash of the first entry is kept, for comparison at the confirm step.
            form.setNewPassword(passwordMd5);
            codeView.setEmpty();
            //刷新页面
            refreshTitles();
        } else if (form.getState() == TcwlTeenagersForm.UPDATE_PWD_CONFIRM) {
            //判断两次密码是否相同
            if (passwordMd5.equals(form.getNewPassword())) {
                //存起来
                SPManager.getInstance()
                        .putString(key, passwordMd5);
                // The status page is opened first and this screen is then finished.
                presenter.getAppRouter().openTeenagersStatus();
                finish();
                // new Handler() posts to this thread's looper, so the toast shows 500 ms later,
                // after finish() has begun closing the screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("密码修改成功");
                    }
                }, 500);

            } else {
                //输入的不一致，重新输入
                showToast("两次输入的密码不一致");
                // A mismatch keeps state 22, so only the confirmation is retyped, not the first
                // entry.
                codeView.setEmpty();
                return;
            }
        } else if (form.getState() == TcwlTeenagersForm.CLOSE) {
            //关闭
            //界面密码与标准比较
            String defaultPwd = SPManager.getInstance()
                    .getString(key);
            // A match overwrites the stored hash with an empty string. The status widget's
            // TextUtils.isEmpty check then reads the mode as off.
            if (passwordMd5.equals(defaultPwd)) {
                //清除密码
                SPManager.getInstance()
                        .putString(key, "");
                codeView.setEmpty();
                // Turns the switch off, the counterpart of setSwitch(true) in confirmNewPassword,
                // before going to the main page.
                presenter.setSwitch(false);
                presenter.getAppRouter().openMain("");
                finish();
            } else {
                showToast("密码错误请重新输入");
                codeView.setEmpty();
            }
        }
    }


    /**
     * Static, so it needs an Activity passed in. SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window
     * to show the keyboard whenever it gains input focus.
     */
    public static void focusInput(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    /**
     * Step 11 of the setting flow. It compares the code with the hash setPwd saved. On a match it
     * stores the hash under the key, turns the switch on, opens the status page, finishes, and
     * shows the toast 500 ms later. On a mismatch the state stays 11 for another try.
     */
    public void confirmNewPassword(String passwordMd5, String key) {
        if (passwordMd5.equals(form.getNewPassword())) {
            //存起来
            SPManager.getInstance()
                    .putString(key, passwordMd5);
            //去打开
            presenter.setSwitch(true);
            presenter.getAppRouter().openTeenagersStatus();
            finish();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showToast("密码设置成功，青少年模式已开启");
                }
            }, 500);
        } else {
            //输入的不一致，重新输入
            showToast("两次输入的密码不一致");
            codeView.setEmpty();
        }
    }

    public void refreshTitles() {
        if (form == null) {
            return;
        }
        // noticeView is hidden first and shown again only for state 20, so leaving that step hides
        // it.
        noticeView.setVisibility(View.INVISIBLE);
        //根据状态，刷新提示
        if (form.getState() == TcwlTeenagersForm.SETTING_PWD) {
            titleView.setText(R.string.teenagers_pwd_edit);
            tipView.setText(R.string.teenagers_input_pwd);
        } else if (form.getState() == TcwlTeenagersForm.SETTING_PWD_CONFIRM) {
            // States 11 and 22 use the same confirm strings, and states 10 and 21 share the input
            // tip.
            titleView.setText(R.string.teenagers_pwd_confirm);
            tipView.setText(R.string.teenagers_input_again);
        } else if (form.getState() == TcwlTeenagersForm.UPDATE_PWD_INPUT) {
            titleView.setText(R.string.teenagers_pwd_update);
            tipView.setText(R.string.teenagers_input_nowpwd);
            noticeView.setVisibility(View.VISIBLE);
        } else if (form.getState() == TcwlTeenagersForm.UPDATE_PWD_INPUT_NEW) {
            //输入新密码
            titleView.setText(R.string.teenagers_pwd_please_input);
            tipView.setText(R.string.teenagers_input_pwd);
        } else if (form.getState() == TcwlTeenagersForm.UPDATE_PWD_CONFIRM) {
            titleView.setText(R.string.teenagers_pwd_confirm);
            tipView.setText(R.string.teenagers_input_again);
        } else if (form.getState() == TcwlTeenagersForm.CLOSE) {
            //关闭
            titleView.setText(R.string.teenagers_pwd_input);
            tipView.setText(R.string.teenagers_input_closepwd);

        }
    }

    /**
     * Step 10 of the setting flow: it keeps the hash of the first entry and moves to 11 so the
     * same code can be confirmed.
     */
    public void setPwd(String passwordMd5) {
        //设置新密码
        form.setState(TcwlTeenagersForm.SETTING_PWD_CONFIRM);
        form.setNewPassword(passwordMd5);
        codeView.setEmpty();
        refreshTitles();
    }


    @Override
    public void setWidgetView(BaseView v) {
        super.setWidgetView(v);
        // The cast expects the host view to implement ShareSheetContract, as
        // TcwlTeenagersPasswordBaseActivity does.
        this.view = (ShareSheetContract) v;
    }

    @Override
    public ShareSheetPresenter getPresenter() {
        // Created on first call and then reused, so every later call returns the same instance.
        if(presenter==null){
            presenter=new ShareSheetPresenter(this);
        }
        return presenter;
    }
}
