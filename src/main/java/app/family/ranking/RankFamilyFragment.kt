/*
 * Shows a family ranking for one TimeEnum period: a three-column grid of leading entries above a
 * vertical list, inside a pull-to-refresh layout. The period arrives through the "time" argument
 * set by newInstance and is handed to FamilyRankPresenter, which is asked to refresh on first
 * load, on pull, and whenever the fragment becomes visible. The presenter answers through
 * showRankingList with separate head and bottom lists, and through requestDataFinish, which stops
 * the refresh and load-more spinners and hides progress.
 */
package app.family.ranking

import albert.ui.module.utils.ViewUtils
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.presenter.ProtocolPresenter
import app.thread.ExecutorFacade
import util.ObjectUtils
import com.app.activity.BaseFragment
import com.app.model.protocol.bean.Family
import com.app.util.DisplayHelper
import com.app.util.TimeEnum
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.io.Serializable
import com.draviria.family.R

class RankFamilyFragment : BaseFragment(), FamilyRankingView {

    private lateinit var presenter: FamilyRankPresenter
    lateinit var recyclerView: RecyclerView
    lateinit var headRecyclerView: RecyclerView
    private var listAdapter: FamilyRankAdapter? = null
    private var topAdapter: TopThreeRankAdapter? = null

    private var refreshLayout: SmartRefreshLayout? = null

    var emptyStateListener: ((Boolean) -> Unit)? =null

    /**
     * Creates the presenter on the first call and returns that same instance afterwards;
     * onCreateContent and the callbacks read the lateinit field directly, so this must have run
     * before them or the field access throws.
     */
    override fun getPresenter(): ProtocolPresenter {
        if (!::presenter.isInitialized) {
            presenter = FamilyRankPresenter(this)
        }
        return presenter
    }


    /**
     * 显示数据
     */
    override fun showRankingList(head: List<Family?>, bottom: List<Family?>) {
        val afl_bottom_container = findViewById<View>(R.id.afl_bottom_container)
        // With no list entries, the bottom container is stretched over the rest of the screen
        // below the head grid so the empty text shows there; for example, a 2000 px screen height
        // with the head grid ending at 600 px gives 1400 px.
        if (bottom.isEmpty()){
            val headView = findViewById<View>(R.id.rv_head)
            val h = DisplayHelper.getHeightPixels()-headView.bottom
            ViewUtils.setHeight(afl_bottom_container, h)
            setVisibility(R.id.tv_empty, View.VISIBLE)
        }else{
            // Undoes that fixed height once entries exist again, because the same container is
            // reused on every refresh.
            ViewUtils.resetHeight(afl_bottom_container)
            setVisibility(R.id.tv_empty, View.GONE)
        }
        // Lets a host react to the empty state; the listener is dropped in onDestroy.
        emptyStateListener?.invoke(bottom.isEmpty())
        @Suppress("UNCHECKED_CAST")
        topAdapter?.setItems(head as List<Family>)
        // The list adapter takes the bottom list through its items_clear property, and both
        // adapters are then redrawn in full rather than by changed range.
        listAdapter?.items_clear = bottom
        topAdapter?.notifyDataSetChanged()
        listAdapter?.notifyDataSetChanged()
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        val time: Serializable? = arguments?.getSerializable("time")
        // Without a time argument the method returns before setting the content view, so no views
        // or adapters are created.
        if (ObjectUtils.isNull(time)) return
        presenter.setTimeRange((time as TimeEnum))

        setContentView(R.layout.framgent_rank_for_family)


        recyclerView = findViewById(R.id.rv)
        headRecyclerView = findViewById(R.id.rv_head)
        refreshLayout = findViewById(R.id.smart_refreshLayout)
        // The fragment itself receives both pull-to-refresh and load-more callbacks.
        refreshLayout!!.setOnRefreshLoadMoreListener(this)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        // Three columns let the head entries sit side by side in one row.
        headRecyclerView.setLayoutManager(GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false))
        topAdapter = TopThreeRankAdapter(presenter)
        listAdapter = FamilyRankAdapter(presenter)

        headRecyclerView.setAdapter(topAdapter)
        recyclerView.setAdapter(listAdapter)
    }

    companion object FragmentFactory {

        /**
         * Stores the period under the "time" key that onCreateContent reads back.
         */
        fun newInstance(enum: TimeEnum): RankFamilyFragment {
            val fragment = RankFamilyFragment()
            val args = Bundle()
            args.putSerializable("time", enum)
            fragment.setArguments(args)
            return fragment
        }
    }


    override fun requestDataFinish() {
        // Posted to the main executor because the spinners and progress view are UI; both finish
        // calls run so whichever gesture started the request is ended.
        ExecutorFacade.getInstance().getMainExecutor().execute {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            hideProgress()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        presenter.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        presenter.loadMore()
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        presenter.refresh()
    }

    override fun onFragmentVisibleChange(visible: Boolean) {
        super.onFragmentVisibleChange(visible)
        // Reloads each time the fragment becomes visible, not only on first load.
        if (visible) {
            presenter.refresh()
        }
    }

    override fun onDestroy() {
        // Cleared before super so the host callback is not kept after the fragment is destroyed.
        emptyStateListener =null
        super.onDestroy()
    }
}
