/*
 * Lets the user search for places by keyword inside the city of a location passed in by the
 * caller, and returns the result list with the tapped entry marked. Each edit of the search field
 * starts an asynchronous city-limited place search through the watcher. The result listener turns
 * each hit into a BaseLocation carrying its distance from the caller's location, then fills the
 * list or shows the empty view. The incoming location must be read in onCreateContent before any
 * search can run; without it the screen closes at once. onDestroy releases the search object and
 * detaches the adapter and text listeners.
 */
package com.zaltavel.baidu.loaction

import albert.ui.module.utils.ActivityViewBindingProperty
import albert.ui.module.utils.ActivityViewProvider
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.activity.BaseActivityK
import com.app.model.protocol.bean.BaseLocation
import com.app.util.KeyBoardUtils
import com.app.util.StatusBarHelper
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.zaltavel.baidu.loaction.databinding.ActivityMapLocationSearchBinding
import location.ChatLocationPresenter
import location.ChatLocationView
import util.ObjectUtils
import java.io.Serializable

class MapLocationSearchActivity : BaseActivityK(), ChatLocationView {

    /**
     * The binding wraps the activity's content view, so it is only usable after setContentView in
     * onCreateContent.
     */
    private val mBind: ActivityMapLocationSearchBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMapLocationSearchBinding.bind(ActivityViewProvider.provideView(activity))
    }

    private lateinit var presenter: ChatLocationPresenter
    /**
     * Supplies both the city searched in and the point that distances are measured from; it stays
     * null only if onCreateContent never read it.
     */
    private var targetLocation: BaseLocation? = null

    private val adapter: LocationListAdapter by lazy {
        // A tapped row is handed to onLocationSelected, which ends the screen.
        LocationListAdapter().apply { setListener { location -> onLocationSelected(location) } }
    }

    /**
     * Being lazy, this is first built on the first search, after the listener property further
     * down has been initialised in declaration order.
     */
    private val mPoiSearch: PoiSearch by lazy {
        PoiSearch.newInstance().apply { setOnGetPoiSearchResultListener(listener) }
    }

    override fun getPresenter(): ChatLocationPresenter {
        // A new presenter is built when none was assigned yet or when ObjectUtils.isValid rejects
        // the current one.
        if (!::presenter.isInitialized || !ObjectUtils.isValid(presenter)) {
            presenter = ChatLocationPresenter(this)
        }
        return presenter
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_map_location_search)
        super.onCreateContent(savedInstanceState)
        StatusBarHelper.setStatusBarLightMode(this)
        StatusBarHelper.setStatusBarColor(this, R.color.white_normal)

        // With no location parameter the screen finishes and returns before any view setup, so no
        // watcher or click listener is attached.
        targetLocation =
            getParam(BaseLocation::class.java) ?: run {
                finish()
                return
            }

        mBind.apply {
            etSearch.apply {
                addTextChangedListener(textWatcher)
                isFocusable = true
                requestFocus()
            }
            rvLocation.apply {
                layoutManager = LinearLayoutManager(this@MapLocationSearchActivity)
                adapter = this@MapLocationSearchActivity.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Starting to drag the list hides the keyboard so more rows are visible.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            KeyBoardUtils.closeKeyboard(etSearch)
                        }
                    }
                })
            }
            btnClear.setOnClickListener { onClearClicked(it) }
            btnBack.setOnClickListener { onBackClicked(it) }
        }
    }

    private val listener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            // A null result, or any error other than the two accepted here, leaves the list and
            // empty view exactly as they were.
            if (result != null) {
                // RESULT_NOT_FOUND is accepted so that a search with no hits reaches the else
                // branch and shows the empty view.
                if (result.error == SearchResult.ERRORNO.NO_ERROR || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    val list = result.allPoi.orEmpty()
                    // An empty field means the user cleared the text while this search was
                    // running, so these late results are dropped.
                    if (list.isNotEmpty() && mBind.etSearch.text.toString().isNotEmpty()) {
                        hide(R.id.tv_empty)
                        val companies = list.map {
                            BaseLocation().apply {
                                location_key = it.name
                                latitude = it.location.latitude
                                longitude = it.location.longitude
                                addrStr = it.address
                                city = it.city
                                // The distance is only set when a target exists; otherwise the
                                // entry keeps its default distance.
                                targetLocation?.let { target ->
                                    DistanceUtil.getDistance(
                                        LatLng(target.latitude, target.longitude),
                                        it.location
                                    )
                                }?.also { this.distance = it }
                            }
                        }
                        mBind.rvLocation.visibility = View.VISIBLE
                        adapter.updateLocations(companies)
                    } else {
                        mBind.rvLocation.visibility = View.GONE
                        adapter.updateLocations(null)
                        show(R.id.tv_empty)
                    }
                }
            }
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {}
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Clearing the text resets the screen to its empty state without calling the search.
            if (s.isEmpty() || targetLocation == null) {
                show(R.id.tv_empty)
                hide(R.id.tv_cancel)
                adapter.updateLocations(null)
                mBind.rvLocation.visibility = View.GONE
            } else {
                show(R.id.tv_cancel)
                // The search runs asynchronously and its answer arrives in
                // listener.onGetPoiResult; the keyword is trimmed of spaces and control
                // characters, so "  cafe " becomes "cafe", and cityLimit keeps hits inside the
                // target's city.
                mPoiSearch.searchInCity(
                    PoiCitySearchOption()
                        .city(targetLocation!!.city)
                        .keyword(s.toString().trim { it <= ' ' })
                        .cityLimit(true)
                        .scope(1)
                )
            }
        }
    }

    private fun onLocationSelected(location: BaseLocation) {
        KeyBoardUtils.closeKeyboard(getActivity())
        val intent = Intent()
        // The caller receives the adapter's whole list under the key MAP_LOCATION_SEARCH, not just
        // the chosen entry, with the tapped location flagged through isSelected.
        location.isSelected = true
        val locations = adapter.getLocations()
        intent.putExtra("MAP_LOCATION_SEARCH", locations as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onClearClicked(view: View) {
        // Emptying the field fires afterTextChanged, which clears the list and shows the empty
        // view.
        mBind.etSearch.setText("")
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Touching the lazy property here builds a search instance if none was ever used, then
        // releases it.
        mPoiSearch.destroy()
        adapter.setListener(null)
        mBind.etSearch.removeTextChangedListener(textWatcher)
    }
}
