/*
 * Shows one chat-room list page per menu as tabs over a ViewPager2, with the menus passed in as
 * JSON through the fragment arguments. newInstance writes that JSON, and onViewCreated reads it
 * back. It either shows the empty label or hands the menus to setupTabs, which builds the pages,
 * links tabs and pages through TabLayoutMediator and bolds the selected tab's custom label. A
 * scrolling news view is found in onCreateContent and given enter and exit animations. Its
 * television display is switched on in onResume and off in onPause, and the bound news view's
 * timers are cancelled on view and fragment teardown.
 */
package app.dynamic.view

import albert.ui.module.utils.lazyViewBinding
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.chatroom.ChatRoomListFragment
import com.app.activity.BaseFragment
import com.app.model.protocol.bean.BaseTabMenu
import com.app.views.tablayout.SimpleFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import json.JsonUtil
import k.i.w.i.m.live.R
import k.i.w.i.m.live.databinding.FragmentChatRoomTabBinding
import k.i.w.i.m.live.tvnews.TvScrollViewNew
import util.ObjectUtils
import television.TelevisionsView

class ChatRoomTabFragment : BaseFragment(), DynamicView, TelevisionsView {
    private lateinit var presenter: DynamicPresenter
    private val binding: FragmentChatRoomTabBinding by lazyViewBinding { FragmentChatRoomTabBinding.bind(it) }
    private val titles = ArrayList<String>()
    /**
     * Builds the presenter on first call, or again when ObjectUtils.isInvalid reports true for the
     * current one; otherwise it returns the same instance.
     */
    override fun getPresenter(): DynamicPresenter {
        if (!::presenter.isInitialized || ObjectUtils.isInvalid(presenter)) {
            presenter = DynamicPresenter(this)
        }
        return presenter
    }

    companion object {
        fun newInstance(subMenus: List<BaseTabMenu>): ChatRoomTabFragment {
            val args = Bundle().apply {
                // Uses the same "subMenus" key that onViewCreated reads, so the page list holds
                // only what JsonUtil writes into this string.
                putString("subMenus", JsonUtil.toJSONString(subMenus))
            }
            val fragment = ChatRoomTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.fragment_chat_room_tab)
        super.onCreateContent(savedInstanceState)
        // The view may be absent from the layout, so every call on it below is guarded by a null
        // check.
        newsView = findViewById(R.id.tv_news_view)
        if (newsView != null) {
            newsView!!.setInAnimation(getContext(), R.anim.bottom_dialog_enter)
        }
        if (newsView != null) {
            newsView!!.setOutAnimation(getContext(), R.anim.bottom_dialog_exit)
        }
        if (newsView != null) {
            newsView!!.stopPresenter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on both view and fragment teardown, so cancelAllTimers can be called more than once
        // for one fragment.
        stopNews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopNews()
    }

    override fun onFirstLoad() {
        // Assigned before the base call, so the value is already set when super.onFirstLoad runs.
        className = "ChatRoomTabFragment"
        super.onFirstLoad()
    }

    override fun onPause() {
        super.onPause()
        if (newsView != null) {
            // The television display is paused while the fragment is not resumed and switched back
            // on in onResume.
            newsView!!.setCanTelevisions(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (newsView != null) {
            newsView!!.setCanTelevisions(true)
        }
        if (newsView != null) {
            newsView!!.stopPresenter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = arguments?.getString("subMenus")
        if (json != null) {
            // A missing argument, a null parse result or an empty list such as "[]" all end with
            // tv_empty shown and no tabs built.
            val subMenus: List<BaseTabMenu>? = JsonUtil.parseArray(json, BaseTabMenu::class.java)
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
        // Returns early once the pager has an adapter, so a repeat call adds no second set of
        // pages, titles or listeners.
        if (binding.viewPager.adapter != null) return
        val viewPager = binding.viewPager
        val adapter = SimpleFragmentStateAdapter(this)
        var selectIndex = 0

        subMenus.forEachIndexed { index, menu ->
            titles.add(menu.title)
            // The last menu flagged as selected wins: flags on indexes 1 and 3 give 3, and no flag
            // leaves 0.
            if (menu.isIs_select()) {
                selectIndex = index
            }
            // Each page comes from a factory lambda, so a ChatRoomListFragment is only created
            // when the adapter asks for that position.
            adapter.addFragment {
                ChatRoomListFragment.newInstance(menu)
            }
        }

        viewPager.adapter = adapter

        // 设置 TabLayout 与 ViewPager2 的联动
        TabLayoutMediator(
            binding.tabLayout,
            viewPager
        ) { tab, position ->
            tab.text = subMenus[position].title
            tab.customView = createTabView(position, subMenus[position].title)
        }.attach()

        // 监听 Tab 选择状态变化来更新样式
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, false)
            }
        })
        // The listener is attached before this call, so moving to index 2 restyles tab 0 as normal
        // and tab 2 as bold.
        viewPager.setCurrentItem(selectIndex, true)
    }

    /**
     * Inflated without a parent. Only position 0 starts bold and selected, matching the first tab
     * the mediator shows before setCurrentItem moves on.
     */
    private fun createTabView(position: Int, text: String): View {
        val tabLayout = LayoutInflater.from(activity).inflate(R.layout.item_tablayou, null)
        val tabName = tabLayout.findViewById<TextView>(R.id.tv_tab_name)

        if (position == 0) {
            tabName.isSelected = true
            tabName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tabName.isSelected = false
            tabName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tabName.text = text
        return tabLayout
    }

    /**
     * Both branches copy tab.text back into the label, and only the typeface differs; the
     * TextView's selected state is left as createTabView set it.
     */
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (isSelected) {
            val tv = tab.customView!!.findViewById<TextView>(R.id.tv_tab_name)
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.text = tab.text
        } else {
            val tv = tab.customView!!.findViewById<TextView>(R.id.tv_tab_name)
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv.text = tab.text
        }
    }

    var newsView: TvScrollViewNew? = null

    private fun stopNews() {
        binding.newsView.cancelAllTimers()
    }

    override fun getCurrentFragmentIndex(): Int {
        // Always reports index 0, whatever tab is showing.
        return 0
    }

    override fun getTelevisionsSuccess() {
        // TelevisionsView's default implementation (DefaultImpls), as more than one supertype is in scope.
        TelevisionsView.DefaultImpls.getTelevisionsSuccess(this)
    }

}
