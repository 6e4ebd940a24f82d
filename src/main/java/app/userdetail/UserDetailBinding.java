/*
 * Binds the user detail page layout the same way: bind checks eleven child IDs in order, stops at
 * the first one missing and throws with its resource name, and otherwise builds the binding. Three
 * of the required views, the top container, the avatar and the nickname text, are checked but not
 * stored. Code using the binding can therefore reach only the remaining views and the root.
 */
package app.userdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenLinearLayout;
import com.braletia.shape.AnsenRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import k.i.w.i.m.userdetail.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 用户主页详情
 */
public final class UserDetailBinding implements ViewBinding {

    /**
     * Root of the layout, cast from the view handed to bind.
     */
    public final AnsenRelativeLayout rootView;

    public final ImageView ivBack;

    public final AnsenLinearLayout llRecyclerview;

    public final SwipeRecyclerView recyclerview;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlTitle;

    public final NestedScrollView scrollView;

    public final TextView tvCount;

    public final TextView tvTitleNickname;

    /**
     * clTopContainer, ivAvatar and tvNickname arrive here but are not assigned to any field.
     */
    public UserDetailBinding(AnsenRelativeLayout rootView,
                              AnsenConstraintLayout clTopContainer,
                              AnsenImageView ivAvatar,
                              ImageView ivBack,
                              AnsenLinearLayout llRecyclerview, SwipeRecyclerView recyclerview,
                              SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
                              NestedScrollView scrollView, TextView tvCount, TextView tvNickname,
                              TextView tvTitleNickname) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llRecyclerview = llRecyclerview;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.scrollView = scrollView;
        this.tvCount = tvCount;
        this.tvTitleNickname = tvTitleNickname;
    }

    @Override
    public AnsenRelativeLayout getRoot() {
        return rootView;
    }

    public static UserDetailBinding bind(View rootView) {
        int id;
        // Unlike AccostPreviewBinding, the root is not cast until the return, so a root of the
        // wrong type fails only after every child was found.
        missingId:
        {
            // id is updated before each lookup so the error path below knows which ID was missing.
            id = R.id.cl_top_container;
            AnsenConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (clTopContainer == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AnsenImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_recyclerview;
            AnsenLinearLayout llRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (llRecyclerview == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            // findChildViewById returns whatever view has this ID, so a view of another type fails
            // this assignment with ClassCastException.
            SwipeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_title_nickname;
            TextView tvTitleNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNickname == null) {
                break missingId;
            }

            // Reached only after all eleven IDs were found; the root cast throws
            // ClassCastException if the root is not an AnsenRelativeLayout.
            return new UserDetailBinding((AnsenRelativeLayout) rootView, clTopContainer, ivAvatar, ivBack,
                    llRecyclerview, recyclerview, refreshLayout, rlTitle, scrollView, tvCount, tvNickname,
                    tvTitleNickname);
        }
        // On a miss, id holds the first ID that failed; for example, it holds tv_count if every
        // lookup before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
