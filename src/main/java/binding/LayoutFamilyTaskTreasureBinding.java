/*
 * Binds the treasure strip of the task page. bind finds three ids under the LinearLayout root with
 * the shared findAll and passes them, cast, to the constructor. FragmentFamilyTaskBinding calls it
 * on its treasure_layout view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.draviria.family.R;
import com.draviria.family.detailnew.FamilyTreasureBoxView;

/**
 * View binding of layout layout_family_task_treasure (what the ViewBinding build step would generate).
 */
public final class LayoutFamilyTaskTreasureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FamilyTreasureBoxView treasureBoxView;
    @NonNull
    public final FrameLayout treasureContainer;
    @NonNull
    public final TextView tvWeekHonour;

    private LayoutFamilyTaskTreasureBinding(@NonNull LinearLayout rootView, @NonNull FamilyTreasureBoxView treasureBoxView,
            @NonNull FrameLayout treasureContainer, @NonNull TextView tvWeekHonour) {
        this.rootView = rootView;
        this.treasureBoxView = treasureBoxView;
        this.treasureContainer = treasureContainer;
        this.tvWeekHonour = tvWeekHonour;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated layout_family_task_treasure; a missing view throws naming its id. */
    @NonNull
    public static LayoutFamilyTaskTreasureBinding bind(@NonNull View rootView) {
        // Positions 0 to 2 map, in the same order, to the three casts below.
        int[] ids = {R.id.treasure_box_view, R.id.treasure_container, R.id.tv_week_honour};
        View[] views = FragmentFamilyTaskBinding.findAll(rootView, ids);
        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new LayoutFamilyTaskTreasureBinding((LinearLayout) rootView, (FamilyTreasureBoxView) views[0],
                (FrameLayout) views[1], (TextView) views[2]);
    }
}
