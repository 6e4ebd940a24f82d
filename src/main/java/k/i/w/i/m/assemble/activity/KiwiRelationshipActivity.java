/*
 * Shows the user's relationships in a three-tab pager: follows, fans and friends. onCreateContent
 * binds the views and registers the page listener. onAfterCreate reuses fragments restored by tag
 * or creates new ones, fills the adapter and picks the start tab from the launch parameter.
 * onSaveInstanceState stores the adapter's tags for the next recreation. A badge on tab position 2
 * appears when the runtime user has new followers; selecting page 2 clears the badge and that
 * count.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.config.BaseRuntimeData;
import app.api.ServiceProvider;
import relationship.fans.FansFragment;
import follow.MyFollowFragment;
import friends.FriendsFragment;

import com.app.activity.BaseActivity;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.assemble.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的关系
 */
public class KiwiRelationshipActivity extends BaseActivity {

    private FragmentListPagerAdapter adapter;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private FriendsFragment friendsFragment;
    private FansFragment fansFragment;
    private MyFollowFragment myFollowFragment;
    private ImageView questionIcon;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_relationship);
        super.onCreateContent(savedInstanceState);
        setNeedStatistical(false);
        questionIcon = findViewById(R.id.iv_question);
        tabLayout = ((SlidingTabLayout)findViewById(R.id.slidingTabLayout));
        viewPager = ((ViewPager)findViewById(R.id.viewpager));
        adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        StatusBarHelper.fullScreen(this);
        StatusBarHelper.setStatusBarLightMode(this);
        // The listener is attached before the adapter exists, so a start page chosen later in
        // onAfterCreate can already trigger it.
        viewPager.addOnPageChangeListener(pageChangeListener);

    }

    @Override
    public void addViewAction() {
        findViewById(R.id.view_top_left).setOnClickListener(clickListener);
        questionIcon.setOnClickListener(clickListener);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Each tag is saved under a fixed key, so onAfterCreate can look up the restored instances
        // by tag rather than create new ones.
        savedInstanceState.putCharSequence("LorraRaFragment", adapter.getFragmentTag("LorraRaFragment"));
        savedInstanceState.putCharSequence("FriendsFragment", adapter.getFragmentTag("FriendsFragment"));
        savedInstanceState.putCharSequence("MyFollowFragment", adapter.getFragmentTag("MyFollowFragment"));
        savedInstanceState.putCharSequence("FansFragment", adapter.getFragmentTag("FansFragment"));
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        List<String> fragmentTags = new ArrayList<>();
        if (savedInstanceState != null) {
            // The add order fixes the indices used below: 0 LorraRaFragment, 1 FriendsFragment,
            // 2 MyFollowFragment, 3 FansFragment.
            fragmentTags.add((String) savedInstanceState.getCharSequence("LorraRaFragment"));
            fragmentTags.add((String) savedInstanceState.getCharSequence("FriendsFragment"));
            fragmentTags.add((String) savedInstanceState.getCharSequence("MyFollowFragment"));
            fragmentTags.add((String) savedInstanceState.getCharSequence("FansFragment"));

            friendsFragment = (FriendsFragment) getSupportFragmentManager().findFragmentByTag(fragmentTags.get(1));
            myFollowFragment = (MyFollowFragment) getSupportFragmentManager().findFragmentByTag(fragmentTags.get(2));
            fansFragment = (FansFragment) getSupportFragmentManager().findFragmentByTag(fragmentTags.get(3));
        }
        // This runs when there is no saved state or when a tag lookup found nothing. Either way a
        // fresh fragment fills the gap, so all three fields are non-null from here on.
        if (fansFragment == null) {
            fansFragment = new FansFragment();
        }
        if (friendsFragment == null) {
            friendsFragment = new FriendsFragment();
        }
        if (myFollowFragment == null) {
            myFollowFragment = new MyFollowFragment();
        }
        // The add order sets the tab positions: 0 follows, 1 fans, 2 friends. The launch-parameter
        // mapping and the position-2 handling below rely on this order.
        adapter.addFragmentWithTitle(myFollowFragment, "关注");
        adapter.addFragmentWithTitle(fansFragment, "粉丝");
        adapter.addFragmentWithTitle(friendsFragment, "好友");
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page's fragment alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
        // When the runtime user's new-follower count is above 0, the badge goes on tab position 2.
        if (BaseRuntimeData.getInstance().getUser().getNew_follow_me_num() > 0) {
            showTabMessage(2);
        }
        // Selects the first page and also tells the tab strip directly so its indicator matches,
        // before the launch parameter may move it.
        viewPager.setCurrentItem(0, true);
        tabLayout.onPageSelected(0);
        String relation = getParamStr();
        // Maps the launch parameter to a page: follow_fragment to 0, fans_fragment to 1,
        // friends_fragment to 2. Null or any other value leaves page 0, since equals is called on
        // the literal.
        if ("follow_fragment".equals(relation)) {
            viewPager.setCurrentItem(0);
        } else if ("fans_fragment".equals(relation)) {
            viewPager.setCurrentItem(1);
        } else if ("friends_fragment".equals(relation)) {
            viewPager.setCurrentItem(2);
        }
}

    /**
     * Shows a badge with count 0 on the given tab, offset by margins -12 and -3 and sized to 6dp.
     * A position that is not below the tab count only logs an error.
     */
    private void showTabMessage(int position) {
        if (tabLayout.getTabCount()>position){

            tabLayout.showMsg(position,0);
            tabLayout.setMsgMargin(position,-12,-3);
            UnreadMsgUtils.setSize(tabLayout.getMsgView(position), DisplayHelper.dp2px(6));
        }else {
            MLog.e("dev_user","数组下标越界，slidingTabLayout.getTabCount()<position");
        }

    }

    private ViewPager.OnPageChangeListener pageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Opening page 2 zeros the user's new-follower count, hides that tab's badge and posts
            // HIDE_NEW_FANS_TIP on the default EventBus. Other pages do nothing.
            if (position==2){
                BaseRuntimeData.getInstance().getUser().setNew_follow_me_num(0);
                selectTabItem(position);
                EventBus.getDefault().post(BaseConst.EventBus.HIDE_NEW_FANS_TIP);

            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Hides the badge on the given tab and resets its size to 6dp, with the same tab-count bounds
     * check as showTabMessage.
     */
    private void selectTabItem(int position) {

        if (tabLayout.getTabCount()>position){
            tabLayout.hideMsg(position);
            UnreadMsgUtils.setSize(tabLayout.getMsgView(position), DisplayHelper.dp2px(6));
        }else {
            MLog.e("dev_user","数组下标越界，slidingTabLayout.getTabCount()<position");
        }

    }

    /**
     * The back view finishes the activity; the question icon opens the intimacy rule page through
     * the app router.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId()==R.id.view_top_left){
                finish();
            }else if (view.getId()==R.id.iv_question){
                ServiceProvider.getAppApi().getRouter().openLink("url://m/intimacy/rule");
            }
        }
    };

}
