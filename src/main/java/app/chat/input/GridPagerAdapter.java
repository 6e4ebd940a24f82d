/*
 * Serves a fixed array of prebuilt GridView pages to a ViewPager. instantiateItem adds the page at
 * a position to the pager and returns that same view as the page's key. That is why
 * isViewFromObject compares by identity, and why destroyItem only has to remove the view again.
 */
package app.chat.input;

import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

public class GridPagerAdapter extends PagerAdapter {

    public final GridView[] pages;

    public GridPagerAdapter(GridView[] pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ViewPager pViewPager = (ViewPager) container;
        pViewPager.removeView(pages[position]);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ViewPager pViewPager = (ViewPager) container;
        pViewPager.addView(pages[position]);
        return pages[position];
    }
}
