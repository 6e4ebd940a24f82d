/*
 * Holds the views of the location search layout. bind looks up each required child by id under the
 * given root, and the root must itself be a LinearLayout because bind casts it. getRoot hands that
 * root back to the caller to set as content.
 */
package com.zaltavel.baidu.loaction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltavel.baidu.loaction.R;

/**
 * View binding for activity_map_location_search: the search bar's back and clear buttons, the search
 * box and the result list, found by id under a LinearLayout root.
 */
public final class ActivityMapLocationSearchBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final ImageView btnClear;
    public final EditText etSearch;
    public final RecyclerView rvLocation;

    public ActivityMapLocationSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
                                            @NonNull ImageView btnClear, @NonNull EditText etSearch,
                                            @NonNull RecyclerView rvLocation) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.etSearch = etSearch;
        this.rvLocation = rvLocation;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The first missing child ends the lookup, and the exception names its id.
     */
    @NonNull
    public static ActivityMapLocationSearchBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was not found, and the exception below names it.
        int id = R.id.btn_back;
        // Lookups run in order: back, clear, search box, list. The first one missing is the one
        // reported, even when later ones are missing too.
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear != null) {
                id = R.id.et_search;
                EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                if (etSearch != null) {
                    id = R.id.rv_location;
                    RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
                    if (rvLocation != null) {
                        // The cast throws ClassCastException if the root is another view type,
                        // even when every child was found.
                        return new ActivityMapLocationSearchBinding((LinearLayout) rootView, btnBack, btnClear, etSearch, rvLocation);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If et_search is missing, for example, id holds
        // R.id.et_search and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
