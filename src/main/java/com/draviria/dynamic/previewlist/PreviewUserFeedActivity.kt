/*
 * Shows one user's feed previews in a three-column grid, with a title bar of that user's profile
 * and follow and accost buttons. The presenter holds the user, the preview list and paging. It
 * reports back through the DynamicPreviewView callbacks `setLastPage`, `setFollowing` and
 * `onRingSuccess`. `onCreateContent` sets the layout and registers for EventBus before
 * `onAfterCreate` reads the PictureForm parameter, seeds the presenter, builds the grid, loads the
 * first page and binds the profile. Pull-to-refresh and load-more go to the presenter. EventBus
 * events 95 and 96 keep the follow and accost state in step until `onDestroy` unregisters.
 */
package com.draviria.dynamic.previewlist

import albert.ui.module.utils.ActivityViewBindingProperty
import albert.ui.module.utils.ActivityViewProvider
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.dynamic5.DynamicPreviewPresenter
import app.dynamic5.DynamicPreviewView
import app.dynamic5.PreviewAdapter
import app.gift.presenter.ImageLoader
import app.gift.presenter.ProtocolPresenter
import app.refresh.OnRefreshLoadMoreListener
import com.app.activity.BaseActivity
import com.app.form.PictureForm
import com.app.model.protocol.bean.CustomBus
import com.app.util.StatusBarHelper
import com.draviria.dynamic.preview.R
import com.draviria.dynamic.preview.databinding.ActivityPreviewUserFeedBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import svga.SvgaCallback
import statusbar.ImmersiveBar
import listener.NormalClickListener
import util.ObjectUtils

class PreviewUserFeedActivity : BaseActivity(), DynamicPreviewView, OnRefreshLoadMoreListener {

    /**
     * Resolved from the activity's root view, so it may only be read after `setContentView` has
     * run in `onCreateContent`.
     */
    private val mBinding: ActivityPreviewUserFeedBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityPreviewUserFeedBinding.bind(ActivityViewProvider.findRootView(activity))
    }
    /**
     * Loads the title avatar and noble icon without a placeholder image.
     */
    private val viewState = ImageLoader(Color.WHITE)
    private lateinit var presenter: DynamicPreviewPresenter
    /**
     * Lazy so that PreviewAdapter is built on first access, in `onAfterCreate`, after `presenter`
     * is assigned; reading the lateinit field earlier would throw.
     */
    private val adapter by lazy { PreviewAdapter(presenter) }

    /**
     * Launch parameter; a null or unreadable value makes the activity finish.
     */
    private var pictureForm: PictureForm? = null

    /**
     * Dispatches on view id; these are the four ids wired in `addViewAction`.
     */
    private val clickListener = object : NormalClickListener() {
        override fun onNormalClick(view: View) {
            val id = view.id
            when (id) {
                R.id.iv_back -> finish()
                R.id.rl_accost -> presenter.ringUser()
                R.id.rl_follow -> presenter.toggleFollow()
                R.id.iv_avatar_title -> presenter.appRouter.openUserDetailById(presenter.userId)
            }
        }

    }


    /**
     * Does nothing while the presenter has no user; empty nickname, avatar or noble icon fields
     * leave or hide the matching views.
     */
    fun bindUserInfo() {
        presenter.user?.let { user ->
            if (!TextUtils.isEmpty(user.nickname)) setText(R.id.tv_title_nickname, user.nickname)
            if (!TextUtils.isEmpty(user.avatar_url)) {
                viewState.displayNoPlaceholder(user.avatar_url, mBinding.titleAvatarImage)
                setVisibility(R.id.iv_avatar_title, View.VISIBLE)
            } else {
                setVisibility(R.id.iv_avatar_title, View.GONE)
            }
            // The verified badge shows only when `real_person_status` is exactly 1.
            setVisibility(R.id.iv_title_auth, if (user.real_person_status == 1) View.VISIBLE else View.GONE)
            if (TextUtils.isEmpty(user.noble_icon_url)) {
                setVisibility(R.id.iv_title_noble, View.GONE)
            } else {
                setVisibility(R.id.iv_title_noble, View.VISIBLE)
                viewState.displayNoPlaceholder(user.noble_icon_url, mBinding.titleNobleIcon)
            }

            // Builds the tag line from age, then the optional income and occupation, e.g. age 25,
            // income "10k" and empty occupation give "25岁 | 10k".
            val stringBuilder = StringBuilder()
            stringBuilder.append(String.format("%s岁", user.age))
            if (!TextUtils.isEmpty(user.income)) {
                stringBuilder.append(String.format(" | %s", user.income))
            }
            if (!TextUtils.isEmpty(user.occupation)) {
                stringBuilder.append(String.format(" | %s", user.occupation))
            }
            setText(R.id.tv_title_tags, stringBuilder)

            if (user.isFollowing) {
                mBinding.followLayout.isSelected = true
                mBinding.followPreview.isSelected = true
            } else {
                mBinding.followLayout.isSelected = false
                mBinding.followPreview.isSelected = false
            }

            if (user.isIs_ringed) {
                mBinding.accostLayout.isSelected = true
                mBinding.accostPreview.isSelected = true
            } else {
                mBinding.accostLayout.isSelected = false
                mBinding.accostPreview.isSelected = false
            }

            // The bottom action bar is hidden when viewing one's own feed
            val userId = user.id
            // With no current user the bottom bar stays visible.
            val currentUser = presenter.currentUser
            if (currentUser != null && userId == currentUser.id) {
                setVisibility(R.id.ll_bottom, View.GONE)
            } else {
                setVisibility(R.id.ll_bottom, View.VISIBLE)
            }
        }
    }

    /**
     * Called by the presenter after a follow toggle; only the follow views change, not the stored
     * user.
     */
    override fun setFollowing(following: Boolean) {
        if (following) {
            mBinding.followLayout.isSelected = true
            mBinding.followPreview.isSelected = true
        } else {
            mBinding.followLayout.isSelected = false
            mBinding.followPreview.isSelected = false

        }
    }

    /**
     * Shared end point of both refresh and load-more, so it closes both indicators.
     * `finishRefresh(0)` ends a refresh at once.
     */
    override fun setLastPage(last: Boolean) {
        with(mBinding.feedContainer.refreshLayout) {
            finishRefresh(0)
            if (last) {
                finishLoadMoreWithNoMoreData()
            } else {
                finishLoadMore()
            }
            if (presenter.previews.isEmpty()) {
                setVisibility(R.id.tv_empty, View.VISIBLE)
                // If both ids are null they compare equal, so the own-feed empty text is shown.
                if (presenter.user?.id == presenter.currentUser?.id) {
                    setText(R.id.tv_empty, "最近没有动态哦~")
                } else {
                    setText(R.id.tv_empty, "TA最近没有动态哦~")
                }
            } else {
                setVisibility(R.id.tv_empty, View.GONE)
            }
        }
        // Redraws the whole grid after any page result, including an empty one.
        adapter.notifyDataSetChanged()
    }

    override fun addViewAction() {
        super.addViewAction()
        with(mBinding) {
            // Routes pull-to-refresh and load-more to `onRefresh` and `onLoadMore` below.
            feedContainer.refreshLayout.setOnRefreshLoadMoreListener(this@PreviewUserFeedActivity)
        }

        setViewOnClick(R.id.iv_back, clickListener)
        setViewOnClick(R.id.rl_follow, clickListener)
        setViewOnClick(R.id.rl_accost, clickListener)
        setViewOnClick(R.id.iv_avatar_title, clickListener)
    }

    // A new presenter is created when none exists yet or the current one is no longer valid
    override fun getPresenter(): ProtocolPresenter {
        // The `isInitialized` check keeps the lateinit field from being read before its first
        // assignment.
        if (!this::presenter.isInitialized || !ObjectUtils.isValid(presenter)) {
            presenter = DynamicPreviewPresenter(this)
        }
        return presenter
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        try {
            // Any failure reading the parameter finishes the activity and skips all setup.
            pictureForm = getParam(PictureForm::class.java) as PictureForm?
        } catch (e: Exception) {
            finish()
            return
        }

        // Without a user there is nothing to show, so the activity closes.
        if (pictureForm?.user != null) {
            presenter.setUser(pictureForm?.user)
            val user = pictureForm?.user
            // Non-null here because of the check above; the id drives paging and the avatar click.
            presenter.userId = user!!.id
            presenter.setDynamicId(pictureForm?.id)

            with(mBinding.feedContainer.recyclerView) {
                layoutManager = GridLayoutManager(this@PreviewUserFeedActivity, 3)
                adapter = this@PreviewUserFeedActivity.adapter
                // Inflated with `attachToRoot` false so the recycler view supplies its layout
                // params.
                addHeaderView(LayoutInflater.from(this@PreviewUserFeedActivity).inflate(R.layout.item_header_view, this, false))
            }

            // The first page is requested before the profile is bound; its result arrives later
            // via `setLastPage`.
            presenter.loadFirstPage()

            bindUserInfo()
        } else {
            finish()
        }
    }


    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Must come before `super` and the binding access below, because the binding looks up this
        // content view.
        setContentView(R.layout.activity_preview_user_feed)
        super.onCreateContent(savedInstanceState)
        // Paired with the unregister in `onDestroy`; without it the events below never arrive.
        EventBus.getDefault().register(this)
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true)
        StatusBarHelper.setStatusBarDarkMode(this)

        // Pads the profile header so it clears the transparent status bar.
        ImmersiveBar.getInstance().fitTitleBar(this, mBinding.userInfoLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Event 95 carries the new follow state, event 96 marks the user as accosted
    @Subscribe
    fun onEventMainThread(bus: CustomBus?) {
        if (bus == null) return
        when (bus.what) {
            95 -> {
                // The payload is type-checked first, so a non-Boolean message is ignored rather
                // than failing the cast.
                if (bus.msg is Boolean) {
                    setSelected(R.id.rl_follow, bus.msg as Boolean)
                    setSelected(R.id.tv_preview_follow, bus.msg as Boolean)
                    presenter.user?.setFollowing(bus.msg as Boolean)
                }
            }
            96 -> {
                // Comparing the untyped payload to `true` lets only a Boolean true through; false
                // or other values change nothing.
                if (bus.msg == true) {
                    setSelected(R.id.rl_accost, true)
                    setSelected(R.id.iv_accost, true)
                    setSelected(R.id.tv_preview_accost, true)
                    presenter.user?.setIs_ringed(true)
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Paging state stays in the presenter; completion comes back through `setLastPage`.
        presenter.loadNextPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadFirstPage()
    }

    override fun onRingSuccess() {
        with(mBinding) {
            // Hidden so the icon reappears only when the animation starts, already selected.
            accostImage.visibility = View.INVISIBLE
            svgaAccost.apply {
                setCallback(object : SvgaCallback {
                    override fun onStart() {
                        with(accostImage) {
                            visibility = View.VISIBLE
                            isSelected = true
                        }
                        accostLayout.isSelected = true
                    }

                    override fun onFinished() {

                    }

                    // The preview label is selected once the animation reaches frame 55
                    override fun onStep(frame: Int, percentage: Double) {
                        if (frame == 55) {
                            mBinding.accostPreview.isSelected = true
                        }
                    }

                    override fun onPause() {
                    }
                })
                // Plays the accost animation a single time.
                setLoops(1)
                loadSource("svag_dynamic_picture_like.svga")
            }
        }
    }
}
