// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiSearch (not served). There is no place database: each
// search is answered on the main thread with RESULT_NOT_FOUND and no places.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return answer(option != null && option.location != null);
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return answer(option != null && option.city != null && option.keyword != null);
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** An incomplete option is refused (false) and gets no answer. */
    private boolean answer(boolean valid) {
        if (!valid) return false;
        handler.post(() -> {
            PoiResult result = new PoiResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }
}
