/*
 * Runs the login screen's one-tap phone-number login and its WeChat alternative, then routes the
 * user onward after a successful login. onAutoLogin hides the widget's own container, prepares
 * LoginManager, builds the auth page style and custom views, and opens the page. The LoginCallback
 * then turns page events into a token exchange through the presenter, a WeChat authorization, or a
 * switch to ordinary phone login. WeChat results arrive in uriCallback, which hands users to the
 * presenter or opens phone login. The presenter is created lazily by getPresenter, and the shared
 * phoneLoginPending and canRetry flags decide whether a failed one-tap attempt stays put, waits or
 * falls back.
 */
package com.module.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import app.login.LoginAuthPresenter;
import app.login.LoginAuthView;

import login.AuthUiConfigFactory;
import login.LoginCallback;
import login.LoginManager;
import login.RegisterItem;

import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.app.util.Util;
import com.app.views.LoginNewBaseWidget;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import download.DownloadResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.gift.presenter.BasePresenter;
import app.gift.presenter.ImageLoader;

import app.config.AppRuntime;

import app.api.ServiceProvider;

import session.SessionManager;

import app.thread.ExecutorFacade;

import wechat.WeChatLoginHelper;

import app.weex.WeexCallback;

/**
 * Implements LoginAuthView so LoginAuthPresenter can report back to this widget; the lifecycle
 * hooks overridden here are declared by LoginNewBaseWidget.
 */
public class LoginNewWidget extends LoginNewBaseWidget implements LoginAuthView {
    /**
     * Created on the first getPresenter call; most methods here dereference it without a null
     * check, so getPresenter must have run before they are used.
     */
    public LoginAuthPresenter presenter;
    public SVGAImageView loginTopView;
    /**
     * Lets one failed one-tap attempt pass without leaving the page: the first failure clears it,
     * and only a later failure falls back to phone login. Nothing shown sets it back to true.
     */
    public boolean canRetry = true;
    /**
     * Obtained lazily in startLogin and reused for later WeChat authorizations.
     */
    public WeChatLoginHelper authHelper;
    /**
     * Rebuilt on each buildCustomViewConfigs call and cleared in onDestroy; handed to LoginManager
     * together with the page style.
     */
    public List<RegisterItem> customViewConfigs;


    public LoginNewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoginNewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginNewWidget(Context context) {
        super(context);
    }

    @Override
    public void onLoginSuccess(User user) {
        // The session is marked logged in before routing. A redirect URL equal to the
        // profile-completion URI opens user data editing; any other value, including null because
        // TextUtils.equals is null-safe, replaces the stack with the main activity. finish()
        // closes this screen in both cases.
        SessionManager.getInstance().onLoggedIn();
        if (TextUtils.equals("app://users/complete_profile", user.getRedirect_url())) {
            presenter.getAppRouter().onEditUserData();
        } else {
            presenter.getAppRouter().openActivityReplace(presenter.getMainActivityClass(), 268468224);
        }
        finish();
    }

    @Override
    public void showPrivacyPolicyDialog(){
        // The agreement flag is stored first, so it is set even when the SDK page is not the
        // current activity.
        SPManager.getInstance().putBoolean("login_agreement_check", true);
        Activity activity = presenter.getCurrentActivity();
        if(activity != null){
            // Only the SDK auth page holds this checkbox; performClick runs the page's own click
            // handling as if the user had tapped it.
            if(activity instanceof LoginAuthActivity){
                View checkBox = activity.findViewById(R.id.authsdk_checkbox_view);
                if(checkBox != null){
                    checkBox.performClick();
                }
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return presenter.getCurrentActivity();
    }

    public void fallbackToPhoneLogin() {
        // Clearing the pending-WeChat flag makes later one-tap failures go through the retry and
        // fallback steps again.
        phoneLoginPending = false;
        presenter.getAppRouter().openPhoneLogin();
    }


    /**
     * Builds a single custom view entry: the background layout, whose phone-login text and WeChat
     * icon are mapped to "phone" and "wechat", the same names onUiEvent checks for.
     */
    public final void buildCustomViewConfigs() {
        customViewConfigs = new ArrayList<>();

        ArrayMap<Integer, String> clickMap = new ArrayMap<>();
        clickMap.put(R.id.tv_phone_login_enter, "phone");
        clickMap.put(R.id.iv_weixin_login, "wechat");
        RegisterItem bgItem = new RegisterItem(R.layout.layout_custom_bg, clickMap);
        customViewConfigs.add(bgItem);

    }

    @Override
    public void showUncheckPrivacyGuide() {
        // Does nothing unless the guide animation and the agreement checkbox both exist and the
        // checkbox is visible, so the hint never appears for a hidden checkbox.
        if (guideSvgaView == null || agreementCheckBox == null || agreementCheckBox.getVisibility() != View.VISIBLE) {
            return;
        }
        setVisibility(guideSvgaView, View.VISIBLE);
        // The guide hides itself again 2000 ms after being shown.
        guideSvgaView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(guideSvgaView, View.GONE);
            }
        }, 2000);
    }

    @Override
    public  void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void onAutoLogin() {
        // All four measurements come from the current activity, but only channelHeight is used
        // below. It is halved with integer division before conversion, so 1081 px becomes 540 px
        // before pxToDp.
        int channelHeight = StatusBarHelper.getDpi(AppRuntime.getInstance().getCurrentActivity());

        int navBarHeight = StatusBarHelper.getNavigationBarHeight(AppRuntime.getInstance().getCurrentActivity());
        int screenHeight = StatusBarHelper.getScreenHeight(AppRuntime.getInstance().getCurrentActivity());

        int statusBarHeight = StatusBarHelper.getStatusBarHeight(AppRuntime.getInstance().getCurrentActivity());


        // Clearing the stored agreement makes setPrivacyState below read false, so the page opens
        // unticked.
        SPManager.getInstance().putBoolean("login_agreement_check", false);
        // The loading indicator stays until onPageOpened or onFailed hides it.
        showProgress(R.string.loading, true);
        MLog.d(tag, "gotoElogin");
        //手机登录
        setVisibility(R.id.rl_container, View.GONE);
        // The helper is initialised before the page is prefetched and before startLogin uses it.
        LoginManager.getInstance().initAuthHelper(AppRuntime.getInstance().getCurrentActivity());
        LoginManager.getInstance().prefetchLoginPage();
        LoginManager.getInstance().setCanCancel(true);


        // Runs before startLogin so LoginManager receives the freshly built list.
        buildCustomViewConfigs();
        AuthUIConfig.Builder builder = AuthUiConfigFactory.getInstance().buildAuthUiConfig(getContext(), "url://m/product_channels/agree", "url://m/product_channels/privacy");

        // Offsets are derived from half of channelHeight. The number field sits 70 dp above the
        // login button's offset, and the privacy text sits 175 dp below it. The checkbox is hidden
        // when needAgreement is false.
        builder.setNumberColor(Color.parseColor("#FF333333"))
                .setNumFieldOffsetY_B(DisplayHelper.pxToDp((float) (channelHeight / 2)) + 70)
                .setLogBtnOffsetY_B(DisplayHelper.pxToDp((float) (channelHeight / 2)))
                .setLogBtnHeight(50)
                .setLogBtnBackgroundPath("shape_login_main_color_bg")
                .setPrivacyTextSize(12)
                .setUncheckedImgPath("login_checkbox_uncheck_bg")
                .setCheckedImgPath("login_checkbox_checked_bg")
                .setLogoImgPath("")
                .setPrivacyMargin(20)
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyConectTexts(new String[]{" ", "和", "。除青少年模式外，未满18岁禁止使用本产品。"})
                .setAppPrivacyThree(" ", "")
                .setLogBtnText("本机号码一键登录")
                .setCheckboxHidden(needAgreement ? false : true)
                .setPrivacyState(SPManager.getInstance().getBoolean("login_agreement_check", false))
                .setPrivacyOffsetY_B(10)
                .setCheckBoxWidth(24)
                .setCheckBoxHeight(24)
                .setPageBackgroundPath("dialog_page_background")
                .setDialogHeight((int) (DisplayHelper.pxToDp(channelHeight) * 1.0f))
                .setDialogWidth((int) (DisplayHelper.pxToDp(DisplayHelper.getWindowRealWidth(getContext())) * 1.0f))
                .setNavHidden(true)
                .setLogBtnMarginLeftAndRight(30)
                .setPrivacyOffsetY_B(DisplayHelper.pxToDp((float) (channelHeight / 2)) - 175)
                .setAppPrivacyColor(Color.parseColor("#FF666666"), Color.parseColor("#FF333333"));

        LoginManager.getInstance().startLogin(AppRuntime.getInstance().getCurrentActivity(), builder, customViewConfigs, new LoginCallback() {
            @Override
            public void onPageOpened() {
                //的信息加载出来之后，终止Loading动画
                hideProgress();
            }

            @Override
            public void onSuccess(final String token) {
                // The SDK token is sent to requestLogin on the main executor, with an empty second
                // argument and the "aliyun" channel name.
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        presenter.requestLogin(token, "", "aliyun");
                    }
                });
            }

            @Override
            public void onEnvCheckFailed(String msg) {
                // Only logged; this callback neither hides the progress nor restores the
                // container.
                MLog.e(tag, "elogin onInitFail " + msg);
            }

            @Override
            public void onCancelled() {
                MLog.i("login", "onGoBack");
                // When the user backs out of the SDK page, the widget's own content is shown
                // again.
                setVisibility(R.id.rl_container, View.VISIBLE);
            }

            @Override
            public void onFailed(String msg) {
                hideProgress();
                MLog.e(tag, "elogin " + msg);
                setVisibility(R.id.rl_container, View.VISIBLE);
                // While a WeChat authorization started by startLogin is pending, a failure
                // only restores the container.
                if(phoneLoginPending){
                    return;
                }
                // Traced: on the first failure canRetry is true, so it becomes false and the
                // screen stays as restored. On a second failure, execution reaches
                // fallbackToPhoneLogin.
                if (canRetry) {
                    canRetry = false;
                    return;
                }
                fallbackToPhoneLogin();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onViewReady(View view) {
            }

            @Override
            public void onUiEvent(String eventType, Object param, PhoneNumberAuthHelper helper) {
                // "wechat" and "phone" come from the views registered in buildCustomViewConfigs.
                // The numeric event codes are matched exactly as written, and "700004" takes no
                // action.
                if ("wechat".equals(eventType)) {
                    onOneKeyWeixinClick();
                } else if ("phone".equals(eventType)) {
                    fallbackToPhoneLogin();
                } else if ("close".equals(eventType)) {
                    MLog.i(tag, "关闭一键登录页面");
                } else if ("700003".equals(eventType)) {
                    // A Boolean parameter is saved as the agreement flag; parameters of any other
                    // type are ignored.
                    if (param instanceof Boolean) {
                        boolean isChecked = (boolean) param;
                        SPManager.getInstance().putBoolean("login_agreement_check", isChecked);
                    }
                } else if ("700004".equals(eventType)) {
                } else if ("700002".equals(eventType)) {
                        MLog.d("mira","onClick 一键登录 复选框未勾选");
                    // Expects a JSON string with an isChecked field: true goes to phone login,
                    // false to onOneKeyLoginClick. A parse error leaves privacyAccept false, so
                    // malformed input also ends in onOneKeyLoginClick. Non-string parameters do
                    // nothing.
                    if (param != null && param instanceof String) {
                        boolean privacyAccept = false;
                        try {
                            privacyAccept = new JSONObject((String) param).getBoolean("isChecked");
                        } catch (Exception e) {
                            MLog.e("login",e.getMessage());
                        }
                        if (privacyAccept) {
                            fallbackToPhoneLogin();
                        } else {
                            onOneKeyLoginClick();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCreateContent() {
        // The layout must be inflated before the top animation view can be found; the null check
        // covers a layout without it.
        loadLayout(R.layout.widget_login);

        loginTopView = (SVGAImageView) findViewById(R.id.iv_login_top);
        if(loginTopView != null){
            loginTopView.setFillMode(com.opensource.svgaplayer.SVGAImageView.FillMode.Backward);
            loginTopView.setClearsAfterStop(true);
            loginTopView.loadSource("phone_login_loop.svga");
        }
    }


    /**
     * Receives WeChat authorization results keyed by URI. The cancellation URI ends the pending
     * state, caches the returned user when user_id is positive, and opens phone login. The
     * illegal-software and banned URIs go to the presenter, the banned tip only when it is a
     * TipPopup. Any other URI logs in whichever user the presenter currently holds.
     */
    public WeexCallback uriCallback = new WeexCallback() {
        @Override
        public void weexCallback(String uri, DownloadResult data) {
            MLog.i("mira", "uri:" + uri);
            if (TextUtils.equals(uri, "app://relieve/cancellation")) {
                int userId = data.getIntValue("user_id");
                User user = (User) data.get("user");
                phoneLoginPending = false;
                // A user_id of zero or below skips the cache, but phone login still opens.
                if (userId > 0) {
                        ServiceProvider.getAppApi().putCache("weixin_user", user);
                }
                presenter.getAppRouter().openPhoneLogin();
            } else if (TextUtils.equals(uri, "app://users/illegal_software")) {
                //检测到非法外挂软件
                User item = (User) data.get("user");
                presenter.handleIllegalSoftware(item);
            } else if (TextUtils.equals(uri, "app://users/banned")) {
                if (data.get("tip") instanceof TipPopup) {
                    TipPopup tipPopup = (TipPopup) data.get("tip");
                    presenter.showBannedTip(tipPopup);
                }
            } else {
                User user = presenter.getCurrentUser();
                presenter.handleLoginUser(user);
            }
        }
    };


    public void loginWithUser(User user) {
        // Performs the same hand-off as the default uriCallback branch, but with a user supplied
        // by the caller.
        presenter.handleLoginUser(user);
    }

    @Override
    public  void onDestroy() {
        super.onDestroy();
        // After the base widget's teardown, the custom view list is emptied and LoginManager's
        // state is released.
        if (customViewConfigs != null) {
            customViewConfigs.clear();
        }
        LoginManager.getInstance().destroy();
    }


    public void startLogin() {
        if (authHelper == null) {
            authHelper = WeChatLoginHelper.getInstance(getContext());
        }
        // The pending flag is set before authorization starts, so a one-tap failure arriving
        // meanwhile only restores the container. The result reaches uriCallback.
        phoneLoginPending = true;
        authHelper.setAuthEnabled(true);
        authHelper.authorize(uriCallback);
    }

    // 一键登录页面上 checkbox 未勾选，直接点击微信按钮时
    @Override
    public void onOneKeyWeixinClick() {
        // Without WeChat installed, only a toast is shown and phoneLoginPending is left untouched.
        if (!Util.isWeChatAppInstalled(getContext())) {
          showToast(R.string.wechat_no_installed);
            return;
        }
        startLogin();
    }

    @Override
    public void onDialogCancel(String tip) {
        Activity activity = getCurrentActivity();
        // While the SDK auth page is the current activity, the cancel stops here and never reaches
        // the base widget.
        if (activity != null && activity instanceof LoginAuthActivity) {
            return;
        }
        super.onDialogCancel(tip);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Any loading indicator is hidden on every pause, whichever step showed it.
        hideProgress();
    }

    @Override
    public BasePresenter getPresenter() {
        // A single presenter is created on first call and returned on every later call.
        if (presenter == null) {
            presenter = new LoginAuthPresenter(this);
        }

        new ImageLoader(-1);

        return presenter;
    }
}
