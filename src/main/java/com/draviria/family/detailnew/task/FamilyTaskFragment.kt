/*
 * Shows a family's task list and treasure-box strip, loads both through FamilyTaskPresenter and
 * redraws whenever the presenter reports back. The family arrives as JSON in the arguments and is
 * handed to the presenter. The presenter then loads the tasks, and its callbacks (task loaded, box
 * opened, reward received, request finished) update the views. Box taps either open the box
 * through the presenter or show its reward popup, and missing box images are fetched through
 * ImageLoadCallback. A two-step guide is shown once per user, and the fragment watches its own
 * lifecycle to offer the guide on resume and dismiss it otherwise.
 */
package com.draviria.family.detailnew.task

import albert.ui.module.utils.DialogFragmentViewBindingProperty
import albert.ui.module.utils.FragmentViewBindingProperty
import albert.ui.module.utils.LifecycleViewBindingProperty
import albert.ui.module.utils.getFormattedString
import albert.ui.module.utils.launchOnMain
import albert.ui.module.utils.launchWhenResumed
import albert.ui.module.utils.setViewVisible
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentFamilyTaskBinding
import com.app.activity.BaseActivity
import com.app.activity.BaseFragment
import com.app.model.protocol.bean.CustomBus
import com.app.model.protocol.bean.Family
import com.app.model.protocol.bean.FamilyRewardPop
import com.app.model.protocol.bean.FamilyTaskRewards
import com.app.model.protocol.bean.FamilyTreasure
import com.app.model.protocol.bean.FamilyTreasureBox
import com.app.util.BaseConst
import com.app.util.DisplayHelper
import com.app.util.SPManager
import com.app.views.WLinearLayoutManager
import com.app.views.guideview.GuideComponent
import com.app.views.guideview.GuideShape
import com.app.views.guideview.GuideView
import com.draviria.family.R
import com.draviria.family.detailnew.FamilyTreasureBoxView
import com.draviria.family.detailnew.dialog.FamilyRewardDialog
import familytask.FamilyTaskAdapter
import familytask.FamilyTaskPresenter
import familytask.FamilyTaskView
import json.JsonUtil
import org.greenrobot.eventbus.EventBus
import app.gift.presenter.ProtocolPresenter
import app.refresh.OnRefreshListener
import util.ObjectUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FamilyTaskFragment : BaseFragment(), FamilyTaskView, OnRefreshListener,
                           LifecycleEventObserver {
	
	@Suppress("UNCHECKED_CAST")
	private val bindingDelegate: LifecycleViewBindingProperty<Fragment, FragmentFamilyTaskBinding> = if ((this as Fragment) is DialogFragment) {
		DialogFragmentViewBindingProperty<DialogFragment, FragmentFamilyTaskBinding>(FragmentBindingAdapter()) as LifecycleViewBindingProperty<Fragment, FragmentFamilyTaskBinding>
	} else {
		FragmentViewBindingProperty(FragmentBindingFactory())
	}
	internal val mBinding: FragmentFamilyTaskBinding by bindingDelegate
	
	/**
	 * Created only in getPresenter. onAfterCreate, setFamily and the lazy adapter read it directly
	 * and throw if getPresenter has not run yet.
	 */
	private lateinit var presenter: FamilyTaskPresenter
	private var firstLoad = true
	private var treasureBoxListener = object : FamilyTreasureBoxView.OnBoxClickListener {
		// The loaded bitmap comes back through ImageLoadCallback to refreshBoxImage for this same
		// position and treasure.
		override fun onBoxImageMissing(position: Int, treasure: FamilyTreasure) {
			imagePresenter.loadBitmapAsync(
				treasure.image_url,
				ImageLoadCallback(this@FamilyTaskFragment, position, treasure)
			)
		}
		
		override fun onBoxClick(position: Int, treasure: FamilyTreasure) {
			// Unclaimed boxes are opened for members; otherwise the reward popup is shown
			if (treasure.isWaitGet() && !presenter.getFamily().isTourist) {
				presenter.openTreasureBox(position, treasure)
				return
			}
			// A null reward_popup makes the tap do nothing.
			treasure.reward_popup?.let {
				FamilyRewardDialog(requireContext(), it).show()
			}
		}
	}
	/**
	 * One shared instance, so setGuideHelper and onStateChanged act on the same guide.
	 */
	private val guideView by lazy { GuideView(activity) }
	/**
	 * The adapter reads its data from the presenter, and PresenterRefreshCallback lets it post bus
	 * key 107.
	 */
	private val taskAdapter by lazy {
		FamilyTaskAdapter(presenter, PresenterRefreshCallback(this))
	}
	
	override fun getPresenter(): ProtocolPresenter {
		// The presenter is created on the first call and reused on every later call.
		if (!::presenter.isInitialized || ObjectUtils.isNull(presenter)) {
			presenter = FamilyTaskPresenter(this)
		}
		return presenter
	}
	
	companion object {
		fun newInstance(family: Family?): FamilyTaskFragment {
			val bundle = Bundle()
			// onAfterCreate parses this JSON back into a Family.
			bundle.putString("family_task", JsonUtil.toJSONString(family))
			
			val f = FamilyTaskFragment()
			f.arguments = bundle
			return f
		}
	}
	
	override fun onAfterCreate(savedInstanceState: Bundle?) {
		super.onAfterCreate(savedInstanceState)
		
		// Without this argument, the presenter keeps any family set earlier through setFamily.
		arguments?.getString("family_task")?.let {
			val f = JsonUtil.parseObject(it, Family::class.java)
			presenter.setFamily(f)
		}
		
		// The list is attached and loaded only when a family is present. Otherwise the first load
		// comes from reloadData or a pull-to-refresh.
		if (!ObjectUtils.isNull(presenter.getFamily())) {
			with(mBinding.rvTask) {
				adapter = taskAdapter
				layoutManager = WLinearLayoutManager(context)
			}
			presenter.requestFamilyTask()
		}
	}
	
	override fun onCreateContent(view: Bundle?) {
		setContentView(R.layout.fragment_family_task)
		super.onCreateContent(view)
	}
	
	override fun addViewAction() {
		// Removed again in onDestroy; it drives onStateChanged.
		lifecycle.addObserver(this)
		mBinding.btnRefresh.setOnClickListener {
			presenter.onRefreshClick()
		}
	}
	
	override fun onPause() {
		super.onPause()
		// The boxes shake only while the fragment is resumed.
		mBinding.treasureLayout.treasureBoxView.run {
			stopShake()
		}
	}
	
	override fun onResume() {
		super.onResume()
		mBinding.treasureLayout.treasureBoxView.run {
			setOnBoxClickListener(treasureBoxListener)
			startShake()
		}
	}
	
	override fun onTreasureBoxOpened(position: Int, treasureBox: FamilyTaskRewards) {
		// The popup is shown only while the fragment has a context. The boxes are redrawn from the
		// returned state either way.
		treasureBox.reward_popup?.let { popup ->
			context?.let { FamilyRewardDialog(it, popup).show() }
		}
		changeTreasureBox(treasureBox.treasure_box)
	}
	
	override fun onFamilyTaskLoaded(familyReward: Family) {
		// Presenter replies can arrive after the fragment is detached, when mBinding would fail.
		if (!isAdded)
			return
		
		mBinding.run {
			// The guide is offered only on the first load, and firstLoad is cleared even when no
			// guide shows.
			if (firstLoad) {
				maybeShowGuide(rvTask)
			}
			firstLoad = false
			llTouristTask.setViewVisible(presenter.getFamily().isTourist)
			treasureLayout.tvWeekHonour.text = getFormattedString(
				R.string.family_task_week_honour,
				familyReward.treasure_box?.score_text ?: ""
			)
			// Falls back to bg_family_honour when there is no bg_url.
			displayImageWithCacheable(R.id.iv_honour_bg, familyReward.treasure_box?.bg_url, R.mipmap.bg_family_honour)
			taskAdapter.notifyDataSetChanged()
			changeTreasureBox(familyReward.treasure_box)
		}
	}
	
	/**
	 * 展示家族宝箱
	 * @param treasureBox Family.treasure_box
	 */
	private fun changeTreasureBox(treasureBox: FamilyTreasureBox?) {
		// Runs inside the same launchWhenResumed wrapper as requestDataFinish, and sets the
		// listener again together with the data.
		launchWhenResumed {
			mBinding.treasureLayout.treasureBoxView.run {
				setOnBoxClickListener(treasureBoxListener)
				setData(treasureBox)
			}
		}
	}
	
	fun reloadData() {
		presenter.requestFamilyTask()
	}
	
	private fun maybeShowGuide(rvTask: RecyclerView) {
		// Requires family membership and the per-user flag, which defaults to true; setGuideHelper
		// clears it only when the guide is actually shown.
		if (presenter.getFamily().isInFamily
			&& SPManager.getInstance().getUserIdBoolean("need_show_family_task_guide", true)) {
			// post waits for the list's layout, so getChildAt(0) is the first row. An empty list
			// gives null and no guide, though bus key 104 is still posted.
			rvTask.post {
				postCustomBus(104, true)
				rvTask.getChildAt(0)?.setGuideHelper(400)
			}
		}
	}
	
	private fun View.setGuideHelper(aroundDelayMillis: Long) {
		launchOnMain(aroundDelayMillis) {
			val taskGuide: GuideComponent =
				GuideComponent(R.layout.layout_family_task_guide, R.id.view_point)
			// Close ends the whole guide, and next moves to the second target, the treasure
			// container.
			taskGuide.setClickViewIds(R.id.iv_close_family_task_guide, R.id.tv_family_task_guide_next)
				.setOnViewClickListener { view ->
					if (view.id == R.id.iv_close_family_task_guide) {
						guideView.dismiss()
					} else if (view.id == R.id.tv_family_task_guide_next) {
						guideView.next()
					}
				}
			val treasureGuide = GuideComponent(R.layout.layout_family_treasure_guide, R.id.view_point)
			// Targets are shown in the order added: this row first, then the treasure container.
			// Dismissing the guide posts bus key 103 with true.
			guideView.addTarget(this@setGuideHelper, taskGuide)
				.addTarget(mBinding.treasureLayout.treasureContainer, treasureGuide)
				.setShape(GuideShape.Rectangle)
				.setRoundRadius(DisplayHelper.dp2px(10))
				.setOnDismissListener { postCustomBus(103, true) }
				.build()
			// After the 400 ms wait the fragment may have paused. In that case nothing shows and
			// the flag stays true, so the next resume tries again.
			if (lifecycle.currentState == Lifecycle.State.RESUMED) {
				guideView.show()
				SPManager.getInstance()
					.putUserIdBoolean("need_show_family_task_guide", false)
			}
			// Posted whether or not the guide was shown.
			postCustomBus(103, false)
		}
	}
	
	override fun onTaskRewardReceived(url: String, receiveTaskReward: FamilyRewardPop?) {
		// The list is refreshed even when there is no reward. Only the daily-bonus URL prefix also
		// hides the sign-in entry.
		taskAdapter.notifyDataSetChanged()
		if (receiveTaskReward != null) {
			if (url.startsWith("api://api/families/daily_bonus")) {
				EventBus.getDefault().post(BaseConst.EventBus.HIDE_FAMILY_SIGN_IN)
			}
			context?.let {
				FamilyRewardDialog(it, receiveTaskReward).show()
			}
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		lifecycle.removeObserver(this)
	}
	
	fun setFamily(family: Family) {
		presenter.setFamily(family)
	}
	
	/**
	 * Pull-to-refresh and reloadData trigger the same request.
	 */
	override fun onRefresh(refreshLayout: RefreshLayout) {
		presenter.requestFamilyTask()
	}
	
	override fun requestDataFinish() {
		launchWhenResumed {
			if (isAdded) {
				mBinding.refreshLayout.finishRefresh()
			}
		}
	}
	
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		// Only ON_RESUME has RESUMED as its target state. Every other event closes a visible
		// guide.
		if (event.targetState == Lifecycle.State.RESUMED) {
			maybeShowGuide(mBinding.rvTask)
		} else if (guideView.isShowing) {
			guideView.dismiss()
		}
	}
	
	/**
	 * Throws if the fragment is not attached to a BaseActivity.
	 */
	internal fun postCustomBus(key: Int, value: Boolean) {
		(activity as BaseActivity).customBus(CustomBus(key, "", value))
	}
	
}
