/*
 * Lets the user pick a location on a Baidu map and caches the choice for a chat. onCreateContent
 * wires the map, list and buttons, then startLocating fetches the device position into
 * selectedLocation and runs a nearby POI search. poiSearchListener turns each result page into
 * BaseLocation rows for locationAdapter, with the first row preselected. Dragging the map
 * schedules a delayed search around the new centre through the handler, and tapping searches
 * around the tapped point. Confirm stores the selected row, or else the device position, as a
 * MapLocation under "chat_location".
 */
package com.zaltavel.baidu.loaction

import albert.ui.module.utils.ActivityViewBindingProperty
import albert.ui.module.utils.ActivityViewProvider
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ServiceProvider
import app.net.callbacks.RequestCallback
import com.app.activity.BaseActivityK
import com.app.dialog.GeneralDialog
import com.app.form.BaseLocationForm
import com.app.model.protocol.bean.BaseLocation
import com.app.model.protocol.bean.Location
import com.app.model.protocol.bean.MapLocation
import com.app.permission.PermissionManager
import com.app.util.DisplayHelper
import com.app.util.MLog
import com.app.util.SPManager
import com.app.util.StatusBarHelper
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapViewLayoutParams
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.zaltavel.baidu.loaction.databinding.ActivityMapLocationSelectBinding
import location.ChatLocationPresenter
import location.ChatLocationView
import location.LocationHelper
import util.ObjectUtils
import java.io.Serializable

class MapLocationSelectActivity:BaseActivityK(), ChatLocationView{
    /**
     * Binds to the activity's root view, so it must not be read before setContentView runs in
     * onCreateContent.
     */
    private val mBind: ActivityMapLocationSelectBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMapLocationSelectBinding.bind(ActivityViewProvider.findRootView(activity))
    }
    /**
     * Created by getPresenter but read directly in onAfterCreate, onResume and onDestroy, so
     * getPresenter must have run before any of them.
     */
    private lateinit var presenter: ChatLocationPresenter
    /**
     * Null until setupMap assigns it; most uses go through ?., so calls made before then do
     * nothing.
     */
    private var baiduMap: BaiduMap? = null
    /**
     * Device position from the latest location fix, updated in place; it is the origin for row
     * distances, the fallback in getCurrentLocation and the gate for confirm and search.
     */
    private var selectedLocation: BaseLocation? = null
    /**
     * Only searchPoisAround reads and writes this; searchNearSelected bypasses it.
     */
    private var lastSearchLatLng: LatLng? = null

    private val poiSearch: PoiSearch by lazy {
        PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(poiSearchListener)
        }
    }
    private val locationAdapter: LocationListAdapter by lazy {
        LocationListAdapter().apply {
            // Tapping a row recentres the map on it at zoom 18 and enables the confirm button.
            setListener { selectedItem ->
                centerMapOn(LatLng(selectedItem.latitude, selectedItem.longitude))
                mBind.confirmButton.setSelected(true, true)
            }
        }
    }
    // Reason reported when the last map move started; -1 once it has been handled
    private var mapChangeReason = -1
    /**
     * Message code for delayed centre searches; onMapStatusChangeStart removes pending ones, so a
     * new gesture within 300 ms cancels the previous search.
     */
    private val searchWhat = 1
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == searchWhat) {
                val lng = msg.obj as LatLng
                searchPoisAround(lng)
            }
        }
    }


    private var centerMarker: ImageView? = null
    /**
     * The keywords are joined with "$" into one query string, used by both nearby searches.
     */
    private val searchKeyword = "小区" +
            "$" + "商场" +
            "$" + "银行" +
            "$" + "餐厅" +
            "$" + "村" +
            "$" + "镇" +
            "$" + "湖" +
            "$" + "河" +
            "$" + "街" +
            "$" + "路"

    private val poiSearchListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            // On a null or failed result, map overlays are cleared and the list is emptied by
            // passing null.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                baiduMap?.clear()
                locationAdapter.updateLocations(null)
                return
            }
            baiduMap?.clear()
            val list = ArrayList<BaseLocation>()
            result.allPoi.forEach { poi ->
                list.add(BaseLocation().apply {
                    location_key = poi.name
                    latitude = poi.location.latitude
                    longitude = poi.location.longitude
                    addrStr = poi.address
                    city = poi.city
                    // Distance is set only once a location fix exists; otherwise the row keeps its
                    // default.
                    selectedLocation?.let { selected ->
                        distance = DistanceUtil.getDistance(
                            LatLng(selected.latitude, selected.longitude),
                            poi.location
                        )
                    }
                })
            }
            // Marking the first row selected makes getCurrentLocation return it and lets confirm
            // proceed.
            if (list.isNotEmpty()) {
                list.get(0)?.let { it.isSelected = true }
                mBind.confirmButton.setSelected(true,true)
            }
            showLocations(list)
        }


        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
        }
    }

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // 40 is the request code used by onSendLocationClicked; the search screen's list arrives
        // under "MAP_LOCATION_SEARCH".
        if (requestCode == 40) {
            MLog.d("FUC KonActivityResult")
            val serializable: Serializable? = data?.getSerializableExtra("MAP_LOCATION_SEARCH")
            // A missing extra or a non-list value gives null here, and the result is then ignored.
            val list = serializable as? List<BaseLocation>
            if (list != null) {
                MLog.d("FUC KonActivityResult " + list)
                showLocations(list)
                val location = getCurrentLocation()
                // Centres on the selected row of the new list, falling back to the device
                // position.
                centerMapOn(LatLng(location.latitude, location.longitude))
            }
        }
    }

    /**
     * A non-zero scene_id is stored under "<userId>_location_per_change"; onDestroy writes 0 there
     * when both permissions are granted. Cast and null failures are only printed.
     */
    override fun onAfterCreate( savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        try {
            val param = getParam(
                BaseLocationForm::class.java
            ) as BaseLocationForm?
            if (param != null && param.scene_id != 0) {
                val closeType: Int = param.scene_id
                SPManager.getInstance()
                    .putInt("" + presenter.currentUser.id + "_location_per_change", closeType)
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * setContentView must precede mBind, and setupMap must precede startLocating so baiduMap
     * exists when the fix arrives.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        setContentView(R.layout.activity_map_location_select)
        StatusBarHelper.setStatusBarLightMode(this)
        StatusBarHelper.setStatusBarColor(this,R.color.white_normal)
        with(mBind) {
            setupMap()
            mapView.showZoomControls(false)
            confirmButton.setSelected(false, true)
            locationList.run {
                layoutManager = LinearLayoutManager(this@MapLocationSelectActivity)
                adapter = locationAdapter
            }
            backButton.setOnClickListener(::onBackClicked)
            confirmButton.setOnClickListener {
                onConfirmClicked(this,it)
            }
            locateButton.setOnClickListener(::onLocateClicked)
            searchButton.setOnClickListener(::onSendLocationClicked)
        }
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true)
        startLocating()
        // The status bar colour is set twice; this transparent call, made last, is the one that
        // stays.
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent);
    }

    /**
     * Runs from the map-loaded callback; by then the map view has its size, which addCenterMarker
     * needs to find the centre point.
     */
    private fun onMapLoaded() {
        baiduMap!!.setMyLocationConfiguration(
            MyLocationConfiguration.Builder(
                MyLocationConfiguration.LocationMode.NORMAL,
                true
            )
                .setAnimation(true)
                .setArrow(null)
                .build()
        )
        MLog.d("snn", "地图初始化 完毕 ")
        addCenterMarker()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Acts only when confirm is selected and a fix exists; the saved values come from
     * getCurrentLocation, so a selected row wins over the device position.
     */
    private fun onConfirmClicked(binding: ActivityMapLocationSelectBinding,v: View) {
        if (!binding.confirmButton.isSelected) return

        val mapLocation = MapLocation()
        selectedLocation?: return
        val location = getCurrentLocation()
        mapLocation.apply {
            // location_key becomes the address and addrStr its detail.
            address = location.location_key
            address_detail = location.addrStr
            latitude = location.latitude
            longitude = location.longitude
        }
        ServiceProvider.getAppApi().putCache(
            "chat_location",
            mapLocation
        )
        setResult()
    }


    /**
     * The GPS dialog only prompts; locating starts whether or not GPS is on.
     */
    private fun onLocateClicked(view: View) {
        checkGpsEnabled()
        startLocating()
    }

    /**
     * Does nothing before the first fix; the search screen receives the device position through
     * the "intent_form" cache entry.
     */
    private fun onSendLocationClicked(view: View) {
        selectedLocation?.let {
            ServiceProvider.getAppApi().putCache("intent_form", it)
            startActivityForResult(Intent(this, MapLocationSearchActivity::class.java), 40)
        }
    }


    /**
     * The previous marker is removed first, so repeated map loads leave a single marker.
     */
    private fun addCenterMarker() {
        centerMarker?.let { mBind.mapView.removeView(it) }
        centerMarker = ImageView(getActivity()).apply {
            setImageResource(R.mipmap.icon_location_map_tag_arrow)
            id = R.id.iv_accost_fk
        }
        // A 30 dp square placed in absolute mode at half the map view's width and height.
        val builder = MapViewLayoutParams.Builder()
            .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
            .width(DisplayHelper.dp2px(30).toInt())
            .height(DisplayHelper.dp2px(30).toInt())
            .point(Point(mBind.mapView.width / 2, mBind.mapView.height / 2))
            .align(4, 32)
        mBind.mapView.addView(centerMarker, builder.build())
    }




    /**
     * Clears overlays, then animates to the point at zoom 18 without searching directly.
     */
    private fun centerMapOn(lng: LatLng) {
        baiduMap?.clear()
        baiduMap?.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(lng)
                    .zoom(18f)
                    .build()
            )
        )
    }

    private fun showLocations(list: List<BaseLocation>) {
        mBind.locationList.visibility = View.VISIBLE
        locationAdapter.updateLocations(list)
    }

    /**
     * When GPS is off, shows a dialog whose confirm action opens the system location settings.
     */
    fun checkGpsEnabled() {
        if (!LocationHelper.isGpsEnabled(this)) {
            MLog.d("snn", " GPS未开启");
            GeneralDialog(
                this,
                "发送位置功能需要开启GPS功能，是否开启？",
                ""
            ) { _, _ -> LocationHelper.openLocationSettings(this) }.apply {
                setCancelVisibility(View.VISIBLE)
                show()
            }
        }
    }



    /**
     * Recreated when never set or when ObjectUtils.isInvalid reports the current one invalid.
     */
    override fun getPresenter(): ChatLocationPresenter {
        if (!::presenter.isInitialized || ObjectUtils.isInvalid(
                presenter
            )
        ) {
            presenter = ChatLocationPresenter(this )
        }
        return presenter
    }
    fun getCurrentLocation():BaseLocation{
        // Precedence is the selected list row, then the device position, then an empty
        // BaseLocation.
        return locationAdapter.locations?.find { it.isSelected } ?: selectedLocation ?: BaseLocation()
    }
    fun startLocating() {
        baiduMap?.setMyLocationEnabled(false);
       val callback:RequestCallback<Location> =  object :RequestCallback<Location>(){
           override fun dataCallback(version: Location?) {
               // A null fix is ignored; the first fix creates selectedLocation and later fixes
               // overwrite the same object.
               version?.also {
                   if (selectedLocation == null) {
                       selectedLocation = BaseLocation()
                   };
                   selectedLocation?.apply {
                       city = it.city
                       location_key = it.addrStr
                       longitude = it.longitude
                       latitude = it.latitude
                       radius = it.radius
                       direction = it.direction
                       // Radius and direction of the fix feed the accuracy circle and heading of
                       // the my-location layer.
                       baiduMap?.setMyLocationData(
                           MyLocationData.Builder()
                               .accuracy(this.radius)
                               .direction(direction)
                               .latitude(this.latitude)
                               .longitude(this.longitude)
                               .build()
                       )
                   }
                   // Each fix recentres the map and searches again around it.
                   searchNearSelected()
               }
           }
       }

       ServiceProvider.getAppApi().fetchLocation(callback)
    }

    /**
     * Enables confirm, animates to the fix at zoom 18 and searches within 3000 m, first page only.
     */
    private fun searchNearSelected(){
        selectedLocation?.also {
            mBind.confirmButton.setSelected(true,true)
            val lng = LatLng(it.latitude, it.longitude)
            val builder = MapStatus.Builder()
                .target(lng)
                .zoom(18f)
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            poiSearch.searchNearby(
                PoiNearbySearchOption()
                    .location(lng)
                    .radius(3000)
                    .keyword(searchKeyword)
                    .pageNum(0)
            )
        }
    }

    private fun searchPoisAround(latLng: LatLng) {
        // Exact double comparison: on the first call lastSearchLatLng is null, so the check fails
        // and the search runs; a second tap on the identical point is skipped.
        if (lastSearchLatLng?.latitude == latLng.latitude && lastSearchLatLng?.longitude == latLng.longitude) {
            return
        }
        lastSearchLatLng = latLng
        poiSearch.searchNearby(
            PoiNearbySearchOption()
                .location(latLng)
                .radius(3000)
                .keyword(searchKeyword)
                .pageNum(0)
        )
    }

    public override fun onDestroy() {
        super.onDestroy()
        val permissionManager = PermissionManager.getInstance()
        // The per-change flag is reset to 0 only when both location permissions are granted.
        if (permissionManager.isGranted(*locationPermissions)) {
            SPManager.getInstance()
                .putInt("" + presenter.currentUser.id + "_location_per_change", 0)
        }
        baiduMap?.clear()
        baiduMap?.isMyLocationEnabled = false
        // Clears the row listener, then releases the map view and the POI search.
        locationAdapter.setListener(null)
        mBind.mapView.onDestroy()
        poiSearch.destroy()
    }

    override fun onPause() {
        super.onPause()
        mBind.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        val permissionManager: PermissionManager = PermissionManager.getInstance()
        // If either permission is missing, the app restarts at the launcher class and the map view
        // is not resumed.
        if (!permissionManager.isGranted(*locationPermissions)) {
            restartApp(this, presenter.appRouter.getLauncherClass())
            return
        }
        checkGpsEnabled()
        mBind.mapView.onResume()
    }

    private fun setupMap() {
        val map = mBind.mapView.getMap()
        map.uiSettings.setEnlargeCenterWithDoubleClickEnable(true)
        map.setOnMapLoadedCallback { onMapLoaded() }
        // Tapping searches around the tapped point without moving the map; POI taps are ignored.
        map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                searchPoisAround(latLng)
            }

            override fun onMapPoiClick(mapPoi: MapPoi) {
            }
        })
        map.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            // Records the reason for onMapStatusChangeFinish and cancels any pending delayed
            // search.
            override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {
                mapChangeReason = reason
                handler.removeMessages(searchWhat)
            }

            override fun onMapStatusChange(mapStatus: MapStatus) {
            }

            override fun onMapStatusChangeStart(mapStatus: MapStatus) {
            }

            override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
                // Only reasons 1 and 2 schedule a search; resetting to -1 stops a later finish
                // without a new start from searching again. Example: a drag ends, its target is
                // posted, and 300 ms later searchPoisAround runs unless another move starts first.
                if (mapChangeReason == 1 || mapChangeReason == 2) {
                    mapChangeReason = -1
                    // Search around the new map center after a short delay
                    val message = Message.obtain(handler, searchWhat, mapStatus.target)
                    handler.sendMessageDelayed(message, 300)
                }
            }
        })
        // Assigned after all listeners are registered on the map.
        baiduMap = map
    }


    /**
     * Starts the given class in a fresh task, clearing the current one, then kills this process.
     */
    private fun restartApp(context: Context, activityCls: Class<*>) {
        val intent = Intent(context, activityCls).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
