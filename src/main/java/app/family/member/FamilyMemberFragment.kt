/*
 * Shows a family's member list with tabs for filtering by gender or tourist, an active/honour rank
 * picker, and drop-down menus for rank period and sort order. Each UI choice is written into
 * FamilyMembersPresenter's state (filter, rankType, rankPeriod, sortOrder) and followed by
 * presenter.refresh(). Results come back through dataChanged, which updates the header count, the
 * pinned self row and the adapter. Tapping a row stores its index in presenter.selectedIndex and
 * opens a permission-dependent action menu. onCategorySelected later reads that same index, so the
 * index must stay valid until the menu choice is handled.
 */
package app.family.member

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import albert.ui.module.utils.DialogFragmentViewBindingProperty
import albert.ui.module.utils.FragmentViewBindingProperty
import albert.ui.module.utils.LifecycleViewBindingProperty
import albert.ui.module.utils.ResourceHelper
import albert.ui.module.utils.ViewUtil
import albert.ui.module.utils.getChildren
import albert.ui.module.utils.launchWhenResumed
import albert.ui.module.utils.setTextSafe
import albert.ui.module.utils.setVisibleIf
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.braletia.shape.AnsenTextView
import com.app.activity.BaseFragment
import com.app.dialog.GeneralDialog
import com.app.dialog.SelectCategoryDialog
import com.app.model.protocol.bean.Family
import com.app.model.protocol.bean.User
import com.app.moudle.Category
import com.app.util.BaseUtil
import com.app.util.DisplayHelper
import com.app.views.WLinearLayoutManager
import com.draviria.family.R
import app.refresh.OnLoadMoreListener
import app.thread.CoreExecutor
import binding.FragmentFamilyMemberBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import popup.OrderTypePopup
import app.gift.presenter.ProtocolPresenter
import json.JsonUtil
import listener.NormalClickListener
import util.ObjectUtils
import util.ViewVisibility

class FamilyMemberFragment : BaseFragment(), FamilyView, OnLoadMoreListener {

    /**
     * Created on demand by getPresenter. Every presenter access in this class assumes that call
     * has already run.
     */
    lateinit var presenter: FamilyMembersPresenter
    private var categoryPopup: OrderTypePopup? = null
    /**
     * The delegate is chosen once, at construction, from the fragment's runtime type. Both
     * branches bind to requireView(), so mBinding may only be read while the fragment's view
     * exists.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingDelegate: LifecycleViewBindingProperty<Fragment, FragmentFamilyMemberBinding> = if (
        (this as Any) is DialogFragment) {
        DialogFragmentViewBindingProperty { fragment: Fragment ->
            FragmentFamilyMemberBinding.bind(fragment.requireView())
        } as LifecycleViewBindingProperty<Fragment, FragmentFamilyMemberBinding>
    } else {
        FragmentViewBindingProperty { fragment: Fragment ->
            FragmentFamilyMemberBinding.bind(fragment.requireView())
        }
    }
    private val mBinding by bindingDelegate
    /**
     * Built on first access in onViewCreated. The row callback records the tapped index before
     * opening the menu, because onCategorySelected resolves the target member from
     * presenter.selectedIndex rather than from the callback.
     */
    private val memberAdapter by lazy {
        FamilyMembersAdapter(presenter, ArrayList()) { index ->
            presenter.selectedIndex = index
            showUserMenu(index)
        }
    }

    /**
     * Tab clicks pass animate = true. For filters, this makes a second tap on the current tab a
     * no-op. For ranks, it makes a changed rank trigger a refresh.
     */
    private val clickListener = object : NormalClickListener() {
        override fun onNormalClick(view: View?) {
            view ?: return
            when (view.id) {
                R.id.tv_all -> setFilterType(MemberFilter.ALL, true)
                R.id.tv_man -> setFilterType(MemberFilter.MALE, true)
                R.id.tv_woman -> setFilterType(MemberFilter.FEMALE, true)
                R.id.tv_tourist -> setFilterType(MemberFilter.TOURIST, true)
                R.id.tv_active -> setRank(RankType.ACTIVE, true)
                R.id.tv_honour -> setRank(RankType.HONOUR, true)
                R.id.tv_order_type -> {
                    // The arrow switches to the "unselect" icon while the popup is open.
                    // categoryListener switches it back on selection or on dismiss.
                    showOrderPopup(view, presenter.buildRankOptions())
                    ViewUtil.setTextStyle(
                        mBinding.tvOrderType,
                        R.drawable.ic_icon_family_filter_unselect,
                        Gravity.END
                    )
                }

                R.id.tv_order -> {
                    showOrderPopup(view, presenter.buildSortOptions())
                    ViewUtil.setTextStyle(
                        mBinding.tvOrder,
                        R.drawable.ic_icon_family_filter_unselect,
                        Gravity.END
                    )
                }

                R.id.tv_tourist_join_family -> presenter.joinFamily()
            }
        }
    }

    /**
     * The chosen Category's type is matched against the period keys first and then the sort keys.
     * A type matching neither group is ignored.
     */
    private val categoryListener = object : OrderTypePopup.OnOrderTypeSelectListener {
        override fun onSelect(category: Category) {
            when {
                TextUtils.equals(category.type, RankPeriod.DAY.key) || TextUtils.equals(
                    category.type,
                    RankPeriod.WEEK.key
                ) || TextUtils.equals(category.type, RankPeriod.TOTAL.key) -> {
                    ViewUtil.setTextStyle(
                        mBinding.tvOrderType,
                        R.drawable.ic_icon_family_filter_select,
                        Gravity.END
                    )
                    // If the period is already selected, only the icon is restored and no reload
                    // happens. For example, picking WEEK while rankPeriod is DAY sets WEEK,
                    // updates the label text and refreshes.
                    if (TextUtils.equals(category.type, presenter.rankPeriod.key)) {
                        return
                    }
                    presenter.rankPeriod = RankPeriod.fromKey(category.type)
                    mBinding.tvOrderType.text = category.text
                    presenter.refresh()
                }

                TextUtils.equals(category.type, SortOrder.DEFAULT.key) || TextUtils.equals(
                    category.type,
                    SortOrder.ASC.key
                ) || TextUtils.equals(category.type, SortOrder.DESC.key) -> {
                    ViewUtil.setTextStyle(
                        mBinding.tvOrder,
                        R.drawable.ic_icon_family_filter_select,
                        Gravity.END
                    )
                    // Same guard for sort order: re-picking the current order restores the icon
                    // but does not reload.
                    if (TextUtils.equals(category.type, presenter.sortOrder.key)) {
                        return
                    }
                    presenter.sortOrder = SortOrder.fromKey(category.type)
                    mBinding.tvOrder.text = category.text
                    presenter.refresh()
                }
            }
        }

        // Restores the "select" icon on both order controls, whichever popup was open.
        override fun dismiss() {
            ViewUtil.setTextStyle(
                mBinding.tvOrderType,
                R.drawable.ic_icon_family_filter_select,
                Gravity.END
            )
            ViewUtil.setTextStyle(
                mBinding.tvOrder,
                R.drawable.ic_icon_family_filter_select,
                Gravity.END
            )
        }
    }

    private val selectCategoryListener =
        SelectCategoryDialog.OnCategoryClickListener { position, category ->
            onCategorySelected(position, category)
        }

    private val dialogListener: GeneralDialog.GeneralListener =
        FamilyConfirmDialogListener(this)

    /**
     * Creates the presenter if it is uninitialized or considered empty. Later calls return the
     * same instance, so state such as filter and selectedIndex survives repeated calls.
     */
    override fun getPresenter(): ProtocolPresenter? {
        if (!::presenter.isInitialized || ObjectUtils.isEmpty(presenter)) {
            presenter = FamilyMembersPresenter(this)
        }
        return presenter
    }

    override fun addViewAction() {
        super.addViewAction()
        with(mBinding) {
            refreshLayout.setOnLoadMoreListener(this@FamilyMemberFragment)
            tvAll.setOnClickListener(clickListener)
            tvMan.setOnClickListener(clickListener)
            tvWoman.setOnClickListener(clickListener)
            tvTourist.setOnClickListener(clickListener)
            tvActive.setOnClickListener(clickListener)
            tvHonour.setOnClickListener(clickListener)
            tvOrderType.setOnClickListener(clickListener)
            tvOrder.setOnClickListener(clickListener)
            tvTouristJoinFamily.setOnClickListener(clickListener)
        }
    }


    /**
     * Disabling parent-hierarchy animation confines llContainer's layout transitions to that
     * container.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        mBinding.llContainer.layoutTransition.setAnimateParentHierarchy(false)
        // If presenter.rankType already equals ACTIVE, setRank returns at once and neither the
        // slider nor the labels are updated here.
        setRank(RankType.ACTIVE, false)
        // With animate = false, setFilterType skips its same-filter guard. It therefore always
        // marks the tab and calls presenter.refresh(), which starts the first load.
        setFilterType(presenter.filter, false)
        bindFamilyState(presenter.family)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.fragment_family_member)
        super.onCreateContent(savedInstanceState)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        presenter.loadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the JSON written by newInstance and hands the parsed Family to the presenter.
        arguments?.getString("family_member")?.let {
            val family = JsonUtil.parseObject(it, Family::class.java)
            presenter.family = family
        }

        mBinding.rvMembers.apply {
            adapter = memberAdapter
            layoutManager = WLinearLayoutManager(context)
        }
    }

    /**
     * Deferred until the fragment is resumed, and skipped if it is no longer added. Both the
     * refresh and the load-more indicators are stopped, whichever one was running.
     */
    override fun requestDataFinish() {
        launchWhenResumed {
            if (isAdded) {
                with(mBinding.refreshLayout) {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }

    override fun postFamilyRefresh() {
        // Broadcasts the integer 41 on the default EventBus. Only subscribers that accept an
        // Integer event receive it.
        EventBus.getDefault().post(41)
    }

    override fun dataChanged(diffItemPosition: Int, obj: Family) {
        launchWhenResumed {
            if (isAdded) {
                requestDataFinish(obj.isLastPaged)
                // The header count is formatted from user_num and max_user_num of the Family
                // passed in, not from presenter.family.
                mBinding.tvMemberNum.text = ResourceHelper.getFormattedString(
                    R.string.family_num_count,
                    obj.user_num,
                    obj.max_user_num
                )

                // The pinned self row is hidden when the presenter has no selectedMember.
                // Otherwise it is shown on a fixed background and bound to that member.
                if (ObjectUtils.isEmpty(presenter.selectedMember)) {
                    ViewVisibility.gone(mBinding.layoutMySelf.clMemberRoot)
                } else {
                    mBinding.layoutMySelf.clMemberRoot.apply {
                        ViewVisibility.visible(this)
                        setBackgroundColor(Color.parseColor("#FAFAFA"))
                        bindMember(presenter.selectedMember)
                    }
                }

                // With an empty member list, the adapter still receives displayMembers. The empty
                // view appears for tourists, or when there is no selectedMember.
                if (presenter.members.isEmpty()) {
                    memberAdapter.setUsers(presenter.displayMembers)
                    mBinding.rlEmpty.setVisibleIf(
                        presenter.family.isTourist || ObjectUtils.isEmpty(
                            presenter.selectedMember
                        )
                    )
                } else {
                    ViewVisibility.gone(mBinding.rlEmpty)
                    // The tourist-member layout is shown when the family is in tourist state or
                    // the role equals -1.
                    mBinding.llTouristMember.setVisibleIf(
                        presenter.family.isTourist
                                || presenter.family.role == -1
                    )
                    // A positive position refreshes one row; for example, 3 calls
                    // notifyItemChanged(3). Zero or a negative value replaces the whole list, so
                    // row 0 is never updated individually.
                    if (diffItemPosition > 0) {
                        memberAdapter.notifyItemChanged(diffItemPosition)
                    } else {
                        memberAdapter.setUsers(presenter.displayMembers)
                    }

                }
            }
        }
    }

    fun refresh() {
        presenter.refresh()
    }

    fun setFamily(family: Family) {
        presenter.family = family
    }

    fun handleKickOut(requestKey: String, result: String) {
        onKickOutResult(requestKey, result)
    }

    fun handleRefresh(requestKey: String, result: String) {
        onRefreshResult(requestKey, result)
    }

    private fun onKickOutResult(requestKey: String, result: String) {
        // Only the "kick_out" request key removes the member. This key is the same one passed to
        // the kick-out confirm dialog in onCategorySelected.
        if (TextUtils.equals("kick_out", requestKey)) {
            presenter.removeMember()
        }
    }

    private fun onRefreshResult(requestKey: String, result: String) {
        // Calls blockMember whatever requestKey and result hold.
        presenter.blockMember()
    }

    /**
     * Managers acting on someone other than themselves get an action menu. Everyone else,
     * including a manager tapping their own row, goes straight to the member's profile.
     */
    fun showUserMenu(index: Int) {
        if (presenter.members.isEmpty()) return

        val family = presenter.family
        val member = presenter.members.getOrNull(index) ?: return

        // Menu order: find_data first, cancel last. Between them come the manager toggle
        // (patriarch, non-visitor target), the block toggle, then forbid and kick-out. For
        // example, a patriarch tapping an elder who is neither blocked nor forbidden sees six
        // entries: find_data, permit_manger, pull_black, forbidden, family_kickout, cancel.
        if (family.isManager && !presenter.isCurrentUser(member.id)) {
            val options = arrayListOf(Category(ResourceHelper.getString(R.string.find_data)))
            if (!member.isVisitor && family.isPatriarch) {
                options += when {
                    !member.isElder -> Category(ResourceHelper.getString(R.string.add_manger))
                    else -> Category(ResourceHelper.getString(R.string.permit_manger))
                }
            }
            options += if (member.isIs_black) {
                Category(ResourceHelper.getString(R.string.remove_black_family))
            } else {
                Category(ResourceHelper.getString(R.string.pull_black))
            }
            // && binds tighter than ||. This means a patriarch always gets forbid and kick-out,
            // while an elder gets them only when the target is not the patriarch.
            if (family.isPatriarch || family.isElder && !member.isPatriarch) {
                options += if (member.isForbidden) {
                    Category(ResourceHelper.getString(R.string.cancel_forbidden))
                } else {
                    Category(ResourceHelper.getString(R.string.forbidden))
                }
                options += Category(ResourceHelper.getString(R.string.family_kickout))
            }
            options += Category(ResourceHelper.getString(R.string.cancel))

            // The chosen entry is identified later by its text in onCategorySelected, so each
            // label here must match one of the strings compared there.
            val categoryDialog = SelectCategoryDialog(activity, options)
            categoryDialog.setListener(selectCategoryListener)
            categoryDialog.show()
        } else {
            presenter.appRouter.openUserDetailById(member.id)
        }
    }

    private fun setRank(rankType: RankType, animate: Boolean = false) {
        // Returns early on the current rank regardless of animate. The period and sort order are
        // reset only on an actual change.
        if (rankType == presenter.rankType) return

        presenter.rankType = rankType
        // HONOUR defaults to a weekly period and ACTIVE to a daily one; the sort order always
        // returns to DEFAULT.
        presenter.rankPeriod = if (rankType == RankType.HONOUR) RankPeriod.WEEK else RankPeriod.DAY
        presenter.sortOrder = SortOrder.DEFAULT

        if (animate) {
            presenter.refresh()
        }

        val binding = mBinding
        val c = ConstraintSet()
        c.clone(binding.clHonourActivePicker)
        // Bias 0 moves the slider to the start, under honour, and bias 1 moves it to the end,
        // under active. The change is animated by the delayed transition started just before
        // applyTo.
        c.setHorizontalBias(
            R.id.view_slider,
            if (rankType == RankType.HONOUR) 0f else 1f
        )
        TransitionManager.beginDelayedTransition(binding.clHonourActivePicker)
        c.applyTo(binding.clHonourActivePicker)

        // The tab and label texts change 200 ms after the slider starts moving. The binding is
        // captured before posting. If mainExecutor is null, nothing is posted and the texts stay
        // as they were.
        CoreExecutor.mainExecutor?.postDelayed(
            { updateRankViews(binding, rankType) },
            200
        )
    }

    private fun updateRankViews(binding: FragmentFamilyMemberBinding, rankType: RankType) {
        binding.tvHonour.isSelected = rankType == RankType.HONOUR
        binding.tvActive.isSelected = rankType == RankType.ACTIVE
        binding.tvOrderType.text = ResourceHelper.getString(
            if (rankType == RankType.HONOUR) R.string.family_week_honour else R.string.family_day_active
        )
        binding.tvOrder.text = ResourceHelper.getString(R.string.family_default_order)
    }

    private fun setFilterType(filterType: MemberFilter, animate: Boolean = false) {
        // The same-filter guard applies only to user taps. Initial calls with animate = false
        // always re-apply and refresh.
        if (animate && filterType == presenter.filter) return

        mBinding.llAll.run {
            // With no tab children present, the method returns before the presenter's filter is
            // changed or any refresh is made.
            if (getChildren(this).isEmpty()) return
        }

        presenter.filter = filterType

        // Every tab is cleared first, so exactly one tab, the one matching filterType.tabViewId,
        // ends up selected, provided that view is found.
        getChildren(mBinding.llAll).forEach { it.isSelected = false }
        (findViewById(filterType.tabViewId) as AnsenTextView?)?.isSelected = true
        // The tourist filter hides both order controls and the rank picker, and shows the
        // last-active column instead.
        mBinding.tvOrderType.setVisibleIf(filterType != MemberFilter.TOURIST)
        mBinding.tvOrder.setVisibleIf(filterType != MemberFilter.TOURIST)
        mBinding.clHonourActivePicker.setVisibleIf(filterType != MemberFilter.TOURIST)
        mBinding.tvLastActive.setVisibleIf(filterType == MemberFilter.TOURIST)
        presenter.refresh()
    }

    private fun openUserDetail(member: User, v: View) {
        presenter.appRouter.openUserDetailById(member.id)
    }

    private fun bindMember(member: User?) {
        // A null member leaves the self row as it was.
        member ?: return
        with(mBinding.layoutMySelf) {
            clMemberRoot.setOnClickListener { openUserDetail(member, it) }
            avatarView.setAvatarInfo(
                member.avatar_url,
                BaseUtil.getDefaultAvatar(member.sex),
                member.avatar_frame_info,
                false
            )
            tvAge.apply {
                isSelected = member.isMan
                text = member.age
            }

            tvNickname.text = member.nickname
            tvRole.apply {
                text = member.role_text
                setVisibleIf(!member.isNormalMember)
                // The role badge draws a two-colour gradient chosen by role. Normal members get 0
                // for both colours, but their badge is hidden by the setVisibleIf call above.
                setStartColor(
                    when {
                        member.isPatriarch -> Color.parseColor("#FF3F3F")
                        member.isElder -> Color.parseColor("#AC2DFF")
                        member.isVisitor -> Color.parseColor("#97A6C3")
                        else -> 0
                    }
                )
                setEndColor(
                    when {
                        member.isPatriarch -> Color.parseColor("#FF3F9A")
                        member.isElder -> Color.parseColor("#DC6DFC")
                        member.isVisitor -> Color.parseColor("#7A8EB2")
                        else -> 0
                    }
                )
                // The new start and end colours only take effect on the badge background once
                // resetBackground is called.
                resetBackground()
            }

            ivNoble.setVisibleIf(member.noble_icon_url.isNotEmpty())
            displayImageWithCacheable(R.id.iv_noble, member.noble_icon_url, -1)
            tvScore.setTextSafe(presenter.getScoreText(member))
            tvNewComer.setVisibleIf(member.isIs_new_member)
        }
    }

    internal fun bindFamilyState(family: Family?) {
        // Tourist-state families, and those with role -1, lose the filter tabs and the sort menu.
        // The period label stays visible but is not clickable and is drawn without an icon.
        if (family?.isTourist == true || family?.role == -1) {
            ViewVisibility.gone(mBinding.llAll)
            ViewVisibility.gone(mBinding.tvOrder)
            ViewVisibility.visible(mBinding.tvOrderType)
            mBinding.tvOrderType.isClickable = false
            ViewUtil.setTextStyle(mBinding.tvOrderType, -1, Gravity.END)
        } else {
            ViewVisibility.visible(mBinding.llAll)
            ViewVisibility.visible(mBinding.clHonourActivePicker)
            ViewVisibility.visible(mBinding.tvOrder)
            ViewVisibility.visible(mBinding.tvOrderType)
            mBinding.tvOrderType.isClickable = true
        }

        // Applied after the branch above, so it can hide the picker that branch just showed.
        // Because `!= true` also matches null, a null family hides the picker even though the
        // first branch took the visible path.
        if (family?.isTourist == true
            || family?.isIs_support_family_reward != true
            || family?.role == -1
        ) {
            ViewVisibility.gone(mBinding.clHonourActivePicker)
        }
    }

    private fun showBlackDialog(nickName: String) {
        // The "black" request key and FamilyNoticeDialogListener carry the confirmation. Nothing
        // is blocked until the dialog reports back.
        GeneralDialog(
            activity,
            R.layout.dialog_family_black_confirm,
            "black",
            FamilyNoticeDialogListener(this)
        ).apply {
            // The title is rendered as HTML, so the nickname is escaped
            setTitleText("确认将<font color='#A25AFE'>${TextUtils.htmlEncode(nickName)}</font>拉黑吗？")
            setContentHtml("拉黑后，对方将被踢出家族且无法进入家族，解除拉黑后才可再次进入")
            show()
        }
    }

    private fun showOrderPopup(view: View, data: List<Category>) {
        // A new popup is built on each open and replaces the previous reference. Both kinds of
        // popup share categoryListener, which tells them apart by the category type.
        categoryPopup = OrderTypePopup(context, data)
            .apply {
                setListener(categoryListener)
            }

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // Dropped below the anchor, shifted 17 dp left and 3 dp down.
        categoryPopup?.showAsDropDown(
            view,
            -DisplayHelper.dp2px(17),
            DisplayHelper.dp2px(3),
            Gravity.NO_GRAVITY
        )

    }

    /**
     * Resolves the target from presenter.selectedIndex, which the adapter callback set. An index
     * of -1, or an empty member at that position, aborts the action.
     */
    private fun onCategorySelected(position: Int, category: Category) {
        val member = presenter.getMemberAt(presenter.selectedIndex)
        if (presenter.selectedIndex == -1 || ObjectUtils.isEmpty(member)) return
        when {
            TextUtils.equals(
                category.text,
                ResourceHelper.getString(R.string.forbidden)
            ) -> presenter.forbidMember()

            TextUtils.equals(
                category.text,
                ResourceHelper.getString(R.string.cancel_forbidden)
            ) -> presenter.unforbidMember()

            // Kick-out is confirmed first. The dialog uses the "kick_out" key that onKickOutResult
            // requires before it removes the member.
            TextUtils.equals(
                category.text,
                ResourceHelper.getString(R.string.family_kickout)
            ) -> GeneralDialog(
                activity,
                "",
                ResourceHelper.getFormattedString(R.string.family_kick_out_confirm, member.nickname),
                "kick_out",
                dialogListener
            ).apply { setCancelText("再想想") }.show()

            TextUtils.equals(
                category.text,
                ResourceHelper.getString(R.string.permit_manger)
            ) -> presenter.changeManager(ManagerAction.RELIEVE_MANGER)

            TextUtils.equals(
                category.text,
                ResourceHelper.getString(R.string.add_manger)
            ) -> presenter.changeManager(ManagerAction.ADD_MANGER)

            TextUtils.equals(
                category.text,
                ResourceHelper.getString(R.string.find_data)
            ) -> presenter.appRouter.openUserDetailById(member.id)

            // Blocking also goes through a confirmation dialog instead of calling the presenter
            // directly.
            TextUtils.equals(
                category.text,
                ResourceHelper.getString(R.string.pull_black)
            ) -> showBlackDialog(member.nickname)

            // Unblocking is matched against a literal text rather than a string resource. Any
            // other text, such as cancel, matches no branch and does nothing.
            TextUtils.equals(category.text, "解除拉黑") -> presenter.unblockMember()
        }
    }

    companion object {
        /**
         * The Family is passed as JSON under "family_member", the key onViewCreated reads back.
         */
        fun newInstance(family: Family): FamilyMemberFragment {
            val args = Bundle().apply {
                putString("family_member", JsonUtil.toJSONString(family))
            }
            return FamilyMemberFragment().apply {
                arguments = args
            }
        }
    }
}
