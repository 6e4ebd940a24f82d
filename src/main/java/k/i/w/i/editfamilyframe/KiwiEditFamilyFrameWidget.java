/*
 * Builds a two-tab pager of family frame lists when the widget creates its content, with a sliding
 * tab strip tied to the pager.
 */
package k.i.w.i.editfamilyframe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.app.activity.BaseWidget;
import com.flyco.tablayout.SlidingTabLayout;

import app.adapter.FragmentListPagerAdapter;
import family.frame.FamilyFrameFragment;

/**
 * Tabs of family frames, one FamilyFrameFragment per filter; each page loads its own list.
 */
public class KiwiEditFamilyFrameWidget extends BaseWidget {
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentListPagerAdapter adapter;

    public KiwiEditFamilyFrameWidget(Context context) {
        super(context);
    }

    public KiwiEditFamilyFrameWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KiwiEditFamilyFrameWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_kiwi_edit_family_frame);
        // Views are looked up only after loadLayout has inflated the widget's layout.
        tabLayout = findViewById(R.id.stl_main_top);
        viewPager = findViewById(R.id.vp_container_main);
        adapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());
        // The filter names the list the server returns; "have" is the frames the family owns.
        adapter.addFragmentWithTitle(new FamilyFrameFragment("all", 0), "全部");
        // Tabs follow insertion order: all frames first, owned frames second.
        adapter.addFragmentWithTitle(new FamilyFrameFragment("have", 1), "已拥有");
        viewPager.setAdapter(adapter);
        // The tab strip takes its titles and tab count from the pager's adapter, so setViewPager
        // has to come after setAdapter.
        tabLayout.setViewPager(viewPager);
    }
}
