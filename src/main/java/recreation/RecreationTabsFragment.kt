/*
 * Builds a tabbed recreation screen whose pages come from server menus. onFirstLoad asks the
 * presenter for menus, and onAppMenusLoaded keeps the entries that have sub_menus and builds a
 * SimpleFragmentStateAdapter whose page type is chosen by child_type. Separately, onViewCreated
 * starts a coroutine that checks every 100 ms until that adapter exists, then attaches it to the
 * ViewPager2 and binds the tab strip; after 8 seconds it gives up and shows the empty view. Each
 * page change runs updatePagerTab to pick the visible top-right buttons, and one click listener
 * routes those buttons. tabs, tabTitles and the adapter's pages are filled in the same order, so
 * index i in each refers to the same menu.
 */
package recreation

import albert.ui.module.utils.DialogFragmentViewBindingProperty
import albert.ui.module.utils.FragmentViewBindingProperty
import albert.ui.module.utils.ResourceHelper
import albert.ui.module.utils.forEachChild
import albert.ui.module.utils.isNotEmpty
import albert.ui.module.utils.launchOnMain
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.activity.BaseFragment
import com.app.dialog.EditTextDialog
import com.app.model.protocol.BaseAppMenusP
import com.app.model.protocol.bean.BaseTabMenu
import com.app.views.tablayout.SimpleFragmentStateAdapter
import com.brisalia.code.R
import app.config.BaseRuntimeData
import app.family4.FamilyTabFragment
import app.dynamic.view.ChatRoomTabFragment
import k.i.w.i.m.live.dialog.HYLivePrepareActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlin.properties.ReadOnlyProperty
import videocall.CallDialogManager
import app.api.ProtoProvider
import statusbar.ImmersiveBar
import app.lannotec.LannoTecFragment
import listener.NormalClickListener
import app.family.home.FamilyHomeBinding as HYLayoutRecreationBinding
import app.live.tabs.LiveTabsFragment as HYLiveTabsFragment
import ext.hide
import ext.isNull
import ext.show
import tabbinding.TabLayoutBinder

class RecreationTabsFragment : BaseFragment(), RecreationTabsContract {
    /**
     * Assigned only in getPresenter; reading it directly before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: RecreationTabsPresenter

    /**
     * Menus that have sub_menus, in server order, so index i matches pager page i; null until
     * menus load.
     */
    private var tabs: List<BaseTabMenu>? = null

    /**
     * Set once initialPagerTabs finishes; waitPageTabRequest polls for this to become non-null.
     */
    private var tabAdapter: SimpleFragmentStateAdapter? = null

    /**
     * Maps view id to the views chosen by the latest setTopRightIcons call.
     */
    private var topRightViews: Map<Int, View>? = null

    /**
     * The delegate kind depends on whether this instance is a DialogFragment; both bind from
     * requireView, so the binding is usable only while the view exists.
     */
    private val binding: HYLayoutRecreationBinding by
        if ((this as Fragment) is DialogFragment) {
            DialogFragmentViewBindingProperty<DialogFragment, HYLayoutRecreationBinding> { fragment: Fragment ->
                HYLayoutRecreationBinding.bind(fragment.requireView())
            } as ReadOnlyProperty<RecreationTabsFragment, HYLayoutRecreationBinding>
        } else {
            FragmentViewBindingProperty<RecreationTabsFragment, HYLayoutRecreationBinding> { fragment: Fragment ->
                HYLayoutRecreationBinding.bind(fragment.requireView())
            }
        }

    /**
     * Registered once in initPagerTabs and removed in onDestroy.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePagerTab(position)
            }
        }

    /**
     * Appended in the same loop that adds pages, so title i names page i.
     */
    private val tabTitles: MutableList<String> = ArrayList()

    /**
     * 顶部导航栏点击事件
     */
    private val topRightClickListener: NormalClickListener =
        object : NormalClickListener() {
            // Creating a live room opens the prepare screen only when checkCallStatusWithToast
            // returns false. The family avatar opens the family detail, or creation when the user
            // has no family. Search depends on the current page fragment: live pages open room
            // search, family pages open a text dialog, and other pages do nothing. Creating a chat
            // room does nothing without a family.
            override fun onNormalClick(view: View?) {
                when (view?.id) {
                    R.id.iv_create_live ->
                        if (!CallDialogManager.getInstance().checkCallStatusWithToast()) {
                            presenter.appRouter.openActivity(HYLivePrepareActivity::class.java)
                        }
                    R.id.tv_goddess_setting -> handleGoddessSettings()
                    R.id.iv_create_family -> presenter.createFamily()
                    R.id.iv_family_avatar -> {
                        val currentFamily = presenter.currentUser.family
                        if (currentFamily != null) {
                            presenter.appRouter.showFamilyDetail(currentFamily)
                        } else {
                            presenter.createFamily()
                        }
                    }
                    R.id.iv_ranking -> presenter.appRouter.showFamilyRank()
                    R.id.iv_search -> {
                        val fragment = currentTabFragment
                        when (fragment) {
                            is HYLiveTabsFragment ->
                                presenter.appRouter.showLiveRoomSearch()
                            is FamilyTabFragment -> openEditTextDialog()
                        }
                    }
                    R.id.iv_create_chat_roo -> {
                        val currentFamily = presenter.currentUser.family
                        if (currentFamily != null) {
                            presenter.appRouter.openCreateLantaRen(currentFamily.id.toString(), "", "home")
                        }
                    }
                }
            }
        }

    /**
     * TextUtils.equals is null-safe, so a menu with a null child_type matches none of these checks
     * and reaches the throwing branch in initialPagerTabs.
     */
    private val BaseTabMenu.isChatRoomNav: Boolean
        get() = TextUtils.equals(child_type, "chat_room_nav")

    private val BaseTabMenu.isFamilyNav: Boolean
        get() = TextUtils.equals(child_type, "family_nav")

    private val BaseTabMenu.isLiveNav: Boolean
        get() = TextUtils.equals(child_type, "live_nav")

    private val BaseTabMenu.isBelmeZoNav: Boolean
        get() = TextUtils.equals(child_type, "video_dating_nav")

    /**
     * Reads the binding, so it is valid only while the view exists.
     */
    val currentTabIndex: Int
        get() = binding.viewPager.currentItem

    private val currentTabFragment: Fragment?
        get() = findFragmentPosition(currentTabIndex)

    override fun onCreateContent(bundle: Bundle?) {
        setContentView(R.layout.fragment_recreation)
        super.onCreateContent(bundle)
    }

    /**
     * The timeout cancels the polling loop after 8000 ms, which is about 80 checks of 100 ms each;
     * the catch then shows the empty view in place of tabs.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = binding
        ImmersiveBar.getInstance().fitTitleBar(activity, binding.llTopContainer)
        launchOnMain {
            try {
                withTimeout(8000) {
                    waitPageTabRequest()
                }
            } catch (e: TimeoutCancellationException) {
                // 如果一直没有数据则显示空布局
                setVisibility(R.id.tv_empty, View.VISIBLE)
            }
        }
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        // The result arrives asynchronously in onAppMenusLoaded.
        presenter.loadAppMenus()
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
    }

    override fun addViewAction() {
        super.addViewAction()
        setViewClickListener(R.id.iv_create_live, topRightClickListener)
        setViewClickListener(R.id.iv_create_chat_roo, topRightClickListener)
        setViewClickListener(R.id.tv_goddess_setting, topRightClickListener)
        setViewClickListener(R.id.iv_create_family, topRightClickListener)
        setViewClickListener(R.id.iv_family_avatar, topRightClickListener)
        setViewClickListener(R.id.iv_ranking, topRightClickListener)
        setViewClickListener(R.id.iv_search, topRightClickListener)
    }

    /**
     * tabs uses the same sub_menus filter that initialPagerTabs applies, so updatePagerTab
     * positions line up with pages.
     */
    override fun onAppMenusLoaded(appMenus: BaseAppMenusP?) {
        if (appMenus != null && appMenus.app_menus != null) {
            tabs = appMenus.app_menus.filter { it.sub_menus != null }
            setVisibility(R.id.tv_empty, View.GONE)
            initialPagerTabs(appMenus.app_menus)
        } else {
            setVisibility(R.id.tv_empty, View.VISIBLE)
        }
    }

    override fun refreshData() {
        presenter.appRouter.refreshHome()
    }

    /**
     * 每100毫秒检查一次，直到Tab适配器创建完成后再初始化ViewPager
     */
    private suspend fun waitPageTabRequest() {
        // Each call waits 100 ms and calls itself again until the adapter exists; the withTimeout
        // in onViewCreated is what stops it.
        if (tabAdapter != null) {
            initPagerTabs()
        } else {
            delay(100)
            waitPageTabRequest()
        }
    }

    /**
     * Status 0 shows the "application under review" toast, 1 opens goddess settings, and any other
     * value opens the video goddess screen.
     */
    private fun handleGoddessSettings() {
        val user = BaseRuntimeData.getInstance().user
        if (user.video_goddess_status == 0) {
            showToast("入驻申请审核中，请耐心等待")
        } else if (user.video_goddess_status == 1) {
            ProtoProvider.getAppRouter().openGoddessSetting()
        } else {
            ProtoProvider.getAppRouter().showVideoGoddess()
        }
    }

    /**
     * Only onSearch acts, passing the entered text to presenter.search; committed text is ignored.
     */
    private fun openEditTextDialog() {
        val dialog =
            EditTextDialog(
                requireContext(),
                object : EditTextDialog.SearchListener {
                    override fun onSearch(editText: String) {
                        presenter.search(editText)
                    }

                    override fun onTextCommit(editText: String) {
                    }
                }
            )
        dialog.show()
    }

    /**
     * Fragments are created lazily in the addFragment lambdas, so an unsupported child_type throws
     * only when that page is first built. For example, menus [live with sub_menus, X without,
     * family with] give titles [live, family], with page 0 a live fragment and page 1 a family
     * fragment.
     */
    fun initialPagerTabs(tabs: List<BaseTabMenu>) {
        val tabAdapter = SimpleFragmentStateAdapter(this)
        tabs.forEach { tabMenu ->
            if (tabMenu.sub_menus == null) {
                return@forEach
            }
            tabTitles.add(tabMenu.title)
            tabAdapter.addFragment {
                when {
                    tabMenu.isLiveNav -> {
                        HYLiveTabsFragment.newInstance(tabMenu.sub_menus)
                    }

                    tabMenu.isChatRoomNav -> {
                        ChatRoomTabFragment.newInstance(tabMenu.sub_menus)
                    }
                    tabMenu.isFamilyNav -> {
                        FamilyTabFragment.newInstance(tabMenu.sub_menus, "receation_family")
                    }
                    tabMenu.isBelmeZoNav -> {
                        LannoTecFragment.newInstance(tabMenu.sub_menus)
                    }
                    else -> {
                        throw IllegalArgumentException("不支持的Tab类型，无法初始化！")
                    }
                }
            }
        }
        // Publishing the adapter last means waitPageTabRequest sees it only after every page and
        // title has been added.
        this.tabAdapter = tabAdapter
    }

    /**
     * Null and empty lists are treated alike.
     */
    fun showEmptyViewIfNeeded(tabs: List<BaseTabMenu>?) {
        if (tabs.isNullOrEmpty()) {
            setVisibility(R.id.tv_empty, View.VISIBLE)
        } else {
            setVisibility(R.id.tv_empty, View.GONE)
        }
    }

    /**
     * Every child of the top-right container is shown when its id matches a passed view and hidden
     * otherwise. For example, setTopRightIcons(ivSearch, ivCreateLive) shows just those two; a
     * call with no arguments hides all of them.
     */
    fun setTopRightIcons(vararg icons: View) {
        val binding = binding
        topRightViews = icons.associateBy { it.id }
        binding.llTopRightContainer.forEachChild {
            val currentView = topRightViews?.get(it.id)
            if (currentView != null) {
                currentView.show()
            } else {
                it.hide()
            }
        }
    }

    private fun initPagerTabs() {
        val binding = binding
        // The early return keeps the page callback from being registered twice.
        if (binding.viewPager.adapter != null) {
            return
        }
        binding.viewPager.apply {
            // 设置适配器
            adapter = tabAdapter
            // 注册滑动监听事件
            registerOnPageChangeCallback(pageChangeListener)
        }
        // Titles are set before binding so the tab strip has labels for each page of the pager.
        TabLayoutBinder.setTitles(binding.slidingTabLayout, tabTitles.toTypedArray())
        TabLayoutBinder.bind(binding.slidingTabLayout, binding.viewPager)
    }

    /**
     * 根据选中的Tab更新顶部右侧按钮
     */
    private fun updatePagerTab(position: Int) {
        // A position with no matching menu, or tabs still null, only updates the empty view.
        val currentTab = tabs?.getOrNull(position)
        val binding = binding
        if (currentTab.isNull()) {
            showEmptyViewIfNeeded(tabs)
        } else if (currentTab.isLiveNav) {
            setTopRightIcons(binding.ivSearch, binding.ivCreateLive)
        } else if (currentTab.isFamilyNav) {
            // The family container is shown; inside it, the avatar appears only when the family
            // has an avatar URL, and the create button appears only when there is no family.
            val currentFamily = presenter.currentUser.family
            setTopRightIcons(
                binding.ivSearch,
                binding.ivRanking,
                binding.flFamilyContainer
            )

            if (currentFamily != null) {
                binding.ivCreateFamily.hide()
                if (currentFamily.avatar_url.isNotEmpty()) {
                    binding.ivFamilyAvatar.show()
                    imagePresenter.displayWithPlaceholder(currentFamily.avatar_url, binding.ivFamilyAvatar, R.mipmap.icon_default_avatar)
                } else {
                    binding.ivFamilyAvatar.hide()
                }
            } else {
                binding.ivFamilyAvatar.hide()
                binding.ivCreateFamily.show()
            }
        } else if (currentTab.isChatRoomNav) {
            val currentFamily = presenter.currentUser.family
            // Only a patriarch or elder of the user's family sees the create-chat-room button;
            // everyone else sees no buttons.
            if (currentFamily != null && (currentFamily.isPatriarch || currentFamily.isElder)) {
                setTopRightIcons(binding.ivCreateChatRoom)
            } else {
                setTopRightIcons()
            }
        } else if (currentTab.isBelmeZoNav) {
            val currentUser = BaseRuntimeData.getInstance().user
            if (currentUser.isWomen) {
                // The label depends only on whether the status is 1; men get no buttons on this
                // tab.
                if (currentUser.video_goddess_status != 1) {
                    binding.tvGoddessSetting.text = ResourceHelper.getString(R.string.video_goddess)
                } else {
                    binding.tvGoddessSetting.text = ResourceHelper.getString(R.string.goddess_setting)
                }
                setTopRightIcons(binding.tvGoddessSetting)
            } else {
                setTopRightIcons()
            }
            setVisibility(R.id.iv_top_bg, View.VISIBLE)
        }
    }

    /**
     * FragmentStateAdapter tags each page fragment as "f" plus its item id, so that tag is tried
     * first. The raw position tag and a lookup by id are used as fallbacks.
     */
    private fun findFragmentPosition(position: Int): Fragment? {
        return childFragmentManager.findFragmentByTag("f${tabAdapter?.getItemId(position)}")
            ?: childFragmentManager.findFragmentByTag("f${position}")
            ?: childFragmentManager.findFragmentById(position)
    }

    override fun getPresenter(): RecreationTabsPresenter {
        // Creates the presenter on the first call; later calls return the same instance.
        if (!::presenter.isInitialized || presenter.isNull()) {
            presenter = RecreationTabsPresenter(this)
        }
        return presenter
    }

    override fun onDestroy() {
        // Clears the titles and top-right view map and unregisters the page callback before the
        // base class is destroyed.
        tabTitles.clear()
        topRightViews = null
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }
}
