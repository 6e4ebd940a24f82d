/*
 * Account settings page that lists account security menus in a RecyclerView, shows the write-off
 * entry and the image cache size, and clears that cache on request. Menu taps come back through
 * openMenu. It checks the current user's bind flags before opening the mobile binding page or
 * starting a WeChat login, whose token, openid and appid go to bindWeixin; any other menu URL is
 * passed to the router. Cache clearing runs on a background pool, then returns to the main
 * executor to reset the size label, hide the progress and show a toast. The list redraws on
 * refreshAccount and on every resume after the first.
 */
package k.i.w.i.m.accountsetting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.Menu;
import com.app.util.BaseUtil;
import com.app.util.FileUtil;

import k.i.w.i.m.mysetting.R;

import app.gift.presenter.ProtocolPresenter;

import download.DownloadResult;

import listener.NormalClickListener;

import app.accountsecurity.AccountSecurityAdapter;
import app.accountsecurity.AccountSecurityPresenter;
import app.accountsecurity.AccountSecurityView;

import wechat.WeChatLoginHelper;

import app.weex.WeexCallback;

import app.thread.ExecutorFacade;

public class TcwlAccountSettingWidget extends BaseWidget implements AccountSecurityView {

    /**
     * Created lazily by getPresenter. onCreateContent reads it for the adapter and the current
     * user, so it must be set before content is built.
     */
    private AccountSecurityPresenter presenter;
    private RecyclerView recyclerView;
    private AccountSecurityAdapter adapter;
    private AnsenTextView writeOffView;
    /**
     * 第一次
     */
    private boolean firstResume = true;

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The label and its row both open the same account cancellation route.
            if (v.getId() == R.id.tv_write_off || v.getId() == R.id.rl_write_off) {
                presenter.routeUrl("url://m/users/cancel");
            } else if (v.getId() == R.id.rl_clear_cache) {
                showClearCacheDialog();
            }
        }
    };

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_clear_cache, clickListener);
        setViewOnClick(R.id.tv_write_off,clickListener);
        setViewOnClick(R.id.rl_write_off,clickListener);
    }

    public TcwlAccountSettingWidget(Context context) {
        super(context);
    }

    public TcwlAccountSettingWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TcwlAccountSettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new AccountSecurityPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_account_setting_tcwl);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AccountSecurityAdapter(presenter);
        recyclerView.setAdapter(adapter);

        writeOffView = findViewById(R.id.tv_write_off);
        if(writeOffView != null){
            // The selected state follows whether the user's status equals 5. The status text
            // replaces the label only when it is non-empty.
            writeOffView.setSelected(presenter.getCurrentUser().getStatus()==5);
            if(!TextUtils.isEmpty(presenter.getCurrentUser().getStatus_text())){
                writeOffView.setText(presenter.getCurrentUser().getStatus_text());
            }
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The size shown is computed from the image cache path alone.
        setText(R.id.tv_cache_size, FileUtil.getCurrentAppCacheSize(FileUtil.getImageCachePath()));
    }

    //*******************************************************************
    // 刷新账号
    //*******************************************************************

    @Override
    public void refreshAccount() {
        // Redraws every row rather than a single changed item.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows creation, when the adapter is already fresh. Later resumes
        // redraw the list so that bind state changed on other pages shows up.
        if (!firstResume) {
            adapter.notifyDataSetChanged();
        }
        firstResume = false;
    }

    @Override
    public void openMenu(Menu menu) {
        if (TextUtils.equals(menu.getUrl(), "app://users/bind_mobile")) {
            // An account that is already bound only gets a toast, and no page opens.
            if (presenter.getCurrentUser().isIs_bind_mobile()) {
                showToast(R.string.binded);
                return;
            }
            presenter.getAppRouter().openBindMobile();
        } else if (TextUtils.equals(menu.getUrl(), "app://users/bind_weixin")) {
            if (presenter.getCurrentUser().isIs_bind_weixin()) {
                showToast(R.string.binded);
                return;
            }
            // The helper is created once and reused; login mode false is set again before each
            // login call.
            if (weChatLoginHelper == null) {
                weChatLoginHelper = WeChatLoginHelper.create(getContext());
            }
            weChatLoginHelper.setLoginMode(false);
            weChatLoginHelper.login(weexCallback);
        } else {
            presenter.getAppRouter().handleUrl(menu.getUrl());
        }
    }


    private WeChatLoginHelper weChatLoginHelper;
    private WeexCallback weexCallback = new WeexCallback() {
        @Override
        public void weexCallback(final String data, final DownloadResult result) {
            // Reads the three values from the login result and passes them to bindWeixin in the
            // order token, appid, openid.
            String access_token = result.getString("access_token");
            String openid = result.getString("openid");
            String appid = result.getString("appid");
            presenter.bindWeixin(access_token, appid, openid);
        }
    };

    private void showClearCacheDialog(){
        // The clear_cache tag is handed to the dialog, but the listener below does not check it.
        new GeneralDialog(getContext(),getString(R.string.confirm_clear_cache),"clear_cache",clearCacheListener).show();
    }

    private GeneralDialog.GeneralListener clearCacheListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag, String text) {
            // The progress is shown before the work is queued. Only the main-thread step that runs
            // after clearing ends hides it.
            showProgress(R.string.clear_cache,false);
            ExecutorFacade.getInstance().getBackPool().execute(new ImageCacheRunnable());
        }

        @Override
        public void onCancel(String tag) {

        }
    };

    private class ImageCacheRunnable implements Runnable {

        public ImageCacheRunnable() {
        }

        @Override
        public void run() {
            // Clearing runs off the main thread, and the view updates are posted back to the main
            // executor because views must be touched there.
            BaseUtil.clearCache();
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The size label is set to 0 rather than recomputed.
                    setText(R.id.tv_cache_size,"0");
                    hideProgress();
                    showToast(R.string.clear_cache_success);
                }
            });
        }
    }

}
