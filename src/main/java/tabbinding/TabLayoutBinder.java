/*
 * Bridges a SlidingTabLayout, which only follows a ViewPager, to a ViewPager2. setTitles must run
 * first and stores the titles per layout. bind then builds a shadow ViewPager with one blank page
 * per title, hands it to the strip, and wires two listeners: a tab change moves the ViewPager2,
 * and a ViewPager2 change moves the shadow and the indicator. The shadow is never attached to a
 * window; it only holds the strip's current page.
 */
package tabbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Links a SlidingTabLayout (which drives a ViewPager) to a ViewPager2: the tab strip gets a detached ViewPager with
 * one empty page per title, and the two pagers follow each other's current page. Titles are given first with
 * setTitles.
 */
public class TabLayoutBinder {
    /**
     * Weak keys let a discarded tab layout and its titles be collected. A second setTitles call
     * for the same layout replaces the first.
     */
    private static final Map<SlidingTabLayout, String[]> TITLES = new WeakHashMap<>();

    public static void setTitles(SlidingTabLayout tabLayout, String[] titles) {
        TITLES.put(tabLayout, titles);
    }

    public static void setTitles(SlidingTabLayout tabLayout, List<String> titles) {
        setTitles(tabLayout, titles.toArray(new String[0]));
    }

    public static void bind(SlidingTabLayout tabLayout, ViewPager2 viewPager2) {
        String[] titles = TITLES.get(tabLayout);
        // Without titles bind does nothing, so calling it before setTitles leaves the strip
        // unbound.
        if (titles == null || titles.length == 0) {
            return;
        }
        ViewPager shadow = new ViewPager(tabLayout.getContext());
        shadow.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page view is never added to the container, which is why destroyItem has
                // nothing to remove.
                return new View(container.getContext());
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        // Set before the strip is bound so the strip opens on the ViewPager2's page. No listener
        // is attached yet, so this sends no page change back.
        shadow.setCurrentItem(viewPager2.getCurrentItem(), false);
        tabLayout.setViewPager(shadow, titles);
        shadow.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This check breaks the loop. When the ViewPager2 callback below moved the shadow,
                // both pagers already agree and nothing is sent back.
                if (viewPager2.getCurrentItem() != position) {
                    viewPager2.setCurrentItem(position);
                }
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The shadow never scrolls, so the strip's indicator offset is fed straight from
                // the ViewPager2.
                tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (shadow.getCurrentItem() != position) {
                    // Trace: swiping the ViewPager2 to page 2 moves the shadow to 2 without
                    // animation. The shadow's listener then sees the ViewPager2 already on 2 and
                    // stops.
                    shadow.setCurrentItem(position, false);
                }
                tabLayout.onPageSelected(position);
            }
        });
        // Marks the starting tab, since no selection callback fires for the page already showing.
        tabLayout.onPageSelected(viewPager2.getCurrentItem());
    }
}
