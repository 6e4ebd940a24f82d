// Stand-in for the beauty demo module's com.faceunity.manager.FilterDataManager (not served): the filter list, its
// first entry being "no filter". Names and icons are looked up by resource name in the app.
package com.faceunity.manager;

import android.content.Context;

import com.faceunity.database.LocalParamHelper.LocalParam;
import com.faceunity.model.EffectButtonItem;
import com.faceunity.model.FilterItem;
import com.faceunity.utils.CommonHelper;

public class FilterDataManager {
    public static final int TYPE_FILTER = 196608;
    private static final String[] NAMES = {"ziran", "roubai", "soft", "qingtou", "touliang", "wenrou", "chujian", "lengyang",
            "beihaidao", "lianaichaotian"};
    private static final float DEFAULT_INTENSITY = .8f;
    private final FilterItem items;

    public FilterDataManager(Context context) {
        FilterItem[] filters = new FilterItem[NAMES.length + 1];
        filters[0] = new FilterItem(-1, EffectDataManager.title(context, "filter_normal"), CommonHelper.res(context, "mipmap", "clear"));
        for (int i = 0; i < NAMES.length; i++) {
            filters[i + 1] = new FilterItem(TYPE_FILTER + i + 1, EffectDataManager.title(context, "filter_" + NAMES[i]),
                    CommonHelper.res(context, "mipmap", "icon_filter_" + NAMES[i]), NAMES[i], DEFAULT_INTENSITY);
        }
        items = new FilterItem(TYPE_FILTER, EffectDataManager.title(context, "tab_filter"), 0, "", 0f, filters);
        resetAll();
    }

    public FilterItem getItems() {
        return items;
    }

    /** The filter saved as on, with its saved intensity; "no filter" when none is. */
    public FilterItem getLocalStoredItems() {
        for (LocalParam param : LocalParamDataManager.allItems()) {
            if (!LocalParamDataManager.FILTER.equals(param.category) || !param.effect) continue;
            for (EffectButtonItem child : items.getChildren()) {
                if (child.getId() != param.id) continue;
                FilterItem filter = (FilterItem) child;
                filter.setIntensity(param.intensity);
                filter.setSelected(true).setSelectedRelation(true);
                return filter;
            }
        }
        return (FilterItem) items.getChildren()[0];
    }

    /** Every filter back to its default intensity and unselected; "no filter" selected. */
    public void resetAll() {
        for (EffectButtonItem child : items.getChildren()) {
            ((FilterItem) child).setIntensity(child.getId() > 0 ? DEFAULT_INTENSITY : 0f);
            child.setSelected(false).setSelectedRelation(false);
        }
        items.getChildren()[0].setSelected(true).setSelectedRelation(true);
    }
}
