/*
 * Resolves eight child views under a ConstraintLayout root (three layouts, four text views and a
 * plain view) and keeps them as public final fields. bind looks them up in a fixed order, one
 * nested null check per view, and builds the object only when all eight are found. On the first
 * miss it throws a NullPointerException naming that id, so the views after it are never searched.
 * The constructor stores its arguments without checks.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braletia.shape.AnsenLinearLayout;
import com.braletia.shape.AnsenTextView;
import com.draviria.family.R;
import com.app.views.DrawTextView;

public final class TouristBottomBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout llBottom;
    public final AnsenLinearLayout llEnterTourist;
    public final LinearLayout llTourist;
    /**
     * A DrawTextView, found by the tv_apply id; tvChat uses the same type.
     */
    public final DrawTextView tvApply;
    public final DrawTextView tvChat;
    public final TextView tvShare;
    public final AnsenTextView tvSign;
    /**
     * Typed as a plain View, so whatever view type carries the view_barrier id passes the lookup.
     */
    public final View viewBarrier;

    public TouristBottomBarBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout llBottom,
                                   @NonNull AnsenLinearLayout llEnterTourist,
                                   @NonNull LinearLayout llTourist,
                                   @NonNull DrawTextView tvApply,
                                   @NonNull DrawTextView tvChat,
                                   @NonNull TextView tvShare,
                                   @NonNull AnsenTextView tvSign,
                                   @NonNull View viewBarrier) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llEnterTourist = llEnterTourist;
        this.llTourist = llTourist;
        this.tvApply = tvApply;
        this.tvChat = tvChat;
        this.tvShare = tvShare;
        this.tvSign = tvSign;
        this.viewBarrier = viewBarrier;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TouristBottomBarBinding bind(@NonNull View rootView) {
        int id = R.id.ll_bottom;
        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
        if (llBottom != null) {
            id = R.id.ll_enter_tourist;
            AnsenLinearLayout llEnterTourist = ViewBindings.findChildViewById(rootView, id);
            if (llEnterTourist != null) {
                id = R.id.ll_tourist;
                LinearLayout llTourist = ViewBindings.findChildViewById(rootView, id);
                if (llTourist != null) {
                    id = R.id.tv_apply;
                    DrawTextView tvApply = ViewBindings.findChildViewById(rootView, id);
                    if (tvApply != null) {
                        id = R.id.tv_chat;
                        DrawTextView tvChat = ViewBindings.findChildViewById(rootView, id);
                        if (tvChat != null) {
                            id = R.id.tv_share;
                            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
                            if (tvShare != null) {
                                id = R.id.tv_sign;
                                AnsenTextView tvSign = ViewBindings.findChildViewById(rootView, id);
                                if (tvSign != null) {
                                    id = R.id.view_barrier;
                                    View viewBarrier = ViewBindings.findChildViewById(rootView, id);
                                    if (viewBarrier != null) {
                                        // Casting the root requires it to be a ConstraintLayout;
                                        // any other root type throws ClassCastException here,
                                        // after all lookups succeed.
                                        return new TouristBottomBarBinding((ConstraintLayout) rootView, llBottom, llEnterTourist, llTourist, tvApply, tvChat, tvShare, tvSign, viewBarrier);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
