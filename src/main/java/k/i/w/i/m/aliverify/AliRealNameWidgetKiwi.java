/*
 * Collects a name and an ID number for real-name verification and runs the check through
 * AliverifyManager. On creation it loads the ID-card status and submits an "alipay" request
 * through IdCardPresenter. onIdCardUploaded stores the result in uploadIdCard and, unless auth is
 * -1, shows a confirm dialog. Confirming that dialog closes the widget when auth is 0 or 1. Commit
 * validates the input and starts verification. The outcome comes back later as a new intent, whose
 * data URI carries queryResult, and handleAuthResult then fetches the result and reports pass or
 * fail.
 */
package k.i.w.i.m.aliverify;

import app.api.ProtoProvider;
import com.app.model.protocol.form.AuthInfoForm;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.app.activity.BaseWidget;
import com.app.dialog.CustomConfirmDialog;
import com.app.model.protocol.AliverifyP;
import com.app.model.protocol.bean.UploadIdCard;
import com.app.util.MLog;

import app.idcard.IdCardPresenter;
import app.idcard.IdCardView;

import app.config.AppRuntime;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.MvpPresenter;

import listener.NormalClickListener;

import listener.ConfirmListener;

import certify.AliverifyManager;

/**
 * KIWI 支付宝认证
 */
public class AliRealNameWidgetKiwi extends BaseWidget implements IdCardView {
    /**
     * Created lazily by getPresenter, and used by onAfterCreate and both click handlers.
     */
    public IdCardPresenter presenter;
    public EditText nameEdit, idCardEdit;

    /**
     * Set in onIdCardUploaded before its dialog is shown, so dialogListener always reads the value
     * that belongs to that dialog.
     */
    public UploadIdCard uploadIdCard;
    public TextWatcher idCardWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon is visible exactly while the ID field has text.
            if (!TextUtils.isEmpty(s)) {
                setVisibility(R.id.iv_idcard_close, VISIBLE);
            } else {
                setVisibility(R.id.iv_idcard_close, GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public AliRealNameWidgetKiwi(Context context) {
        super(context);
    }

    public AliRealNameWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AliRealNameWidgetKiwi(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_commit) {
                submitAuth();
            } else if (v.getId() == R.id.tv_online_service) {
                AuthInfoForm form = new AuthInfoForm();
                // The auth info page is opened with the "normal_verify" type.
                form.type = "normal_verify";
                presenter.getAppRouter().showAuthInfo(form);
            } else if(v.getId() == R.id.iv_idcard_close){
                // Clearing the field fires idCardWatcher, which then hides the clear icon.
                idCardEdit.setText("");
            }
        }
    };

    public ConfirmListener dialogListener = new ConfirmListener() {

        @Override
        public void confirm(Dialog dialog) {
            // For any other auth value, confirming leaves the widget open.
            if (uploadIdCard.getAuth() == 0 || uploadIdCard.getAuth() == 1)
                finish();
        }
    };


    public void submitAuth() {
        // The checks run in order and each stops at its first failure: empty name, empty ID, then
        // an ID shorter than 15 characters after trimming. For example, a 14-character ID is
        // rejected.
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            showToast(R.string.please_input_name);
            return;
        }
        if (TextUtils.isEmpty(idCardEdit.getText().toString().trim())) {
            showToast(R.string.please_input_id_number);
            return;
        }
        if (idCardEdit.getText().toString().trim().length() < 15) {
            showToast(R.string.id_number_is_wrong);
            return;
        }

        //支付宝认证流程
        MLog.i("realname", "支付宝认证");
        // The progress indicator is hidden in the callback, after the base callback has handled
        // the response.
        showProgress(0, true);
        AliverifyManager.getInstance().startVerify(nameEdit.getText().toString().trim(), idCardEdit.getText().toString().trim(),
                new RequestCallback<AliverifyP>() {
                    @Override
                    public void dataCallback(AliverifyP liveBeautyP) {
                        super.dataCallback(liveBeautyP);
                        hideProgress();
                    }
                });
    }

    public void showAuthHint() {
        MLog.i("realname", " authType: " + "AliRealNameWidget");
        // Html.fromHtml turns the markup in the string resource into styled text.
        setText(R.id.tv_online_service, Html.fromHtml(getString(R.string.had_problem_to_auth)));
        setText(R.id.tv_commit, R.string.auth_submit);
    }

    public void handleAuthResult(Intent intent) {
        // Continues only when the intent has a data URI whose queryResult parameter is exactly
        // "true". Any other value ends the handling silently.
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        String queryResult = uri.getQueryParameter("queryResult");
        if (!TextUtils.equals(queryResult, "true")) {
            return;
        }
        //支付宝认证
        AliverifyManager.getInstance().verify(new RequestCallback<AliverifyP>() {
            @Override
            public void dataCallback(AliverifyP aliverifyP) {
                // The status is examined only when the presenter accepts the protocol and the
                // response reports success. Status 1 shows the pass toast after 300 ms and
                // refetches the current user. Status 2 shows the failure toast. Any other status
                // shows nothing.
                if (presenter.handleProtocol(aliverifyP, false)
                        && aliverifyP.isSuccess()) {
                    if (aliverifyP.getStatus() == 1) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showToast("认证通过");
                            }
                        }, 300);
                        //重新拉取用户信息
                        ProtoProvider.getSocialApi().fetchCurrentUser(null);
                    } else if (aliverifyP.getStatus() == 2) {
                        showToast("认证未通过");
                    }

                }
            }
        });
    }

    @Override
    public void onIdCardUploaded(UploadIdCard uploadIdCard) {
        this.uploadIdCard = uploadIdCard;
        // An auth value of -1 stores the result but shows no dialog.
        if (uploadIdCard.getAuth() == -1)
            return;
        CustomConfirmDialog dialog = new CustomConfirmDialog(getContext(), uploadIdCard.getDescription());
        // Only auth 0 or 1 changes the confirm text. Other values keep the dialog's own default
        // text.
        if (uploadIdCard.getAuth() == 0 || uploadIdCard.getAuth() == 1)
            dialog.setConfirmText(getString(R.string.got_it));
        dialog.setListener(dialogListener);
        dialog.show();
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_commit, clickListener);
        setViewOnClick(R.id.tv_online_service, clickListener);
        idCardEdit.addTextChangedListener(idCardWatcher);
        // The clear icon is wired directly on its view, while the other two buttons go through
        // setViewOnClick.
        findViewById(R.id.iv_idcard_close).setOnClickListener(clickListener);
    }

    @Override
    public MvpPresenter getPresenter() {
        if (null == presenter)
            presenter = new IdCardPresenter(this);
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The introduction text depends on whether the presenter reports a live menu.
        if (presenter.hasLiveMenu()) {
            setText(R.id.tv_realnameauth_introduce, R.string.why_need_realnameauth_introduce_live);
        } else {
            setText(R.id.tv_realnameauth_introduce, R.string.why_need_realnameauth_introduce_nolive);
        }

        presenter.loadIdCardStatus();

        presenter.submitIdCard("alipay");
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_ali_realname_kiwi);
        getParamStr();
        nameEdit = findViewById(R.id.et_name);
        idCardEdit = findViewById(R.id.et_idcard);
        showAuthHint();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MLog.i("realName", "onNewIntent code:" + AppRuntime.getInstance().getAppConfig().xCode);
        // The result of the verification flow arrives here as a new intent for this screen.
        handleAuthResult(intent);
    }
}
