/*
 * Drives the settings screen, routing taps and menu selections to the presenter and its router.
 * onCreateContent inflates the layout and attaches a SettingMenuAdapter built on the presenter.
 * addViewAction sends the fixed rows through one click listener, and the presenter answers through
 * the MySettingView callbacks. Most rows just open a route; logout, phone binding and WeChat
 * binding have their own branches. The cache size label is filled off the main thread, and the
 * menu list is redrawn after a WeChat bind and on every resume after the first.
 */
package k.i.w.i.m.mysetting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.activity.TestAudioRecordActivity;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.bean.Menu;
import com.app.model.protocol.bean.QuitGuide;
import com.app.util.FileUtil;
import com.bravatro.kiwi.dialog.FinishAskDialog;
import com.bravatro.kiwi.dialog.BelmeZoFinishAskDialog;

import app.gift.presenter.MvpPresenter;
import app.mysetting.MySettingPresenter;
import app.mysetting.MySettingView;
import app.mysetting.SettingMenuAdapter;
import app.thread.ExecutorFacade;
import app.weex.WeexCallback;

import k.i.w.i.m.resourcesetting.ResourceLoadActivity;

import wechat.WeChatLoginHelper;

import download.DownloadResult;

import listener.NormalClickListener;

/**
 * @Description:我的设置界面
 */
public class TcwlMySettingWidget extends BaseWidget implements MySettingView {

    /**
     * Created lazily by getPresenter and used by the click listener, every callback and the
     * adapter, which gets whatever value this holds when onCreateContent runs.
     */
    public MySettingPresenter presenter;
    public RecyclerView recyclerView;
    public SettingMenuAdapter adapter;
    /**
     * Obtained on the first WeChat bind attempt and reused afterwards.
     */
    public WeChatLoginHelper weixinHelper;
    /**
     * Lets onResume skip the redraw on its first call, right after the adapter was created.
     */
    public boolean firstResume = true;
    /**
     * Holds the last result of findNewestListDm; if that call throws, the value from an earlier
     * logout click stays in place.
     */
    public ChatListDM chatListDm;


    public TcwlMySettingWidget(Context context) {
        super(context);
    }

    public TcwlMySettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlMySettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Dispatches by view id; an id with no branch does nothing, so each row registered in
     * addViewAction needs a branch here.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.rl_about_me){
                presenter.getAppRouter().showAboutMe();
            }else if (v.getId() == R.id.tv_logout){
                // Any exception is dropped so the logout decision still runs.
                try {
                    chatListDm = ChatListDM.findNewestListDm();
                }catch (Exception e){}
                // 男性用户且没有会话时先加载退出引导
                if (presenter.getCurrentUser().isMan() && chatListDm ==null ){
                    presenter.loadQuitGuide();
                }else {
                    // Confirming logs out; picking a label opens feedback instead.
                    new FinishAskDialog(getActivity(), new FinishAskDialog.FinishAskListener() {
                        @Override
                        public void onConfirm() {
                            logout();
                        }

                        @Override
                        public void onLabelSelected(int mLabelPosition) {
                            presenter.getAppRouter().openFeedback();
                        }
                    }).show();
                }
            }else if(v.getId() == R.id.rl_privacy_setting ) {
                presenter.getAppRouter().openPrivacySetting();
            } else if (v.getId() ==  R.id.rl_blacklist) {
                presenter.getAppRouter().showBlacklist();
            } else if (v.getId() == R.id.rl_beaty) {
                presenter.onUpgradeClick();
            }else if(v.getId() == R.id.rl_feedback) {
                presenter.getAppRouter().openFeedback();
            }else if(v.getId() == R.id.rl_teenager) {
                presenter.getAppRouter().openTeenagersStatus();
            }else if(v.getId() == R.id.rl_account_setting) {
                presenter.getAppRouter().openAccountSetting();
            }else if(v.getId() ==R.id.rl_help_center) {
                presenter.getAppRouter().handleUrl("url://m/articles/help");
            }else if (v.getId() ==  R.id.rl_noble_setting) {
                presenter.getAppRouter().openNobleSetting();
            }else if (v.getId() == R.id.rl_general) {
                presenter.getAppRouter().showSetting();
            }else if (v.getId() == R.id.rl_test_audio) {
                presenter.getAppRouter().openActivity(TestAudioRecordActivity.class);
            }else if (v.getId() == R.id.rl_resource_setting) {
                presenter.getAppRouter().openActivity(ResourceLoadActivity.class);
            }
        }
    };


    /**
     * Every logout path, from either dialog or the quit guide, ends in presenter.logout through
     * this method.
     */
    private void logout() {
        presenter.logout();
    }

    @Override
    public void showQuitGuide(QuitGuide quitGuide) {
        new BelmeZoFinishAskDialog(getActivity(), this::logout, quitGuide).show();
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_help_center, clickListener);
        setViewOnClick(R.id.rl_account_setting, clickListener);
        setViewOnClick(R.id.rl_blacklist, clickListener);
        setViewOnClick(R.id.rl_beaty, clickListener);
        setViewOnClick(R.id.rl_feedback, clickListener);
        setViewOnClick(R.id.rl_noble_setting, clickListener);
        setViewOnClick(R.id.rl_privacy_setting, clickListener);
        setViewOnClick(R.id.rl_about_me, clickListener);
        setViewOnClick(R.id.tv_logout, clickListener);
        setViewOnClick(R.id.rl_teenager, clickListener);
        setViewOnClick(R.id.rl_general, clickListener);
        setViewOnClick(R.id.rl_test_audio, clickListener);
        setViewOnClick(R.id.rl_resource_setting, clickListener);
    }

    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MySettingPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onWeixinBound() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
            @Override
            public void run() {
                final String s = FileUtil.getCurrentAppCacheSize(FileUtil.getImageCachePath());
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        setText(R.id.tv_cache_size, s);
                    }
                });
            }
        });

    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_my_setting_tcwl);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SettingMenuAdapter(presenter);
        recyclerView.setAdapter(adapter);
        setVisibility(R.id.rl_resource_setting,VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        setVisibility(R.id.tv_beauty_tip, presenter.shouldShowBeautyFaceTip() ? VISIBLE : GONE);
        if (!firstResume && adapter != null) {
            adapter.notifyDataSetChanged();
        }
        firstResume = false;
    }

    @Override
    public void showQuitError() {
        new FinishAskDialog(getActivity(), new FinishAskDialog.FinishAskListener() {
            @Override
            public void onConfirm() {
                logout();
            }

            @Override
            public void onLabelSelected(int mLabelPosition) {
                presenter.getAppRouter().openFeedback();
            }
        }).show();
    }

    @Override
    public void onMenuSelected(Menu menu) {
        if (TextUtils.equals(menu.getUrl(), "app://users/bind_mobile")) {
            if (presenter.getCurrentUser().isIs_bind_mobile()) {
                showToast(R.string.binded);
            } else {
                presenter.getAppRouter().openBindMobile();
            }
        } else if (TextUtils.equals(menu.getUrl(), "app://users/bind_weixin")) {
            if (presenter.getCurrentUser().isIs_bind_weixin()) {
                showToast(R.string.binded);
            } else {
                if (weixinHelper == null) {
                    weixinHelper = WeChatLoginHelper.getInstance(getContext());
                }
                // Login mode is turned off before authorizing, and the result goes to bindWeixin
                // for the current account.
                weixinHelper.setLoginMode(false);
                weixinHelper.authorize(weexCallback);
            }
        } else {
            presenter.getAppRouter().handleUrl(menu.getUrl());
        }
    }
    /**
     * Receives the authorization result and ignores the string argument. The three values reach
     * bindWeixin as token, appid, openid, an order that differs from the order they are read.
     */
    public WeexCallback weexCallback = new WeexCallback() {
        @Override
        public void weexCallback(String s, DownloadResult da) {
            String accessToken = da.getString("access_token");
            String openid = da.getString( "openid");
            String appid = da.getString( "appid");
            presenter.bindWeixin(accessToken, appid, openid);
        }
    };
}
