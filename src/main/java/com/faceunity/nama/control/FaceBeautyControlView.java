/*
 * Hosts a tabbed panel of beauty, reshape and filter pages, plus a style-makeup page for users
 * whose isWomen check passes, and forwards every choice to a PreprocessorFaceUnity bound through
 * bindPreProcessor. The constructor inflates the layout, builds one fragment per TabItem and wires
 * them to a ViewPager and TabLayout. Fragment callbacks and the sliders update shared state:
 * mCurrentItem, mSelectFilter and the mSelectNodes set, which is also passed to the beauty and
 * makeup fragments. Items with children open an option fragment over the tabs. resetToDefault and
 * onResume rebuild that state from default or locally stored values.
 */
package com.faceunity.nama.control;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.dialog.GeneralDialog;
import com.app.util.MLog;
import com.app.util.StringUtil;
import com.app.util.Util;
import com.bytedance.labcv.core.R;
import com.faceunity.PreprocessorFaceUnity;
import com.faceunity.adapter.FragmentVPAdapter;
import com.faceunity.fragment.BeautyFaceFragment;
import com.faceunity.fragment.FilterFragment;
import com.faceunity.fragment.StyleMakeUpFragment;
import com.faceunity.manager.EffectDataManager;
import com.faceunity.manager.FilterDataManager;
import com.faceunity.manager.LocalParamDataManager;
import com.faceunity.model.ComposerNode;
import com.faceunity.model.EffectButtonItem;
import com.faceunity.model.FilterItem;
import com.faceunity.utils.CommonHelper;
import com.faceunity.view.NoAnimationViewPager;
import com.faceunity.view.ProgressBar;
import com.google.android.material.tabs.TabLayout;

import app.api.ProtoProvider;
import debug.DebugLog;
import app.agora.VideoEngineCallback;
import app.config.AppRuntime;
import listener.NormalClickListener;
import toast.ToastManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 美颜、美型、滤镜及风格妆容的控制面板
 */
public class FaceBeautyControlView extends FrameLayout implements BeautyFaceFragment.IBeautyCallBack, FilterFragment.IFilterCallback, StyleMakeUpFragment.IStyleMakeUpCallBack, ProgressBar.OnProgressChangedListener {
    /**
     * Tags under which showOrHideOptionFragment adds the option fragment to fl_board_content.
     * generateMakeupOptionFragment maps the filter tag to FilterFragment and any other tag to
     * BeautyFaceFragment.
     */
    public static final String TAG_OPTION_BEAUTY_FRAGMENT = "option_beauty_fragment";
    public static final String TAG_OPTION_FILTER_FRAGMENT = "option_filter_fragment";


    /**
     * Null until bindPreProcessor receives a PreprocessorFaceUnity. Every call into it is
     * null-checked, so an unbound panel still updates its own views but changes no effect.
     */
    private PreprocessorFaceUnity preprocessorFaceUnity;
    private TextView tvProgressTitle;
    private AnsenTextView tvDefault;
    private TextView tvTitle;
    private ImageView imgCompare;
    private ImageView ivBack;
    private TabLayout tl;
    private NoAnimationViewPager vp;
    /**
     * pb is the single slider shared by the beauty, reshape and filter pages. pbStyleFilter and
     * pbStyleMakeup edit index 0 and index 1 of a style-makeup item's intensity array.
     */
    private ProgressBar pb;
    private ProgressBar pbStyleFilter;
    private ProgressBar pbStyleMakeup;
    /**
     * flProgress wraps pb. The two style frames are shown in its place on the makeup page, as
     * decided in showStyleMakeupProgressBar.
     */
    private FrameLayout flProgress;
    private FrameLayout flProgressMakeup;
    private FrameLayout flProgressFilter;

    /**
     * setData fills these in tabItems order, so index i of the fragment list, the title list and
     * tabItems all describe the same tab. onPageSelected and setCurrentItem depend on this.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private FragmentVPAdapter mAdapter;
    private FilterDataManager mFilterDataManager;
    private EffectDataManager mEffectDataManager;

    /**
     * Effect items currently applied. setData creates it once and hands this same object to the
     * beauty and makeup fragments; later code only clears and refills it. updateComposerNodes
     * turns it into composer nodes.
     */
    private Set<EffectButtonItem> mSelectNodes;
    public EffectButtonItem makeup2dEffectButtonItem;
    /**
     * The item the visible slider edits. Page changes, item clicks, filter or makeup selection,
     * and reset each replace it.
     */
    private EffectButtonItem mCurrentItem;
    /**
     * Placeholder with id -1 until onFilterSelected, resetFilter, resetToDefault or
     * updateLocalParam replaces it with a real filter item.
     */
    private FilterItem mSelectFilter = new FilterItem(-1, R.string.filter_normal, R.mipmap.clear);
    /**
     * Tag of the option fragment last opened, or null after it is closed. refreshCurrentFragment
     * looks it up while the title is visible.
     */
    public String mTagOptionFragment;
    /**
     * True only while the page whose tab id is 196608 (the one setData gives a FilterFragment) is
     * selected. It routes pb changes to the filter instead of mCurrentItem.
     */
    private boolean mIsFilter;
    /**
     * Page fragment of the selected tab. initVP sets it to the first page and onPageSelected keeps
     * it current.
     */
    private Fragment mCurrentFragment = null;

    private final NormalClickListener onOneClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Closing the option view restores the tabs and refreshes every page, so they show
            // edits made inside it.
            if (v.getId() == R.id.iv_close_makeup_option) {
                showOrHideOptionFragment(false, null);
                refreshVP();
            } else if (v.getId() == R.id.tv_default) {
                // The confirm dialog opens only when something differs from the defaults;
                // otherwise the tap does nothing.
                if (hasChangedDefaultItems()) {
                    GeneralDialog dialog = new GeneralDialog(getContext(), "是否将所有参数恢复到默认", "", onDialogListener);
                    dialog.setConfirmTextColor(getContext().getResources().getColor(R.color.confirm_button_color));
                    dialog.show();
                }
            }
        }
    };

    /**
     * 恢复默认确认框的回调
     */
    private GeneralDialog.GeneralListener onDialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String title, String content) {
            // The preprocessor resets its own state first. resetToDefault then re-applies default
            // intensities and nodes through the effect manager.
            if (preprocessorFaceUnity != null)
                preprocessorFaceUnity.resetDefault();
            resetToDefault();
        }
    };


    /**
     * 自定义tab标识数据
     */
    public static class TabItem {
        /**
         * id selects the data in EffectDataManager and the fragment type in setData; title is a
         * string resource id resolved in setData.
         */
        public int id;
        public int title;

        public TabItem(int id, int title) {
            this.id = id;
            this.title = title;
        }
    }

    /**
     * Field initializers run right after the super constructor, before init, so setData already
     * sees this list. It holds three tabs, or four when the style-makeup tab is added.
     */
    private List<TabItem> tabItems = new ArrayList<TabItem>() {
        {
            add(new TabItem(65536, R.string.tab_face_beautification));
            add(new TabItem(131072, R.string.tab_face_beauty_reshape));
            add(new TabItem(196608, R.string.tab_filter));
            // The fourth tab depends only on the current user's isWomen flag, so code that indexes
            // tabs cannot assume it exists.
            if (ProtoProvider.getSocialApi().getCurrentUser().isWomen()) {
                add(new TabItem(655616, R.string.tab_style_makeup_2d));
            }
        }
    };

    /**
     * Callbacks of any other type are ignored, and any earlier binding is kept.
     */
    public void bindPreProcessor(VideoEngineCallback preprocessorCallback) {
        if (preprocessorCallback instanceof PreprocessorFaceUnity) {
            this.preprocessorFaceUnity = (PreprocessorFaceUnity) preprocessorCallback;
        }
    }

    public List<TabItem> getTabItems() {
        return tabItems;
    }

    public FaceBeautyControlView(Context context) {
        this(context, null);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);

    }

    /**
     * The other two constructors delegate here, so init runs exactly once per instance.
     */
    public FaceBeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * The data managers must exist before initVP, because setData reads them. adjustTabLayoutStyle
     * runs after initVP because it depends on the filled title list.
     */
    private void init(Context context) {
        mEffectDataManager = new EffectDataManager();
        mFilterDataManager = new FilterDataManager(getContext());
        LayoutInflater.from(context).inflate(R.layout.layout_face_beauty_control_view, this, true);
        ivBack = (ImageView) findViewById(R.id.iv_close_makeup_option);
        imgCompare = findViewById(R.id.img_compare);
        tvDefault = findViewById(R.id.tv_default);
        tvTitle = findViewById(R.id.tv_title_identify);
        tl = findViewById(R.id.tl_board_head);
        vp = findViewById(R.id.vp_board_content);
        pb = (ProgressBar) findViewById(R.id.pb1);
        pbStyleMakeup = findViewById(R.id.pb_style_makeup);
        pbStyleFilter = findViewById(R.id.pb_style_filter);
        flProgress = findViewById(R.id.fl_progress);
        flProgressMakeup = findViewById(R.id.fl_style_progress_makeup);
        flProgressFilter = findViewById(R.id.fl_style_progress_filter);
        tvProgressTitle = findViewById(R.id.tv_progress_title);
        initVP();
        adjustTabLayoutStyle();
        addViewAction();
    }


    /**
     * Visibility is set before the fade-in so the animation is seen. With animDuration <= 0 only
     * visibility changes, and alpha is left as it was.
     */
    public void showTabPage(int animDuration) {
        tl.setVisibility(VISIBLE);
        vp.setVisibility(VISIBLE);
        if (animDuration > 0) {
            tl.animate().alpha(1).setDuration(animDuration).start();
            vp.animate().alpha(1).setDuration(animDuration).start();
        }
    }

    /**
     * Fades out, then posts GONE after the same delay. For example, a 200 ms fade is followed by
     * GONE 200 ms later, so the views disappear once they are transparent.
     */
    public void hideTabPage(int animDuration) {
        if (animDuration > 0) {
            tl.animate().alpha(0).setDuration(animDuration).start();
            vp.animate().alpha(0).setDuration(animDuration).start();
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tl.setVisibility(GONE);
                    vp.setVisibility(GONE);
                }
            }, animDuration);
        } else {
            tl.setVisibility(GONE);
            vp.setVisibility(GONE);
        }
    }

    /**
     * Needs the current activity as a BaseActivity for its support FragmentManager. When the
     * activity is unusable this returns before setData, so the lists stay empty and
     * fragmentManager and mAdapter stay null. That turns getOptionFragment and
     * showOrHideOptionFragment into no-ops.
     */
    private void initVP() {

        BaseActivity activity = (BaseActivity) AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            MLog.i("申请权限", "activity is null");
            return;
        }
        setData();

        fragmentManager = activity.getSupportFragmentManager();
        MLog.i("FaceBeautyControlView", "mTitleList " + mTitleList.toString());
        mAdapter = new FragmentVPAdapter(fragmentManager, mFragmentList, mTitleList);
        vp.setAdapter(mAdapter);
        if (mFragmentList != null) {
            // The offscreen limit equals the page count, which keeps every page fragment alive so
            // refreshVP and setCurrentItem can reach all of them.
            vp.setOffscreenPageLimit(mFragmentList.size());
            mCurrentFragment = mFragmentList.get(0);
        }
        //ViewPager滑动监听
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // position indexes both mFragmentList and tabItems, because setData built them in
                // the same order.
                mCurrentFragment = mFragmentList.get(position);
                TabItem item = getTabItems().get(position);
                int id = item.id;

                mIsFilter = id == 196608;

                // On the filter page, pb shows the filter intensity exactly as stored, with no
                // relative conversion, and cannot go negative.
                if (mIsFilter) {
                    showStyleMakeupProgressBar(false);
                    pb.setNegativeable(false);
                    pb.setProgress(mSelectFilter.getIntensity());
                    pb.setVisibility(VISIBLE);
                    mCurrentItem = mSelectFilter;
                    updateProgressTitle(mCurrentItem);
                } else if (id == 655616 || id == 655872) {
                    if (mCurrentFragment instanceof StyleMakeUpFragment) {
                        mCurrentItem = ((StyleMakeUpFragment) mCurrentFragment).getCurrentItem();
                        updateProgressBar(mCurrentItem);
                        showStyleMakeupProgressBar(true);
                    }
                } else {
                    showStyleMakeupProgressBar(false);
                    // Beauty and reshape pages resume the selected root of that tab's data. The
                    // slider value is updated only when such a root exists.
                    mCurrentItem = mEffectDataManager.getItem(id).getSelectRoot();
                    updateProgressTitle(mCurrentItem);
                    MLog.d("FaceBeautyControlView", "update mCurrentItem = " + String.valueOf(mCurrentItem));
                    if (mCurrentItem != null) {
                        updateProgressWithItem(mCurrentItem);
                    }
                }
                if (mCurrentFragment != null) {
                    MLog.i("FaceBeautyControlView", "onPageSelected " + position + " " + mCurrentFragment.getClass().getSimpleName());
                }


            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // setupWithViewPager builds the tabs from the adapter titles. The loop then disables
        // long-press and clears tooltips; setTooltipText exists only from API 26 (O).
        tl.setupWithViewPager(vp);
        for (int index = 0; index < tl.getTabCount(); index++) {
            TabLayout.Tab tab = tl.getTabAt(index);
            if (null != tab) {
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }

    }

    /**
     * With a single tab the indicator colour is 0 (transparent) and the tabs are fixed. Otherwise
     * the indicator is white and the tabs scroll.
     */
    private void adjustTabLayoutStyle() {
        if (tl != null && mTitleList != null) {

            if (mTitleList.size() == 1) {
                tl.setSelectedTabIndicatorColor(0);
                tl.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tl.setSelectedTabIndicatorColor(getResources().getColor(R.color.white_normal));
                tl.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }
    }


    /**
     * tagOptionFragment must not be null, because a switch on a null String throws
     * NullPointerException. The show path of showOrHideOptionFragment always sets it first.
     */
    private Fragment generateMakeupOptionFragment(String tagOptionFragment) {
        Fragment generateFragment = null;
        switch (tagOptionFragment) {
            case TAG_OPTION_FILTER_FRAGMENT:
                generateFragment = new FilterFragment();
                break;
            default:
                generateFragment = new BeautyFaceFragment();
                break;
        }
        return generateFragment;
    }

    /**
     * 取得OptionFragment的对象
     */
    private Fragment getOptionFragment(String tagFragment) {
        // Null until initVP has obtained a manager.
        if (fragmentManager == null) {
            return null;
        }
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.board_enter, R.anim.board_exit);
        // Lookup by tag returns null if the fragment was never added. A detached fragment is still
        // found, so showOrHideOptionFragment can re-attach it instead of adding a second one.
        return fragmentManager.findFragmentByTag(tagFragment);
    }

    /**
     * Builds one page per tab. Id 196608 gets a FilterFragment with the filter tree. Ids 655616
     * and 655872 get a StyleMakeUpFragment, and the subtree is kept in makeup2dEffectButtonItem.
     * Every other id gets a BeautyFaceFragment with EffectDataManager.getItem(id). Each tab's
     * title is added in the same pass, keeping the lists aligned.
     */
    private void setData() {
        mSelectNodes = new HashSet<>();
        for (TabItem item : tabItems) {
            if (item.id == 196608) {
                mFragmentList.add(new FilterFragment().setData(mFilterDataManager.getItems()).setFilterCallback(this));
            } else if (item.id == 655616 || item.id == 655872) {
                makeup2dEffectButtonItem = mEffectDataManager.getSubItem(item.id);
                mFragmentList.add(new StyleMakeUpFragment().setData(makeup2dEffectButtonItem).setSelectNodes(mSelectNodes).setStyleMakeUpCallBack(this));
            } else {
                mFragmentList.add(new BeautyFaceFragment().setData(mEffectDataManager.getItem(item.id)).setSelectNodes(mSelectNodes).setBeautyCallBack(this));
            }
            mTitleList.add(ResourceHelper.getString(item.title));
        }

    }


    /**
     * 刷新视图
     */
    private void refreshVP() {
        // Refreshes every page. The filter page is first given mSelectFilter, because a reset or a
        // makeup choice may have replaced that object.
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof BeautyFaceFragment) {
                ((BeautyFaceFragment) fragment).refreshUI();
            } else if (fragment instanceof FilterFragment) {
                FilterFragment filterFragment = (FilterFragment) fragment;
                filterFragment.setSelectFilter(mSelectFilter);
                filterFragment.refreshUI();
            } else if (fragment instanceof StyleMakeUpFragment) {
                ((StyleMakeUpFragment) fragment).refreshUI();
            }
            // Both option fragments are refreshed too, if the manager holds them.
            Fragment optionFragment = getOptionFragment(TAG_OPTION_BEAUTY_FRAGMENT);
            if (optionFragment != null) {
                ((BeautyFaceFragment) optionFragment).refreshUI();
            }

            optionFragment = getOptionFragment(TAG_OPTION_FILTER_FRAGMENT);
            if (optionFragment != null) {
                ((FilterFragment) optionFragment).refreshUI();
            }
        }
    }


    /**
     * 展开/收缩 fragment
     */
    private void showOrHideOptionFragment(boolean show, EffectButtonItem effectItem) {
        // Does nothing until initVP has set up the adapter and manager.
        if (mAdapter == null || fragmentManager == null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 过渡动画
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The tag follows the item type: a FilterItem uses the filter option fragment, and any
        // other item uses the beauty one. On close (null item) the previous tag is kept for the
        // lookup below.
        if (effectItem != null) {
            if (effectItem instanceof FilterItem) {
                mTagOptionFragment = TAG_OPTION_FILTER_FRAGMENT;
            } else {
                mTagOptionFragment = TAG_OPTION_BEAUTY_FRAGMENT;
            }
        }
        // The lookup happens before the tag is cleared, so a close still finds the fragment it
        // must detach.
        Fragment optionFragment = getOptionFragment(mTagOptionFragment);
        if (effectItem == null) {
            mTagOptionFragment = null;
        }
        // The show path dereferences effectItem, so it must be non-null whenever show is true.
        if (show) {
            hideTabPage(200);
            ivBack.setVisibility(VISIBLE);
            tvTitle.setVisibility(VISIBLE);
            tvTitle.animate().alpha(1).setDuration(200).start();
            tvTitle.setText(effectItem.getTitle());
            ivBack.animate().alpha(1).setDuration(200).start();
            // When nothing under the item is selected, its first child is preselected, so the item
            // needs at least one child.
            if (!effectItem.isSelected()) {
                effectItem.setSelectChild(effectItem.getChildren()[0]);
            }
            // The first open adds a new fragment under its tag. Later opens reuse the existing
            // fragment, give it the new data and re-attach it.
            if (optionFragment == null) {
                MLog.i("FaceBeautyControlView", "showOrHideOptionFragment generateMakeupOptionFragment " + mTagOptionFragment);
                Fragment fragment = generateMakeupOptionFragment(mTagOptionFragment);
                //设置参数
                if (TAG_OPTION_FILTER_FRAGMENT.equals(mTagOptionFragment)) {
                    ((FilterFragment) fragment).setData((FilterItem) effectItem).setFilterCallback(this);
                    transaction.add(R.id.fl_board_content, fragment, TAG_OPTION_FILTER_FRAGMENT).commit();
                } else {
                    ((BeautyFaceFragment) fragment).setData(effectItem).setSelectNodes(mSelectNodes).setBeautyCallBack(this);
                    transaction.add(R.id.fl_board_content, fragment, TAG_OPTION_BEAUTY_FRAGMENT).commit();
                }
            } else {
                if (TAG_OPTION_FILTER_FRAGMENT.equals(mTagOptionFragment)) {
                    ((FilterFragment) optionFragment).setData((FilterItem) effectItem).setFilterCallback(this);
                } else {
                    ((BeautyFaceFragment) optionFragment).setData(effectItem).setSelectNodes(mSelectNodes);
                }
                transaction.attach(optionFragment).commit();
            }
        } else {
            // Closing when no option fragment exists returns without restoring the tab page.
            if (optionFragment == null) {
                return;
            }
            // Detach rather than remove, so the fragment stays in the manager for the next open.
            transaction.detach(optionFragment).commit();
            showTabPage(200);
            tvTitle.animate().alpha(0).setDuration(200).start();
            ivBack.animate().alpha(0).setDuration(200).start();
            // Hides the title and back button after the same 200 ms fade used for the tab page.
            FaceBeautyControlView.this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvTitle.setVisibility(GONE);
                    ivBack.setVisibility(GONE);
                }
            }, 200);


        }

    }

    /**
     * With no current item, or an id <= 0, all three slider frames are hidden whatever show is.
     * Otherwise show chooses between the two style frames and the single pb frame.
     */
    private void showStyleMakeupProgressBar(boolean show) {
        if (mCurrentItem == null || mCurrentItem.getId() <= 0) {
            flProgress.setVisibility(GONE);
            flProgressMakeup.setVisibility(GONE);
            flProgressFilter.setVisibility(GONE);
        } else {
            flProgressFilter.setVisibility(show ? VISIBLE : GONE);
            flProgressMakeup.setVisibility(show ? VISIBLE : GONE);
            flProgress.setVisibility(!show ? VISIBLE : GONE);
        }
    }

    /**
     * pb reports to this view's onProgressChanged and onProgressEnd. The style sliders use their
     * own listeners, which write index 0 or index 1.
     */
    private void addViewAction() {
        tvDefault.setOnClickListener(onOneClickListener);
        ivBack.setOnClickListener(onOneClickListener);      //关闭按钮点击事件
        pb.setOnProgressChangedListener(this);
        pbStyleFilter.setOnProgressChangedListener(styleFilterProgressListener);
        pbStyleMakeup.setOnProgressChangedListener(styleMakeupProgressListener);
        // Press-and-hold comparison: effects go off on DOWN and back on at UP or CANCEL. Returning
        // true consumes the gesture, so the UP event is delivered here.
        imgCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //关闭美颜
                        if (preprocessorFaceUnity != null) {
                            preprocessorFaceUnity.setEffectOn(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //打开美颜
                        if (preprocessorFaceUnity != null) {
                            preprocessorFaceUnity.setEffectOn(true);
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 更新特效强度
     */
    private void updateComposerNodeIntensity(EffectButtonItem currentItem) {
        if (preprocessorFaceUnity != null)
            preprocessorFaceUnity.updateComposerNodeIntensity(currentItem);
    }

    /**
     * 更新特效美颜资源
     */
    private void updateComposerNodes(Set<EffectButtonItem> items) {
        // Converts the whole set into node paths and tags with generateComposerNodesAndTags, then
        // replaces the preprocessor's nodes. It runs only when both the preprocessor and the
        // manager exist.
        if (preprocessorFaceUnity != null && mEffectDataManager != null) {
            preprocessorFaceUnity.updateComposeNodes(mEffectDataManager.generateComposerNodesAndTags(items));
        }
    }

    private void removeComposeNodes(String[] bundlePaths) {
        if (preprocessorFaceUnity != null) {
            preprocessorFaceUnity.removeComposeNodes(bundlePaths);
        }
    }


    @Override
    public void onEffectItemClose(EffectButtonItem item) {

        // Resets the item's own array in place to a neutral value, then pushes it. Items allowing
        // negatives get 0.5 and others 0.0. For example, {0.8, 0.3} on a negative-capable item
        // becomes {0.5, 0.5}.
        float[] intensityArray = item.getIntensityArray();
        if (intensityArray != null) {
            for (int i = 0; i < intensityArray.length; i++) {
                intensityArray[i] = item.isEnableNegative() ? 0.5f : 0.0f;
            }
        }
        updateComposerNodeIntensity(item);
    }

    @Override
    public void onEffectItemClick(EffectButtonItem currentItem) {
        if (currentItem == null) {
            return;
        }
        // A group item syncs the slider to its selected or first child and opens the option
        // fragment. A leaf item becomes the current item and re-applies the whole selected set.
        if (currentItem.hasChildren()) {
            EffectButtonItem selectChild = currentItem.getSelectChild();
            // The current item moves to the child only if that child is applied and is a leaf. A
            // null child fails contains, so hasChildren is never called on it.
            if (mSelectNodes.contains(selectChild) && !selectChild.hasChildren()) {
                mCurrentItem = selectChild;
                DebugLog.d("update mCurrentItem = " + mCurrentItem);
            }
            // The toast shows the title, followed by the description when its resource id is
            // nonzero.
            showTip(StringUtil.getString(currentItem.getTitle()) + (currentItem.getDesc() != 0 ? StringUtil.getString(currentItem.getDesc()) : ""));
            EffectButtonItem currentChild = currentItem.getSelectChild();
            // The slider falls back to the first child when none is selected. The title still uses
            // currentChild, and updateProgressTitle hides the slider frame when that is null.
            if (currentChild != null) {
                updateProgressWithItem(currentChild);
            } else {
                updateProgressWithItem(currentItem.getChildren()[0]);
            }
            updateProgressTitle(currentChild);
            showOrHideOptionFragment(true, currentItem);
        } else {
            mCurrentItem = currentItem;
            DebugLog.d("update mCurrentItem = " + mCurrentItem);
            updateProgressWithItem(currentItem);
            updateProgressTitle(currentItem);
            // Nodes are replaced first. After that the item's own intensity is pushed, but only
            // when the item has a node.
            updateComposerNodes(mSelectNodes);
            if (currentItem.getNode() != null) {
                updateComposerNodeIntensity(currentItem);
            }
            // Only items with a parent show a toast here.
            if (currentItem.getParent() != null) {
                showTip(StringUtil.getString(currentItem.getTitle()) + (currentItem.getDesc() != 0 ? StringUtil.getString(currentItem.getDesc()) : ""));
            }
        }
        setResetButton();
    }

    private void updateProgressTitle(EffectButtonItem item) {

        // Hides the slider frame for a null item, for ids <= 0, and for children of group 655616,
        // which use the style sliders instead. Otherwise it shows the item's title.
        if (item == null || item.getId() <= 0 || (item.getParent() != null && item.getParent().getId() == 655616)) {
            flProgress.setVisibility(GONE);
        } else {
            tvProgressTitle.setText(item.getTitle());
            flProgress.setVisibility(VISIBLE);
        }
    }

    /**
     * Only the first valid intensity is shown, mapped to a bar position by
     * calculateRelativeProgress using the item id. A null or empty array shows 0.
     */
    private void updateProgressWithItem(EffectButtonItem currentItem) {
        if (currentItem == null) {
            return;
        }

        // Negative mode is set before the value, so the bar interprets the value with the right
        // range.
        pb.setNegativeable(currentItem.isEnableNegative());
        float[] itemIntensity = currentItem.getValidIntensity();
        if (itemIntensity == null || itemIntensity.length <= 0) {
            pb.setProgress(0f);
        } else {
            float progress = EffectDataManager.calculateRelativeProgress(itemIntensity[0], currentItem.getId());
            pb.setProgress(progress);
        }
    }

    /**
     * 检查是否有特效的强度改变了
     */
    private boolean hasChangedDefaultItems() {
        // Returns true when the stored filter has a positive id, or when checkIntensityFromUser
        // flags any locally stored effect item. Without both managers it returns false.
        if (mEffectDataManager != null && mFilterDataManager != null) {
            if (mFilterDataManager.getLocalStoredItems() != null && mFilterDataManager.getLocalStoredItems().getId() > 0)
                return true;
            Set<EffectButtonItem> items = mEffectDataManager.getLocalStoredItems();
            for (EffectButtonItem item : items) {
                if (mEffectDataManager.checkIntensityFromUser(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置重置按钮显示状态
     */
    private void setResetButton() {
        // The default button's selected state mirrors whether anything differs from the defaults.
        tvDefault.setSelected(hasChangedDefaultItems());
    }

    @Override
    public void onMakeUpItemSelect(EffectButtonItem item) {
        // Makeup choices are ignored unless the makeup page is current.
        if (!(mCurrentFragment instanceof StyleMakeUpFragment)) {
            return;
        }
        // The previous makeup node is removed from the preprocessor. It is dropped from
        // mSelectNodes only when some applied node path starts with "style_makeup".
        if (mCurrentItem != null && mCurrentItem.getId() != -1 && mCurrentItem.getNode() != null) {
            boolean hasLast = false;
            for (EffectButtonItem ins : mSelectNodes) {
                if (ins.getNode() != null && ins.getNode().getPath().startsWith("style_makeup")) {
                    hasLast = true;
                    break;
                }
            }
            if (hasLast) {
                mSelectNodes.remove(mCurrentItem);
            }
            removeComposeNodes(new String[]{mCurrentItem.getNode().getPath()});
            // Choosing id -1 resets the previous item's values, but only when local storage is
            // off.
            if (item.getId() == -1 && !LocalParamDataManager.useLocalParamStorage()) {
                mEffectDataManager.resetItem(mCurrentItem);
            }
        }
        mCurrentItem = item;
        DebugLog.d("StyleMakeUpActivity onMakeUpItemSelect " + ResourceHelper.getString(mCurrentItem.getTitle()));
        // Id -1, or an item without a node, stops here after becoming current, so nothing new is
        // applied.
        if (mCurrentItem.getId() == -1) {
            return;
        }
        if (mCurrentItem.getNode() == null) {
            return;
        }
        // Applying a style makeup first switches the filter back to the first filter in the tree
        // (see resetFilter).
        resetFilter();
        mSelectNodes.add(mCurrentItem);
        if (preprocessorFaceUnity == null) {
            return;
        }
        // The node path is appended, then each key is set from the intensity array at the same
        // index. The intensity array must be at least as long as the key array.
        preprocessorFaceUnity.appendComposeNodes(new String[]{mCurrentItem.getNode().getPath()});

        if (item.getNode() != null) {
            for (int i = 0; i < mCurrentItem.getNode().getKeyArray().length; i++) {
                preprocessorFaceUnity.updateComposerNodeIntensity(mCurrentItem.getNode().getPath(), item.getNode().getKeyArray()[i], mCurrentItem.getIntensityArray()[i]);
            }
        }
    }

    private void resetFilter() {
        // The old filter is deselected and, when storage is on, saved. The first filter child then
        // becomes selected and is applied with its own intensity before all pages refresh.
        if (mSelectFilter != null) {
            mSelectFilter.setSelected(false).setSelectedRelation(false);
            if (LocalParamDataManager.useLocalParamStorage()) {
                LocalParamDataManager.saveFilter(mSelectFilter);
            }
            mSelectFilter = (FilterItem) mFilterDataManager.getItems().getChildren()[0];
            mSelectFilter.setSelected(true).setSelectedRelation(true);
            updateFilter(mSelectFilter.getResource());
            updateFilterIntensity(mSelectFilter.getIntensity());
            updateProgressTitle(mSelectFilter);
            refreshVP();
        }
    }

    private void updateFilter(String resPath) {
        if (preprocessorFaceUnity == null) {
            return;
        }
        preprocessorFaceUnity.onFilterSelected(resPath);
    }

    private void updateFilterIntensity(float intensity) {
        if (preprocessorFaceUnity == null) {
            return;
        }
        preprocessorFaceUnity.onFilterValueChanged(intensity);
    }


    @Override
    public void onProgressChanged(ProgressBar progressBar, float progress, boolean touchProgress) {

        // Only user drags are handled; programmatic setProgress calls return here.
        if (!touchProgress) {
            return;
        }
        // Outside the filter page, a missing current item or a negative id means there is nothing
        // to edit.
        if (!mIsFilter && (mCurrentItem == null || mCurrentItem.getId() < 0)) {
            return;
        }
        // Keeps the bar's displayed value equal to the reported value.
        if (progressBar != null && progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
        // Filter intensity is stored as the raw bar value. Effect values go through
        // calculateRelativeIntensity using the item id, then into index 0 of the available item's
        // array.
        if (mIsFilter) {
            mSelectFilter.setIntensity(progress);
            updateFilterIntensity(progress);
            refreshCurrentFragment();
        } else {
            // Stops when the available item has no key array, or has an empty key array or
            // intensity array.
            if (this.mCurrentItem.getAvailableItem() == null || mCurrentItem.getAvailableItem().getNode().getKeyArray() == null || mCurrentItem.getAvailableItem().getNode().getKeyArray().length == 0 || mCurrentItem.getAvailableItem().getIntensityArray().length <= 0)
                return;
            progress = EffectDataManager.calculateRelativeIntensity(progress, mCurrentItem.getId());
            mCurrentItem.getAvailableItem().getIntensityArray()[0] = progress;
            DebugLog.d("progress = " + progress);
            updateComposerNodeIntensity(mCurrentItem);
            refreshCurrentFragment();
        }
    }

    @Override
    public void onProgressEnd(ProgressBar progressBar, float progress, boolean touchProgress) {
        MLog.i("FaceBeautyControlView", "progress " + String.valueOf(progress));
        // Saves on release rather than on every move. The type of mCurrentItem decides whether the
        // filter or a composer node is stored.
        if (LocalParamDataManager.useLocalParamStorage()) {
            if (mCurrentItem instanceof FilterItem) {
                LocalParamDataManager.saveFilter(mSelectFilter);
            } else {
                LocalParamDataManager.saveComposerNode(mCurrentItem);
            }
        }
        setResetButton();
    }

    private void refreshCurrentFragment() {
        // A visible title means the option view is open, so its fragment is refreshed, and only
        // when it is a BeautyFaceFragment. Otherwise the current page is refreshed.
        if (tvTitle != null && tvTitle.getVisibility() == View.VISIBLE) {

            Fragment fragment = getOptionFragment(mTagOptionFragment);
            if (fragment instanceof BeautyFaceFragment) {
                ((BeautyFaceFragment) fragment).refreshUI();
            }
        } else {
            if (mCurrentFragment instanceof BeautyFaceFragment) {
                ((BeautyFaceFragment) mCurrentFragment).refreshUI();
            } else if (mCurrentFragment instanceof FilterFragment) {
                ((FilterFragment) mCurrentFragment).setSelectFilter(mSelectFilter);
                ((FilterFragment) mCurrentFragment).refreshUI();
            } else if (mCurrentFragment instanceof StyleMakeUpFragment) {
                ((StyleMakeUpFragment) mCurrentFragment).refreshUI();
            }
        }
    }

    @Override
    public void onFilterSelected(FilterItem filterItem, int position) {
        if (filterItem == null) {
            return;
        }
        filterItem.setSelected(true).setSelectedRelation(true);
        // A group filter opens the filter option fragment. The child equal to mSelectFilter, if it
        // is a leaf, becomes the current item.
        if (filterItem.hasChildren()) {
            for (EffectButtonItem ins : filterItem.getChildren()) {
                if (ins.equals(mSelectFilter) && !ins.hasChildren()) {
                    mCurrentItem = ins;
                    DebugLog.d("update mCurrentItem = " + mCurrentItem);
                }
            }
            showTip(StringUtil.getString(filterItem.getTitle()) + (filterItem.getDesc() == 0 ? "" : StringUtil.getString(filterItem.getDesc())));
            showOrHideOptionFragment(true, filterItem);
        } else {
            // Before the new selection, the previous filter is deselected and saved, unless it is
            // the same item.
            if (mSelectFilter != null && !filterItem.equals(mSelectFilter)) {
                mSelectFilter.setSelected(false).setSelectedRelation(false);
                if (LocalParamDataManager.useLocalParamStorage()) {
                    LocalParamDataManager.saveFilter(mSelectFilter);
                }
            }
            filterItem.setSelected(true).setSelected(true);
            float intensity = filterItem.getIntensity();
            String resource = filterItem.getResource();
            // The filter intensity goes to pb unchanged, matching the handling in onPageSelected.
            pb.setProgress(intensity);
            updateFilter(resource);
            updateFilterIntensity(intensity);
            mCurrentItem = filterItem;
            mSelectFilter = filterItem;
            updateProgressTitle(mSelectFilter);
            if (LocalParamDataManager.useLocalParamStorage()) {
                LocalParamDataManager.saveFilter(mSelectFilter);
            }
            setResetButton();
            showTip(StringUtil.getString(filterItem.getTitle()));
        }
    }

    @Override
    public void updateProgressBar(EffectButtonItem item) {
        if (item == null) {
            return;
        }
        showStyleMakeupProgressBar(true);
        setResetButton();
        pbStyleFilter.setNegativeable(item.isEnableNegative());
        pbStyleMakeup.setNegativeable(item.isEnableNegative());

        float[] intensityArray = item.getIntensityArray();
        if (intensityArray == null || intensityArray.length == 0) {
            pbStyleFilter.setProgress(0f);
            pbStyleMakeup.setProgress(0f);
        } else {
            float progress = EffectDataManager.calculateRelativeProgress(intensityArray[0], item.getId());
            pbStyleFilter.setProgress(progress);
            if (intensityArray.length >= 2) {
                progress = EffectDataManager.calculateRelativeProgress(intensityArray[1], item.getId());
                pbStyleMakeup.setProgress(progress);
            }
        }
    }

    private void showTip(String tip) {
        ToastManager.getInstance().show(tip);
    }

    /**
     * 2dStyleMakeup 妆容程度控制（强度数组第二项）
     */
    private ProgressBar.OnProgressChangedListener styleMakeupProgressListener = new ProgressBar.OnProgressChangedListener() {
        @Override
        public void onProgressChanged(ProgressBar progressBar, float progress, boolean touchProgress) {
            if (!touchProgress) {
                return;
            }
            if (mCurrentItem == null || mCurrentItem.getId() < 0) {
                return;
            }
            if (progressBar != null && progressBar.getProgress() != progress) {
                progressBar.setProgress(progress);
            }

            if (mCurrentFragment instanceof StyleMakeUpFragment) {
                if (mCurrentItem.getAvailableItem() == null || mCurrentItem.getAvailableItem().getNode().getKeyArray() == null || mCurrentItem.getAvailableItem().getNode().getKeyArray().length == 0 || mCurrentItem.getAvailableItem().getIntensityArray().length <= 1)
                    return;
                // The bar value is converted with the item id before it is stored and pushed, as
                // on the main slider.
                progress = EffectDataManager.calculateRelativeIntensity(progress, mCurrentItem.getId());
                mCurrentItem.getAvailableItem().getIntensityArray()[1] = progress;
                ComposerNode node = mCurrentItem.getAvailableItem().getNode();
                if (preprocessorFaceUnity != null) {
                    preprocessorFaceUnity.updateComposerNodeIntensity(node.getPath(), node.getKeyArray()[1], progress);
                }
                refreshCurrentFragment();
            }
        }

        @Override
        public void onProgressEnd(ProgressBar progressBar, float progress, boolean touchProgress) {

            MLog.i("FaceBeautyControlView", "progress " + String.valueOf(progress));
            // Always saved as a composer node, since the item here is a style-makeup item.
            if (LocalParamDataManager.useLocalParamStorage()) {
                LocalParamDataManager.saveComposerNode(mCurrentItem);
            }

            setResetButton();
        }
    };


    /**
     * 2dStyleMakeup 滤镜程度控制（强度数组第一项）
     */
    private ProgressBar.OnProgressChangedListener styleFilterProgressListener = new ProgressBar.OnProgressChangedListener() {
        @Override
        public void onProgressChanged(ProgressBar progressBar, float progress, boolean touchProgress) {
            if (!touchProgress) {
                return;
            }
            if (mCurrentItem == null || mCurrentItem.getId() < 0) {
                return;
            }
            if (progressBar != null && progressBar.getProgress() != progress) {
                progressBar.setProgress(progress);
            }

            if (mCurrentFragment instanceof StyleMakeUpFragment) {
                if (mCurrentItem.getAvailableItem() == null || mCurrentItem.getAvailableItem().getNode().getKeyArray() == null || mCurrentItem.getAvailableItem().getNode().getKeyArray().length == 0 || mCurrentItem.getAvailableItem().getIntensityArray().length <= 0)
                    return;
                progress = EffectDataManager.calculateRelativeIntensity(progress, mCurrentItem.getId());
                mCurrentItem.getAvailableItem().getIntensityArray()[0] = progress;
                ComposerNode node = mCurrentItem.getAvailableItem().getNode();
                if (preprocessorFaceUnity != null) {
                    preprocessorFaceUnity.updateComposerNodeIntensity(node.getPath(), node.getKeyArray()[0], progress);
                }
                refreshCurrentFragment();
            }
        }

        @Override
        public void onProgressEnd(ProgressBar progressBar, float progress, boolean touchProgress) {
            MLog.i("FaceBeautyControlView", "progress " + String.valueOf(progress));
            if (LocalParamDataManager.useLocalParamStorage()) {
                LocalParamDataManager.saveComposerNode(mCurrentItem);
            }
            setResetButton();
        }
    };


    /**
     * 将所有参数恢复到默认值并刷新视图
     */
    public void resetToDefault() {
        // Without a preprocessor, a selected set and an effect manager, this returns before any
        // state or view changes.
        if (this.preprocessorFaceUnity == null || mSelectNodes == null || this.preprocessorFaceUnity.getEffectManager() == null)
            return;
        Set<EffectButtonItem> defaultItems = mEffectDataManager.getDefaultItems();
        // Items outside the defaults get every key set to the same neutral value as in
        // onEffectItemClose: 0.5 when negatives are allowed, otherwise 0.0.
        for (EffectButtonItem item : mSelectNodes) {
            if (defaultItems.contains(item)) {
                continue;
            }
            for (int i = 0; i < item.getNode().getKeyArray().length; i++) {
                this.preprocessorFaceUnity.getEffectManager().updateComposerNodeIntensity(item.getNode().getPath(), item.getNode().getKeyArray()[i], item.isEnableNegative() ? 0.5f : 0.0f);
            }
        }
        // Stored parameters are cleared, then every default item is saved again.
        if (LocalParamDataManager.useLocalParamStorage()) {
            LocalParamDataManager.reset();
            for (EffectButtonItem defaultItem : defaultItems) {
                LocalParamDataManager.saveComposerNode(defaultItem);
            }
        }
        if (mCurrentItem != null) {
            // If the current item is applied and its parent id is 131584, it is replaced by the
            // default item with the same parent; the last match wins. Otherwise its first
            // intensity is reset from getDefaultIntensity and the item is marked selected.
            for (EffectButtonItem item : mSelectNodes) {
                if (mCurrentItem.getId() == item.getId()) {
                    if (mCurrentItem.getParent() != null && mCurrentItem.getParent().getId() == 131584) {
                        for (EffectButtonItem defaultItem : defaultItems) {
                            if (mCurrentItem.getParent().getId() == defaultItem.getParent().getId()) {
                                mCurrentItem = defaultItem;
                            }
                        }
                    } else {
                        mCurrentItem.getAvailableItem().getIntensityArray()[0] = EffectDataManager.getDefaultIntensity(item.getId(), item.isEnableNegative())[0];
                        item.setSelected(true);
                        item.setSelectedRelation(true);
                    }
                    break;
                }
            }
            // The style-makeup default is the child with id 656128 when present, otherwise the
            // first child. It is given to every StyleMakeUpFragment.
            EffectButtonItem currentItem = mEffectDataManager.getSubItem(655616).getChildren()[0];
            for (EffectButtonItem item : mEffectDataManager.getSubItem(655616).getChildren()) {
                if (item.getId() == 656128) {
                    currentItem = item;
                }
            }
            currentItem = currentItem.setSelected(true).setSelectedRelation(true);
            for (Fragment fragment : mFragmentList) {
                if (fragment instanceof StyleMakeUpFragment) {
                    ((StyleMakeUpFragment) fragment).setCurrentItem(currentItem);
                }
            }
            // A current style-makeup node is replaced by that default, and the style sliders are
            // updated to match.
            if (mCurrentItem.getNode() != null && mCurrentItem.getNode().getPath() != null && mCurrentItem.getNode().getPath().contains("style_makeup")) {
                mCurrentItem = currentItem;
                updateProgressBar(mCurrentItem);
            }

            // Filters reset to the first child. A current item whose node path contains "Filter"
            // is switched to that filter.
            mFilterDataManager.resetAll();
            mSelectFilter = (FilterItem) mFilterDataManager.getItems().getChildren()[0];
            mSelectFilter.setSelected(true).setSelectedRelation(true);

            if (mCurrentItem.getNode() != null && mCurrentItem.getNode().getPath() != null && mCurrentItem.getNode().getPath().contains("Filter")) {
                mCurrentItem = mSelectFilter;
            }
            // The applied set is rebuilt as the defaults plus the current item when its id is
            // positive, and pushed as paths (strArr[0]) and tags (strArr[1]).
            mSelectNodes.clear();
            mSelectNodes.addAll(defaultItems);
            if (mCurrentItem.getId() > 0) {
                mSelectNodes.add(mCurrentItem);
            }


            String[][] strArr = mEffectDataManager.generateComposerNodesAndTags(mSelectNodes);
            this.preprocessorFaceUnity.getEffectManager().updateComposeNodes(strArr[0], strArr[1]);

        } else {
            // Without a current item only the filter selection is reset; composer nodes are not
            // rebuilt.
            mSelectFilter = (FilterItem) mFilterDataManager.getItems().getChildren()[0];
            mSelectFilter.setSelected(true).setSelectedRelation(true);

        }
        // Views refresh last: pages, closing the option view, slider title, reset button, then
        // slider value.
        refreshVP();
        showOrHideOptionFragment(false, null);
        updateProgressTitle(mCurrentItem);
        setResetButton();
        if (mCurrentItem != null) {
            updateProgressWithItem(mCurrentItem);
        }
    }

    public void saveBeautyParams() {

    }

    public void onResume() {

        // Each resume reloads the stored parameters, or the defaults when storage is off.
        CommonHelper.getInstance().checkIsFirstLaunch();
        updateLocalParam(false);
    }

    /**
     * 根据本地参数更新参数
     */
    private void updateLocalParam(boolean defaultParam) {
        // Null only before setData has run.
        if (mSelectNodes == null) {
            return;
        }
        DebugLog.v("LocalParamDataManager.useLocalParamStorage() = " + LocalParamDataManager.useLocalParamStorage());
        // Defaults path: the applied set becomes the default items and filters reset. When storage
        // is on, each default is also saved and a highlighted style-makeup default is passed to
        // the makeup fragment.
        if (!LocalParamDataManager.useLocalParamStorage() || defaultParam) {
            mSelectNodes.clear();
            Set<EffectButtonItem> defaultItems = mEffectDataManager.getDefaultItems();
            mSelectNodes.addAll(defaultItems);
            if (LocalParamDataManager.useLocalParamStorage()) {
                for (EffectButtonItem item : defaultItems) {
                    LocalParamDataManager.saveComposerNode(item);
                    if (item.getNode() != null && item.getNode().getPath() != null && item.getNode().getPath().contains("style_makeup")) {
                        if (item.shouldHighLight()) {
                            for (Fragment fragment : mFragmentList) {
                                if (fragment instanceof StyleMakeUpFragment) {
                                    ((StyleMakeUpFragment) fragment).setCurrentItem(item);
                                }
                            }
                        }
                    }
                }
            }
            mFilterDataManager.resetAll();
        } else {
            // Stored path: stored style-makeup items load their values, and the highlighted one
            // becomes the makeup fragment's current item.
            Set<EffectButtonItem> items = mEffectDataManager.getLocalStoredItems();
            if (!items.isEmpty()) {
                for (EffectButtonItem item : items) {
                    if (item.getNode() != null && item.getNode().getPath() != null && item.getNode().getPath().contains("style_makeup")) {
                        LocalParamDataManager.load(item);
                        if (item.shouldHighLight()) {
                            for (Fragment fragment : mFragmentList) {
                                if (fragment instanceof StyleMakeUpFragment) {
                                    ((StyleMakeUpFragment) fragment).setCurrentItem(item);
                                }
                            }
                        }
                    }
                }
            }
            // Previously applied items are deselected before the set is replaced, so items dropped
            // from storage do not stay marked.
            for (EffectButtonItem item : mSelectNodes) {
                item.setSelected(false);
            }
            mSelectNodes.clear();
            mSelectNodes.addAll(items);
            // The stored filter replaces mSelectFilter, then every page reloads its own stored
            // values.
            mSelectFilter = mFilterDataManager.getLocalStoredItems();
            for (Fragment fragment : mFragmentList) {
                if (fragment instanceof FilterFragment) {
                    ((FilterFragment) fragment).updateLocalParam();
                } else if (fragment instanceof BeautyFaceFragment) {
                    ((BeautyFaceFragment) fragment).updateLocalParam();
                }
            }
            setCurrentItem();
            updateProgressTitle(mCurrentItem);
            if (mCurrentItem != null && mCurrentItem.getNode() != null) {
                pb.setNegativeable(mCurrentItem.isEnableNegative());
                // Here the slider uses the node's first intensity, not the item's valid intensity
                // used in updateProgressWithItem.
                float progress = EffectDataManager.calculateRelativeProgress(mCurrentItem.getNode().getIntensityArray()[0], mCurrentItem.getId());
                pb.setProgress(progress);
                MLog.i("FaceBeautyControlView", "mCurrentItem " + ResourceHelper.getString(mCurrentItem.getTitle()));
            }

        }

        setResetButton();
        refreshVP();
    }

    private void setCurrentItem() {
        // Recomputes the edited item for the current page, as onPageSelected does.
        if (mCurrentFragment == null || mFragmentList == null) {
            return;
        }
        // indexOf works because mCurrentFragment is always taken from mFragmentList. The index
        // also selects the matching tab, since the lists are aligned.
        int index = mFragmentList.indexOf(mCurrentFragment);
        TabItem item = getTabItems().get(index);
        if (item == null) return;
        int id = item.id;
        if (mIsFilter) {
            mCurrentItem = mSelectFilter;
        } else if (id == 655616) {
            if (mCurrentFragment instanceof StyleMakeUpFragment) {
                mCurrentItem = ((StyleMakeUpFragment) mCurrentFragment).getCurrentItem();
            }
        } else {
            mCurrentItem = mEffectDataManager.getItem(id).getSelectRoot();
        }
    }

    public void setShowSwitchCompat(boolean show) {
        if (imgCompare != null) {
            imgCompare.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
