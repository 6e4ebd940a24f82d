/*
 * Holds a ViewPager2 page list as creator functions that build each Fragment on demand, with an
 * optional parallel list of tab titles. Pages are registered with addFragment or
 * addFragmentWithTitle. Then setupWithTabLayout pushes the titles into a SlidingTabLayout,
 * attaches this adapter and links the two widgets. The page count always equals the number of
 * creators, and findFragment looks up fragments the pager has already created. An ON_DESTROY event
 * from the stored lifecycle empties both lists.
 */
package com.app.views.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.util.MLog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import tabbinding.TabLayoutBinder;

public class SimpleFragmentStateAdapter extends FragmentStateAdapter implements LifecycleEventObserver {
    /**
     * Performs the Kotlin null check inside an expression, because Java allows no statement before
     * super(). The argument comes back unchanged so it can be passed straight to the superclass
     * constructor.
     */
    private static FragmentManager checkFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        return fragmentManager;
    }

    private static Lifecycle checkLifecycle(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        return lifecycle;
    }

    /**
     * Page position is the index into this list, and both getItemCount and createFragment read it.
     */
    public final List<Function0<? extends Fragment>> creators;
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;
    /**
     * Filled only by addFragmentWithTitle. Mixing it with addFragment leaves fewer titles than
     * pages, and title i is then no longer paired with page i.
     */
    public final ArrayList<String> titles;

    /**
     * Main constructor; the activity and fragment constructors resolve a manager and a lifecycle
     * and delegate here.
     */
    public SimpleFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(checkFragmentManager(fragmentManager), checkLifecycle(lifecycle));

        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        this.creators = new ArrayList<Function0<? extends Fragment>>();
        this.titles = new ArrayList<String>();
    }

    /**
     * Appends a page with no title, so the titles list does not grow.
     */
    public final void addFragment(Function0<? extends Fragment> creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        creators.add(creator);
    }

    public final void addFragmentWithTitle(Function0<? extends Fragment> creator, String title) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(title, "title");
        creators.add(creator);
        titles.add(title);
    }

    @Override
    public Fragment createFragment(int position) {
        // Runs the creator again on every request rather than reusing an earlier result. A
        // position outside the list throws IndexOutOfBoundsException from the list lookup.
        return (Fragment) creators.get(position).invoke();
    }

    public final void setupWithTabLayout(SlidingTabLayout slidingTabLayout, ViewPager2 viewPager2, int startIndex) {
        Intrinsics.checkNotNullParameter(slidingTabLayout, "slidingTabLayout");
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        // A size mismatch is only logged and binding still goes ahead. For example, with 3
        // creators and 2 titles the tab layout gets 2 titles while the pager has 3 pages.
        if (titles.size() != creators.size()){
            MLog.i("SimpleFragmentStateAdapter", "fragment 和title size不一致");
        }
        // Titles are set and the adapter is attached before bind links the widgets. setCurrentItem
        // runs last, so the start page is selected on a pager that already has its pages.
        TabLayoutBinder.setTitles(slidingTabLayout, titles);
        viewPager2.setAdapter(this);
        TabLayoutBinder.bind(slidingTabLayout, viewPager2);
        viewPager2.setCurrentItem(startIndex);

    }

    public final Fragment findFragment(int position) {
        // FragmentStateAdapter tags the fragments it adds as "f" plus the item id. With the
        // default getItemId equal to the position, position 2 gives tag "f2".
        Fragment existing = this.fragmentManager.findFragmentByTag(Intrinsics.stringPlus("f", Long.valueOf(getItemId(position))));
        // Falls back to a tag built from the raw position, then to a lookup by view id equal to
        // the position. Returns null when the page has not been created yet.
        if (existing == null) {
            existing = this.fragmentManager.findFragmentByTag(Intrinsics.stringPlus("f", Integer.valueOf(position)));
            if (existing == null) {
                existing = this.fragmentManager.findFragmentById(position);
            }
        }
        return existing;
    }

    /**
     * Empties pages and titles without notifying the adapter, so a bound pager sees the count of
     * zero only when it next queries getItemCount.
     */
    public void clearFragments() {
        creators.clear();
        titles.clear();
    }

    @Override
    public int getItemCount() {
        return this.creators.size();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Events from any other lifecycle owner, or of any other kind, are ignored.
        if (Intrinsics.areEqual(source.getLifecycle(), this.lifecycle) && event == Lifecycle.Event.ON_DESTROY) {
            clearFragments();
        }
    }

    /**
     * Uses the activity's support fragment manager and lifecycle, so pages live at activity level.
     */
    public SimpleFragmentStateAdapter(FragmentActivity fragmentActivity) {

        this(activityFragmentManager(fragmentActivity), activityLifecycle(fragmentActivity));
    }

    /**
     * Static so it can run inside the this(...) call before the object exists. It null-checks both
     * the activity and the manager it returns.
     */
    private static FragmentManager activityFragmentManager(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
        return fragmentManager;
    }

    private static Lifecycle activityLifecycle(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Lifecycle lifecycle = fragmentActivity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragmentActivity.lifecycle");
        return lifecycle;
    }

    /**
     * Uses the fragment's child fragment manager and its lifecycle, so pages are nested inside the
     * host fragment.
     */
    public SimpleFragmentStateAdapter(Fragment fragment) {

        this(fragmentChildManager(fragment), fragmentLifecycle(fragment));
    }

    private static FragmentManager fragmentChildManager(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragment.childFragmentManager");
        return fragmentManager;
    }

    private static Lifecycle fragmentLifecycle(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Lifecycle lifecycle = fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.lifecycle");
        return lifecycle;
    }
}
