/*
 * Builds the family ranking when its content is created. It loads the layout, fills a pager with
 * one ranking fragment per period in day, week, total order, and ties the sliding tabs to that
 * pager so the tab titles come from the adapter.
 */
package z.y.c.family.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.app.activity.BaseWidget;
import com.app.util.TimeEnum;
import com.flyco.tablayout.SlidingTabLayout;

import app.adapter.FragmentListPagerAdapter;
import app.family.ranking.RankFamilyFragment;
import z.y.c.family.R;

/**
 * 家族榜: day, week and total tabs, each a RankFamilyFragment for its period.
 */
public class RankForFamilyWidget extends BaseWidget {
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentListPagerAdapter adapter;

    public RankForFamilyWidget(Context context) {
        super(context);
    }

    public RankForFamilyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankForFamilyWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_rank_for_family);
        tabLayout = (SlidingTabLayout) findViewById(R.id.stl_main_top);
        viewPager = (ViewPager) findViewById(R.id.vp_container_main);
        // The fragments go to the hosting activity's fragment manager, so the widget needs
        // mActivity to be set when its content is created.
        adapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());
        adapter.addFragmentWithTitle(RankFamilyFragment.FragmentFactory.newInstance(TimeEnum.DAY), "日榜");
        adapter.addFragmentWithTitle(RankFamilyFragment.FragmentFactory.newInstance(TimeEnum.WEEK), "周榜");
        adapter.addFragmentWithTitle(RankFamilyFragment.FragmentFactory.newInstance(TimeEnum.TOTAL), "总榜");
        viewPager.setAdapter(adapter);
        // All three pages stay alive across tab switches.
        viewPager.setOffscreenPageLimit(3);
        // Bound after setAdapter, because the tab layout reads its titles from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
    }
}
