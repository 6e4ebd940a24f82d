/*
 * Shows family recommendation pages as tabs, one per menu from the JSON arguments, and passes
 * presenter callbacks on to FamilyViewActions. newInstance stores the menus and a "from" string.
 * onViewCreated parses the menus and either shows the empty label or calls setupTabs. setupTabs
 * builds one page per menu and binds the tab strip to the pager through TabLayoutBinder. The
 * ranking icon opens the family rank through the presenter's router. Each view callback below
 * passes this fragment and its data to FamilyViewActions.
 */
package app.family4

import albert.ui.module.utils.lazyViewBinding
import android.os.Bundle
import android.view.View
import app.family3.FamilyFragmentArgs
import app.family3.FamilyRecommendFragment
import com.app.activity.BaseFragment
import com.app.model.protocol.FamilyListP
import com.app.model.protocol.bean.Banner
import com.app.model.protocol.bean.BaseTabMenu
import com.app.model.protocol.bean.Family
import com.app.views.tablayout.SimpleFragmentStateAdapter
import com.draviria.family.R
import com.draviria.family.databinding.FragmentFamilyTabBinding
import json.JsonUtil
import listener.NormalClickListener
import util.ObjectUtils
import tabbinding.TabLayoutBinder

class FamilyTabFragment : BaseFragment(), FamilyView {

    private lateinit var presenter: FamilyPresenter
    private val binding: FragmentFamilyTabBinding by lazyViewBinding { FragmentFamilyTabBinding.bind(it) }
    private val titles = ArrayList<String>()

    override fun getPresenter(): FamilyPresenter {
        // A new presenter is built on first use, or when ObjectUtils.shouldRecreate reports true
        // for the current one; otherwise the same instance is returned.
        if (!::presenter.isInitialized || ObjectUtils.shouldRecreate(presenter)) {
            presenter = FamilyPresenter(this)
        }
        return presenter
    }

    companion object {
        @JvmStatic
        fun newInstance(subMenus: List<BaseTabMenu>, from: String): FamilyTabFragment {
            val args = Bundle().apply {
                putString("subMenus", JsonUtil.toJSONString(subMenus))
                // Read back once for every page in setupTabs, where it goes into that page's
                // FamilyFragmentArgs together with its menu.
                putString("from", from)
            }
            val fragment = FamilyTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.fragment_family_tab)
        super.onCreateContent(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = arguments?.getString("subMenus")
        if (json != null) {
            val subMenus: List<BaseTabMenu>? = JsonUtil.parseArray(json, BaseTabMenu::class.java)

            // A missing argument, a null parse result or an empty list all show tv_empty and build
            // no pages.
            if (subMenus == null || subMenus.isEmpty()) {
                setVisibility(R.id.tv_empty, View.VISIBLE)
            } else {
                setupTabs(subMenus)
                setVisibility(R.id.tv_empty, View.GONE)
            }
        } else {
            setVisibility(R.id.tv_empty, View.VISIBLE)
        }
    }

    private fun setupTabs(subMenus: List<BaseTabMenu>) {
        // Returns early once the pager has an adapter, so pages and tab titles are set up only
        // once per view.
        if (binding.viewPager2.adapter != null) return
        val viewPager = binding.viewPager2
        val tabLayout = binding.slidingTabLayout

        val adapter = SimpleFragmentStateAdapter(this)
        // Cleared first, so the titles hold exactly this call's menus in the same order as the
        // pages.
        titles.clear()

        subMenus.forEachIndexed { index, menu ->
            titles.add(menu.title)
            adapter.addFragment {
                // The "from" argument is read inside the factory lambda, so it is fetched when the
                // page is created rather than when the tabs are set up.
                FamilyRecommendFragment.newInstance(
                    FamilyFragmentArgs(menu, arguments?.getString("from"))
                )
            }
        }

        viewPager.adapter = adapter

        val mAdapter = titles.toTypedArray()

        // Titles are set before binding, so the label at index i sits over the page built from
        // subMenus[i].
        TabLayoutBinder.setTitles(tabLayout, mAdapter)

        TabLayoutBinder.bind(tabLayout, viewPager)
    }

    override fun addViewAction() {
        super.addViewAction()
        setViewClickListener(R.id.iv_ranking_main, tabClickListener)
    }

    override fun showBanners(b: MutableList<Banner>?, title: String) {
        FamilyViewActions.notifyBanners(this, b, title)
    }

    private val tabClickListener = object : NormalClickListener() {
        override fun onNormalClick(view: View?) {
            when (view?.id) {
                R.id.iv_ranking_main -> {
                    presenter.appRouter.showFamilyRank()
                }
            }
        }
    }

    override fun showNoFamily() {
        FamilyViewActions.notifyDismiss(this)
    }

    override fun onFamilyJoined() {
        FamilyViewActions.notifyLoading(this)
    }

    override fun showFamily(family: Family?) {
        FamilyViewActions.notifyFamilyChanged(this, family)
    }

    override fun showFamilyList(p: FamilyListP?) {
        FamilyViewActions.notifyFamilyList(this, p)
    }

}
