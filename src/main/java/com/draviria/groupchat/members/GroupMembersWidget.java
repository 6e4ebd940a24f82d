/*
 * Lets the user pick group members from two paged tabs and send them a gift in one batch. Each tab
 * is a member fragment for the same group, built with "0" or "1", and each keeps its own
 * selection. The all-select button, the gift label and the send action always act on the fragment
 * of the current page, and page changes re-sync the button and label from that fragment. The gift
 * view is configured with the group id for batch sending and closes the screen once a gift goes
 * through. The group comes from the screen parameter, and without it the screen finishes at once.
 */
package com.draviria.groupchat.members;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.flyco.tablayout.SlidingTabLayout;
import com.draviria.groupchat.R;
import com.bravatro.giftview.GiftView;

import app.adapter.FragmentListPagerAdapter;
import app.gift.presenter.ProtocolPresenter;
import app.gift.ui.GiftHelper;
import app.gift.ui.GiftViewCallback;

import java.util.ArrayList;
import java.util.List;

import groupmembers.GroupMemberFragment;
import groupmembers.GroupMembersPresenter;
import groupmembers.GroupMembersView;

import listener.NormalClickListener;

public class GroupMembersWidget extends BaseWidget implements GroupMembersView {

    public GroupMembersPresenter presenter;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;
    public List<GroupMemberFragment> memberFragments;
    public AnsenTextView allSelectView;
    public GiftView giftView;

    public GroupMembersWidget(Context context) {
        super(context);
    }

    public GroupMembersWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupMembersWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Joins ids with commas and no trailing separator: ["7","9","12"] gives "7,9,12", a single id
     * gives itself, and an empty list gives an empty string, which the send handler treats as no
     * selection.
     */
    public String joinIds(List<String> ids) {
        String str = "";
        for (int i = 0; i < ids.size(); i++) {
            str += ids.get(i) + (i == ids.size() - 1 ? "" : ",");
        }
        return str;
    }

    /**
     * 是否显示礼物界面
     *
     * @param visible true显示，false隐藏
     */
    public void setQuadeLioVisible(boolean visible) {
        // Shows or hides the gift area and passes the same flag to every fragment's
        // setAllSelected, so both tabs follow the gift area's visibility.
        setVisibility(R.id.ll_gift, visible);
        setVisibility(R.id.view_send_gift, visible);
        for (int i = 0; i < memberFragments.size(); i++) {
            memberFragments.get(i).setAllSelected(visible);
        }
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_all_select, clickListener);
        setViewOnClick(R.id.rl_send_gift, clickListener);
        // The pager and gift view may be absent from the layout, so listeners are attached only
        // when they are found.
        if (null != viewPager) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        if (null != giftView) {
            giftView.setCallback(giftCallback);
        }
    }

    /**
     * 取消全选
     */
    @Override
    public void resetAllSelect() {
        // Only the button's look is reset; selections inside the fragments are untouched.
        allSelectView.setSelected(false);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new GroupMembersPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        GroupChat groupChat;
        // A parameter of another type makes the cast throw; the exception is logged and treated
        // like a missing group.
        try {
            groupChat = (GroupChat) getParam();
        } catch (Exception e) {
            MLog.e("GroupMembersWidget", "onAfterCreate " + e.getMessage());
            groupChat = null;
        }
        if (groupChat == null) {
            finish();
            return;
        }
        User user = presenter.getUser();
        memberFragments = new ArrayList<>();
        // Both fragments get the same group id and differ only in the second argument; each
        // reports back to this widget.
        memberFragments.add(GroupMemberFragment.newInstance(groupChat.getId(), "0").setMembersView(this));
        memberFragments.add(GroupMemberFragment.newInstance(groupChat.getId(), "1").setMembersView(this));
        pagerAdapter.addFragmentWithTitle(memberFragments.get(0), "\u5973\u795e");
        pagerAdapter.addFragmentWithTitle(memberFragments.get(1), "\u7537\u795e");
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both fragments alive, so a tab's selection survives switching pages.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        // A sex of 0 keeps the first tab open; any other value opens the second.
        if (user.getSex() != 0) {
            viewPager.setCurrentItem(1);
        }
        giftView.init(mActivity, -1, "groupmember", false);
        giftView.setOptionId(String.valueOf(groupChat.getId()));
        giftView.setOptionType("groupmember_batch");
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_members);
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        // Created here from the activity's fragment manager; onAfterCreate later fills it with the
        // two tabs.
        pagerAdapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());
        allSelectView = findViewById(R.id.tv_all_select);
        giftView = findViewById(R.id.giftview);
        // Uses the presenter, so getPresenter must already have run when content is created.
        if (presenter.isSendGiftHidden()) {
            setVisibility(R.id.rl_send_gift, View.GONE);
        } else {
            setVisibility(R.id.rl_send_gift, View.VISIBLE);
        }
    }

    public GiftViewCallback giftCallback = new GiftViewCallback() {

        @Override
        public void showGift(Gift gift) {
            // On success the picker is hidden and the whole screen closes.
            giftView.setVisibility(View.GONE);
            showToast("赠送成功");
            finish();
        }

        @Override
        public void showGiftWithMessage(Gift gift, String chat) {
            // Inside this anonymous callback, this is the callback itself, not the widget, so the
            // helpers receive the callback.
            GiftHelper.onGiftSentWithText(this, gift, chat);
        }


        @Override
        public void showLoading() {
            GiftHelper.onLoading(this);
        }

        @Override
        public void hideLoading() {
            GiftHelper.onLoaded(this);
        }

        @Override
        public void showError() {
            GiftHelper.clear(this);
        }
    };

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Re-syncs the all-select button and gift label from the newly visible tab's own
            // state.
            allSelectView.setSelected(memberFragments.get(position).isAllSelected());
            updateGiftText();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void updateGiftText() {
        GroupMemberFragment fragment = memberFragments.get(viewPager.getCurrentItem());
        // The count is appended only when it is nonzero: 3 selected gives the label followed by
        // "(3)", and none gives the bare label.
        setText(R.id.tv_gift, getString(R.string.send_gift) +
                (fragment.getSelectedCount() == 0 ? "" : ("(" + fragment.getSelectedCount() + ")")));
    }

    public NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            GroupMemberFragment fragment = memberFragments.get(viewPager.getCurrentItem());
            if (v.getId() == R.id.tv_all_select) {
                fragment.toggleAllSelect();
                // Unlike updateGiftText, this always appends the count, so an empty selection
                // shows "(0)".
                setText(R.id.tv_gift, getString(R.string.send_gift) + "(" + fragment.getSelectedCount() + ")");
                allSelectView.setSelected(fragment.isAllSelected());
            } else if (v.getId() == R.id.rl_send_gift) {

                List<String> ids = fragment.getSelectedList();
                String idStr = joinIds(ids);
                //全选选中了
                if (fragment.isAllSelected()) {
                    // With everyone on the tab selected, the gift targets the whole tab through
                    // user id 0, the all flag and the tab's sex instead of an id list.
                    giftView.setUserId(0);
                    giftView.setAll(true);
                    giftView.setSelectSize(ids.size());
                    giftView.setLeftBottomTip(ids.size() + "个人");
                    giftView.setSex(fragment.getSex());
                } else {//未全选，只送给选中的成员
                    // A partial selection needs at least one id; with none, the user is prompted
                    // to pick someone and the picker stays closed.
                    if (TextUtils.isEmpty(idStr)) {
                        showToast("请选择送礼物对象");
                        return;
                    }
                    giftView.setSex("");
                    giftView.setAll(false);
                    giftView.setSelectSize(ids.size());
                    giftView.setSelectIds(idStr);
                }

                // Both branches end up with the tip built from the fragment's selected count
                // before the picker opens.
                giftView.setLeftBottomTip(fragment.getSelectedCount() + "个人");
                giftView.onUsersLoaded(true);
                giftView.show();
            }
        }
    };
}
