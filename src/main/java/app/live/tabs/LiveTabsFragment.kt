/*
 * Shows a swipeable set of live-list tabs built from a JSON array of BaseTabMenu passed in the
 * fragment arguments, with an empty-state view when that array is missing or empty. onViewCreated
 * parses the argument and hands the menus to setupTabs, which fills tabTitles, builds one
 * LiveListFragment per menu and links TabLayout to ViewPager2 through TabLayoutMediator. tabTitles
 * is shared by the mediator's tab configuration and the EventBus handler that renames tabs.
 * Registrations made in onCreateContent and addViewAction are undone in releaseResources, which
 * runs from onDestroyView and from onDestroy.
 */
package app.live.tabs

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import albert.ui.module.utils.DialogFragmentViewBindingProperty
import albert.ui.module.utils.FragmentViewBindingProperty
import app.api.ProtoProvider
import app.live2.LiveListFragment
import app.net.callbacks.RequestCallback
import com.app.activity.BaseActivity
import com.app.activity.BaseFragment
import com.app.model.protocol.bean.ApiResult
import com.app.model.protocol.bean.BaseTabMenu
import com.app.model.protocol.bean.CustomBus
import com.app.views.tablayout.SimpleFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import json.JsonUtil
import kotlin.properties.ReadOnlyProperty
import k.i.w.i.m.live.R
import k.i.w.i.m.live.databinding.FragmentLiveTabsBinding
import k.i.w.i.m.live.tvnews.TvScrollViewNew
import log.LogKt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ViewVisibility

class LiveTabsFragment : BaseFragment() {
    // The binding instance to access the views in the layout
    val binding: FragmentLiveTabsBinding by
        if ((this as Any) is DialogFragment) {
            DialogFragmentViewBindingProperty { fragment: DialogFragment ->
                FragmentLiveTabsBinding.bind(fragment.requireView())
            } as ReadOnlyProperty<LiveTabsFragment, FragmentLiveTabsBinding>
        } else {
            FragmentViewBindingProperty<LiveTabsFragment, FragmentLiveTabsBinding> { fragment ->
                FragmentLiveTabsBinding.bind(fragment.requireView())
            }
        }

    private var tvNewsView: TvScrollViewNew? = null
    var tabAdapter: SimpleFragmentStateAdapter? = null
    private val tabFragments: List<Fragment> = mutableListOf()
    private val tabTitles: MutableList<String> = mutableListOf()

    /**
     * Code -1 shows a toast, and only when error_reason is non-empty. Every other result shows its
     * tip popup, if it has one.
     */
    private val apiCallback = object : RequestCallback<ApiResult>() {
        override fun dataCallback(result: ApiResult?) {
            // A null result takes no action.
            if (result == null) {
                return
            }
            if (result.error_code == -1) {
                if (!TextUtils.isEmpty(result.error_reason)) {
                    this@LiveTabsFragment.showToast(result.error_reason)
                }
            } else {
                result.tip_popup?.let { ProtoProvider.getAppRouter().showTipPopup(it) }
            }
        }
    }

    override fun getCurrentFragmentIndex(): Int {
        // Always reports index 0, whatever page the pager shows.
        return 0
    }

    override fun customBus(`object`: Any) {
        // Forwards CustomBus events to the host activity, which must be a BaseActivity or the cast
        // throws.
        if (`object` is CustomBus && activity != null) {
            (activity as BaseActivity).customBus(`object`)
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // The layout is set before super so that the base setup and the findViewById below can see
        // its views.
        setContentView(R.layout.fragment_live_tabs)
        super.onCreateContent(savedInstanceState)
        // Needed for onEventMainThread to receive events; the matching unregister is in
        // releaseResources.
        EventBus.getDefault().register(this)

        tvNewsView = findViewById(R.id.tv_news_view) as TvScrollViewNew?
        tvNewsView?.run {
            setInAnimation(this@LiveTabsFragment.context, R.anim.bottom_dialog_enter)
            setOutAnimation(this@LiveTabsFragment.context, R.anim.bottom_dialog_exit)
            stopPresenter()
        }

    }

    override fun onFirstLoad() {
        // Set before super so the base class sees this name during its first-load handling.
        className = ("LiveTabsFragment")
        super.onFirstLoad()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The argument holds the JSON written by newInstance; for example "[]" parses to an empty
        // list and only tv_empty is shown.
        arguments?.getString("subMenus")?.let { json ->
            JsonUtil.parseArray(json, BaseTabMenu::class.java).let {
                // A null parse result is treated the same as an empty list.
                if (it == null || it.isEmpty()) {
                    setVisibility(R.id.tv_empty, android.view.View.VISIBLE)
                } else {
                    setupTabs(it)
                    // Runs after setupTabs because the tips live in the tab custom views, which
                    // attach() has just created.
                    showRemindTips(it)
                    setVisibility(R.id.tv_empty, android.view.View.GONE)
                }
            }
        }
        // Covers a missing argument, which the let above skips entirely.
        if (arguments?.getString("subMenus") == null) {
            setVisibility(R.id.tv_empty, android.view.View.VISIBLE)

        }
    }

    fun getSubMenus(): List<BaseTabMenu>? {
        // Parses the argument again on each call, so pageChangeCallback does this work on every
        // page change.
        return arguments?.getString("subMenus")?.let { JsonUtil.parseArray(it, BaseTabMenu::class.java) }
    }

    fun setupTabs(subMenus: List<BaseTabMenu>) {
        // An existing adapter means the tabs are already built, so a second call leaves them and
        // tabTitles unchanged.
        if (binding.viewPager.adapter != null) {
            return
        }
        var defaultIndex = 0
        val viewPager = binding.viewPager

        val fragmentAdapter = SimpleFragmentStateAdapter(this)

        for (i in subMenus.indices) {
            val subMenu = subMenus[i]
            val name = subMenu.title
            tabTitles.add(name)
            // The last menu flagged as selected wins; with flags on indices 1 and 3 the pager
            // opens on 3, and with none it opens on 0.
            if (subMenu.isIs_select()) {
                defaultIndex = i
            }
            // Passes a factory lambda, so each page fragment is built by the adapter rather than
            // here.
            fragmentAdapter.addFragment {LiveListFragment.newInstance(subMenu) }
        }
        this.tabAdapter = fragmentAdapter
        viewPager.setAdapter(tabAdapter)
        // The configuration lambda reads titles from tabTitles by position, so that list must hold
        // one entry per page before attach().
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position -> // Apply custom tab layout to each tab
            tab.text = tabTitles.get(position)
            tab.customView = createTabView(position, tabTitles.get(position))
        }.attach()
        // When setCurrentItem below moves off page 0, the mediator selects the matching tab, and
        // these callbacks move the bold style from tab 0 to the new tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.viewPager.setCurrentItem(defaultIndex, true)
    }

    fun createTabView(position: Int, titleText: String): android.view.View {
        // Inflated with no parent, so the item layout gets default layout params.
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        // Inflate the custom layout
        val tabView: android.view.View =
            inflater.inflate(R.layout.item_tablayou, null)
        val tabTitle = tabView.findViewById<View>(R.id.tv_tab_name) as TextView
        // Set the initial style for the first tab
        if (position == 0) {
            tabTitle.setSelected(true) // Mark the first tab as selected
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // Apply bold style
        } else {
            tabTitle.setSelected(false)
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)) // Apply normal style
        }
        tabTitle.setText(titleText)

        return tabView
    }

    //设置tab选中和未选中的样式
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (isSelected) {
            // Requires the custom view set by createTabView; resetting the text from tab.text
            // copies any rename made through tab.setText into the custom TextView.
            val selectedTabView: android.view.View = tab.customView!!
            val tabTitleSelected = selectedTabView.findViewById<View>(R.id.tv_tab_name) as TextView
            tabTitleSelected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tabTitleSelected.text = tab.text
        } else {
            val unselectedTabView: android.view.View = tab.customView!!
            val tabTitleUnselected = unselectedTabView.findViewById<View>(R.id.tv_tab_name) as TextView
            tabTitleUnselected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tabTitleUnselected.text = tab.text
        }
    }

    fun releaseResources() {
        EventBus.getDefault().unregister(this)
        // Uses the binding's news view rather than the tvNewsView field; both refer to
        // R.id.tv_news_view.
        binding.tvNewsView.cancelAllTimers()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Registered in addViewAction; selecting the tab whose code is live_follow hides its tip, so
     * the tip shown by showRemindTips clears once that tab is visited.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val subMenus = getSubMenus()
            val selectedMenu: BaseTabMenu? = subMenus?.getOrNull(position)
            if (TextUtils.equals(selectedMenu?.getCode(), "live_follow")) {
                setRecreationTipVisible(position, false)
            }
        }
    }

    fun setRecreationTipVisible(index: Int, visible: Boolean) {
        val tab = binding.tabLayout.getTabAt(index)
        // A missing tab, custom view or tip view makes this a no-op.
        val customView: android.view.View? = if ((tab == null)) null else tab.customView
        val tipView = customView?.findViewById<View>(R.id.tv_recreation_tip)

        if ((visible)) {
            if (tipView != null) {
                ViewVisibility.show(tipView)
            }
        } else {
            if (tipView != null) {
                ViewVisibility.hide(tipView)
            }
        }
    }

    fun showRemindTips(subMenus: List<BaseTabMenu>) {
        var i = 0
        val len: Int = subMenus.size
        while (i < len) {
            val subMenu = subMenus.get(i)
            // Only live_follow menus flagged for reminding show a tip; for menus [other,
            // live_follow with is_remind] the tip appears on index 1 only.
            if (subMenus.get(i).isIs_remind() && TextUtils.equals(
                    subMenu.getCode(),
                    "live_follow"
                )
            ) {
                setRecreationTipVisible(i, true)
            }
            i++
        }
    }

    override fun addViewAction() {
        // Paired with the unregister in releaseResources.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }


    override fun onResume() {
        super.onResume()
        // Re-enabled here and disabled in onPause, so the news view is only enabled while the
        // fragment is resumed.
        tvNewsView?.setCanTelevisions(true)
        tvNewsView?.stopPresenter()
    }

    override fun onPause() {
        super.onPause()
        tvNewsView?.setCanTelevisions(false)
    }

    @Subscribe
    fun onEventMainThread(customBus: CustomBus) {
        // Only events whose what is 69 and whose msg is a Boolean are handled; true swaps the
        // first fixed title for the second on every matching tab, false swaps it back.
        if ((customBus.what == 69) && (customBus.msg is Boolean)) {
            val tabs = binding.tabLayout
            val size: Int = tabTitles.size
            for (i in 0..<size) {
                if (TextUtils.equals(tabTitles.get(i), "推荐") && customBus.msg as Boolean) {
                    val tab = tabs.getTabAt(i)
                    if (tab != null) {
                        tab.setText("热门")
                    }
                    // tabTitles is updated before notifyItemChanged because the attached mediator
                    // may rebuild tabs from the adapter, and its configuration reads titles from
                    // this list.
                    tabTitles.set(i, "热门")
                    if (tabAdapter != null) {
                        tabAdapter!!.notifyItemChanged(i)
                    }
                } else if (TextUtils.equals(tabTitles.get(i), "热门") && !(customBus.msg as Boolean)) {
                    val tab = tabs.getTabAt(i)
                    if (tab != null) {
                        tab.setText("推荐")
                    }
                    tabTitles.set(i, "推荐")
                    if (tabAdapter != null) {
                        tabAdapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        LogKt.log("LiveTabFragment-----onFragmentVisibleChange" + isVisible)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only releases when a view still exists, since the release reads views through the
        // binding.
        if (view != null) {
            releaseResources()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    companion object Factory {
        fun newInstance(subMenus: MutableList<BaseTabMenu>): LiveTabsFragment {
            val args = Bundle()
            // Serialized to a JSON string under "subMenus", the key that onViewCreated and
            // getSubMenus read back.
            args.putString("subMenus", JsonUtil.toJSONString(subMenus))
            val fragment = LiveTabsFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

}
