/*
 * Bottom-anchored dialog activity that hosts phrase tabs in a ViewPager. A common-phrases tab
 * always sits at position 0, and a quick voice reply tab follows it when the passed user allows
 * it. Page changes update currentFragment, which decides what the manager button does: it opens
 * AddCommonWordDialog for common phrases or the recording dialog for quick replies. onDestroy
 * caches the selected tab index per user, and setupInitialTab restores it on the next open.
 * Tapping outside the content closes the activity, while taps on the content itself are swallowed.
 */
package com.chat.topicgroup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseActivityDialog;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.kiwi.dialog.AddCommonWordDialog;

import app.adapter.FragmentListPagerAdapter;
import app.api.ServiceProvider;
import app.config.BaseRuntimeData;
import app.pellatix.PellaTixFragment;
import manage.ManageFragment;
import quickreply2.QuickReplyFragment;

import listener.NormalClickListener;

import kotlin.Unit;

/**
 * 群聊快捷语界面
 */
public class ChatTopicGroupActivityDialog extends BaseActivityDialog{

    private SlidingTabLayout tabLayout;
    private ViewPager viewPage;
    private FragmentListPagerAdapter pagerAdapter;

    private QuickReplyFragment quickReplyFragment;
    private PellaTixFragment commonWordFragment;
    /**
     * Holds the fragment whose action the manager button runs. updateCurrentFragment only ever
     * stores one of the two fragment fields here, never the page object it was passed.
     */
    private Fragment currentFragment;

    private AnsenTextView managerView;
    private RelativeLayout rootLayout;
    private RelativeLayout containerLayout;

    @Override
    public void applyWindowLayout() {
        super.applyWindowLayout();
        // Lets a touch outside the window close the activity, and anchors the sheet to the bottom
        // of the screen.
        setFinishOnOutsideTouch(true);
        setGravity(Gravity.BOTTOM);

    }

    @Override
    public int layoutId() {
        return R.layout.dialog_chat_topic_group;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        User user = null;
        // The launch parameter must be a User with an id of at least 1. A wrong type, or a missing
        // or non-positive id, ends the activity before any view is bound.
        try {
            user = (User) getParam();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (user == null || user.getId() < 1){
            finish();
            return;
        }

        rootLayout = findViewById(R.id.ll_root);
        containerLayout = findViewById(R.id.root_container);
        managerView = findViewById(R.id.tv_manager);
        tabLayout = (SlidingTabLayout)findViewById(R.id.slidingTabLayout);
        viewPage = findViewById(R.id.viewpager);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        commonWordFragment = PellaTixFragment.newInstance();
        // Common phrases are added first, so they always sit at index 0, which setupInitialTab
        // relies on.
        pagerAdapter.addFragmentWithTitle(commonWordFragment,"常用语");

        // The quick reply tab exists only when the user flag allows it. When it is absent,
        // quickReplyFragment stays null, and the null checks below depend on that.
        if (user.isShow_quick_reply_tab()){
            quickReplyFragment = QuickReplyFragment.newInstance();
            pagerAdapter.addFragmentWithTitle(quickReplyFragment,"快捷语音");
        }

        viewPage.setAdapter(pagerAdapter);
        // A limit of 4 is above the two possible pages, so both fragments stay created while the
        // user swipes between them.
        viewPage.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPage);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Errors from the page lookup are logged rather than thrown, so a page change
                // cannot crash the dialog.
                try {
                    Fragment fragment = pagerAdapter.getFragments().get(position);
                    updateCurrentFragment(fragment);
                }catch (Exception e){
                    MLog.e("ChatTopicGroupActivityDialog ","onPageSelected " + e.getMessage());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupInitialTab();
        containerLayout.setOnClickListener(clickListener);
        rootLayout.setOnClickListener(clickListener);
        managerView.setOnClickListener(clickListener);
    }

    /**
     * Returns null as the Unit result expected by AddCommonWordDialog's Kotlin callback. The
     * reload is skipped when the common-phrases fragment is not attached.
     */
    Unit refreshCommonWords(){
        if(commonWordFragment!= null && commonWordFragment.isAdded()){
            commonWordFragment.reload();
        }
        return null;
    }

    /**
     * The parameter shadows the field: the type of the selected page picks which stored fragment
     * becomes current. The manager button is hidden only when the quick reply page reports that it
     * is over its limit.
     */
    private void updateCurrentFragment(Fragment currentFragment) {
        if (currentFragment instanceof QuickReplyFragment){
            managerView.setSelected(false);
            this.currentFragment = quickReplyFragment;
        }else {
            managerView.setSelected(false);
            this.currentFragment = commonWordFragment;
        }
        if (currentFragment instanceof QuickReplyFragment){
            updateManagerVisibility(quickReplyFragment.isOverLimit());
        }else {
            updateManagerVisibility(false);
        }
    }

    /**
     * Dispatches the manager button by the type of the current fragment. The quick reply branch
     * does nothing unless that fragment is attached.
     */
    private void performCurrentAction(){
        if (currentFragment instanceof PellaTixFragment){
            new AddCommonWordDialog(this,()->{ return refreshCommonWords();}).show();
        }else if(currentFragment instanceof ManageFragment){
            ((ManageFragment) currentFragment).onManageClick();
        }else if (currentFragment instanceof QuickReplyFragment){
            if (quickReplyFragment != null && quickReplyFragment.isAdded()){
                quickReplyFragment.showRecordAudioDialog();
            }
        }
    }

    /**
     * With the quick reply tab present, the button is hidden when overLimit is true. Without that
     * tab the button is always shown, whatever value is passed.
     */
    public void updateManagerVisibility(boolean overLimit){
        if (quickReplyFragment != null && quickReplyFragment.isAdded()){
            setVisibility(R.id.tv_manager,overLimit?View.GONE:View.VISIBLE);
        }else {
            setVisibility(R.id.tv_manager,View.VISIBLE);
        }
    }

    /**
     * Picks the opening tab. With no cached value it takes the last quick reply or manage page;
     * otherwise it takes a cached Integer that is within range. For example, with two tabs and no
     * cache, the loop starts at 1, finds the quick reply page and opens it. A cached 3 with two
     * tabs is out of range, so the dialog stays on 0.
     */
    private void setupInitialTab() {
        if (pagerAdapter.getFragments() == null || pagerAdapter.getFragments().isEmpty()){
            return;
        }
        //获取上次的索引
        int index = 0;
        Object o = ServiceProvider.getAppApi().takeCache("topic_group_select_index"+ BaseRuntimeData.getInstance().getUser().getId() ,true);
        if (o == null){
            for (int i = pagerAdapter.getFragments().size() - 1; i >= 0; i--) {
                Fragment fragment = pagerAdapter.getFragments().get(i);
                if (fragment instanceof QuickReplyFragment
                        || fragment instanceof ManageFragment){
                    index = i;
                    break;
                }
            }
        }else if (o instanceof Integer && (int)o >= 0 && (int)o < pagerAdapter.getFragments().size()){
            index = (int)o;
        }
        // Index 0 is the pager's starting item, so selecting it may not fire onPageSelected, and
        // the current fragment is assigned here directly for that case.
        if (index == 0){
            currentFragment = commonWordFragment;
        }
        viewPage.setCurrentItem(index, true);
        tabLayout.onPageSelected(index);
    }

    @Override
    public void onDestroy() {
        if (viewPage != null){
            // Saves the last viewed tab under a key built from the logged-in user's id, the same
            // key setupInitialTab reads back. It is not keyed by the launch parameter's user.
            ServiceProvider.getAppApi().putCache("topic_group_select_index"+ BaseRuntimeData.getInstance().getUser().getId(),viewPage.getCurrentItem());
        }
        super.onDestroy();
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.ll_root){
                // clicks on the content area are consumed without closing the dialog
            }
            else if (v.getId() == R.id.root_container){
                // Taps on the outer container, outside the content area, close the activity.
                finish();
            }
            else if (v.getId() == R.id.tv_manager){
                // Runs whichever action matches the tab currently shown.
                performCurrentAction();
            }
        }
    };
}
