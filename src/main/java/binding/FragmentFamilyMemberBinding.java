/*
 * Finds the member page's views once and exposes them as typed fields. bind looks up eighteen ids
 * under the root with FragmentFamilyTaskBinding.findAll, which throws on the first missing one.
 * The constructor then casts each view by its index. The included own-member row gets its own
 * nested binding. The root LinearLayout itself becomes llContainer.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braletia.shape.AnsenTextView;
import com.draviria.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout fragment_family_member (what the ViewBinding build step would generate).
 */
public final class FragmentFamilyMemberBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final AnsenTextView tvAll;
    @NonNull
    public final AnsenTextView tvMan;
    @NonNull
    public final AnsenTextView tvWoman;
    @NonNull
    public final AnsenTextView tvTourist;
    @NonNull
    public final ConstraintLayout clHonourActivePicker;
    @NonNull
    public final TextView tvHonour;
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvMemberNum;
    @NonNull
    public final TextView tvLastActive;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final LayoutFamilyMemberSelfBinding layoutMySelf;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMembers;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final LinearLayout llTouristMember;
    @NonNull
    public final TextView tvTouristJoinFamily;

    /**
     * v must come from bind, where index i holds the view for ids[i]. Adding or moving an id means
     * shifting every cast below. A changed view type in the layout shows up here as a
     * ClassCastException.
     */
    private FragmentFamilyMemberBinding(@NonNull LinearLayout rootView, View[] v) {
        this.llContainer = rootView;
        this.llAll = (LinearLayout) v[0];
        this.tvAll = (AnsenTextView) v[1];
        this.tvMan = (AnsenTextView) v[2];
        this.tvWoman = (AnsenTextView) v[3];
        this.tvTourist = (AnsenTextView) v[4];
        this.clHonourActivePicker = (ConstraintLayout) v[5];
        this.tvHonour = (TextView) v[6];
        this.tvActive = (TextView) v[7];
        this.tvMemberNum = (TextView) v[8];
        this.tvLastActive = (TextView) v[9];
        this.tvOrderType = (TextView) v[10];
        this.tvOrder = (TextView) v[11];
        // This nested bind looks up seven more ids inside the included view and throws if any is
        // missing.
        this.layoutMySelf = LayoutFamilyMemberSelfBinding.bind(v[12]);
        this.refreshLayout = (SmartRefreshLayout) v[13];
        this.rvMembers = (RecyclerView) v[14];
        this.rlEmpty = (RelativeLayout) v[15];
        this.llTouristMember = (LinearLayout) v[16];
        this.tvTouristJoinFamily = (TextView) v[17];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return llContainer;
    }

    @NonNull
    public static FragmentFamilyMemberBinding bind(@NonNull View rootView) {
        // This order is the contract with the constructor: R.id.tv_order at position 11 becomes
        // tvOrder, and R.id.layout_my_self at position 12 becomes layoutMySelf.
        int[] ids = {R.id.ll_all, R.id.tv_all, R.id.tv_man, R.id.tv_woman, R.id.tv_tourist, R.id.cl_honour_active_picker,
                R.id.tv_honour, R.id.tv_active, R.id.tv_member_num, R.id.tv_last_active, R.id.tv_order_type, R.id.tv_order,
                R.id.layout_my_self, R.id.refreshLayout, R.id.rv_members, R.id.rl_empty, R.id.ll_tourist_member,
                R.id.tv_tourist_join_family};
        // The root is cast to LinearLayout, so bind fails for a root of any other type.
        return new FragmentFamilyMemberBinding((LinearLayout) rootView, FragmentFamilyTaskBinding.findAll(rootView, ids));
    }
}
