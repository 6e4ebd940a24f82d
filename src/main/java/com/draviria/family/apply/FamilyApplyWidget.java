/*
 * Shows a two-tab pager of family join requests and exit notices. onCreateContent inflates the
 * layout, finds the tab strip and pager, and builds the adapter on the activity's support fragment
 * manager. onAfterCreate fills that adapter with two fragments, both given the same parameter
 * string, then binds it to the pager and the tabs, so it depends on onCreateContent having already
 * run.
 */
package com.draviria.family.apply;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.app.activity.BaseWidget;
import com.flyco.tablayout.SlidingTabLayout;
import com.draviria.family.R;

import app.adapter.FragmentListPagerAdapter;
import app.banner.item.ItemWrapper;
import app.banner.item.WrappedItem;
import familyauth.FamilyAuthFragment;
import familyexit.ExitNotifyFragment;
import app.gift.presenter.ProtocolPresenter;

public class FamilyApplyWidget extends BaseWidget implements WrappedItem {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;

    public ItemWrapper presenter;

    public FamilyApplyWidget(Context context) {
        super(context);
    }

    public FamilyApplyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FamilyApplyWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the ItemWrapper once, on first request, and returns the same instance afterwards.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ItemWrapper(this);
        }
        return presenter;
    }

    @Override
    public void addViewAction() {

    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        String param = getParamStr();
        // With a null or empty parameter nothing is added and the pager never gets an adapter, so
        // both tabs stay absent.
        if (TextUtils.isEmpty(param)) {
            return;
        }
        pagerAdapter.addFragmentWithTitle(FamilyAuthFragment.newInstance("auth", param), "加入申请");
        pagerAdapter.addFragmentWithTitle(ExitNotifyFragment.newInstance("exit_notify", param), "退出通知");

        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so switching tabs does not destroy either fragment.
        viewPager.setOffscreenPageLimit(2);
        // The tab strip builds its tabs from the pager's adapter titles, so it is bound only after
        // the adapter is set.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_apply);
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        pagerAdapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());
    }
}
