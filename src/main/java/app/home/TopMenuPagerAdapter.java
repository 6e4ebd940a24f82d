/*
 * Pages the home top menus for a ViewPager, four per page. Each page is a new horizontal two-row
 * RecyclerView grid with its own TopMenuAdapter, and all pages read the presenter's shared menu
 * list. The page count comes from the presenter's ceiling division over that list.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.PagerAdapter;

public class TopMenuPagerAdapter extends PagerAdapter {
    public TopMenuAdapter adapter;
    public Context context;
    public HomeTabPresenter homePresenter;

    public TopMenuPagerAdapter(HomeTabPresenter homeTabPresenter) {
        this.homePresenter = homeTabPresenter;
        this.context = app.api.ServiceProvider.getAppApi().getContext();
    }

    @Override
    public int getCount() {
        return this.homePresenter.getPageCount(4);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        RecyclerView recyclerView = new RecyclerView(this.context);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        // Two spans with orientation 0 (horizontal), so the spans are rows and items fill the grid
        // column by column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2, 0, false);
        // The first two items of every group of four span both rows
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return i % 4 >= 2 ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Adapter pages are one-based, hence i + 1; the field keeps only the adapter of the page
        // created last.
        this.adapter = new TopMenuAdapter(this.homePresenter, i + 1, 4);
        recyclerView.setAdapter(this.adapter);
        viewGroup.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each page is identified by its RecyclerView, the object that instantiateItem returns.
        return view == obj;
    }
}
