/*
 * Binds the task page. bind finds four ids under the SmartRefreshLayout root and passes them,
 * cast, to the constructor, with the treasure strip wrapped in its own binding. The class also
 * holds findAll, the lookup that the other family bindings in this package reuse. The root doubles
 * as the public refreshLayout.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draviria.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout fragment_family_task (what the ViewBinding build step would generate).
 */
public final class FragmentFamilyTaskBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final TextView btnRefresh;
    @NonNull
    public final LinearLayout llTouristTask;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final LayoutFamilyTaskTreasureBinding treasureLayout;

    private FragmentFamilyTaskBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView btnRefresh,
            @NonNull LinearLayout llTouristTask, @NonNull RecyclerView rvTask,
            @NonNull LayoutFamilyTaskTreasureBinding treasureLayout) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.llTouristTask = llTouristTask;
        // The root is itself the refresh layout, so it needs no lookup of its own.
        this.refreshLayout = rootView;
        this.rvTask = rvTask;
        this.treasureLayout = treasureLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /** Finds each id under rootView; a missing view throws naming its id. */
    static View[] findAll(View rootView, int[] ids) {
        // Same length as ids, so views[i] always answers ids[i].
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches rootView's descendants; a null result means the layout has no view with
            // that id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full resource name, such as one ending in id/rv_task,
                // so the message points at the exact view.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                // Stops at the first missing view, so no binding is ever built with a null field.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return views;
    }

    /** Binds the views of an inflated fragment_family_task, the included treasure strip too. */
    @NonNull
    public static FragmentFamilyTaskBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.btn_refresh, R.id.ll_tourist_task, R.id.rv_task, R.id.treasure_layout};
        View[] views = findAll(rootView, ids);
        // Index order follows ids: 0 btn_refresh, 1 ll_tourist_task, 2 rv_task, 3 treasure_layout.
        return new FragmentFamilyTaskBinding((SmartRefreshLayout) rootView, (TextView) views[0], (LinearLayout) views[1],
                (RecyclerView) views[2], LayoutFamilyTaskTreasureBinding.bind(views[3]));
    }
}
