/*
 * Shows the about page: the current app version, an update badge, service hours and phone,
 * agreement links and a list of configurable buttons. After creation it asks the ChannelPresenter
 * for update info and product channels. The presenter answers through onUpdateLoaded and
 * onChannelsLoaded, which fill the views. Tapping the app icon three times within 500 ms opens a
 * UID dialog. Its search goes to loadUserInfo, and onUserLoaded closes the dialog and opens that
 * user's detail page.
 */
package k.i.w.i.m.aboutme;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.dialog.EditTextDialog;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ProductChannels;
import com.app.model.protocol.bean.User;
import com.app.model.form.UserForm;
import com.app.util.MLog;
import com.app.util.Util;

import k.i.w.i.m.mysetting.R;

import app.gift.presenter.ProtocolPresenter;

import app.ui.channel.ButtonAdapter;
import app.ui.channel.ChannelPresenter;
import app.ui.channel.ChannelView;

import listener.NormalClickListener;

public class TcwlAboutMeWidget extends BaseWidget implements ChannelView {

    /**
     * Created lazily by getPresenter and shared by the button adapter, the click handlers and the
     * UID dialog.
     */
    private ChannelPresenter presenter;
    private RecyclerView recyclerView;
    private ButtonAdapter adapter;
    private EditTextDialog searchDialog;

    /**
     * Uptime stamps of the last three icon taps, oldest first; starts as all zeros.
     */
    private long[] clickTimes = new long[3];
    /**
     * 点击监听
     */
    private NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.rl_user_agreement) {
                presenter.getAppRouter().handleUrl("url://m/product_channels/agree");
            } else if (v.getId() == R.id.rl_privacy_policy) {
                presenter.getAppRouter().handleUrl("url://m/product_channels/privacy");
            } else if (v.getId() == R.id.rl_version) {
                presenter.getRouter().checkUpdate(true, false);
            } else if (v.getId() == R.id.rl_service_tel) {
                // The number is read back from the label that onChannelsLoaded fills, so before
                // channels arrive the text is empty and no call is placed.
                String serviceTel = ((TextView) findViewById(R.id.tv_service_tel)).getText().toString();
                if(!TextUtils.isEmpty(serviceTel)){
                    presenter.getAppRouter().callPhone(serviceTel);
                }
            } else if (v.getId() == R.id.rl_log) {
                // Only reachable in debug mode, because addViewAction wires this row only when
                // MLog.debug is set.
                presenter.getAppRouter().openNetworkReport();
            }
        }
    };

    private View.OnClickListener appIconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_app) {
                recordClick();
            }
        }
    };

    public TcwlAboutMeWidget(Context context) {
        super(context);
    }

    public TcwlAboutMeWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TcwlAboutMeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_about_me_tcwl);
        recyclerView = this.findViewById(R.id.rv_recyclerview);
        // The adapter takes the presenter field as it is at this point, so getPresenter must have
        // run before this method or the adapter holds null.
        adapter = new ButtonAdapter(presenter);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        setText(R.id.tv_current_version, "V" + Util.getVersionName(getContext()));
        presenter.loadUpdate();
        presenter.loadProductChannels();
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_version, clickListener);
        setViewOnClick(R.id.rl_user_agreement, clickListener);
        setViewOnClick(R.id.rl_privacy_policy, clickListener);
        setViewOnClick(R.id.rl_service_tel, clickListener);
        setViewOnClick(R.id.iv_app, appIconClickListener);
        // Outside debug mode the network log row is hidden and gets no click listener.
        if (MLog.debug) {
            setVisibility(R.id.rl_log, VISIBLE);
            setViewOnClick(R.id.rl_log, clickListener);
        } else {
            setVisibility(R.id.rl_log, GONE);
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new ChannelPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onChannelsLoaded(ProductChannels channels) {
        // A null payload leaves every view unchanged.
        if (channels == null) {
            return;
        }
        setText(R.id.tv_work_time, channels.getService_time());
        setText(R.id.tv_service_tel, channels.getService_mobile());
        // The adapter is not handed the channel data here; it is only told to redraw, and only
        // when the payload carries a button list.
        if (adapter != null) {
            if (channels.getConfig_buttons() != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onUpdateLoaded(UpdateP updateP) {
        // A non-empty update file URL shows the new version name and the red dot; without one both
        // are hidden.
        if (!TextUtils.isEmpty(updateP.file_url)) {
            setVisibility(R.id.tv_version, VISIBLE);
            setVisibility(R.id.iv_new_version_red, VISIBLE);
            setText(R.id.tv_version, updateP.version_name);
        } else {
            setVisibility(R.id.tv_version, GONE);
            setVisibility(R.id.iv_new_version_red, GONE);
        }
    }

    // 500 毫秒内连点三次图标时弹出 UID 输入框
    private void recordClick() {
        // Shifts the window left, dropping the oldest stamp, then stores the newest at the end.
        // Example: taps at 1000, 1200 and 1400 ms give [1000, 1200, 1400]; 1000 >= 1400 - 500 =
        // 900, so the dialog opens. Taps at 1000, 1200 and 1600 give 1000 < 1100, so nothing
        // happens.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] =
                SystemClock.uptimeMillis();
        if (clickTimes[0] >= (clickTimes[clickTimes.length - 1] - 500)) {
            showUidDialog();
        }
    }

    private void showUidDialog() {
        // The dialog is built once, with its hint, and reused on later triple taps.
        if (searchDialog == null) {
            searchDialog = new EditTextDialog(getContext(), new EditTextDialog.SearchListener() {
                @Override
                public void onSearch(String keyword) {
                    // Surrounding spaces are trimmed from the entered UID before the lookup.
                    presenter.loadUserInfo(keyword.trim());
                }

                @Override
                public void onTextCommit(String keyword) {
                }

            });
            searchDialog.setHintText("请输入UID");
        }
        searchDialog.show();
    }

    @Override
    public void onUserLoaded(User user) {
        // The dialog is dismissed only if it was ever created. The detail page then opens with the
        // user's id and two empty strings.
        if (searchDialog != null) {
            searchDialog.dismiss();
        }
        presenter.getAppRouter().openUserDetail(new UserForm(user.getId(), "", ""));
    }
}
