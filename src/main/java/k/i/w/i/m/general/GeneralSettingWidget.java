/*
 * Shows the current user's general settings as a vertical list of toggle menus. onCreateContent
 * builds the RecyclerView and an adapter that is handed the presenter. onAfterCreate fills the
 * presenter's menu list from the User's fields and then redraws the whole list, and
 * notifyItemChanged redraws one row by position. The presenter must already exist when
 * onCreateContent runs, because the adapter receives its value at that moment.
 */
package k.i.w.i.m.general;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.GeneralSettingAdapter;
import app.setting.GeneralSettingPresenter;
import app.setting.GeneralSettingView;

import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.GeneralMenu;
import com.app.model.protocol.bean.User;

import k.i.w.i.m.mysetting.R;

public class GeneralSettingWidget extends BaseWidget implements GeneralSettingView {

    public GeneralSettingPresenter presenter;
    public RecyclerView recyclerView;
    public GeneralSettingAdapter adapter;

    public GeneralSettingWidget(Context context) {
        super(context);
    }

    public GeneralSettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeneralSettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_general_setting);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new GeneralSettingAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // With no current user, no menus are added and the list stays empty.
        User u = presenter.getCurrentUser();
        if(u == null){
            return;
        }
        if(presenter.getCurrentUser().isMan()){//男生才显示
            presenter.addMenu(new GeneralMenu("动态点赞评论开启私信提醒","feed_notice_status",
                    u.getFeed_notice_status(),
                    0));
        }
        // Each GeneralMenu gets a label, a setting key, a value and a last int. The value is
        // reduced with "== 0 ? 0 : 1", so a stored 2 shows as 1, whereas feed_notice_status above
        // is passed through unchanged.
        presenter.addMenu(new GeneralMenu("私聊界面显示金币收益","hidden_chat_profit",
                u.getHidden_chat_profit() == 0 ?0:1,
                0));
        presenter.addMenu(new GeneralMenu("礼物特效","gift_svga_status",
                u.getGift_svga_status() == 0 ?0:1,
                1));
        presenter.addMenu(new GeneralMenu("座驾特效","mount_svga_status",
                u.getMount_svga_status() == 0 ?0:1,
                1));
        // The value is inverted against the flag: a vivid user gets 0 and any other user gets 1.
        presenter.addMenu(new GeneralMenu("切换特效","special_effects_type",
                u.isVivid()?0:1,2));
        if(presenter.getCurrentUser().isMan()){//男生才显示
            presenter.addMenu(new GeneralMenu("今日缘分","today_fate_status",
                    u.getToday_fate_status() == 0 ?0:1,
                    4));
        }
        presenter.addMenu(new GeneralMenu("丘比特牵线功能","close_chat_matching",
                u.getClose_chat_matching() ==0?0:1,
                3));
        // The menus are added to the presenter rather than the adapter, so the full refresh is
        // needed for them to appear.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created once and reused, so the adapter and this widget keep working on the same
        // presenter.
        if(presenter == null){
            presenter = new GeneralSettingPresenter(this);
        }
        return presenter;
    }

    @Override
    public void notifyItemChanged(int pos) {
        // A null adapter means onCreateContent has not run yet, and the update is dropped.
        if(adapter!=null){
            adapter.notifyItemChanged(pos);
        }
    }
}
