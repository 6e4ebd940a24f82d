/*
 * Shows the detail page for one family: a header with name, avatar, description, level-card banner
 * and voice-room status, a collapsing title bar, a bottom bar whose layout depends on tourist
 * state, and a ViewPager2 of tabs. onAfterCreate copies the passed Family's id and type into the
 * presenter and asks it to load, and the load is repeated on every onResume and on
 * pull-to-refresh. The presenter answers through the FamilyCallback methods: onFamilyLoaded binds
 * the views, builds the tabs on the first successful load, and on later loads pushes the new
 * Family into child fragments that are already added. The presenter is a lateinit field assigned
 * only in getPresenter(), so every other member here depends on that call having happened first.
 * customBus events with codes 103, 104 and 107 change the create-room icon, the app bar and the
 * selected tab.
 */
package com.draviria.family.detailnew

import albert.ui.module.utils.ActivityViewBindingProperty
import albert.ui.module.utils.ActivityViewProvider
import albert.ui.module.utils.getFormattedString
import albert.ui.module.utils.launch
import albert.ui.module.utils.launchWhenResumed
import albert.ui.module.utils.setVisible
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.app.activity.BaseActivity
import com.app.dialog.CustomConfirmDialog
import com.app.model.protocol.bean.CustomBus
import com.app.model.protocol.bean.Family
import com.app.model.protocol.bean.FamilyLantaRenP
import com.app.model.protocol.bean.MemberGroup
import com.app.model.protocol.bean.ShareParam
import com.app.util.StatusBarHelper
import com.app.views.tablayout.SimpleFragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.draviria.family.R
import com.draviria.family.databinding.ActivityFamilyDetailBinding
import com.draviria.family.detailnew.dialog.FamilyDescriptionDialog
import com.draviria.family.detailnew.task.FamilyTaskFragment
import app.feed2.FamilyDynamicFragment
import ext.hide
import util.ObjectUtils.isEmpty
import ext.show
import app.family6.FamilyCallback
import app.family6.FamilyLevelAdapter
import app.family6.FamilyPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import listener.ConfirmListener
import listener.NormalClickListener
import app.family.member.FamilyMemberFragment
import app.gift.presenter.ImageLoader
import app.gift.presenter.ProtocolPresenter
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.refresh.OnRefreshListener
import statusbar.ImmersiveBar
import tabbinding.TabLayoutBinder

/**
 * Receives load results from FamilyPresenter through FamilyCallback, and receives pull-to-refresh
 * from refreshLayout through OnRefreshListener.
 */
class FamilyDetailNewActivity : BaseActivity(), FamilyCallback, OnRefreshListener {
    /**
     * Binds to the root view installed by setContentView in onCreateContent, so views should only
     * be read after that call.
     */
    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityFamilyDetailBinding.bind(ActivityViewProvider.getRootView(activity))
    }
    /**
     * Filled by addTabs in the same order the fragments are added, so title index i labels page i.
     * It is cleared in onDestroy.
     */
    private val tabTitles = mutableListOf<String>()
    private val pagerAdapter by lazy { SimpleFragmentStateAdapter(this) }
    private val imageLoader by lazy { ImageLoader(-1) }

    /**
     * Holds the single banner refresh loop. changeLevelRankText checks it before launching a new
     * loop, and onDestroy cancels it.
     */
    private var refreshJob: Job? = null
    private lateinit var presenter: FamilyPresenter

    /**
     * The honour-date label belongs to page 0, because addTabs puts the task tab first whenever
     * the family supports rewards. Without reward support the label's visibility is left alone
     * here.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (presenter.family.isIs_support_family_reward) {
                mBinding.tvUpdateHonourDate.setVisible(position == 0)
            }
        }
    }

    /**
     * Lazy, so presenter is read on first use in addViewAction rather than while the fields are
     * being initialised.
     */
    private val bannerAdapterLazy by lazy { FamilyLevelAdapter(presenter) }

    /**
     * Shared by every clickable view wired in addViewAction, and routes each click by view id.
     */
    private val clickListener = object : NormalClickListener() {
        override fun onNormalClick(v: View?) {
            when (v?.id) {
                R.id.iv_back, R.id.iv_collapsing_back -> finish()
                R.id.iv_more, R.id.iv_collapsing_more -> {
                    presenter.appRouter.openFamilyManagementById(presenter.family.strId)
                }

                // A patriarch gets the level/edit screen, with update_type set so that screen
                // opens in description-update mode. Everyone else gets a read-only dialog.
                R.id.tv_family_description -> {
                    val family = presenter.family
                    if (family.isPatriarch) {
                        family.update_type = "update_desc_dialog"
                        presenter.appRouter.showFamilyLevel(family, 42)
                    } else {
                        val description = family.getDescriptions()
                        // Null, blank, or the literal text "null" in any case and with surrounding
                        // spaces (for example " NULL ") falls back to the placeholder text.
                        val result =
                            if (description != null && !description.trim()
                                    .equals("null", true) && description.trim().isNotEmpty()
                            ) {
                                family.descriptions!!
                            } else {
                                "暂无家族简介"
                            }
                        FamilyDescriptionDialog(this@FamilyDetailNewActivity, result).show()
                    }
                }

                R.id.tv_chat -> {
                    presenter.appRouter.showFamilyInfo(presenter.family)
                }

                // Shares this family by its string id, with type "family".
                R.id.tv_share -> {
                    val shareParam = ShareParam()
                    shareParam.id = presenter.family.strId
                    shareParam.type = "family"
                    presenter.appRouter.showShareDialog(shareParam)
                }

                R.id.ll_enter_tourist -> presenter.openFamilyDetail()
                R.id.tv_apply -> presenter.exitFamily()
                R.id.iv_create_voice_room -> {
                    presenter.appRouter.openCreateChatRoom(presenter.family.strId)
                }

                // A missing or empty rule URL makes the click do nothing.
                R.id.tv_update_honour_date -> {
                    val url = presenter.family.treasure_box_rule_url
                    if (!TextUtils.isEmpty(url)) {
                        presenter.appRouter.openUrl(url, null)
                    }
                }

                // Opens the voice room's redirect URL only when the family, its voice_room and a
                // non-empty URL are all present.
                R.id.iv_family_avatar -> {
                    if (!isEmpty(presenter.family) && !isEmpty(presenter.family.voice_room)) {
                        val lantaRen: FamilyLantaRenP = presenter.family.voice_room
                        if (!TextUtils.isEmpty(lantaRen.redirect_url)) {
                            presenter.appRouter.openUrl(lantaRen.redirect_url, null)
                        }
                    }
                }

                R.id.tv_sign -> {
                    presenter.signIn()
                }
            }
        }
    }

    // Fades in the collapsed title bar once the app bar has scrolled far enough
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val progress = kotlin.math.abs(verticalOffset)
            .toFloat() / appBarLayout.totalScrollRange

        // progress is the fraction of the scroll range already collapsed, for example an offset of
        // -400 with a range of 800 gives 0.5. Past -305 px the collapsed content is shown with
        // that alpha, otherwise it is hidden.
        val root = mBinding.collapsingToolbar

        if (verticalOffset < -305) {
            root.llCollapsingContent2.isVisible = true
            root.llCollapsingContent2.alpha = progress
            root.tvCollapsingName.alpha = progress
            root.ivCollapsingBack.alpha = progress
        } else {
            root.llCollapsingContent2.isVisible = false
        }
    }

    /**
     * Runs the binding inside launchWhenResumed, so a result that arrives while paused is applied
     * on the next resume. A dissolved family only shows the dialog, and nothing else is bound.
     */
    override fun onFamilyLoaded(family: Family) {
        launchWhenResumed {
            if (family.isFamilyDissolution) {
                showConfirmDialog(family.status_text)
                return@launchWhenResumed
            }

            mBinding.tvUpdateHonourDate.setVisible(family.isIs_support_family_reward && mBinding.viewpager2.currentItem == 0)
            // The first load builds the tabs, and those fragments are created from
            // presenter.family at that point. That is why notifyFragments is skipped for the first
            // load and runs only on later ones. tabsPending is cleared last.
            if (tabsPending) {
                setupTabs()
            }

            showFamily(family)
            updateTouristViews(family)
            mBinding.ivCreateLantaRen.setVisible(family.isLantaRenClose && family.isManager)
            mBinding.touristBottomBar.tvSign.isSelected = family.isSign_in

            if (!tabsPending) {
                notifyFragments(family)
            }

            tabsPending = false
        }
    }

    // Refreshes the visible level card every five seconds
    private fun changeLevelRankText() {
        // Re-binds the currently shown level card every 5000 ms until refreshJob is cancelled. A
        // second call leaves the running loop in place.
        if (isEmpty(refreshJob)) {
            refreshJob = launch {
                while (true) {
                    bannerAdapterLazy.notifyItemChanged(mBinding.layoutTop.familyLevelBanner.currentItem)
                    delay(5 * 1000)
                }
            }
        }
    }

    /**
     * True until the first non-dissolved family load has built the tabs.
     */
    private var tabsPending = true

    /**
     * Leaves the page for the main screen. It is used after dissolution or disband messages.
     */
    private val confirmListener = object : ConfirmListener {
        override fun confirm(dialog: Dialog) {
            presenter.appRouter.openMain("")
        }
    }

    /**
     * A single-button dialog with the given message, whose confirm goes through confirmListener.
     */
    private fun showConfirmDialog(message: String) {
        CustomConfirmDialog(this, message).apply {
            setConfirmText(getString(R.string.got_it))
            setListener(confirmListener)
        }.show()
    }

    /**
     * Feeds the app bar behaviour a fake touch pre-scroll of one third of its range. For example,
     * a range of 900 collapses it by 300 px. If the layout has no AppBarLayout.Behavior, nothing
     * happens.
     */
    private fun collapseAppBar() {
        val content = mBinding
        val scrollToPosition = content.appBar.totalScrollRange / 3
        val params = content.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior?.onNestedPreScroll(
            content.coordinator,
            content.appBar,
            content.appBar,
            0,
            scrollToPosition,
            intArrayOf(0, 0),
            ViewCompat.TYPE_TOUCH
        )
    }

    /**
     * Wires every listener once. setAdapter here is the first use of bannerAdapterLazy. The banner
     * intercepts touches and does not auto-loop, because the selected card is chosen in
     * bindLevelCards.
     */
    override fun addViewAction() {
        super.addViewAction()

        mBinding.apply {
            refreshLayout.setOnRefreshListener(this@FamilyDetailNewActivity)
            viewpager2.registerOnPageChangeCallback(pageChangeCallback)

            appBar.addOnOffsetChangedListener(offsetChangedListener)
            ivCreateLantaRen.setOnClickListener(clickListener)

            tvUpdateHonourDate.setOnClickListener(clickListener)

            val top = layoutTop
            top.ivBack.setOnClickListener(clickListener)
            top.ivMore.setOnClickListener(clickListener)
            top.tvFamilyDescription.setOnClickListener(clickListener)
            top.ivFamilyAvatar.setOnClickListener(clickListener)

            val banner = top.familyLevelBanner
            banner.setIntercept(true)
            banner.isAutoLoop(false)
            banner.setAdapter(bannerAdapterLazy, false)
            banner.addBannerLifecycleObserver(this@FamilyDetailNewActivity)

            val ct = collapsingToolbar
            ct.ivCollapsingBack.setOnClickListener(clickListener)
            ct.ivCollapsingMore.setOnClickListener(clickListener)


            val bottom = touristBottomBar
            bottom.tvShare.setOnClickListener(clickListener)
            bottom.tvChat.setOnClickListener(clickListener)
            bottom.llEnterTourist.setOnClickListener(clickListener)
            bottom.tvApply.setOnClickListener(clickListener)
            bottom.tvSign.setOnClickListener(clickListener)
        }
    }

    /**
     * Handles app-wide bus messages addressed by the numeric what code, and ignores other payload
     * types.
     */
    override fun customBus(data: Any?) {
        super.customBus(data)

        if (data is CustomBus) {
            when (data.what) {

                // The create-room icon needs all three: manager rights, a true flag, and a closed
                // voice room.
                103 -> {
                    if (data.msg is Boolean) {
                        val isShow = data.msg as Boolean
                        mBinding.ivCreateLantaRen.setVisible(presenter.family.isManager && isShow && presenter.family.isLantaRenClose)
                    }
                }

                // Any Boolean payload collapses the app bar, whether it is true or false.
                104 -> {
                    if (data.msg is Boolean) {
                        collapseAppBar()
                    }
                }

                // Jumps to the last page, which addTabs makes the dynamic tab. Exceptions are
                // caught and printed.
                107 -> {
                    try {
                        mBinding.viewpager2.currentItem = pagerAdapter.itemCount - 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Chooses between three bottom-bar layouts. In the auth version the tourist bar is shown
     * without the enter button. A tourist, when tourist mode is supported, gets the enter button.
     * Everyone else gets the normal bottom bar.
     */
    private fun updateTouristViews(family: Family) {
        val bottomBar = mBinding.touristBottomBar
        when {
            isAuthVersion() -> {
                bottomBar.llTourist.show()
                bottomBar.llEnterTourist.hide()
                bottomBar.llBottom.hide()
            }

            family.isTourist && presenter.isSupportFamilyTourist() -> {
                bottomBar.llTourist.show()
                bottomBar.llEnterTourist.show()
                bottomBar.llBottom.hide()
            }

            else -> {
                bottomBar.llTourist.hide()
                bottomBar.llBottom.show()
            }
        }
    }

    /**
     * A null group is ignored. A kick reloads the family, a disband shows the dialog that leads to
     * the main screen, and a rename updates the model at once but the two name views only once
     * resumed.
     */
    override fun onMemberGroupLoaded(memberGroup: MemberGroup?) {
        if (memberGroup != null) {
            when {
                memberGroup.isKick -> presenter.loadFamily()
                memberGroup.isDisband -> {
                    val message = memberGroup.content
                    showConfirmDialog(message)
                }

                memberGroup.isUpdateName -> {
                    presenter.family.name = memberGroup.content
                    launchWhenResumed {
                        mBinding.layoutTop.tvFamilyName.text = memberGroup.content
                        mBinding.collapsingToolbar.tvCollapsingName.text = memberGroup.content
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Fills the header and collapsed title from the Family. It uses the same description fallback
     * as the description click.
     */
    private fun bindFamilyInfo(family: Family) {
        val top = mBinding.layoutTop

        top.tvFamilyName.text = family.name
        top.levelView.setLevel(family.level_info)
        top.tvFamilyId.text = getFormattedString(R.string.family_id, family.id)

        val description = family.getDescriptions()
        val result =
            if (description != null && !description.trim()
                    .equals("null", true) && description.trim().isNotEmpty()
            ) {
                family.descriptions!!
            } else {
                "暂无家族简介"
            }

        top.tvFamilyDescription.text = result
        top.ivFamilyAvatar.setAvatar(
            family.avatar_url,
            R.mipmap.icon_default_avatar,
            family.avatar_frame_info
        )

        // The voice-room status row needs a voice_room whose id is not 0. Otherwise the row is
        // hidden.
        if (!isEmpty(family.voice_room) && family.voice_room?.id != 0) {
            top.llLantaRenStatus.show()
            family.voice_room?.let {
                top.tvLantaRenStatus.text = getLantaRenModeText(it)
            }
            imageLoader.displayImage(R.mipmap.icon_family_voice_room, mBinding.layoutTop.ivLantaRenStatus)
        } else {
            top.llLantaRenStatus.hide()
        }

        mBinding.collapsingToolbar.tvCollapsingName.text = family.name
    }

    /**
     * Called once, from the first load. An offscreenPageLimit of 3 keeps up to three pages on each
     * side alive. With at most three tabs, every tab stays alive, which notifyFragments relies on
     * to reach them.
     */
    private fun setupTabs() {
        mBinding.apply {
            addTabs()
            viewpager2.adapter = pagerAdapter
            viewpager2.offscreenPageLimit = 3

            TabLayoutBinder.setTitles(slidingTabLayout, tabTitles.toTypedArray())
            TabLayoutBinder.bind(slidingTabLayout, viewpager2)

            // A non-empty key opens the last tab
            val type = presenter.lastKey
            // The 200 ms delay lets the freshly bound pager settle before the last tab is
            // selected. The honour label is hidden because it belongs to page 0.
            if (!type.isNullOrEmpty()) {
                viewpager2.postDelayed({
                    viewpager2.currentItem = pagerAdapter.itemCount - 1
                    if (tvUpdateHonourDate.isVisible) {
                        tvUpdateHonourDate.hide()
                    }
                }, 200)
            }
        }
    }

    /**
     * Creates the presenter on the first call and returns the same instance afterwards.
     */
    override fun getPresenter(): ProtocolPresenter {
        if (!::presenter.isInitialized || isEmpty(presenter)) {
            presenter = FamilyPresenter(this)
        }
        return presenter
    }

    /**
     * With no card_info the banner is hidden. Otherwise it shows the cards, with a gallery margin
     * of 12 for tourists and 15 for others.
     */
    private fun bindLevelCards(family: Family) {
        val infoList = family.card_info
        if (isEmpty(infoList)) {
            mBinding.layoutTop.familyLevelBanner.hide()
        } else {
            mBinding.layoutTop.familyLevelBanner.let {
                it.show()
                it.setBannerGalleryEffect(
                    if (family.isTourist) 12 else 15,
                    0,
                    0f
                )
                it.setDatas(family.card_info)

                // Selects the card flagged is_select. If several are flagged, the last one wins
                // because the loop does not stop.
                infoList.forEachIndexed { index, familyLevelCard ->
                    if (familyLevelCard.isIs_select) {
                        it.setCurrentItem(index, false)
                    }
                }

                changeLevelRankText()
            }

        }
    }

    private fun showFamily(family: Family) {
        bindFamilyInfo(family)
        bindLevelCards(family)
    }

    /**
     * Unknown or null modes keep the default text set in the first line.
     */
    private fun getLantaRenModeText(lantaRen: FamilyLantaRenP): String {
        var result = "语音中"

        when (lantaRen.mode) {
            "normal" -> result = "语音中"
            "birthday" -> result = "生日中"
            "auction" -> result = "拍卖中"
        }

        return result
    }

    /**
     * Order is task (only with reward support), then members, then dynamic. The factories read
     * presenter.family when each fragment is created, not when it is registered.
     */
    private fun addTabs() {
        val adapter = pagerAdapter
        if (presenter.family.isIs_support_family_reward) {
            tabTitles.add("任务")
            adapter.addFragment {
                FamilyTaskFragment.newInstance(presenter.family)
            }
        }

        tabTitles.add("成员")
        adapter.addFragment {
            FamilyMemberFragment.newInstance(presenter.family)
        }

        tabTitles.add("动态")
        adapter.addFragment { FamilyDynamicFragment.newInstance(presenter.family.strId) }
    }

    /**
     * Only fragments currently added to the manager are updated. The dynamic fragment is refreshed
     * only in onRefresh.
     */
    private fun notifyFragments(family: Family) {
        supportFragmentManager.fragments.forEach { item ->
            if (item is FamilyTaskFragment) {
                if (item.isAdded) {
                    item.setFamily(family)
                    item.reloadData()
                }
            } else if (item is FamilyMemberFragment) {
                if (item.isAdded) {
                    item.bindFamilyState(family)
                    item.setFamily(family)
                    item.refresh()
                }
            }
        }
    }

    /**
     * A bad parameter or a family without a string id closes the page before any load. Otherwise
     * the first load starts here.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)

        try {
            // The passed type becomes lastKey, which setupTabs later uses to open the last tab.
            val param = getParam(Family::class.java) as Family?
            if (param != null) {
                presenter.family.id = param.id
                presenter.lastKey = param.type
            }
        } catch (e: Exception) {
            finish()
            return
        }

        if (presenter.family.strId.isEmpty()) {
            finish()
            return
        }

        presenter.loadFamily()
    }

    /**
     * setContentView must run before super and before any mBinding access, because the binding
     * reads the activity's root view.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_family_detail)
        super.onCreateContent(savedInstanceState)
        ImmersiveBar.getInstance().fitTitleBar(this, mBinding.layoutTop.ivBack)
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent)
        StatusBarHelper.setStatusBarLightMode(this)

    }

    /**
     * Stops the banner loop and detaches the page callback before teardown.
     */
    override fun onDestroy() {
        tabTitles.clear()
        refreshJob?.cancel()
        mBinding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    /**
     * The family reload reaches the task and member fragments through onFamilyLoaded. The dynamic
     * fragment is reloaded directly here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadFamily()
        supportFragmentManager.fragments.forEach { item ->
            if (item is FamilyDynamicFragment) {
                if (item.isAdded) {
                    item.reloadData()
                }
            }
        }
    }

    /**
     * Reloads on every resume, so changes made on other screens show up when returning.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadFamily()
    }

    /**
     * Marks the sign-in button selected and reloads added task fragments with the updated family.
     */
    override fun onFamilyUpdated(family: Family) {
        mBinding.touristBottomBar.tvSign.isSelected = true
        supportFragmentManager.fragments.forEach { item ->
            if (item is FamilyTaskFragment) {
                if (item.isAdded) {
                    item.setFamily(family)
                    item.reloadData()
                }
            }
        }
    }

    /**
     * Ends the pull-to-refresh animation once resumed, whatever the load result.
     */
    override fun requestDataFinish() {
        launchWhenResumed { mBinding.refreshLayout.finishRefresh() }
    }

    /**
     * Posts the integer 41 on the default EventBus for other subscribers.
     */
    override fun onLoadFinished() {
        EventBus.getDefault().post(41)
    }
}
