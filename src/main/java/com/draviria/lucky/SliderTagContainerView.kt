/*
 * Shows lucky bags and red packets as a looping banner with one page per tag type. refreshData
 * replaces the full page list, and updateRedPacket changes a single page from a websocket push or
 * an HTTP result. The adapter's change callback shows or hides the view by item count, and on
 * creation it jumps to the last page. updateRedPacket edits a copy of the adapter's items and
 * pushes it back with setDatas. Looping starts in init and on attach and stops once a drag selects
 * a page; detach destroys the banner, releases bound tag views and cancels pending coroutines.
 */
package com.draviria.lucky

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommonViewHolder
import app.gardelio.GardeLioAdapter
import app.gardelio.GardeLioContainerBean
import com.app.model.protocol.bean.ValnoTo
import com.app.model.protocol.bean.RedPacket
import com.app.util.DisplayHelper
import com.app.util.MLog
import com.draviria.m.valnoto.R
import com.draviria.m.luckyview.ValnoToARedPacketTagView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.ViewVisibility

/**
 * Banner with one page per tag type. Its coroutines run on MainScope, whose running coroutines
 * are cancelled on detach.
 */
class SliderTagContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), CoroutineScope by MainScope() {

    /**
     * Nullable so releaseBanner can drop the adapter; each later use goes through ?. and then does
     * nothing.
     */
    private var adapter: GardeLioAdapter? = null
    private var banner: Banner<GardeLioContainerBean, GardeLioAdapter>? = null
    private var indicator: RectangleIndicator? = null

    // 设置回调实现
    interface SliderCallback {
        fun onItemBound(holder: ValnoToARedPacketTagView, item: GardeLioContainerBean)
        fun onRedPacketUpdated(type: ValnoToType, valnoTo: ValnoTo)
    }

    /**
     * The adapter is built before inflation so setAdapter below gets a non-null instance; its
     * callback reads banner lazily, so a call before banner is assigned only toggles visibility.
     */
    init {
        // 初始化适配器
        adapter = GardeLioAdapter { adapter, isCreate ->
            if (adapter.realCount > 0)
                // Visibility follows realCount, e.g. with zero pages the whole container hides.
                ViewVisibility.show(this@SliderTagContainerView)
            else ViewVisibility.hide(this@SliderTagContainerView)
            banner?.apply {
                this.setIndicatorPageChange()
                // When the callback reports isCreate, the banner moves to the last page, e.g. with
                // 2 pages to index 1; the check skips a move when already there.
                if (isCreate && currentItem != realCount - 1) setCurrentItem(realCount - 1)
            }
        }

        // 加载布局
        val content = inflate(context, R.layout.layout_slider_tag_container, this)

        // 初始化视图
        banner = content.findViewById(R.id.banner)
        indicator = content.findViewById(R.id.pi_content)

        // 配置Banner
        banner?.apply {
            setAdapter(this@SliderTagContainerView.adapter, false)
            setIndicator(this@SliderTagContainerView.indicator, false)

            // 配置指示器
            indicatorConfig.apply {
                // Dots are 3.75 dp squares with a radius equal to their size, spaced 3 dp apart;
                // selected and normal dots differ only in color.
                setIndicatorSpace(DisplayHelper.dp2px(3))
                setNormalWidth(DisplayHelper.dp2px(3.75f))
                setSelectedWidth(DisplayHelper.dp2px(3.75f))
                setHeight(DisplayHelper.dp2px(3.75f))
                setRadius(DisplayHelper.dp2px(3.75f))
                setSelectedColor(Color.parseColor("#FFFFFF"))
                setNormalColor(Color.parseColor("#CFCFCF"))
            }

            // 添加页面切换监听
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                @SuppressLint("ClickableViewAccessibility")
                override fun onPageSelected(position: Int) {
                    // Reads the banner's private drag flag by reflection; if the field is missing
                    // or not a Boolean, the exception is swallowed and looping goes on.
                    try {
                        // 通过反射获取私有字段
                        val isDragging = readDeclaredField(this@apply, "mIsViewPager2Drag") as Boolean

                        // Only a page selected while the user drags stops looping; pages turned by
                        // the loop itself leave it running.
                        if (isDragging) {
                            isAutoLoop(false)
                            stop()
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // 启动自动轮播
            isAutoLoop(true)                    // 开启自动轮播
            setScrollTime(500)                     // 翻页滚动时间
            setLoopTime(3000)                       // 轮播间隔时间
        }
    }

    private fun setBannerData(data: MutableList<GardeLioContainerBean>) {
        banner?.setDatas(data)
    }

    /**
     * 刷新数据
     */
    fun refreshData(redPackets: List<RedPacket>?, luckyBags: List<ValnoTo>?) {
        // Pages are built in a fixed order, lucky bags first and then red packets, and a null or
        // empty list is skipped; e.g. two red packets and no lucky bags give one RED page with two
        // items.
        val dataList = mutableListOf<GardeLioContainerBean>()
        if (luckyBags!=null && luckyBags.isNotEmpty()){
            dataList.add(GardeLioContainerBean(ValnoToType.LUCKY_BAG, luckyBags))
        }
        val redPacketList = mutableListOf<ValnoTo>()
        if (redPackets!=null && redPackets.isNotEmpty()){
            redPackets.forEach {
                // Each RedPacket is converted with toLuckBag, so both page types carry ValnoTo
                // items.
                redPacketList.add(it.toLuckBag())
            }
            dataList.add(GardeLioContainerBean(ValnoToType.RED, redPacketList))
        }

        // When both inputs are empty only the view is hidden; setBannerData is not called, so the
        // banner keeps its old pages.
        if ((redPackets == null || redPackets.isEmpty()) && (luckyBags == null || luckyBags.isEmpty())) {
            ViewVisibility.hide(this)
        } else {
            ViewVisibility.show(this)
            setBannerData(dataList)
        }
    }

    fun setCallback(callback: SliderCallback) {
        adapter?.callback = callback
    }

    fun clearAdapterData() {
        adapter?.items?.clear()
    }

    /**
     * 更新红包
     * @param valnoTo
     * @param isWsOrHttp true: websocket 推送，false: http 请求
     */
    fun updateRedPacket(type: ValnoToType, valnoTo: ValnoTo?, isWsOrHttp: Boolean) {
        if (valnoTo == null) return
        var position = -1
        var currentGardeLioBean: GardeLioContainerBean? = null
        adapter?.apply {
            // Works on a new list holding the same page objects, so changes to a page's data also
            // reach the adapter's beans before setDatas pushes the list.
            val allData = this.items?.toMutableList() ?: mutableListOf()
            // If several pages share the type, the last match wins; position stays -1 and the bean
            // stays null when none match.
            allData.forEachIndexed { index, gardeLioContainerBean ->
                if (type == gardeLioContainerBean.tagType) {
                    position = index
                    currentGardeLioBean = this.items?.get(index)
                }
            }
            MLog.d("FUCK fromWs", "${valnoTo.isPlayAnimation}")
            if (isWsOrHttp) { //是否通过websocket添加
                if (valnoTo.isPlayAnimation) {
                    if (currentGardeLioBean != null && position != -1) {
                        // Runs in this view's MainScope. It switches to the page without animation
                        // and waits 100 ms before updateTag. If the view detaches during the
                        // delay, cancelChildren() drops the update.
                        launch {
                            banner?.setCurrentItem(position, false)
                            delay(100)
                            updateTag(valnoTo, position)
                        }
                    }
                } else {
                    // Items without isValidRob are ignored on the push path.
                    if (valnoTo.isValidRob) {
                        if (currentGardeLioBean != null && position != -1) {
                            if (allData[position].data == null) {
                                allData[position].data = mutableListOf(valnoTo)
                            } else {
                                val currentData = allData[position].data!!
                                // A duplicate id ends the whole call with no change to data or
                                // page.
                                for (item in currentData) {
                                    if (item.id == valnoTo.id) {
                                        MLog.i(
                                            "snn",
                                            " ws 推送的红包 和 已有的 存在 重复，去重的红包id =  ${valnoTo.id}"
                                        )
                                        return
                                    }
                                }
                                currentData.add(valnoTo)
                                // The page is re-sorted ascending by rank after each insert, e.g.
                                // ranks 3, 1 plus a new 2 give 1, 2, 3.
                                allData[position].data = currentData.sortedWith(RankComparator())
                                    .toMutableList() // 排序
                            }
                            banner?.setDatas(allData)
                            banner?.setCurrentItem(position, false)
                        } else {
                            // With no page for the type yet, a page is appended and the banner
                            // scrolls to it, e.g. an existing LUCKY_BAG page plus a new RED page
                            // moves to index 1.
                            allData.add(GardeLioContainerBean(type, mutableListOf(valnoTo)))
                            banner?.setDatas(allData)
                            banner?.setCurrentItem(allData.size - 1)
                        }
                        if (!allData.isNullOrEmpty()) ViewVisibility.show(this@SliderTagContainerView)
                    }
                }
            } else { //过滤掉已经完成的红包
                // HTTP path removes the item with the same id only when the incoming status is
                // neither 0 nor 5; at most one item is removed.
                if (currentGardeLioBean != null && position != -1) {
                    val currentData = allData[position].data
                    if (currentData != null) {
                        val iterator = currentData.iterator()
                        while (iterator.hasNext()) {
                            val tempValnoTo = iterator.next()
                            if (valnoTo.status != 0 && valnoTo.status != 5 && tempValnoTo.id == valnoTo.id) {
                                iterator.remove() // 安全删除当前元素
                                banner?.apply {
                                    this.setDatas(allData)
                                    // After removal the banner is pushed the edited list and moved
                                    // back to the edited page without animation.
                                    if (this.currentItem != position)
                                        this.setCurrentItem(position, false)
                                }
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders items ascending by rank; used to keep a page sorted after a pushed item is added.
     */
    class RankComparator : Comparator<ValnoTo> {
        override fun compare(o1: ValnoTo, o2: ValnoTo): Int {
            return compareValues(o1.rank, o2.rank)
        }
    }

    // 生命周期处理
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts looping on each attach, which pairs with destroy on detach.
        banner?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        banner?.destroy()
        // ViewPager2 keeps its RecyclerView as its first child, which gives access to the bound
        // holders.
        val recyclerViewHandler = banner?.viewPager2?.getChildAt(0) as RecyclerView?
        recyclerViewHandler?.let {
            adapter?.let { tagAdapter ->
                for (i in 0 until tagAdapter.realCount) {
                    val viewHolder =
                        recyclerViewHandler.findViewHolderForAdapterPosition(i) as? CommonViewHolder
                    viewHolder?.let { holder ->
                        val valnoToARedPacketTagView = holder.getView<ValnoToARedPacketTagView>(R.id.lbaarp_tav_view)
                        valnoToARedPacketTagView?.release()
                    }
                }
                for (i in 0 until it.childCount) {
                    val childViewHolder = recyclerViewHandler.getChildViewHolder(it.getChildAt(i))
                    if (childViewHolder is CommonViewHolder) {
                    }
                }
            }
        }
        // Cancels the MainScope's running coroutines, including any pending delayed tag update.
        coroutineContext.cancelChildren() // 取消协程
    }

    /**
     * After this, setCallback, clearAdapterData and updateRedPacket do nothing because they go
     * through adapter?.
     */
    fun releaseBanner(){
        banner?.destroy()
        adapter=null
    }

    /**
     * getDeclaredField searches only the exact runtime class, not its superclasses, so a field
     * declared in a parent throws NoSuchFieldException, which onPageSelected swallows.
     */
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    private fun readDeclaredField(instance: Any, fieldName: String): Any? {
        val field = instance.javaClass.getDeclaredField(fieldName)
        field.isAccessible = true
        return field.get(instance)
    }
}
