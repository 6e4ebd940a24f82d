/*
 * Shows one user's medal page with a collapsing header and one tab per medal category.
 * onAfterCreate reads the UserForm parameter, stores the user id in MedalsPresenter, binds a
 * TabPagerAdapter to the pager and tab strip, and requests the medal list. showMedalsList then
 * builds or reuses a fragment per returned tab and fills the header with avatar, nickname and
 * medal count. When the app bar collapses past a fixed offset, the title bar switches from
 * transparent with white text to white with dark text, and the status bar style follows.
 */
package k.i.w.i.m.medal.tab;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.activity.BaseWidget;
import com.app.model.form.UserForm;
import com.app.model.protocol.MedalsListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.util.StatusBarHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.module.medal.R;

import app.adapter.TabPagerAdapter;

import app.gift.presenter.ProtocolPresenter;

import io.MedalsPresenter;
import io.MedalsView;

import medal.MedalFragments;

import java.util.List;

import listener.NormalClickListener;

/**
 * 单个人的所有勋章墙
 * 带TAB的勋章状态分类状态
 *
 *
 * 参数
 * UserForm
 */
public class MedalTabWidget extends BaseWidget implements MedalsView {
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter tabAdapter;
    public MedalsPresenter presenter;
    /**
     * Tabs from the latest showMedalsList response, replaced on each response.
     */
    public List<BaseTabMenu> menus;

    public AppBarLayout appBarLayout;
    public RelativeLayout titleLayout;
    public ImageView backImage;
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };
    public AppBarLayout.OnOffsetChangedListener offsetListener=new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // The offset is zero when the bar is expanded and goes negative as it collapses. At
            // -700 the white title bar is used, while at -300 or -649 the transparent one stays.
            // Every offset change reapplies the colors and the status-bar mode.
            if(i<-649){
                setTextColor(R.id.tv_title_nickname, Color.parseColor("#333333"));
                backImage.setImageResource(R.mipmap.icon_back_black);
                titleLayout.setBackgroundColor(Color.WHITE);
                StatusBarHelper.setStatusBarLightMode(mActivity);
            }else{
                backImage.setImageResource(R.mipmap.icon_back_white);
                titleLayout.setBackgroundColor(Color.TRANSPARENT);
                setTextColor(R.id.tv_title_nickname, Color.parseColor("#ffffff"));
                StatusBarHelper.setStatusBarDarkMode(mActivity);
            }
        }
    };

    public MedalTabWidget(Context context) {
        super(context);
    }

    public MedalTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MedalTabWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.iv_back, clickListener);
        // appBarLayout, backImage and titleLayout are found in onCreateContent, so that must run
        // before this and before any offset change.
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onCreateContent() {
        this.loadLayout(R.layout.widget_medal_tab);
        //toolbar设置顶栏
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent,true);
        StatusBarHelper.setStatusBarDarkMode(getActivity());
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        appBarLayout=findViewById(R.id.app_bar);
        titleLayout=findViewById(R.id.rl_title);
        backImage=findViewById(R.id.iv_back);
        StatusBarHelper.setStatusBarColor(mActivity, android.R.color.transparent);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MedalsPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        UserForm form = null;
        try {
            form = (UserForm) getParam();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == form) {
            return;
        }
        // Stored first because every tab fragment is later created with presenter.getPage().
        presenter.setPage(form.userid);
        // The adapter must exist before the list arrives, since showMedalsList ignores a response
        // while tabAdapter is null.
        tabAdapter = new TabPagerAdapter(mActivity.getSupportFragmentManager());
        tabAdapter.bindViewPager(viewPager, tabLayout);
        presenter.loadMedals();
    }

    @Override
    public void onDestroy() {
        if (null != tabAdapter) {
            // Releases the tab menus the adapter holds when the page is torn down.
            tabAdapter.clearMenus();
        }
        super.onDestroy();
    }

    @Override
    public void showMedalsList(MedalsListP param) {
        menus = param.getTabs();
        // With no tabs or no adapter the response is dropped entirely, including the user header.
        if (null == this.menus || null == tabAdapter || this.menus.size() == 0) {
            return;
        }
        for (int i = 0; i < this.menus.size(); i++) {
            BaseTabMenu menu = this.menus.get(i);
            // Reuses a fragment the adapter already holds for this tab position, so a repeated
            // response creates no duplicates; new ones get the tab URL and the user id.
            Fragment fragment = tabAdapter.findFragment(menu, i);
            if (fragment == null) {
                fragment = MedalFragments.newInstance(menu.getUrl(),presenter.getPage());
            }
            menu.setFragment(fragment);
        }
        tabAdapter.setMenus(this.menus);
        showUserInfo(param);
    }

    public void showUserInfo(MedalsListP param){
        if(null!=param.getUser_info()){
            displayImageWithCacheable(R.id.iv_avatar,param.getUser_info().getAvatar_url(),-1);
            setText(R.id.tv_name,param.getUser_info().getNickname());
            SpannableStringBuilder spannableString=new SpannableStringBuilder(String.format("已获得%d枚勋章",param.getUser_info().getMedal_num()));
            // The count is located by indexOf on its own digits, and the prefix has none. For 12,
            // the text "已获得12枚勋章" gets the color, and below the 15 dp size, on characters 3 to 5
            // with the end exclusive.
            spannableString.setSpan(new ForegroundColorSpan(0xfffff592), spannableString.toString().indexOf(String.valueOf(param.getUser_info().getMedal_num())), spannableString.toString().indexOf(String.valueOf(param.getUser_info().getMedal_num()))+String.valueOf(param.getUser_info().getMedal_num()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(15, true), spannableString.toString().indexOf(String.valueOf(param.getUser_info().getMedal_num())), spannableString.toString().indexOf(String.valueOf(param.getUser_info().getMedal_num()))+String.valueOf(param.getUser_info().getMedal_num()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(R.id.tv_desc,spannableString);
        }
    }
}
