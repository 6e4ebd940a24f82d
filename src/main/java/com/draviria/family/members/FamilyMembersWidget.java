/*
 * Shows a family's members in a swipeable tab strip. onCreateContent inflates the layout and
 * creates the pager adapter. onAfterCreate then reads the Family passed as the page parameter and
 * adds a member tab. It also adds a guest tab, unless the action is "transfer" or the presenter
 * declines, and then binds the pager to the tabs. customBus later rewrites the first tab's title
 * with a count, and the back button closes the page.
 */
package com.draviria.family.members;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Family;
import com.flyco.tablayout.SlidingTabLayout;
import com.draviria.family.R;

import family.member.FamilyMemberFragment;

import familymembers.FamilyMembersPresenter;
import familymembers.FamilyMembersView;

import listener.NormalClickListener;

/**
 * 家族成员列表
 */
public class FamilyMembersWidget extends BaseWidget implements FamilyMembersView {
	public FamilyMembersPresenter presenter;
	public ViewPager viewPager;
	public SlidingTabLayout tabLayout;
	public FragmentListPagerAdapter pagerAdapter;
	//家族成员的fragment
	public FamilyMemberFragment memberFragment;
	public FamilyMemberFragment guestFragment;

	public FamilyMembersWidget(Context context) {
		super(context);
	}

	public FamilyMembersWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FamilyMembersWidget(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// 监听加载视图动作
	@Override
	public void addViewAction() {
		super.addViewAction();
		this.setViewOnClick(R.id.view_top_left, this.topLeftClickListener);

	}

	@Override
	public void customBus(Object object) {
		super.customBus(object);
		// A non-null event that is not a CustomBus throws here; only null is filtered by the check
		// below.
		CustomBus name = (CustomBus) object;
		if (name != null && tabLayout.getTitleView(0) != null) {
			// getWhat supplies the count, so a value of 12 gives the title 家族成员(12人).
			tabLayout.getTitleView(0).setText(String.format("家族成员(%d人)", name.getWhat()));
		}
	}
	public NormalClickListener topLeftClickListener = new NormalClickListener() {
		@Override
		public void onNormalClick(View v) {
			if (v.getId() == R.id.view_top_left) {
				finish();
			}
		}
	};

	@Override
	public ProtocolPresenter getPresenter() {
		if (null == presenter) {
			presenter = new FamilyMembersPresenter(this);
		}
		return presenter;
	}

	@Override
	public void onCreateContent() {

		this.loadLayout(R.layout.widget_family_person);
		tabLayout = (SlidingTabLayout) findViewById(R.id.slidingTabLayout);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Fragments are added to the adapter later, in onAfterCreate, before it is attached to the
		// pager.
		pagerAdapter = new FragmentListPagerAdapter(getActivity().getSupportFragmentManager());
	}


	@Override
	public void onAfterCreate() {
		super.onAfterCreate();
		this.setImageResource(R.id.iv_top_left, R.mipmap.icon_back_black);

		// A failed cast or getParam error is swallowed, leaving bean null so the page closes
		// instead of showing empty tabs.
		Family bean = null;
		try {
			bean = (Family) getParam();
		} catch (Exception e) {
		}
		if (null == bean) {
			finish();
			return;
		}

		memberFragment=new FamilyMemberFragment();
		// Type 1 marks the member list; the guest fragment below uses 2.
		memberFragment.setFamilyInfo(1,bean);
		Bundle bundle=new Bundle();
		bundle.putString("TAB","FAMILY_TAB");
		memberFragment.setArguments(bundle);
		pagerAdapter.addFragmentWithTitle(memberFragment,
				"家族成员("+bean.getUser_num()+"人)");

		// Only the exact action "transfer" keeps a single tab, so its indicator is hidden.
		if (!TextUtils.isEmpty(bean.getAction())&& TextUtils.equals("transfer",bean.getAction())){
			tabLayout.setIndicatorHeight(0.0f);
		}else {
			if (presenter.canShowGuestMembers()) {
				guestFragment=new FamilyMemberFragment();
				guestFragment.setFamilyInfo(2,bean);
				pagerAdapter.addFragmentWithTitle(guestFragment,"游客成员");
			} else {
				tabLayout.setIndicatorHeight(0.0f);
			}
		}
		viewPager.setAdapter(pagerAdapter);
		// With at most two tabs, a limit of 2 keeps both fragments alive while swiping.
		viewPager.setOffscreenPageLimit(2);
		// tabLayout reads page titles from the pager's adapter, so this must follow setAdapter.
		tabLayout.setViewPager(viewPager);
	}
}
