/*
 * Lists eighteen view ids in bind, resolves them through ActivityAppealBinding.findViews with its
 * missing-view exception, and assigns the resulting array slot by slot in the private constructor.
 */
package k.i.w.i.m.report.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import k.i.w.i.m.report.R;

/**
 * View binding of layout activity_permanent_ban (what the ViewBinding build step would generate),
 * with the views PermanentBanActivity uses.
 */
public final class ActivityPermanentBanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etQq;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final EditText etWechat;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFront;
    @NonNull
    public final ImageView ivHold;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEtIdcard;
    @NonNull
    public final TextView tvEtPhone;
    @NonNull
    public final TextView tvEtQq;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTips;

    /**
     * Indexes 0 to 17 follow the order of the ids in bind: et_phone is slot 0 and tv_tips is slot
     * 17. Adding a view means inserting its id and its assignment at the same index. Otherwise
     * every later field gets its neighbour's view or a ClassCastException.
     */
    private ActivityPermanentBanBinding(LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        etPhone = (EditText) views[0];
        etQq = (EditText) views[1];
        etReason = (EditText) views[2];
        etWechat = (EditText) views[3];
        ivAgree = (ImageView) views[4];
        ivAvatar = (ImageView) views[5];
        ivBack = (ImageView) views[6];
        ivFront = (ImageView) views[7];
        ivHold = (ImageView) views[8];
        tvConfirm = (TextView) views[9];
        tvDesc = (TextView) views[10];
        tvEtIdcard = (TextView) views[11];
        tvEtPhone = (TextView) views[12];
        tvEtQq = (TextView) views[13];
        tvImg = (TextView) views[14];
        tvName = (TextView) views[15];
        tvReason = (TextView) views[16];
        tvTips = (TextView) views[17];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated activity_permanent_ban; a missing view throws naming its id. */
    @NonNull
    public static ActivityPermanentBanBinding bind(@NonNull View rootView) {
        // The ids follow the fields' order, alphabetical by name. The length of this array fixes
        // how many slots findViews returns.
        int[] ids = {R.id.et_phone, R.id.et_qq, R.id.et_reason, R.id.et_wechat, R.id.iv_agree, R.id.iv_avatar,
                R.id.iv_back, R.id.iv_front, R.id.iv_hold, R.id.tv_confirm, R.id.tv_desc, R.id.tv_et_idcard,
                R.id.tv_et_phone, R.id.tv_et_qq, R.id.tv_img, R.id.tv_name, R.id.tv_reason, R.id.tv_tips};
        // Arguments are evaluated left to right, so the LinearLayout cast of the root runs first.
        // A missing view then fails the same way as in the appeal binding, naming the first absent
        // id.
        return new ActivityPermanentBanBinding((LinearLayout) rootView, ActivityAppealBinding.findViews(rootView, ids));
    }
}
