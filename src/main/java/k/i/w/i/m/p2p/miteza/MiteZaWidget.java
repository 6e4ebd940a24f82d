/*
 * Builds a home view with a banner slider above a tabbed ViewPager of recommend and nearby
 * fragments, plus a one-time guide overlay. onAfterCreate sizes the slider and asks the presenter
 * for banners and users, and the presenter answers through showBanners and showUsers. The tabs are
 * built only once: the first showUsers call creates pagerAdapter, and later calls find it set and
 * return early. A recommend fragment calls back through guideListener, which may inflate a guide
 * into the activity's decor view until the user taps it away.
 */
package k.i.w.i.m.p2p.miteza;

import slider.SliderView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.api.ServiceProvider;
import app.gift.presenter.ProtocolPresenter;
import app.miteza.CategoryPresenter;
import app.miteza.CategoryView;
import app.recommend.RecommendFragment;

import com.app.activity.BaseWidget;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.util.DisplayHelper;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import com.flyco.tablayout.SlidingTabLayout;

import nearby2.NearbyFragment;

import java.util.List;

import k.i.w.i.m.miteza.R;

public class MiteZaWidget extends BaseWidget implements CategoryView {

    public SliderLayout sliderLayout;
    public TabPagerAdapter pagerAdapter;
    public RecommendFragment recommendFragment;
    public CategoryPresenter presenter;
    public List<BaseTabMenu> tabMenus;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Only stops a second default-tab setup after a null user list; initTabs already guards itself
     * through pagerAdapter.
     */
    public boolean guideShown = false;
    public FrameLayout rootView;
    public ViewGroup guideContainer;
    public ImageView knowImageView;

    /**
     * Runs at most once, because a non-null pagerAdapter returns immediately. With no menus it
     * falls back to a recommend tab and a nearby tab, and that fallback recommend fragment gets no
     * guideListener.
     */
    public void initTabs(List<BaseTabMenu> tabMenuPs) {
        if (pagerAdapter != null) {
            return;
        }
        pagerAdapter = new TabPagerAdapter(getActivity().getSupportFragmentManager());
        pagerAdapter.bindViewPager(viewPager, tabLayout);
        if (tabMenuPs != null && tabMenuPs.size() > 0) {
            bindTabMenus(tabMenuPs);
            // A single server tab hides the tab strip, so one menu shows as a plain page; two or
            // more show it.
            if (tabMenuPs.size() == 1 && tabLayout != null) {
                tabLayout.setVisibility(GONE);
            } else if (tabLayout != null) {
                tabLayout.setVisibility(VISIBLE);
            }
        } else {
            recommendFragment = new RecommendFragment();
            pagerAdapter.addFragment(recommendFragment, "推荐");
            pagerAdapter.addFragment(new NearbyFragment(), getString(R.string.nearby_person));
            pagerAdapter.refreshViewPager();
        }
    }

    /**
     * Keeps a reference to the passed list, not a copy, so onDestroy later destroys and clears
     * that same list.
     */
    public void bindTabMenus(List<BaseTabMenu> tabMenuPs) {
        if (tabMenuPs == null || pagerAdapter == null || tabMenuPs.size() == 0) {
            return;
        }
        this.tabMenus = tabMenuPs;
        for (int i = 0; i < tabMenuPs.size(); i++) {
            BaseTabMenu tabMenuP = tabMenuPs.get(i);
            // Reuses a fragment the adapter already holds for this menu and index, so only newly
            // created fragments are instantiated.
            Fragment fragment = pagerAdapter.findFragment(tabMenuP, i);
            if ("recommend".equals(tabMenuP.getStyle())) {
                if (fragment == null) {
                    recommendFragment = RecommendFragment.newInstance(tabMenuP);
                    // Only a freshly created recommend fragment gets the guide listener; a reused
                    // one keeps whatever listener it had.
                    recommendFragment.setListener(guideListener);
                    fragment = recommendFragment;
                }
                tabMenuP.setFragment(fragment);
            } else if ("near".equals(tabMenuP.getStyle())) {
                if (fragment == null) {
                    fragment = NearbyFragment.newInstance(tabMenuP);
                }
                tabMenuP.setFragment(fragment);
            }
        }
        pagerAdapter.setMenus(tabMenuPs);
    }

    public MiteZaWidget(Context context) {
        super(context);
    }

    public MiteZaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiteZaWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hook called for each banner click with a non-empty URL; it returns false here, so every such
     * URL is routed.
     */
    public boolean shouldIgnoreBanner(SliderView sliderView) {
        return false;
    }

    @Override
    public void showUsers(UserListP userListP) {
        if (userListP == null) {
            if (!guideShown) {
                initTabs(null);
                guideShown = true;
            }

            return;
        }

        // The user list is cached under the miteza key before the tabs are built from it.
        ServiceProvider.getAppApi().putCache("miteza", userListP);
        initTabs(userListP.getTabs());
    }

    @Override
    public void showBanners(List<Banner> mDataSet) {
        // After onDestroy the slider is null, so late banner results are dropped here.
        if (sliderLayout == null) {
            return;
        }

        // Sliders are cleared before each load, so repeated calls replace the banners instead of
        // adding to them.
        sliderLayout.removeAllSliders();
        if (mDataSet != null && mDataSet.size() > 0) {
            sliderLayout.setVisibility(VISIBLE);
            for (int i = 0; i < mDataSet.size(); i++) {
                SliderView textSliderView = new DiscoverySliderView(getActivity());
                textSliderView
                        .image(mDataSet.get(i).getImage_url())
                        .setScaleType(ImageView.ScaleType.FIT_XY);
                textSliderView.setOnSliderClickListener(bannerClickListener);
                // The index and redirect URL are stored on each slide so the click listener can
                // read them without the banner list.
                textSliderView.setPosition(i);
                textSliderView.setRedirectUrl(mDataSet.get(i).getRedirect_url());
                sliderLayout.addSlider(textSliderView);
            }
        } else {
            sliderLayout.setVisibility(GONE);
        }

        // With exactly one banner, auto cycling stops and the indicator is hidden; a null or empty
        // list only hides the slider.
        if (mDataSet != null && mDataSet.size() == 1) {
            sliderLayout.stopAutoCycle();
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    public SliderView.OnSliderClickListener bannerClickListener = new SliderView.OnSliderClickListener() {
        @Override
        public void onSliderClick(SliderView slider) {
            String url = slider.getRedirectUrl();
            if (!TextUtils.isEmpty(url)) {
                if (shouldIgnoreBanner(slider)) {
                    return;
                }
                presenter.routeUrl(url);
            }
        }
    };

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CategoryPresenter(this);
        }
        return presenter;
    }


    @Override
    public void onAfterCreate() {
        super.onAfterCreate();

        // Makes the slider the screen width minus 20dp and 89dp tall, for example 1080 − 60 = 1020
        // px wide at density 3.
        ViewGroup.LayoutParams params = sliderLayout.getLayoutParams();
        params.width = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(20);
        params.height = DisplayHelper.dp2px(89);
        sliderLayout.setLayoutParams(params);
        presenter.loadBanners();
        presenter.loadUsers();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.miteza_widget_kiwi);
        sliderLayout = findViewById(R.id.slider);
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        // Keeps two pages on each side alive, so both default tabs stay created while the user
        // switches between them.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto cycle before dropping the slider reference, and the null makes later
        // showBanners calls return early.
        if (sliderLayout != null) {
            sliderLayout.stopAutoCycle();
            sliderLayout = null;
        }
        if (tabMenus != null) {
            for (BaseTabMenu baseTabMenuP : tabMenus) {
                baseTabMenuP.destroy();
            }
            tabMenus.clear();
        }
    }

    public GuideListener guideListener = new GuideListener() {

        @Override
        public void onGuideNeeded() {
            // Shows the guide only if the presenter's shown flag is unset and the user's video
            // goddess status is not 1; the flag is set first so later callbacks will not show it
            // again.
            if (!presenter.isGuideShown() && presenter.getCurrentUser().getVideo_goddess_status() != 1) {
                presenter.setGuideShown(true);
                showGuideOverlay();
            }
        }
    };

    public final void showGuideOverlay() {
        // The decor view is cast to FrameLayout, and men get the video call guide layout while
        // everyone else gets the goddess layout.
        rootView = (FrameLayout) getActivity().getWindow().getDecorView();
        if (rootView != null) {
            guideContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(presenter.getCurrentUser().isMan() ? R.layout.layout_video_call_guide : R.layout.layout_video_goddess_guide_kiwi, null);
            rootView.addView(guideContainer);
            setupGuideView();
        }
    }

    public View.OnClickListener guideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener sits on the inflated guide root, so a tap dismisses it only if that
            // root's id is one of the two guide ids.
            if (v.getId() == R.id.rl_video_goddess_guide || v.getId() == R.id.rl_video_call_guide) {
                guideContainer.setVisibility(View.GONE);
                removeGuide();
            }
        }
    };

    /**
     * Removes the guide from the decor view but keeps the rootView and guideContainer references.
     */
    public void removeGuide() {
        rootView.removeView(guideContainer);
    }


    public final void setupGuideView() {
        if (presenter.getCurrentUser().isMan()) {

            knowImageView = guideContainer.findViewById(R.id.iv_video_call_know);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) knowImageView.getLayoutParams();
            // For men, the know image's top margin is viewPager.getTop() + status bar + half the
            // screen width − 33dp. For example, with top 300, status bar 72, width 1080 and
            // density 3, that is 300 + 72 + 540 − 99 = 813 px.
            int halfScreenHeight = (int) (1f * (DisplayHelper.getWidthPixels() / 2));
            params.topMargin = viewPager.getTop() + DisplayHelper.getStatusBarHeight(getContext()) + halfScreenHeight - DisplayHelper.dp2px(33);
            knowImageView.setLayoutParams(params);
        } else {
            ((RelativeLayout) guideContainer.findViewById(R.id.rl_video_goddess_guide)).setPadding(0, DisplayHelper.getStatusBarHeight(getContext()), 0, 0);
        }
        guideContainer.setOnClickListener(guideClickListener);
    }

    /**
     * Implemented by guideListener and passed to new recommend fragments through setListener.
     */
    public interface GuideListener {
        void onGuideNeeded();
    }

}
