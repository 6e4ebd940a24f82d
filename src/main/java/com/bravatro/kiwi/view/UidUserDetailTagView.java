/*
 * Shows a user's ID on the user detail screen as a "UID:" title followed by a single-column,
 * non-scrolling RecyclerView of tags. Each tag is either the plain user id in a muted color or one
 * or more styled super-number entries with gradient colors and an optional SVGA or static icon.
 * The view holds the bound user and its numbers in public fields that the inner adapter reads
 * directly, so bindUser refreshes the adapter after updating them. isViewEmpty decides between the
 * plain-id row and the super-number rows, and it also controls the title's padding. Set the copy
 * and fixed-tag flags before bindUser, because their setters do not rebind rows.
 */
package com.bravatro.kiwi.view;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.SuperNumber;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ServiceProvider;
import app.ui.ChatViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UidUserDetailTagView extends RelativeLayout {

    public User user;
    public TextView titleView;
    public String superNumber;
    /**
     * In fixed mode a single row is built from the user's own super-number fields instead of from
     * the list.
     */
    public boolean fixedTag = false;
    public boolean copyVisible = false;
    /**
     * Replaced as a whole by bindUser. A null value counts as empty wherever it is read.
     */
    public List<SuperNumber> superNumbers;
    public ScrollLayoutManager layoutManager;
    public UidUserDetailTagAdapter adapter;
    public RecyclerView recyclerView;

    public UidUserDetailTagView(Context context) {
        this(context, null);
    }

    public UidUserDetailTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UidUserDetailTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_uid_tag, this, true);

        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_container);

        superNumbers = new ArrayList<>();
        layoutManager = new ScrollLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UidUserDetailTagAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Read only when rows bind, so it needs a later refresh before it shows.
     */
    public void setCopyVisible(boolean visible) {
        copyVisible = visible;
    }

    public void setFixedTag(boolean fixedTag) {
        this.fixedTag = fixedTag;
    }

    /**
     * True only when the single super number is blank and either fixed mode is on or the list is
     * null or empty. For example, superNumber "8888" makes the view non-empty in either mode.
     */
    public final boolean isViewEmpty() {
        return TextUtils.isEmpty(superNumber) && (fixedTag || (superNumbers == null || superNumbers.isEmpty()));
    }

    /**
     * A null user hides the view and keeps whatever was bound before.
     */
    public void bindUser(User user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.user = user;
        user.getId_tag();
        superNumber = user.getSuper_number();
        superNumbers = user.getSuper_number_infos();
        // The title text is set on every bind, whether or not a super number exists.
        titleView.setText("UID:");
        if (adapter != null) {
            // The adapter reads this view's fields directly, so rows change only after this
            // notification.
            adapter.notifyDataSetChanged();
        }
        // The title gets 3 dp of padding, converted to pixels, only when super-number rows will be
        // shown. An empty view never sets it here.
        if (!isViewEmpty()) {
            ViewUtil.setViewPadding(titleView, DisplayHelper.dp2px(3));
        }
    }

    /**
     * Returns null when the list is null or the index is not below its size.
     */
    public SuperNumber getSuperNumberAt(int index) {
        if (superNumbers != null && index < superNumbers.size()) {
            return superNumbers.get(index);
        }
        return null;
    }

    public class UidUserDetailTagAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

        @Override
        public int getItemLayoutId() {
            return R.layout.item_user_details_uid_tag;
        }

        /**
         * Always at least one row. For example, a list of 4 gives 4 rows, or 1 in fixed mode.
         */
        @Override
        public int getItemCount() {
            if (isViewEmpty()) {
                return 1;
            }
            if (superNumbers == null || superNumbers.isEmpty()) {
                return 1;
            }
            return fixedTag ? 1 : superNumbers.size();
        }

        @Override
        public void convert(CommonViewHolder holder, int position) {
            holder.setVisibility(R.id.iv_copy_uid, copyVisible ? VISIBLE : GONE);
            if (!isViewEmpty()) {
                // In fixed mode the row uses the user's icon and color fields together with the
                // single super number.
                if (fixedTag) {
                    SuperNumber superNumber = new SuperNumber(UidUserDetailTagView.this.superNumber, user.getSuper_number_icon_url(), user.getSuper_number_start_color(), user.getSuper_number_center_color(), user.getSuper_number_end_color());
                    bindNumber(holder, superNumber);
                } else if (superNumbers != null && superNumbers.size() > position) {
                    SuperNumber superNumber;
                    if ((superNumber = superNumbers.get(position)) != null) {
                        bindNumber(holder, superNumber);
                    }
                }
            } else {
                // 没有 super number 时按普通 uid 展示
                AnsenTextView uidView = (AnsenTextView) holder.getView(R.id.tv_uid);
                // All three colors are set to the same value so the gradient reads as one flat
                // color. Bold is cleared because a reused row may have been bold from bindNumber.
                uidView.setStartColor(Color.parseColor("#645873"));
                uidView.setCenterColor(Color.parseColor("#645873"));
                uidView.setEndColor(Color.parseColor("#645873"));
                uidView.getPaint().setFakeBoldText(false);
                holder.setVisibility(R.id.svga_uid_tag, GONE);
                // Without a user the row keeps its earlier text.
                if (user != null) {
                    holder.setText(R.id.tv_uid, String.valueOf(user.getId()));
                }
            }

            holder.setItemViewClickListener(clickListener, position);
        }

        /**
         * A blank center color becomes transparent, while a blank start or end color leaves the
         * row's previous value in place.
         */
        public void bindNumber(CommonViewHolder holder, SuperNumber superNumber) {
            holder.setText(R.id.tv_uid, superNumber.getSuper_number());
            // super number 颜色
            if (!TextUtils.isEmpty(superNumber.getStart_color())) {
                ((AnsenTextView) holder.getView(R.id.tv_uid)).setStartColor(Color.parseColor(superNumber.getStart_color()));
            }
            ((AnsenTextView) holder.getView(R.id.tv_uid)).setCenterColor(Color.parseColor(TextUtils.isEmpty(superNumber.getCenter_color()) ? "#00000000" : superNumber.getCenter_color()));
            if (!TextUtils.isEmpty(superNumber.getEnd_color())) {
                ((AnsenTextView) holder.getView(R.id.tv_uid)).setEndColor(Color.parseColor(superNumber.getEnd_color()));
            }
            ((AnsenTextView) holder.getView(R.id.tv_uid)).getPaint().setFakeBoldText(true);

            SVGAImageView svgaImageView = (SVGAImageView) holder.getView(R.id.svga_uid_tag);
            // Hiding the icon also stops its animation and clears the image, so recycled rows do
            // not keep a stale icon.
            if (user == null || TextUtils.isEmpty(superNumber.getIcon_url())) {
                holder.setVisibility(R.id.svga_uid_tag, GONE);
                svgaImageView.stopAnimation();
                svgaImageView.setImageDrawable(null);
                return;
            }

            holder.setVisibility(R.id.svga_uid_tag, VISIBLE);
            // super number icon
            if (superNumber.getIcon_url().contains(".svga")) {
                // URLs containing ".svga" are played as SVGA animations. Others load as cached
                // images into the same view.
                svgaImageView.loadUrl(superNumber.getIcon_url());
            } else {
                holder.displayImageWithCacheable(R.id.svga_uid_tag, superNumber.getIcon_url());
            }

        }

        /**
         * Whenever the view is not empty, the single super number is copied first, even outside
         * fixed mode. The tapped entry is copied only when that string is blank.
         */
        public OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isViewEmpty()) {
                    //复制 super number
                    int position = (int) v.getTag(v.getId());
                    if (!TextUtils.isEmpty(superNumber)) {
                        ChatViewUtils.copyToClipboard(superNumber);
                    } else if (getSuperNumberAt(position) != null && !TextUtils.isEmpty(getSuperNumberAt(position).getSuper_number())) {
                        ChatViewUtils.copyToClipboard(getSuperNumberAt(position).getSuper_number());
                    }
                } else {
                    // In the empty case only the plain user id is copied. The toast below still
                    // shows when no user is bound.
                    if (user != null)
                        // 复制 原样user id
                        ChatViewUtils.copyToClipboard(String.valueOf(user.getId()));
                }
                ServiceProvider.getAppApi().getRouter().showToast("复制成功");
            }
        };
    }


}
