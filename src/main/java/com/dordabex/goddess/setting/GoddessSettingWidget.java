/*
 * Shows the goddess-side settings screen: a do-not-disturb switch, the video dating price label
 * and a menu list. Every user action goes to a GoddessSettingPresenter that getPresenter creates
 * on its first call, and onCreateContent reads the current user from that presenter, so the
 * presenter must exist before the layout is built. Turning the switch on goes through a
 * confirmation dialog, while turning it off goes straight to the presenter, and the switch is
 * corrected later through onDisturbStatusChanged and EventBus events. For the price,
 * showPriceOptions turns the loaded options into a wheel picker, and a confirmation dialog comes
 * before updatePrice; onPriceUpdated then redraws the label.
 */
package com.dordabex.goddess.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;
import com.kyleduo.switchbutton.SwitchButton;

import app.config.BaseRuntimeData;

import java.util.ArrayList;
import java.util.List;

import goddess.setting.GoddessMenuAdapter;
import goddess.setting.GoddessSettingPresenter;
import goddess.setting.GoddessSettingView;

import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ProtocolPresenter;

import app.thread.ExecutorFacade;
import com.app.util.BaseConst;

public class GoddessSettingWidget extends BaseWidget implements GoddessSettingView {

    public SwitchButton disturbSwitch;
    public RecyclerView recyclerView;
    public TextView priceText;
    public GoddessSettingPresenter presenter;
    public GoddessMenuAdapter adapter;
    /**
     * Set to true once either dialog button has run, so the dismiss listener can tell a button
     * choice from a dialog closed some other way.
     */
    public boolean pendingDisturb = false;//免打扰设置待选确认
    /**
     * Lets onResume skip the refresh on the first resume, when the posted task in onCreateContent
     * may not have created the adapter yet.
     */
    public boolean firstResume = true;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_cover_video) {
                //视频封面不为审核状态则可以进行相关操作，否则不可以
                if (presenter.getCurrentUser().getCover_status() != 0) {
                    presenter.routeUrl("app://users/cover_video");
                } else {
                    showToast("封面视频审核中");
                }
            } else if (v.getId() == R.id.rl_video_price) {
                // This only asks the presenter to load the options; showPriceOptions is the view
                // callback that turns the loaded list into a picker.
                presenter.loadDatingPrice();
            } else if (v.getId() == R.id.rl_beauty_setting) {
                presenter.onUpgradeClick();
            }
        }
    };

    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Switching on is not applied yet, because the dialog decides; switching off is sent
            // to the presenter at once as false.
            if (isChecked) {
                showDisturbDialog();
            } else {
                presenter.setDisturbStatus(isChecked);
            }
        }
    };

    public GoddessSettingWidget(Context context) {
        super(context);
    }

    public GoddessSettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoddessSettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_goddess_setting);
        disturbSwitch = (SwitchButton) findViewById(R.id.sb_switch);
        User user = presenter.getCurrentUser();
        // The NoEvent setter changes the switch without calling checkedListener, so restoring the
        // saved state neither opens the dialog nor sends a request; status 1 means on.
        disturbSwitch.setCheckedImmediatelyNoEvent(user.getDisturb_status() == 1);
        priceText = (TextView) findViewById(R.id.tv_video_price_state);
        priceText.setText(user.getVideo_dating_price_text());
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is assigned inside the posted task, so it may still be null when menu
        // results arrive. showMenus checks for that.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.setAdapter(adapter = new GoddessMenuAdapter(presenter));
            }
        });

        presenter.loadMenus();
    }

    @Subscribe
    public void onEventMainThread(Integer msg) {
        switch (msg) {
            case BaseConst.EventBus.EVENT_UPDATE_DISTURB:
                //同步免打扰开关状态
                if (disturbSwitch != null) {
                    User user = BaseRuntimeData.getInstance().getUser();
                    disturbSwitch.setCheckedImmediatelyNoEvent(user.getDisturb_status() == 1);
                }
                break;
        }
    }

    /**
     * 显示开启免打扰确认弹窗
     */
    public final void showDisturbDialog() {
        // Cleared on each open so a value left over from an earlier dialog cannot stop the dismiss
        // listener from turning the switch back off.
        pendingDisturb = false;
        GeneralDialog dialog = new GeneralDialog(getContext(), getString(R.string.open_disturb_notice), "open_disturb",
                new GeneralDialog.GeneralListener() {
                    @Override
                    public void onCancel(String tagName) {
                        pendingDisturb = true;
                        // Undoes the on-state the tap gave the switch without re-entering
                        // checkedListener, so no request is sent.
                        disturbSwitch.setCheckedImmediatelyNoEvent(false);
                    }

                    @Override
                    public void onConfirm(String text, String tagName) {
                        pendingDisturb = true;//用户为了区分点击的是否是开启或者取消
                        presenter.setDisturbStatus(true);//设置免打扰状态
                    }
                });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs when the dialog closes without either button callback having run; no
                // request was sent, so the switch goes back to off.
                if (!pendingDisturb) {
                    disturbSwitch.setCheckedImmediatelyNoEvent(false);
                }
            }
        });
        dialog.show();

    }

    /**
     * 选择好价格需要弹窗确认
     */
    public final void showPriceDialog(final UserOptionP.Price price) {
        String titile = "";
        String msg = "";
        // A price of 0 gets a free-specific title plus a warning message; any other price puts the
        // number into the title and leaves the message empty.
        if (price.getPrice() == 0) {
            titile = "视频约会价格确定设置免费？";
            msg = "设置免费后对方主动视频没收益";
        } else {
            titile = "视频约会价格确定设置" + price.getPrice() + "钻石/分钟吗？";
        }
        GeneralDialog dialog = new GeneralDialog(mActivity, titile, msg, "", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String text, String tagName) {
                // The type key tells the presenter which price field to change; the label itself
                // is refreshed in onPriceUpdated.
                presenter.updatePrice("video_dating_price", price);
            }

            @Override
            public void onCancel(String tagName) {

            }
        });
        dialog.setCancelText("再想想");
        dialog.show();
    }

    @Override
    public void showPriceOptions(final List<UserOptionP.Price> prices) {
        if (prices == null) {
            return;
        }
        List<String> data = new ArrayList<>();
        int index = 0;
        String text = presenter.getCurrentUser().getVideo_dating_price_text();
        for (int i = 0; i < prices.size(); i++) {
            String price = prices.get(i).getPrice_text();
            data.add(price);
            // Preselects the option whose label appears inside the user's current price text; a
            // later match overwrites an earlier one, and with no match index stays 0. For labels
            // "free", "10/min", "20/min" and current text "20/min", index ends at 2.
            if (text.contains(price)) {
                index = i;
            }
        }
        SinglePicker picker = new SinglePicker(mActivity, data);
        picker.setSelectedIndex(index);
        picker.setLineSpaceMultiplier(3);
        picker.setDividerColor(0xFFAEAEAE);
        picker.setCancelTextColor(0xFF999999);
        picker.setCancelVisible(false);
        picker.setSubmitTextColor(0xFF0071FB);//确认按钮颜色
        // The package name decides the item text color: black when it contains that substring,
        // dark grey otherwise.
        if (getContext().getPackageName().contains("hamigua")) {
            picker.setTextColor(0xFF000000);
        } else {
            picker.setTextColor(0xFF333333);
        }
        picker.setTopLineVisible(true);
        picker.setTopLineColor(0xFF999999);
        // The picked index maps straight back into prices because data was filled in the same
        // order; the choice still needs confirming in showPriceDialog before anything is sent.
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                //确认提交
                showPriceDialog(prices.get(index));
            }
        });
        picker.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration runs on every resume, not only the first.
        presenter.registerUserCallback();
        if (!firstResume) {
            //恢复后再次刷新
            adapter.notifyDataSetChanged();
        }
        firstResume = false;
    }

    @Override
    public void onUserLoaded(User data) {
    }

    @Override
    public void addViewAction() {
        disturbSwitch.setOnCheckedChangeListener(checkedListener);
        findViewById(R.id.rl_cover_video).setOnClickListener(clickListener);
        findViewById(R.id.rl_video_price).setOnClickListener(clickListener);
        findViewById(R.id.rl_beauty_setting).setOnClickListener(clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new GoddessSettingPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showMenus(List<BaseTabMenu> menus) {
        // The menus argument is not read here; the adapter was built with the presenter and is
        // only told to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新价格刷新
     *
     * @param type 价格类型
     * @param user 更新后的用户
     */
    @Override
    public void onPriceUpdated(String type, User user) {
        // Only the video price label is refreshed, whatever the type.
        setText(R.id.tv_video_price_state, user.getVideo_dating_price_text());
    }

    @Override
    public void onDisturbStatusChanged(int status) {
        // Status 0 forces the switch off, 1 forces it on, and 2 flips it from its current position
        // to undo the user's tap; any other value leaves it alone, and none of these fire
        // checkedListener.
        if (status == 0) {
            //设置为取消状态
            disturbSwitch.setCheckedImmediatelyNoEvent(false);
        } else if (status == 1) {
            disturbSwitch.setCheckedImmediatelyNoEvent(true);
        } else if (status == 2) {
            //切换回原来的状态
            disturbSwitch.setCheckedImmediatelyNoEvent(!disturbSwitch.isChecked());
        }
    }
}
