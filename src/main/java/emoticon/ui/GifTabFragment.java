/*
 * Hosts one GifEmoticonFragment page per GIF tab in a ViewPager2 with a sliding tab strip, plus a
 * close button. onAfterCreate asks GifTabPresenter to load the tabs, and the result arrives in
 * showEmoticons, which builds the pager through setupTabs. Each page reports picks back to this
 * fragment. The fragment forwards those picks, and close taps, to the TabListener set through
 * setListener, and drops them while no listener is set.
 */
package emoticon.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.activity.BaseFragment;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.views.tablayout.SimpleFragmentStateAdapter;
import com.chat.emoticon.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.emoticon.EmoticonView;
import app.gift.presenter.ProtocolPresenter;
import listener.NormalClickListener;
import emoticon.presenter.GifTabPresenter;
import tabbinding.TabLayoutBinder;

public class GifTabFragment extends BaseFragment implements EmoticonView, GifEmoticonFragment.OnGifSelectListener {
    public NormalClickListener closeListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (listener != null)
                listener.onClose();
        }
    };
    public GifTabPresenter presenter;
    public SlidingTabLayout tabLayout;
    public ViewPager2 viewPager;
    public List<String> titles = new ArrayList<>();
    public SimpleFragmentStateAdapter pagerAdapter;

    public static GifTabFragment newInstance() {
        GifTabFragment fragment = new GifTabFragment();
        return fragment;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_gif_tab);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
        tabLayout = (SlidingTabLayout) findViewById(R.id.slidingTabLayout);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(R.id.iv_close, closeListener);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        presenter.loadTabs();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new GifTabPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showEmoticons(EmoticonListP p) {
        // A null result, or one without tabs, leaves the pager empty.
        if (p != null && p.getTabs() != null) {
            setupTabs(p.getTabs());
        }
    }

    /**
     * Builds the pager only once: when the pager already has an adapter, later calls return at
     * once and new tab lists are ignored. select ends at the last tab flagged is_select, or 0 if
     * none is flagged; with flags on tabs 1 and 3 it is 3.
     */
    public final void setupTabs(List<BaseTabMenu> tabs) {
        if (viewPager.getAdapter() != null)
            return;
        int select = 0;
        if (pagerAdapter == null) {
            pagerAdapter = new SimpleFragmentStateAdapter(GifTabFragment.this);
            for (int i = 0; i < tabs.size(); i++) {
                BaseTabMenu tab = tabs.get(i);
                titles.add(tab.getTitle());
                if (tab.isIs_select())
                    select = i;

                // Each page is passed as a supplier, so createFragment builds a
                // GifEmoticonFragment only when the adapter invokes it.
                pagerAdapter.addFragment(() -> createFragment(tab));
            }


        }
        viewPager.setAdapter(pagerAdapter);

        // Titles and pages are filled by the same loop, so title order matches page order.
        TabLayoutBinder.setTitles(tabLayout, titles.toArray(new String[titles.size()]));
        TabLayoutBinder.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(select);
    }

    private Fragment createFragment(BaseTabMenu tab) {
        // Each page reports picks to this fragment through onGifSelected.
        return GifEmoticonFragment.newInstance(tab).setListener(this);
    }

    public interface TabListener {
        void onGifSelected(EmoticonImage emoticon);

        void onClose();
    }

    public TabListener listener;

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGifSelected(EmoticonImage image) {
        if (listener != null) {
            listener.onGifSelected(image);
        }
    }
}
