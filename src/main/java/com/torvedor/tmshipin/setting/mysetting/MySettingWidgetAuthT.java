/*
 * Drives the settings screen. It inflates the layout, shows the image cache size and the
 * recommendation switch, and routes row clicks to account cancel, about, teenager status, logout
 * and cache clearing. Reads of user state and every action go through MySettingPresenter, which
 * getPresenter creates lazily and which the listeners and onAfterCreate read directly from the
 * field. The switch is shown inverted against the user's close-recommend flag, both at start and
 * whenever the presenter calls showCloseRecommend. Cache clearing runs on the background pool
 * after a confirm dialog and posts its UI updates back to the main executor.
 */
package com.torvedor.tmshipin.setting.mysetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.util.BaseUtil;
import com.app.util.FileUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.bravatro.kiwi.dialog.FinishAskDialog;
import com.torvedor.tmshipinauth.R;

import mysetting.MySettingView;
import mysetting.MySettingPresenter;

import app.gift.presenter.ProtocolPresenter;

import app.popup.GeneralDialogCallbacks;

import app.thread.ExecutorFacade;

import listener.NormalClickListener;

public class MySettingWidgetAuthT extends BaseWidget  implements MySettingView {

    public MySettingPresenter presenter; //该界面的Presenter
    /**
     * Despite its name, this holds the sb_close_recommend switch; checked means recommendations
     * are open.
     */
    public SwitchButton cacheSwitch;

    public MySettingWidgetAuthT(Context context) {
        super(context);
    }

    public MySettingWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySettingWidgetAuthT(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_my_setting_auth_t);
        cacheSwitch = findViewById(R.id.sb_close_recommend);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MySettingPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        setText(R.id.tv_cache_size,FileUtil.getCurrentAppCacheSize(FileUtil.getImageCachePath()));
        // Checked is the inverse of isCloseRecommend; the no-event setter keeps this initial state
        // from reaching recommendListener and calling setRecommendOpen.
        cacheSwitch.setCheckedImmediatelyNoEvent(!presenter.getCurrentUser().isCloseRecommend());
    }

    public CompoundButton.OnCheckedChangeListener recommendListener =new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(compoundButton.getId()==R.id.sb_close_recommend){
                // isChecked is passed straight on as the open flag, so turning the switch off asks
                // the presenter to close recommendations.
                presenter.setRecommendOpen(isChecked);
            }
        }
    };

    public NormalClickListener clickListener =new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Each row id maps to one action; these ids match the ones registered in
            // addViewAction.
            if (v.getId() == R.id.rl_write_off) {//注销
                presenter.getAppRouter()
                        .handleUrl("url://m/users/cancel");
            } else if (v.getId() == R.id.rl_clear_cache) {
                showClearCacheDialog();
            } else if (v.getId() == R.id.rl_about_me) {//关于我们
                presenter.getAppRouter().showAboutMe();
            } else if (v.getId() == R.id.tv_logout) {
                // Logout waits for confirmation in the dialog. A chosen quit reason opens the
                // feedback page.
                new FinishAskDialog(getContext(), new FinishAskDialog.FinishAskListener() {
                    @Override
                    public void onConfirm() {
                        presenter.logout();
                    }

                    @Override
                    public void onLabelSelected(int type) {
                        presenter.getAppRouter().openFeedback();
                    }
                }).show();
            }else if(v.getId()==R.id.rl_teenager){
                presenter.getAppRouter().openTeenagersStatus();
            }
        }
    };

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_write_off,clickListener);
        setViewOnClick(R.id.rl_clear_cache,clickListener);
        setViewOnClick(R.id.rl_about_me,clickListener);
        setViewOnClick(R.id.tv_logout,clickListener);
        setViewOnClick(R.id.rl_teenager,clickListener);
        cacheSwitch.setOnCheckedChangeListener(recommendListener);
    }

    public final void showClearCacheDialog() {
        // The tag clear_cache comes back in the listener callbacks; confirming starts the clear in
        // clearCacheDialogListener.
        new GeneralDialog(getContext(), getString(R.string.confirm_clear_cache),"clear_cache",clearCacheDialogListener).show();
    }

    public GeneralDialog.GeneralListener clearCacheDialogListener =new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String s, String tag) {
            // The progress indicator stays up until the main-thread callback below hides it.
            showProgress(R.string.clear_cache, false);
            ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Clearing runs on the background pool, and the UI updates are then posted to
                    // the main executor, because Android views may only be touched on the main
                    // thread.
                    BaseUtil.clearCache();
                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            // The label is set to a literal 0 rather than recomputing the size.
                            setText(R.id.tv_cache_size,"0");
                            hideProgress();
                            showToast(R.string.clear_cache_success);
                        }
                    });
                }
            });
        }

        @Override
        public void onCancel(String tag) {

        }

        @Override
        public void onDismiss(String tag) {
            // Dismissal is forwarded to GeneralDialogCallbacks together with this listener and the
            // tag.
            GeneralDialogCallbacks.onDismiss(this, tag);
        }
    };

    @Override
    public void onRecommendStatus(boolean isClose) {

    }

    @Override
    public void showCloseRecommend(boolean isClose) {
        // Uses the same inversion as onAfterCreate, again without firing recommendListener, so a
        // presenter update does not echo back as a new request.
        cacheSwitch.setCheckedImmediatelyNoEvent(!isClose);
    }
}
