/*
 * Serves a fixed array of RecyclerView pages to a ViewPager. The page at a position is added to
 * the pager when instantiated and removed when destroyed. The page view itself serves as the key,
 * hence the identity check in isViewFromObject.
 */
package app.chat.input;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

public class RecyclerPagerAdapter extends PagerAdapter {
    public final RecyclerView[] pages;

    /**
     * @param pages views shown as the pages of the ViewPager.
     */
    public RecyclerPagerAdapter(RecyclerView[] pages) {
        this.pages = pages;
    }

    /**
     * Returns null and prints the stack trace instead of throwing, both for an index outside the
     * array and for a null array. Callers must therefore handle a null page.
     */
    public RecyclerView getPage(int index){
        try
        {
            return pages[index];
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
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
        ViewPager pViewPager = ((ViewPager) container);
        // Removes the same view that instantiateItem added for this position, so each position's
        // page is in the pager at most once at a time.
        pViewPager.removeView(pages[position]);

    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ViewPager pViewPager = ((ViewPager) container);
        pViewPager.addView(pages[position]);

        return pages[position];
    }

}
