/*
 * Hosts a tabbed picker for wedding invitations. The presenter loads tab menus, and showUserList
 * turns each menu into a page fragment. The title bar's right and left buttons drive the current
 * page's multi-select. A page-change listener keeps currentFragment in step with the pager, and
 * updateTopBar reads that fragment's selected count to switch between the browse buttons and the
 * done/cancel buttons. menus, currentFragment and inviteParam are shared state, read by the click
 * listener, the page listener and the title-bar methods.
 */
package com.module.wedding_room.weddingapply.share.select;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.activity.BaseActivity;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.util.MLog;
import com.flyco.tablayout.SlidingTabLayout;
import com.module.wedding_room.R;

import invite.WeddingInvitePresenter;
import invite.WeddingInviteView;

import app.adapter.TabPagerAdapter;

import listener.NormalClickListener;

import recentcontact.RecentContactFragment;

import wedding.selectusers.SelectUsersFragment;

import java.util.List;

import app.gift.presenter.ProtocolPresenter;

public class WeddingInviteActivity extends BaseActivity implements WeddingInviteView {
	public WeddingInvitePresenter presenter;
	public ViewPager viewPager;
	public SlidingTabLayout tabLayout;
	public TabPagerAdapter pagerAdapter;
	public WeddingInviteParam inviteParam;
	public Fragment currentFragment;
	public List<BaseTabMenu> menus;
	/**
	 * The right button confirms, or invites from, the current page's selection, and the left
	 * button leaves multi-select; both then redraw the bar so its labels follow the page's new
	 * count. Only the two known fragment types are acted on; any other page just gets the redraw.
	 */
	public NormalClickListener clickListener = new NormalClickListener() {
		@Override
		public void onNormalClick(View v) {
			int id = v.getId();
			if (id == R.id.btn_top_right) {
				if (getCurrentFragment() instanceof SelectUsersFragment){
					((SelectUsersFragment) getCurrentFragment()).onConfirmClick();
				}else if (getCurrentFragment() instanceof RecentContactFragment) {
					((RecentContactFragment) getCurrentFragment()).onInviteButtonClick();
				}
				refreshTopBar();
			} else if (id == R.id.btn_top_left) {
				if (getCurrentFragment() instanceof SelectUsersFragment){
					((SelectUsersFragment) getCurrentFragment()).exitSelectMode();
				}else if (getCurrentFragment() instanceof RecentContactFragment) {
					((RecentContactFragment) getCurrentFragment()).exitMultiSelect();
				}
				refreshTopBar();
			}else if(id == R.id.ll_top_left || id == R.id.iv_top_left){
				finish();
			}
		}
	};

	private void refreshTopBar() {
		updateTopBar();
	}

	/**
	 * 更新标题栏按钮显示（多选/完成状态）
	 */
	public final void updateTopBar() {
		// Without a current page or an invite parameter nothing is changed, for example before any
		// page has been selected.
		if (null != currentFragment && null != inviteParam) {
			// The count stays -1 for a page of neither fragment type, so that page is drawn like
			// one that is not selecting.
			int count = -1;
			if (currentFragment instanceof SelectUsersFragment) {
				count = ((SelectUsersFragment) currentFragment).getSelectedCount();
			} else if (currentFragment instanceof RecentContactFragment) {
				count = ((RecentContactFragment) currentFragment).getSelectedCount();
			}
			// A negative count shows the 多选 button and the back arrow; zero or more shows the
			// tally, so 3 selected gives 完成(3) with a 取消 left text. The partner type is left
			// untouched in both cases.
			if (count < 0) {
				if (!"partner".equals(inviteParam.getType())) {
					setRightText("多选", clickListener);
					// hiddenLeft is overridden below to keep ll_top_left visible, so the back
					// arrow set next still has its container shown.
					hiddenLeft();
					setLeftPic(com.module.wedding_room.R.mipmap.icon_back_black, clickListener);
				}
			} else {
				if (!"partner".equals(inviteParam.getType())) {
					setRightText("完成("+count+")", clickListener);
					setLeftText("取消", clickListener);
					// The override also hides the ll_top_left container, leaving only the 取消 text
					// on the left.
					hiddenLeftImage();
				}
			}

		} else {
			MLog.i("zhangsan", "currentFragment=null");
		}
	}

	/**
	 * Sets the selecting-state buttons straight from the given count, so 2 gives 完成(2); unlike
	 * updateTopBar, it neither reads the fragment nor checks the partner type.
	 */
	public void updateSelectionCount(int count) {
		if (null == currentFragment) {
			MLog.i("zhangsan", "currentFragment=null");
			return;
		}
		setRightText("完成"+"("+count+")", clickListener);
		setLeftText("取消", clickListener);
		hiddenLeftImage();
	}


	public void setupTabs(List<BaseTabMenu> menus) {
		// Does nothing for a null or empty list, or before the adapter exists. A fragment the
		// adapter already holds for a menu and position is reused, so a second list does not
		// recreate pages. A menu with an empty URL gets a RecentContactFragment, and one with a
		// URL gets a SelectUsersFragment.
		if (menus != null && null != pagerAdapter && menus.size() != 0) {
			for (int i = 0; i < menus.size(); i++) {
				BaseTabMenu m = menus.get(i);
				Fragment fragment = pagerAdapter.findFragment(m, i);
				if (null == fragment) {
					if (TextUtils.isEmpty(m.getUrl())) {
						//普通选项
						fragment = RecentContactFragment.newInstance(m, inviteParam);
					} else {
						//有接口的
						fragment = SelectUsersFragment.newInstance(m, inviteParam);
					}
				}
				// Each menu carries its fragment, which is how the page listener later maps a
				// position back to currentFragment.
				m.setFragment(fragment);
			}
			pagerAdapter.setMenus(menus);
			selectInitialTab(menus);
		}
	}

	public final void selectInitialTab(List<BaseTabMenu> menus) {
		if (menus == null) {
			return;
		}
		// The target is the index value of the first menu flagged as selected, not its list
		// position; with none flagged it stays 0.
		int FirstSelect = 0;
		for (BaseTabMenu m : menus) {
			if (m.isIs_select()) {
				FirstSelect = m.getIndex();
				break;
			}
		}

		// Setting the pager to the page it already shows reports no selection, so for page 0 the
		// current fragment is assigned here. setupTabs, the caller here, has already checked that
		// the list is non-empty before menus.get(0) runs.
		if (FirstSelect == 0) {
			currentFragment = menus.get(0).getFragment();
		}
		tabLayout.onPageSelected(FirstSelect);
		viewPager.setCurrentItem(FirstSelect, true);
	}

	@Override
	public void showUserList(UserListP userListP) {
		// A null result shows the empty text and keeps any existing tabs. menus is stored before
		// setupTabs, so the page listener can already look up fragments while selectInitialTab
		// moves the pager.
		if (userListP != null) {
			menus=userListP.getTabs();
			setupTabs(userListP.getTabs());
		}else {
			setVisibility(com.module.wedding_room.R.id.tv_empty,View.VISIBLE);
		}
	}

	@Override
	public void addViewAction() {
		super.addViewAction();

		// Without an invite parameter no title or buttons are set.
		if (inviteParam == null) {
			return;
		}

		if ("partner".equals(inviteParam.getType())) {
			setTitle("选择伴侣");
		} else if ("groomsman".equals(inviteParam.getType())) {
			setTitle("选择伴郎");
		} else if ("bridesmaid".equals(inviteParam.getType())) {
			setTitle("选择伴娘");
		} else if ("friend".equals(inviteParam.getType())) {
			setTitle("选择亲友");
		}

		setRightText("多选", clickListener);
		// The partner picker gets no 多选 button.
		if (inviteParam.getType().equals("partner")){
			setVisibility(R.id.btn_top_right,View.GONE);
		}
		setLeftPic(R.mipmap.icon_back_black, clickListener);
		setViewOnClick(R.id.ll_top_left, clickListener);
	}

	@Override
	public ProtocolPresenter getPresenter() {
		// presenter is assigned only here, so loadData in onAfterCreate needs this to have run
		// first.
		if (presenter == null) {
			presenter = new WeddingInvitePresenter(this);
		}
		return presenter;
	}

	@Override
	public void hiddenLeft() {
		super.hiddenLeft();
		setVisibility(R.id.ll_top_left, View.VISIBLE);
	}

	@Override
	public void hiddenLeftImage() {
		super.hiddenLeftImage();
		setVisibility(R.id.ll_top_left, View.GONE);
	}

	@Override
	public void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);

		presenter.loadData();
	}

	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_wedding_share_select);
		super.onCreateContent(savedInstanceState);

		// inviteParam may be null; the title-bar methods check it before use.
		inviteParam = (WeddingInviteParam)getParam();
		tabLayout = findViewById(R.id.sliding_tab_layout);
		viewPager = findViewById(R.id.live_viewpager);
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		// Up to four pages on each side of the current one are kept alive, so switching tabs does
		// not destroy their fragments.
		viewPager.setOffscreenPageLimit(4);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


			}

			@Override
			public void onPageSelected(int position) {
				MLog.i("zhangsan", "onPageSelected position " + position);
				// menus is null until the first result arrives. A position outside the list leaves
				// currentFragment unchanged but still redraws the bar.
				if (null != getMenus()) {
					if (position >= 0 && position < getMenus().size()) {
						setCurrentFragment(getMenus().get(position).getFragment());
					}
					refreshTopBar();
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		pagerAdapter.bindViewPager(viewPager, tabLayout);
	}

	private List<BaseTabMenu> getMenus() {
		return menus;
	}

	private Fragment getCurrentFragment() {
		return currentFragment;
	}

	private void setCurrentFragment(Fragment currentFragment) {
		this.currentFragment = currentFragment;
	}

}
