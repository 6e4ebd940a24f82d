/*
 * Hosts a two-tab pager screen. onCreateContent inflates the layout, fills a
 * FragmentListPagerAdapter with a RenleNexFragment and a NortaNexFragment under their titles, and
 * wires the pager to the SlidingTabLayout. onAfterCreate then selects the first tab, and the back
 * icon's listener finishes the widget. getPresenter builds a HostPresenter on first call and
 * returns the same one afterwards.
 */
package k.i.w.i.m.watchertab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseWidget;
import com.flyco.tablayout.SlidingTabLayout;

import app.common.host.HostPresenter;
import app.common.host.HostView;

import renleNex.RenleNexFragment;

import k.i.w.i.m.renlenex.R;

import nortanex.NortaNexFragment;

import listener.NormalClickListener;

public class WatcherTabWidget extends BaseWidget implements HostView {
    public HostPresenter presenter;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentListPagerAdapter adapter;

    public WatcherTabWidget(Context context) {
        super(context);
    }

    public WatcherTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatcherTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_watcher_tab);
        tabLayout = findViewById(R.id.stl_main_top);
        viewPager = findViewById(R.id.vp_container_main);
        adapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());
        // Fragments are added before the adapter is attached below, so the pager and the tab strip
        // see both pages at once.
        addFragments();
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(4);
        // The tab strip builds its tabs from the attached adapter's page titles, so this call has
        // to follow setAdapter.
        tabLayout.setViewPager(viewPager);
    }

    public final void addFragments(){
        adapter.addFragmentWithTitle(new RenleNexFragment(), "谁看过我");
        adapter.addFragmentWithTitle(new NortaNexFragment(), "我看过谁");
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_back, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new HostPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        viewPager.setCurrentItem(0, true);
        // Telling the tab strip directly marks the first tab even when the pager, already on page
        // 0, fires no page-change event.
        tabLayout.onPageSelected(0);
    }

    // 回退点击处理
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            WatcherTabWidget.this.finish();
        }
    };
}
