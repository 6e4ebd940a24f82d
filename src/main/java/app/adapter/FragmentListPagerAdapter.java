/*
 * Backs a ViewPager with a plain list of fragments and a parallel list of titles. Construction
 * first strips the given FragmentManager of every fragment it holds, in one committed transaction.
 * Pages are served from the list by position. Every position is reported as POSITION_NONE and
 * saveState returns null, so each data change rebuilds all pages from the list. instantiateItem
 * also records a pager tag per fragment class, which getFragmentTag reads back.
 */
package app.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deprecated, but every other member is live.
 */
@Deprecated
public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages in display order; getCount and getItem read it directly, and getFragments hands out
     * this same list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles by position; it lines up with fragments only when every page was added with
     * addFragmentWithTitle.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * Simple class name to pager tag, filled by instantiateItem; clearFragments leaves it as it
     * is, so tags of cleared pages stay readable.
     */
    private Map<String, String> fragmentTags = new HashMap<>();

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // This runs over the whole manager at construction, so every fragment getFragments()
        // yields is removed, not only fragments this adapter adds.
        removeExistingFragments(fragmentManager);
    }

    /**
     * Example: container id 7 and item id 2 give "android:switcher:7:2".
     */
    private static String makeFragmentTag(int containerViewId, long id) {
        return "android:switcher:" + containerViewId + ":" + id;
    }

    /**
     * Adds no title. Titles are indexed by position, so mixing this with addFragmentWithTitle
     * misaligns getPageTitle.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void addFragmentWithTitle(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Empties pages and titles together, so they stay aligned; the pager only sees the change once
     * the data change is notified.
     */
    public void clearFragments() {
        fragments.clear();
        titles.clear();
    }

    private void removeExistingFragments(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Tracks whether anything was queued, so a manager with no fragments gets no transaction
        // committed.
        boolean fragmentsFound = false;
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragmentsFound = true;
            ft.remove(fragment);
        }
        if (fragmentsFound) {
            // commit() schedules the removal rather than running it at once, so the fragments may
            // still be attached when the constructor returns.
            ft.commit();
        }
    }

    public Fragment getFragment(int index) {
        return fragments.get(index);
    }

    /**
     * Returns the live list, so changes to it change getCount and getItem directly.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list gives null; any other position outside the list throws from List.get.
        if (fragments == null || fragments.size() == 0) {
            return null;
        } else {
            return fragments.get(position);
        }
    }

    /**
     * Returns null, so this adapter hands no state back for saving.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come only from addFragmentWithTitle; a position with no title throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    /**
     * Keyed by simple class name, so two pages of the same class share one entry and the last
     * instantiated wins. Returns null until a page of that class is instantiated.
     */
    public String getFragmentTag(String fragmentClassName) {
        return fragmentTags.get(fragmentClassName);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class either returns the fragment it already holds for this position or calls
        // getItem for it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String className = fragment.getClass().getSimpleName();
        // The position serves as the item id, and the new tag replaces any earlier one stored for
        // the same class.
        long itemId = position;
        String tag = makeFragmentTag(container.getId(), itemId);
        fragmentTags.put(className, tag);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as gone on each notifyDataSetChanged, so the pager destroys and
        // re-creates all of them from the list.
        return POSITION_NONE;
    }
}
