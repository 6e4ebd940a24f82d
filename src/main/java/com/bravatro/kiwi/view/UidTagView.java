/*
 * Shows a user's ID as a single-column, non-scrolling RecyclerView of tags: either the plain
 * numeric user id, or one or more "super number" entries with gradient text colors and an optional
 * animated or static icon. The view keeps the bound user and its super-number data in public
 * fields, and the inner adapter reads those fields directly when it counts and binds rows, so
 * bindUser must refresh the adapter after it replaces them. isViewEmpty chooses between the
 * plain-id row and the super-number rows. Tapping a row copies that row's value to the clipboard
 * and shows a toast.
 */
package com.bravatro.kiwi.view;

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
import com.bravatro.kiwi.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ServiceProvider;
import app.ui.ChatViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UidTagView extends RelativeLayout {

    public User user;
    public String superNumber;
    /**
     * When true, a single row is built from the user's own super number and its icon and color
     * fields, and the list is ignored.
     */
    public boolean fixedTag = false;
    public boolean copyVisible = false;
    /**
     * Replaced as a whole by bindUser; isViewEmpty and getSuperNumberAt treat null the same as
     * empty.
     */
    public List<SuperNumber> superNumbers;
    public ScrollLayoutManager layoutManager;
    public UidTagAdapter adapter;
    public RecyclerView recyclerView;

    public UidTagView(Context context) {
        this(context, null);
    }

    public UidTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UidTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_uid_tag, this, true);

        TextView title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_container);

        superNumbers = new ArrayList<>();
        layoutManager = new ScrollLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UidTagAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * The setter only stores the flag and does not refresh rows, so call it before bindUser or
     * before the next data refresh.
     */
    public void setCopyVisible(boolean visible) {
        copyVisible = visible;
    }

    /**
     * Like setCopyVisible, this has no effect until the rows are rebound.
     */
    public void setFixedTag(boolean fixedTag) {
        this.fixedTag = fixedTag;
    }

    /**
     * True only when there is no single super number and there is also nothing else to show. For
     * example, with superNumber "" and fixedTag true, the view is empty even if the list has
     * entries, because fixed mode ignores the list.
     */
    public final boolean isViewEmpty() {
        return TextUtils.isEmpty(superNumber) && (fixedTag || (superNumbers == null || superNumbers.isEmpty()));
    }

    /**
     * A null user hides the whole view and leaves the previous user and numbers in place.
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

        // The adapter keeps no copy of the data and reads this view's fields, so this refresh is
        // what makes new rows appear.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null for a null list or for an index at or beyond the list size.
     */
    public SuperNumber getSuperNumberAt(int index) {
        if (superNumbers != null && index < superNumbers.size()) {
            return superNumbers.get(index);
        }
        return null;
    }

    public class UidTagAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

        @Override
        public int getItemLayoutId() {
            return R.layout.item_uid_tag;
        }

        /**
         * Never returns zero, so a row is always laid out. For example, three entries give 3 rows,
         * or 1 row when fixedTag is true, and an empty or null list gives 1 row.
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
            // The copy icon follows copyVisible each time a row binds, so a change takes effect on
            // the next rebind.
            holder.setVisibility(R.id.iv_copy_uid, copyVisible ? View.VISIBLE : View.GONE);
            if (!isViewEmpty()) {
                if (fixedTag) {
                    // Fixed mode builds a SuperNumber from the user's fields, so its colors and
                    // icon come from the user and not from the list.
                    SuperNumber superNumber = new SuperNumber(UidTagView.this.superNumber, user.getSuper_number_icon_url(), user.getSuper_number_start_color(), user.getSuper_number_center_color(), user.getSuper_number_end_color());
                    bindNumber(holder, superNumber);
                } else if (superNumbers.size() > position) {
                    SuperNumber superNumber;
                    if ((superNumber = superNumbers.get(position)) != null) {
                        bindNumber(holder, superNumber);
                    }
                }
            } else {
                // The colors and bold text are reset here because bindNumber may have styled this
                // same recycled row earlier.
                AnsenTextView uidView = (AnsenTextView) holder.getView(R.id.tv_uid);
                uidView.setStartColor(Color.parseColor("#FFFFFF"));
                uidView.setCenterColor(Color.parseColor("#FFFFFF"));
                uidView.setEndColor(Color.parseColor("#FFFFFF"));
                uidView.getPaint().setFakeBoldText(false);
                holder.setVisibility(R.id.svga_uid_tag, GONE);
                // Falls back to an empty string when no user has been bound.
                holder.setText(R.id.tv_uid, user != null ? String.valueOf(user.getId()) : "");
            }

            // Every row shares one listener. The position is handed to the holder so the listener
            // can tell which row was tapped.
            holder.setItemViewClickListener(clickListener, position);
        }

        /**
         * Sets the number text, its gradient colors, bold text and the icon. A blank center color
         * becomes fully transparent.
         */
        public void bindNumber(CommonViewHolder holder, SuperNumber superNumber) {
            holder.setText(R.id.tv_uid, superNumber.getSuper_number());
            // super number 颜色
            if (!TextUtils.isEmpty(superNumber.getStart_color())) {
                ((AnsenTextView) holder.getView(R.id.tv_uid)).setStartColor(Color.parseColor(superNumber.getStart_color()));
            }
            ((AnsenTextView) holder.getView(R.id.tv_uid)).setCenterColor(Color.parseColor(TextUtils.isEmpty(superNumber.getCenter_color()) ? "#00000000" : superNumber.getCenter_color()));
            // A blank start or end color is skipped, so a recycled row keeps whatever start or end
            // color it had before.
            if (!TextUtils.isEmpty(superNumber.getEnd_color())) {
                ((AnsenTextView) holder.getView(R.id.tv_uid)).setEndColor(Color.parseColor(superNumber.getEnd_color()));
            }
            ((AnsenTextView) holder.getView(R.id.tv_uid)).getPaint().setFakeBoldText(true);

            SVGAImageView svgaImageView = (SVGAImageView) holder.getView(R.id.svga_uid_tag);
            // The icon slot is hidden, its animation stopped and its drawable cleared, so a reused
            // row does not show the previous entry's icon.
            if (user == null || TextUtils.isEmpty(superNumber.getIcon_url())) {
                holder.setVisibility(R.id.svga_uid_tag, GONE);
                svgaImageView.stopAnimation();
                svgaImageView.setImageDrawable(null);
                return;
            }

            holder.setVisibility(R.id.svga_uid_tag, VISIBLE);
            // super number icon
            if (superNumber.getIcon_url().contains(".svga")) {
                // An icon URL containing ".svga" goes to the SVGA player. Any other URL is shown
                // as a cached image in the same view.
                svgaImageView.loadUrl(superNumber.getIcon_url());
            } else {
                holder.displayImageWithCacheable(R.id.svga_uid_tag, superNumber.getIcon_url());
            }

        }

        /**
         * Copies the super number in fixed mode, otherwise the tapped entry's number, and the
         * plain user id when the view is empty. The toast is shown afterwards in every case.
         */
        public OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isViewEmpty()) {
                    if (fixedTag) {
                        // 复制 super number
                        if (!TextUtils.isEmpty(superNumber)) {
                            ChatViewUtils.copyToClipboard(superNumber);
                        }
                    } else {
                        // 复制所点击位置的 super number
                        int position = (int) v.getTag(v.getId());
                        // The row index is read back from the clicked view's tag, stored under
                        // that view's own id.
                        if (getSuperNumberAt(position) != null && !TextUtils.isEmpty(getSuperNumberAt(position).getSuper_number())) {
                            ChatViewUtils.copyToClipboard(getSuperNumberAt(position).getSuper_number());
                        }
                    }
                } else {
                    if (user != null)
                        // 复制 原样user id
                        ChatViewUtils.copyToClipboard(String.valueOf(user.getId()));
                }
                ServiceProvider.getAppApi().getRouter().showToast("复制成功");
            }
        };
    }
}
