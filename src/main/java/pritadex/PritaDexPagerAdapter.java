/*
 * Pages the topic list for a ViewPager. Each page is a new two-column RecyclerView whose adapter
 * gets the host presenter, a one-based page index and a page size of 4. The page count comes from
 * the host for that same size.
 */
package pritadex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.views.CustomGridLayoutManager;

import androidx.viewpager.widget.PagerAdapter;

import app.dynamic6.DynamicPresenter;

import dynamic.list.PritaDexAdapter;

/**
 * 话题广场 adapter
 */
public class PritaDexPagerAdapter extends PagerAdapter {

    public DynamicPresenter host;
    public Context context;
    public PritaDexAdapter adapter;

    public PritaDexPagerAdapter(DynamicPresenter host) {
        this.host = host;
        // The host's view must be a Fragment, or this cast throws; its context is used to build
        // every page.
        context = ((androidx.fragment.app.Fragment) host.getView()).getContext();
    }

    @Override
    public int getCount() {
        // Pages hold 4 topics each, matching the size passed to PritaDexAdapter.
        return host.getTopicPageCount(4);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new CustomGridLayoutManager(context, 2));
        // Only the adapter of the most recently created page is kept in this field.
        adapter = new PritaDexAdapter(host, position + 1, 4);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView, params);
        // The RecyclerView itself is the page key, which is why isViewFromObject compares by
        // identity.
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
