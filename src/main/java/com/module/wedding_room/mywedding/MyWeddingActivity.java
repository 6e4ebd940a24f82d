/*
 * Hosts the user's wedding lists as two swipeable tabs, applications and invitations, each a
 * MyWeddingApplyFragment that loads a different API path. onCreateContent builds the pager and the
 * tab strip, addViewAction fills the title bar, and onAfterCreate adds the tabs and then picks the
 * starting tab from the launch parameter. A CustomBus event with code 81 shows a red dot beside
 * the tips button, and opening the tips hides it again.
 */
package com.module.wedding_room.mywedding;

import albert.ui.module.utils.ResourceHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.CustomBus;
import com.app.util.StatusBarHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.module.wedding_room.R;

import app.adapter.TabPagerAdapter;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;

import app.wedding.MyWeddingApplyFragment;

import app.api.ServiceProvider;

import app.api.ProtoProvider;
/**
 * Description：
 *  我的婚礼
 *
 */
public class MyWeddingActivity extends BaseActivity {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            // Tapping either the right text button or its container clears the red dot and then
            // opens the wedding tips route. Tapping the left arrow or its container closes the
            // screen.
            if (v.getId() == R.id.btn_top_right
                    || id == R.id.view_top_right) {    //婚礼须知
                setRedPointVisible(false);
                ProtoProvider.getAppRouter().handleUrl("url://m/wedding_rooms/wedding_tip");
            }else if (id == R.id.view_top_left
                    || id == R.id.iv_top_left){
                finish();
            }
        }
    };
    private View titleView;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mywedding);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);
        tabLayout = findViewById(R.id.stl_mywedding);
        viewPager = findViewById(R.id.vp_mywedding);
        titleView = findViewById(R.id.title_top);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The limit of 4 is higher than the two tabs, so neither fragment is destroyed when the
        // user swipes between them.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter.bindViewPager(viewPager, tabLayout);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(),titleView);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setTitle("我的婚礼");
        setRightText("婚礼须知", clickListener);
        setRightTextColor(ResourceHelper.getColor(R.color.white_normal), 13f);
        setLeftPic(R.mipmap.icon_back_white, clickListener);
    }

    private void setupTabs() {
        // The order in which tabs are added fixes the indices used in onAfterCreate: 0 is
        // applications and 1 is invitations.
        pagerAdapter.addFragment(MyWeddingApplyFragment.newInstance("/api/wedding_rooms/user"), "我的申请");
        pagerAdapter.addFragment(MyWeddingApplyFragment.newInstance("/api/wedding_rooms/my_invited_list"), "我的受邀");
        pagerAdapter.refreshViewPager();
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // The tabs must exist before setCurrentItem is called below. A missing or unknown flag
        // leaves the pager on its first tab.
        setupTabs();
        String flag = getParamStr();
        if (TextUtils.equals("my_wedding_apply_list", flag)){ // 我的申请
            viewPager.setCurrentItem(0);
        }else if (TextUtils.equals("my_wedding_invited_list", flag)){ // 我的受邀
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void customBus(Object bus) {
        if (bus instanceof CustomBus) {
            int what = ((CustomBus) bus).what;
            // Only this event code turns the dot on. The dot goes off only when the tips are
            // opened from the title bar.
            if (what == 81) {    //显示红点
                setRedPointVisible(true);
            }
        }
    }

    private void setRedPointVisible(boolean show) {
        setVisibility(R.id.tv_red_point, show ? View.VISIBLE: View.GONE);
    }
}
