/*
 * Backs a ViewPager and SlidingTabLayout with an ordered list of tab menus, each carrying a title,
 * style, selection flag and either a fragment or a factory for one. Menus are appended through
 * addMenu, which stamps each with its list index and records the selected one. setMenus swaps the
 * whole list only when titles, styles or selection flags differ, and then refreshViewPager
 * re-attaches this adapter and reselects the tab. bindViewPager must be called before refreshing
 * or building position tags, since both read the bound views. getItemPosition always answers
 * POSITION_NONE, so every data change rebuilds all pages.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.util.MLog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<BaseTabMenu> menus = new ArrayList<>();//标签菜单列表
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public int selectedIndex = 0;
    //fragment 类名 -> 页面 tag
    public Map<String, String> fragmentTags = new HashMap<>();
    public FragmentManager fragmentManager;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    /**
     * viewId and id are not used; the tag comes from the menu's style and title, e.g. style "a"
     * and title "Home" give "android:switcher:a:Home".
     */
    public static String buildSwitcherTag(int viewId, long id, BaseTabMenu menu) {
        return "android:switcher:" + menu.getStyle() + ":" + menu.getTitle();
    }

    /**
     * Sets only the title and fragment on a new menu and appends it without refreshing the bound
     * views.
     */
    public void addFragment(Fragment fragment, String title) {
        BaseTabMenu menu = new BaseTabMenu();
        menu.setTitle(title);
        menu.setFragment(fragment);
        addMenu(menu, false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Any exception from the base removal is discarded, and the call returns normally.
        try {
            super.destroyItem(container, position, object);
        } catch (Exception e) {

        }

    }

    /*
     * 添加一个menu，视图
     */
    public void addMenu(BaseTabMenu tabMenu, boolean isNotify) {
        // Menus without a fragment are skipped even if they carry a create factory.
        if (tabMenu == null || tabMenu.getFragment() == null)
            return;
        // The index is the list position at the moment of appending, e.g. the third menu added
        // gets 2. If several menus are flagged selected, the last one wins.
        tabMenu.setIndex(menus.size());
        if (tabMenu.isIs_select())
            selectedIndex = tabMenu.getIndex();
        menus.add(tabMenu);
        // Views are refreshed only on request and only when both are bound; otherwise the caller
        // has to refresh later.
        if (isNotify && tabLayout != null && viewPager != null) {
            tabLayout.notifyDataSetChanged();
            viewPager.setCurrentItem(selectedIndex, true);
        }

    }


    /**
     * 替换menu，如果数据内容没变就不进行刷新操作
     */
    public void setMenus(List<? extends BaseTabMenu> data) {
        if (data == null)
            return;
        // Different sizes count as a change. Equal sizes are compared pair by pair with
        // isSameMenu, so for [A,B] against [A,C] the loop stops at index 1.
        boolean isChanged = data.size() != menus.size();
        if (!isChanged) {
            int minSize = Math.min(data.size(), menus.size());
            for (int i = 0; i < minSize; i++) {
                if (!isSameMenu(data.get(i), menus.get(i))) {
                    isChanged = true;
                    break;
                }
            }
        }
        MLog.e("tabmenus", "isChanged " + isChanged);
        if (!isChanged)
            return;
        // Resetting selectedIndex before re-adding makes the first tab the default when no
        // incoming menu is flagged selected.
        menus.clear();
        selectedIndex = 0;
        for (BaseTabMenu menu : data) {
            addMenu(menu, false);
        }
        refreshViewPager();
    }


    public void bindViewPager(ViewPager viewPager, SlidingTabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public int getCount() {
        return menus != null ? menus.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Lookup order is the menu's own fragment, then one the fragment manager holds under the
        // position tag, then a new one from the menu's factory. The result may still be null.
        if (menus.size() > 0) {
            Fragment fragment = menus.get(position).getFragment();
            if (fragment == null) {
                fragment = fragmentManager.findFragmentByTag(getSwitcherTag(position));
            }
            if (fragment == null && menus.get(position).getiCreateFragment() != null) {
                return menus.get(position).getiCreateFragment().create();

            }
            return fragment;
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menus.get(position).getTitle();
    }

    public void clearMenus() {
        if (menus == null)
            return;
        for (BaseTabMenu menu : menus) {
            // Fragment references are dropped before clearing, so menu objects still held
            // elsewhere no longer point at them.
            menu.setFragment(null);
        }
        menus.clear();
    }

    public Fragment findFragment(BaseTabMenu baseTabMenu, int menuIndex) {
        // With no menu to match, or an empty list, the fragment manager's list is read by raw
        // index. It then falls back to the position tag and finally to the given menu's own
        // fragment.
        if (baseTabMenu == null || menus.size() == 0) {
            if (fragmentManager.getFragments().size() > menuIndex) {
                MLog.d("chat-list", "重适配器里的恢复fragment 1 size = " + fragmentManager.getFragments().size() + " tag:"
                        + fragmentManager.findFragmentByTag(getSwitcherTag(menuIndex)));
                Fragment fragment = fragmentManager.getFragments().get(menuIndex);
                if (fragment == null)
                    fragment = fragmentManager.findFragmentByTag(getSwitcherTag(menuIndex));
                if (fragment == null && baseTabMenu != null) {
                    return baseTabMenu.getFragment();
                }
                return fragment;
            }
            return null;
        } else {
            for (int index = 0; index < menus.size(); index++) {
                BaseTabMenu baseTabMenu1 = menus.get(index);
                // Menus match by style and title, and the first match decides the result. A match
                // without a fragment falls back to the manager's fragment at that index, or null
                // if the index is out of range.
                if (TextUtils.equals(baseTabMenu.getStyle(), baseTabMenu1.getStyle())
                        && TextUtils.equals(baseTabMenu.getTitle(), baseTabMenu1.getTitle())) {
                    if (baseTabMenu1.getFragment() == null) {
                        if (fragmentManager.getFragments().size() > index) {
                            MLog.i("chat-list", "重适配器里的恢复fragment " + fragmentManager.getFragments().size());
                            return fragmentManager.getFragments().get(index);
                        }
                    } else
                        return baseTabMenu1.getFragment();
                    break;
                }
            }
        }
        return null;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class creates or reattaches the fragment before its tag is recorded.
        // getItemPosition here always yields POSITION_NONE, and that value is passed as the id
        // argument.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String key = fragment.getClass().getSimpleName();
        long itemPosition = this.getItemPosition(position);
        String viewId = buildSwitcherTag(container.getId(), itemPosition, menus.get(position));
        fragmentTags.put(key, viewId);
        return fragment;
    }

    public List<Fragment> getFragments() {
        List<Fragment> result = new ArrayList<>();
        if (menus != null && menus.size() > 0) {
            for (BaseTabMenu menu : menus) {
                result.add(menu.getFragment());
            }
        }
        return result;
    }

    public final String getSwitcherTag(int position) {
        // Needs bindViewPager to have run first. The format uses the pager id and position, unlike
        // buildSwitcherTag, so the two tags differ for the same tab.
        return "android:switcher:" + viewPager.getId() + ":" + position;
    }

    public void refreshViewPager() {
        // Setting the adapter again forces the pager to rebuild its pages. The tab layout is then
        // re-linked and both move to selectedIndex; any exception is only logged.
        if (viewPager != null && tabLayout != null) {
            try {
                viewPager.setAdapter(this);
                tabLayout.setViewPager(viewPager);
                MLog.e("tabmenu", "notifyData " + selectedIndex);
                viewPager.setCurrentItem(selectedIndex, true);
                tabLayout.onPageSelected(selectedIndex);
            } catch (Exception e) {
                MLog.d("tabmenu", e.getMessage());
            }
        }

    }

    //判断是否一样的menu
    public final boolean isSameMenu(BaseTabMenu o1, BaseTabMenu o2) {
        if (o1 == null || o2 == null)
            return false;
        // Fragments and indexes are not compared, so a menu with a new fragment but the same
        // title, style and flag counts as unchanged, and setMenus keeps the old list.
        if (TextUtils.equals(o1.getTitle(), o2.getTitle()) && TextUtils.equals(o1.getStyle(), o2.getStyle())
                && o1.isIs_select() == o2.isIs_select())
            return true;
        else
            return false;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
