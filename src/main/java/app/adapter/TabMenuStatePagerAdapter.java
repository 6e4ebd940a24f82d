/*
 * Serves ViewPager pages from a list of TabMenu entries, each carrying its fragment and title.
 * Tabs are appended through addTab or addTabMenu, which number them in insertion order and
 * remember the last one flagged as selected. When asked, addTabMenu also refreshes the attached
 * SlidingTabLayout and moves the ViewPager to that tab. instantiateItem records a tag per fragment
 * class name in fragmentTags, and destroyItem swallows any teardown exception.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.model.protocol.bean.TabMenu;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewPager 标签分页适配器
 */
@Deprecated
public class TabMenuStatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Tabs in position order; getCount, getItem and getPageTitle index into it, and addTabMenu
     * sets each entry's index to its place here.
     */
    public List<TabMenu> tabMenus = new ArrayList<TabMenu>();
    /**
     * Both views are assigned by the caller; addTabMenu touches them only when both are set.
     */
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Position the pager moves to when addTabMenu is asked to refresh; it stays 0 until a tab
     * flagged as selected is added.
     */
    public int currentIndex = 0;
    /**
     * Simple class name to pager tag, written by instantiateItem; it is public, so callers read it
     * directly.
     */
    public Map<String, String> fragmentTags = new HashMap<String, String>();

    public TabMenuStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged,
        // so newly added tabs appear.
        return POSITION_NONE;
    }

    /**
     * For example, container 2131 and id 0 give "android:switcher:2131:0".
     */
    public static String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * The new tab keeps TabMenu's default selection flag and is added with isCertain false, so
     * neither the strip nor the pager is touched here.
     */
    public void addTab(Fragment f, String title) {
        TabMenu tabMenu = new TabMenu();
        tabMenu.setTitle(title);
        tabMenu.setFragment(f);
        addTabMenu(tabMenu, false);
    }

    public void addTabMenu(TabMenu tabMenu, boolean isCertain) {
        // A null entry or one without a fragment is dropped silently and uses up no index.
        if (tabMenu != null && tabMenu.getFragment() != null) {
            // The index is the insertion order. If several tabs are marked selected, the last one
            // added wins.
            tabMenu.setIndex(tabMenus.size());
            if (tabMenu.isIs_select()) {
                currentIndex = tabMenu.getIndex();
            }
            tabMenus.add(tabMenu);

            // The tab strip is refreshed and the page switched only when asked, and only once both
            // views are attached.
            if (isCertain) {
                if(tabLayout != null && viewPager != null) {
                    tabLayout.notifyDataSetChanged();
                    viewPager.setCurrentItem(currentIndex, true);
                }
            }
        }
    }

    @Override
    public  void destroyItem(ViewGroup container, int position, Object object){
    	// Any exception from tearing down a page is swallowed.
    	try {
			super.destroyItem(container, position, object);
		} catch (Exception e) {
		}
    }
    
    @Override
    public int getCount() {
        // tabMenus is public and not final, so a caller may have set it to null; the count is then
        // 0.
        if (tabMenus != null) {
            return tabMenus.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int arg0) {
        // An empty list yields a null fragment.
        if (tabMenus.size() > 0) {
            return tabMenus.get(arg0).getFragment();
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // As in getItem, a position outside the list throws from List.get.
        return tabMenus.get(position).getTitle();
    }

    /**
     * 记录每个fragment类名对应的tag
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String fragmetNames = fragment.getClass().getSimpleName();

        long itemId = getItemPosition(position);
        String tag = makeFragmentTag(container.getId(), itemId);
        // The map is keyed by simple class name, so two tabs of the same fragment class keep only
        // the later tag.
        fragmentTags.put(fragmetNames, tag);
        return fragment;
    }
}
