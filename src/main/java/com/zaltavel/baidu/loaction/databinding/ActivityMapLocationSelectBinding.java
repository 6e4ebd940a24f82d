/*
 * Holds the views of the location select layout. bind looks up each required child by id under the
 * given root, which must be a LinearLayout because bind casts it; getRoot returns that root. The
 * map child is the Baidu MapView, so the caller owns its lifecycle through this field.
 */
package com.zaltavel.baidu.loaction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.braletia.shape.AnsenTextView;
import com.zaltavel.baidu.loaction.R;

/**
 * View binding for activity_map_location_select: the bar's back and confirm buttons, the map with its
 * locate button, the search entry and the nearby list, found by id under a LinearLayout root.
 */
public final class ActivityMapLocationSelectBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final ImageView backButton;
    /**
     * An AnsenTextView rather than a plain button, so the lookup below must find that type under
     * confirm_button.
     */
    public final AnsenTextView confirmButton;
    /**
     * Baidu map widget found under map_view.
     */
    public final MapView mapView;
    public final ImageView locateButton;
    public final TextView searchButton;
    /**
     * The list found under location_list.
     */
    public final RecyclerView locationList;

    public ActivityMapLocationSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
                                            @NonNull AnsenTextView confirmButton, @NonNull MapView mapView,
                                            @NonNull ImageView locateButton, @NonNull TextView searchButton,
                                            @NonNull RecyclerView locationList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.mapView = mapView;
        this.locateButton = locateButton;
        this.searchButton = searchButton;
        this.locationList = locationList;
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
    public static ActivityMapLocationSelectBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed one it still names the missing
        // view for the exception below.
        int id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.confirm_button;
            // Lookups run in the order back, confirm, map, locate, search, list. The first missing
            // one in this order is reported, even when later ones are missing too.
            AnsenTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = R.id.map_view;
                MapView mapView = ViewBindings.findChildViewById(rootView, id);
                if (mapView != null) {
                    id = R.id.locate_button;
                    ImageView locateButton = ViewBindings.findChildViewById(rootView, id);
                    if (locateButton != null) {
                        id = R.id.search_button;
                        TextView searchButton = ViewBindings.findChildViewById(rootView, id);
                        if (searchButton != null) {
                            id = R.id.location_list;
                            RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
                            if (locationList != null) {
                                // The cast throws ClassCastException if the root is not a
                                // LinearLayout, even when all six children exist.
                                return new ActivityMapLocationSelectBinding((LinearLayout) rootView, backButton,
                                        confirmButton, mapView, locateButton, searchButton, locationList);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. If locate_button is missing, for example, id holds
        // R.id.locate_button and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
