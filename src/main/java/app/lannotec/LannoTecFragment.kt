/*
 * Shows a pager of tabs built from a JSON list of tab menus stored in the fragment arguments, with
 * one NearbyFragment page per menu. newInstance writes that JSON, onViewCreated parses it and
 * hands it to initPagerTab, and an empty label is shown when it is missing or empty. The selected
 * tab's custom view is drawn bold. For "recommend" pages, the page's first success may add a guide
 * overlay to the activity's decor view once. The shared presenter decides whether the overlay is
 * due and records that it was shown.
 */
package app.lannotec

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import albert.ui.module.utils.viewBinding
import androidx.lifecycle.lifecycleScope
import com.app.activity.BaseFragment
import com.app.model.protocol.bean.BaseTabMenu
import com.app.util.DisplayHelper
import com.app.views.tablayout.SimpleFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import k.i.w.i.m.miteza.R
import k.i.w.i.m.miteza.databinding.FragmentLannoTecBinding
import nearby2.NearbyFragment
import app.miteza.CategoryPresenter
import app.miteza.CategoryView
import json.JsonUtil
import util.ObjectUtils
import ext.hide

class LannoTecFragment : BaseFragment(), CategoryView {
    private val binding by viewBinding(FragmentLannoTecBinding::bind)
    private lateinit var presenter: CategoryPresenter

    // Creates the presenter on first use or when the existing one can no longer be used
    override fun getPresenter(): CategoryPresenter {
        // The existing presenter is reused unless it was never assigned or ObjectUtils reports it
        // invalid.
        if (!::presenter.isInitialized || ObjectUtils.isInvalid(presenter)) {
            presenter = CategoryPresenter(this)
        }
        return presenter
    }

    /**
     * Overlay currently attached to the decor view; it stays null until showGuideView first runs.
     */
    private var guideView: ViewGroup? = null
    /**
     * Tab titles in menu order, filled only by initPagerTab.
     */
    private val tabTitles = ArrayList<String>()

    /**
     * Handed to recommend-style pages through setListener; their firstSuccess starts the guide
     * check.
     */
    interface Callback {
        fun firstSuccess()
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // The layout is set before super so the base class finds it when building the content.
        setContentView(R.layout.fragment_p2p_tab)
        super.onCreateContent(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // JSON written by newInstance under the same key.
        val content = arguments?.getString("subMenus")
        if (content != null) {
            val menus = JsonUtil.parseArray(content, BaseTabMenu::class.java)
            // A null or empty parse result shows the empty label instead of building tabs.
            if (menus == null || menus.isEmpty()) {
                setVisibility(R.id.tv_empty, View.VISIBLE)
            } else {
                initPagerTab(menus)
                setVisibility(R.id.tv_empty, View.GONE)
            }
        }
        // A missing argument also shows the empty label.
        if (content == null) setVisibility(R.id.tv_empty, View.VISIBLE)
    }

    override fun addViewAction() {
        super.addViewAction()
    }

    /**
     * Position 0 starts bold and selected because the selection listener is added after the
     * mediator attaches, so the first tab's initial selection never reaches updateTabStyle.
     */
    fun createTabView(position: Int, title: String): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_tablayou, null)
        val tabName = view.findViewById<View>(R.id.tv_tab_name) as TextView
        if (position == 0) {
            tabName.isSelected = true
            tabName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tabName.isSelected = false
            tabName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tabName.text = title
        return view
    }

    fun initPagerTab(tabMenus: List<BaseTabMenu>) {
        // A pager that already has an adapter is left alone, so a second call builds no duplicate
        // adapter or mediator.
        if (binding.viewPager.adapter != null) return
        val viewPager = binding.viewPager
        val adapter = SimpleFragmentStateAdapter(this)
        // tab.text is set as well as the custom view, because updateTabStyle copies tab.text back
        // into the custom view.
        val mediator = TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            tab.text = tabMenus[position].title
            tab.customView = createTabView(position, tabMenus[position].title)
        }
        for (tabMenu in tabMenus) {
            val title = tabMenu.title
            tabTitles.add(title)
            adapter.addFragment {
                val nearbyFragment = NearbyFragment.newInstance(tabMenu)
                // Only pages whose style is exactly "recommend" get the guide callback.
                if ("recommend" == tabMenu.style) {
                    nearbyFragment.setListener(object : Callback {
                        override fun firstSuccess() {
                            // Show the guide overlay only once
                            nearbyFragment.lifecycleScope.launchWhenResumed {
                                // The flag is saved before showing, so a later firstSuccess does
                                // not add a second overlay; users with video_goddess_status 1
                                // never see it.
                                if (!presenter.isGuideShown() && presenter.currentUser.video_goddess_status != 1) {
                                    presenter.setGuideShown(true)
                                    showGuideView()
                                }
                            }
                        }
                    })
                }
                nearbyFragment
            }
        }
        // The adapter must be set before attach, because TabLayoutMediator refuses to attach to a
        // pager without one.
        viewPager.adapter = adapter
        mediator.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Positions the overlay after it is added. For isMan users, itemW is half the screen width
     * minus dp(9) and dp(24). For example, at 1080 px wide with dp(9)=27 and dp(24)=72, itemW =
     * (1080-27-72)/2 = 490. The image top is then pager top + status bar + 490 + tab height -
     * dp(38). Other users get only top padding below the status bar.
     */
    fun updateGuidePosition() {
        if (presenter.currentUser.isMan()) {
            if (guideView != null) {
                val appCompatImageView = guideView!!.findViewById<ImageView>(R.id.iv_video_call_know)
                val params = appCompatImageView.layoutParams as RelativeLayout.LayoutParams
                val itemW =
                    ((DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(9) - DisplayHelper.dp2px(24)) / 2 * 1.0f).toInt()
                params.topMargin =
                    binding.viewPager.top + DisplayHelper.getStatusBarHeight(context) + itemW + binding.tabLayout.height - DisplayHelper.dp2px(
                        38
                    )
                appCompatImageView.layoutParams = params
            }
        } else {
            if (guideView != null) {
                val relativeLayout = guideView!!.findViewById<RelativeLayout>(R.id.rl_video_goddess_guide)
                relativeLayout.setPadding(
                    0,
                    DisplayHelper.getStatusBarHeight(context) + DisplayHelper.dp2px(5),
                    DisplayHelper.dp2px(-3),
                    0
                )
            }
        }
        if (guideView != null) {
            // The listener sits on the overlay root, so the overlay is dismissed only when that
            // root has one of the two guide ids. It is removed from the same decor view it was
            // added to.
            guideView!!.setOnClickListener { view ->
                if (view.id == R.id.rl_video_goddess_guide || view.id == R.id.rl_video_call_guide) {
                    if (guideView != null) guideView!!.hide()
                    val container = activity?.window?.decorView as FrameLayout?
                    container?.removeView(guideView)
                }
            }
        }
    }

    /**
     * The overlay layout depends on isMan. It is added straight to the decor view, so it covers
     * the whole window rather than just this fragment.
     */
    private fun showGuideView() {
        val inflater = LayoutInflater.from(context)
        guideView = if (presenter.currentUser.isMan()) {
            inflater.inflate(R.layout.layout_video_call_guide, null) as ViewGroup
        } else {
            inflater.inflate(R.layout.layout_video_goddess_guide_kiwi, null) as ViewGroup
        }
        val container = activity?.window?.decorView as FrameLayout?
        container?.addView(guideView)
        updateGuidePosition()
    }

    /**
     * b selects bold or normal. The customView must already exist, which createTabView ensures for
     * every tab.
     */
    fun updateTabStyle(tab: TabLayout.Tab, b: Boolean) {
        if (b) {
            val view = tab.customView
            val tv = view!!.findViewById<View>(R.id.tv_tab_name) as TextView
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.text = tab.text
        } else {
            val view = tab.customView
            val tv = view!!.findViewById<View>(R.id.tv_tab_name) as TextView
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv.text = tab.text
        }
    }

    companion object {
        /**
         * The menus travel as a JSON string under "subMenus", which onViewCreated parses back into
         * BaseTabMenu objects.
         */
        fun newInstance(subMenus: List<BaseTabMenu>): LannoTecFragment {
            val bundle = Bundle()
            bundle.putString("subMenus", JsonUtil.toJSONString(subMenus))
            val selectFragment = LannoTecFragment()
            selectFragment.arguments = bundle
            return selectFragment
        }
    }
}
