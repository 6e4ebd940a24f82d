/*
 * Hosts a chat emoticon panel: a ViewPager2 of tabs (emoticon always, favorite and dice when the
 * XML attributes enable them) with a TabLayout, a delete button and an optional GIF button.
 * Construction reads the attributes, inflates the layout, builds the tab list and adapter, and
 * restores the last selected tab saved in SPManager. Tab fragments, the GIF fragment and the
 * button listeners report back through this view, which forwards each event to the single
 * ChatEmoticonCallback. The GIF panel is a separate fragment added over the content in the current
 * activity's FragmentManager, and the tabs are hidden while it is shown.
 */
package com.chat.emoticon;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;
import com.app.views.tablayout.SimpleFragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import emoticon.ui.AllEmoticonFragment;
import emoticon.ui.FavoriteEmoticonFragment;
import emoticon.ui.GifTabFragment;
import emoticon.ui.GuessDiceFragment;

import app.config.AppRuntime;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class ChatEmoticonView extends ConstraintLayout
        implements GifTabFragment.TabListener,
        AllEmoticonFragment.OnEmoticonClickListener,
        GuessDiceFragment.GameListener,
        FavoriteEmoticonFragment.OnImageSelectListener {

    /**
     * Receives every event the panel produces; all forwarding methods below skip the call while no
     * callback is set.
     */
    public interface ChatEmoticonCallback {
        void onEmoticonClick(Emoticon emoticon);

        void onEmoticonImageClick(EmoticonImage emoticonImage);

        void onDeleteClick();

        void onPanelShown();

        void onPanelHidden();
    }

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ImageView gifButton;
    /**
     * Tab types in page order; the ViewPager2 position indexes this list, and it stays empty if no
     * usable activity was found during setup.
     */
    public List<String> tabTypes = new ArrayList<>();
    /**
     * Icons are indexed by tab type (0 emoticon, 1 favorite, 2 dice), not by tab position.
     */
    public int[] tabIcons = new int[]{
                    R.mipmap.icon_chat_emotion,
                    R.mipmap.icon_chat_emotion_favorite,
                    R.mipmap.icon_chat_emotion_dice
            };
    /**
     * Stays null when setup found no usable activity, which makes showGifPanel do nothing.
     */
    public FragmentManager fragmentManager;
    public ChatEmoticonCallback callback;
    public SimpleFragmentStateAdapter pagerAdapter;
    //以下为配置属性
    public boolean showGifTab, showFavoriteTab, showDiceTab;

    public NormalClickListener normalClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_gif) {
                showGifPanel(true);
            }
        }
    };
    public OnClickListener deleteClickListener = v -> {
        if (v.getId() == R.id.iv_emoticon_delete && callback != null) {
            callback.onDeleteClick();
        }
    };

    public ChatEmoticonView(Context context) {
        this(context, null);
    }

    public ChatEmoticonView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr instead of 0.
        this(context, attrs, -1);
    }

    public ChatEmoticonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run first, because bindListeners uses the viewPager it assigns.
        initView(context, attrs);
        bindListeners();
    }

    public final void bindListeners() {
        bindClick(R.id.iv_gif, normalClickListener);
        bindClick(R.id.iv_emoticon_delete, deleteClickListener);
        // Registered after initView has already restored the saved tab, so that first selection
        // does not reach this callback; setupViewPagerTouchSlop sets the delete button for it
        // directly.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Saves every page change so the next panel instance opens on the same tab; only
                // the emoticon tab shows the delete button.
                SPManager.getInstance().putInt("select_emoticon_tab", position);
                if (isEmoticonType(getTabTypeAt(position))) {
                    setViewVisibility(R.id.iv_emoticon_delete, VISIBLE);
                } else {
                    setViewVisibility(R.id.iv_emoticon_delete, GONE);
                }
            }
        });
    }

    public final void initView(Context context, AttributeSet attrs) {
        // All three tab flags default to false when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatEmoticonView);
        showGifTab = a.getBoolean(R.styleable.ChatEmoticonView_show_gif_emoticon_tab, false);
        showFavoriteTab = a.getBoolean(R.styleable.ChatEmoticonView_show_favorite_emoticon_tab, false);
        showDiceTab = a.getBoolean(R.styleable.ChatEmoticonView_show_guess_dice_tab, false);
        a.recycle();
        LayoutInflater.from(context).inflate(R.layout.layout_chat_emotion_view, this, true);
        viewPager = findViewById(R.id.vp2);
        tabLayout = findViewById(R.id.tab_layout);
        gifButton = findViewById(R.id.iv_gif);
        gifButton.setVisibility(showGifTab ? VISIBLE : GONE);

        // Order matters: setupViewPager fills tabTypes and pagerAdapter, and
        // setupViewPagerTouchSlop then attaches that adapter and the tab mediator.
        setupViewPager();
        setupViewPagerTouchSlop();
        setupTabLayout();
    }

    /**
     * 设置ViewPager和Fragment
     */
    public final void setupViewPager() {
        // The adapter is bound to the current activity, not to this view's Context; without a
        // usable activity the method returns early and pagerAdapter stays null.
        FragmentActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            MLog.i("ChatEmotionView", "activity is null");
            return;
        }

        // Appends to tabTypes without clearing it first.
        buildTabList();

        fragmentManager = activity.getSupportFragmentManager();
        pagerAdapter = new SimpleFragmentStateAdapter(activity);
        for (String tabType : tabTypes) {
            // Each tab gets a factory rather than a fragment; the lambda captures its own tabType,
            // so every page builds the matching fragment.
            pagerAdapter.addFragment(() -> createFragment(tabType));
        }
    }

    public final void setupViewPagerTouchSlop() {
        // 修改ViewPager的内部RecyclerView的触摸拦截阈值
        try {
            // Reads ViewPager2's private RecyclerView and triples its touch slop, so a horizontal
            // swipe must travel three times as far before it starts a page change; if any
            // reflective step fails, the exception is swallowed and the default slop stays.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);

            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            touchSlopField.set(recyclerView, touchSlop * 3);
        } catch (Exception ignored) {
        }

        // Runs even when pagerAdapter is null, which leaves the pager without an adapter; the null
        // check then skips the mediator and the tab restore.
        viewPager.setAdapter(pagerAdapter);
        if (pagerAdapter == null) {
            return;
        }

        // The false argument turns off automatic tab refresh when the adapter changes; true makes
        // tab clicks scroll smoothly.
        new TabLayoutMediator(tabLayout, viewPager, false, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // 按Tab类型取图标，未显示的Tab不占图标位置
                String tabType = getTabTypeAt(position);
                // Looks the icon up by type so hidden tabs leave no gap: with favorite off and
                // dice on, tabTypes is [emoticon, dice], and position 1 resolves to "dice" and
                // icon index 2.
                int iconIndex = 0;
                if (TextUtils.equals(tabType, "favorite")) {
                    iconIndex = 1;
                } else if (TextUtils.equals(tabType, "dice")) {
                    iconIndex = 2;
                }
                tab.setCustomView(createTabItemView(tabIcons[iconIndex]));
            }
        }).attach();

        // A saved index beyond the current tab count (for example 2 after the dice tab has been
        // turned off) is ignored, which leaves page 0 and the layout's default delete button
        // visibility.
        int index = SPManager.getInstance().getInt("select_emoticon_tab", 0);
        if (index >= tabTypes.size()) {
            return;
        }
        if (isEmoticonType(getTabTypeAt(index))) {
            setViewVisibility(R.id.iv_emoticon_delete, VISIBLE);
        } else {
            setViewVisibility(R.id.iv_emoticon_delete, GONE);
        }
        // Switches without animation so the panel opens directly on the restored tab.
        viewPager.setCurrentItem(index, false);
    }

    /**
     * 创建Fragment
     */
    private Fragment createFragment(String tabType) {
        if (TextUtils.equals(tabType, "emoticon")) {
            return AllEmoticonFragment.newInstance().setListener(this);
        } else if (TextUtils.equals(tabType, "favorite")) {
            return FavoriteEmoticonFragment.newInstance().setListener(this);
        } else if (TextUtils.equals(tabType, "dice")) {
            return GuessDiceFragment.newInstance().setListener(this);
        }
        // Only reached for a type buildTabList never adds.
        throw new IllegalArgumentException("不支持的Tab类型，无法初始化！");
    }

    /**
     * 设置TabLayout样式
     */
    public final void setupTabLayout() {
        tabLayout.setTabRippleColor(null);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    public final View createTabItemView(int iconRes) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.tab_item, null);
        FrameLayout fl_tab_item = view.findViewById(R.id.fl_tab_item);
        // A lone tab gets no background; with two or more tabs each one uses tab_item_bg.
        if (tabTypes.size() == 1) {
            fl_tab_item.setBackgroundResource(0);
        } else {
            fl_tab_item.setBackgroundResource(R.drawable.tab_item_bg);
        }
        ImageView ivIcon = view.findViewById(R.id.iv_tab_icon);
        ivIcon.setImageResource(iconRes);
        return view;
    }

    public final String getTabTypeAt(int index) {
        if (index >= 0 && index < tabTypes.size()) {
            return tabTypes.get(index);
        }
        // Out-of-range positions yield an empty type, which isEmoticonType treats as non-emoticon.
        return "";
    }

    public final boolean isEmoticonType(String type) {
        return TextUtils.equals("emoticon", type);
    }

    public final void buildTabList() {
        //表情tab一定显示
        tabTypes.add("emoticon");
        if (showFavoriteTab) {
            tabTypes.add("favorite");
        }
        if (showDiceTab) {
            tabTypes.add("dice");
        }
    }

    public final void bindClick(int id, OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public final void setViewVisibility(int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public final void showGifPanel(boolean show) {
        // Without a FragmentManager (no usable activity at setup) the GIF panel cannot be shown or
        // hidden.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit);
        // The tag lets later calls find the same GIF fragment, so repeated opens show it again
        // instead of adding another instance.
        Fragment fragment = fragmentManager.findFragmentByTag("gif_tab_fragment");
        if (show) {
            // Hides the tabs with a 200 ms fade before the GIF fragment appears in
            // fl_gif_container.
            hideContent(200);
            if (fragment == null) {
                GifTabFragment gifFragment = GifTabFragment.newInstance();
                gifFragment.setListener(this);
                transaction.add(R.id.fl_gif_container, gifFragment, "gif_tab_fragment");
            } else {
                transaction.show(fragment);//有就显示
            }
        } else {
            // Nothing to hide: the empty transaction is committed and the content is left as it
            // is.
            if (fragment == null) {
                transaction.commit();
                return;
            }
            transaction.hide(fragment);
            showContent(200);
        }
        transaction.commit();
    }

    public void showContent(int anim) {
        // Restores only what hideContent removed; the delete button comes back only if the current
        // page is the emoticon tab, and the GIF button only if the GIF tab is enabled.
        setViewVisibility(R.id.tab_layout, VISIBLE);
        setViewVisibility(R.id.vp2, VISIBLE);
        if (isEmoticonType(getTabTypeAt(viewPager.getCurrentItem()))) {
            setViewVisibility(R.id.iv_emoticon_delete, VISIBLE);
        }

        if (showGifTab) {
            setViewVisibility(R.id.iv_gif, VISIBLE);
        }

        // Fades alpha back to 1, starting from the 0 that hideContent left on these views.
        if (anim > 0) {
            tabLayout.animate().alpha(1.0f).setDuration(anim).start();
            viewPager.animate().alpha(1.0f).setDuration(anim).start();
            if (showGifTab) {
                gifButton.animate().alpha(1.0f).setDuration(anim).start();
            }
        }
    }

    public void hideContent(int anim) {
        // Views become GONE immediately, and alpha is animated to 0 afterwards, so they are
        // transparent when showContent fades them back in.
        setViewVisibility(R.id.tab_layout, GONE);
        setViewVisibility(R.id.vp2, GONE);
        setViewVisibility(R.id.iv_emoticon_delete, GONE);
        if (showGifTab) {
            setViewVisibility(R.id.iv_gif, GONE);
        }
        if (anim > 0) {
            tabLayout.animate().alpha(0f).setDuration(anim).start();
            viewPager.animate().alpha(0f).setDuration(anim).start();
            if (showGifTab) {
                gifButton.animate().alpha(0f).setDuration(anim).start();
            }
        }
    }

    @Override
    public void onEmoticonClick(Emoticon emoticon) {
        if (callback != null) {
            callback.onEmoticonClick(emoticon);
        }
    }

    /**
     * GIFs and favorite images both reach the callback as onEmoticonImageClick.
     */
    @Override
    public void onGifSelected(EmoticonImage emoticonImage) {
        if (callback != null) {
            callback.onEmoticonImageClick(emoticonImage);
        }
    }

    @Override
    public void onImageSelected(EmoticonImage emoticonImage) {
        if (callback != null) {
            callback.onEmoticonImageClick(emoticonImage);
        }
    }

    /**
     * Reports dice selection to the callback as onPanelShown.
     */
    @Override
    public void onDiceSelected() {
        if (callback != null) {
            callback.onPanelShown();
        }
    }

    /**
     * Reports guessing-game selection to the callback as onPanelHidden.
     */
    @Override
    public void onGuessingGameSelected() {
        if (callback != null) {
            callback.onPanelHidden();
        }
    }

    @Override
    public void onClose() {
        showGifPanel(false);
    }

    public void setCallback(ChatEmoticonCallback callback) {
        this.callback = callback;
    }
}
