/*
 * Builds a bottom sheet that lists Category entries in a RecyclerView and reports the tapped entry
 * to an OnCategoryClickListener. When a User is given, a header layout shows that user's avatar,
 * nickname and an optional refresh text, and tapping the avatar or the name dismisses the sheet
 * and routes to the user's profile. The adapter reads the dialog's categories list, darkMode flag
 * and listener directly, and the constructor sets the list and the flag before it attaches the
 * adapter.
 */
package com.app.dialog;

import albert.ui.module.utils.ResourceHelper;
import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServiceProvider;

import app.api.ProtoProvider;
import com.app.base.R;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.DividerItemDecoration;

import java.util.List;

import listener.NormalClickListener;

import app.gift.presenter.ImageLoader;

public class SelectCategoryDialog extends BaseDialog {
    public User user;
    public TextView subContentView;
    public RecyclerView recyclerView;
    public OnCategoryClickListener listener;
    public List<Category> categories;
    // non-zero switches the items to the dark colour scheme
    public int darkMode = 0;
    /**
     * Read once, when the constructor adds the divider decoration, so changing it afterwards does
     * not recolour a dialog that already exists.
     */
    public int dividerColor = R.color.dialog_select_category_item_split;
    public NormalClickListener profileClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            // The sheet closes even when no user is set; only the navigation is skipped.
            dismiss();
            if (user == null)
                return;
            ProtoProvider.getAppRouter().handleUrl("app://users/profile?user_id=" + user.getId());
        }
    };
    public ImageLoader imageLoader = new ImageLoader(-1);

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public SelectCategoryDialog(Context context, List<Category> categories) {
        // Plain list, without the user header and with the light colour scheme.
        this(context, categories, 0, null);
    }

    public SelectCategoryDialog(Context context, List<Category> categories, int darkMode, User user) {
        super(context, R.style.bottom_dialog);
        // A null user picks the plain layout; otherwise the avatar layout is used and its header
        // views are filled before the shared setup below.
        if (user == null)
            setContentView(R.layout.dialog_select_category);
        else {
            setContentView(R.layout.dialog_select_category_avatar);
            final ImageView avatarIv = findViewById(R.id.iv_avatar);
            imageLoader.displayWithPlaceholder(user.getAvatar_url(), avatarIv, R.mipmap.icon_default_avatar);
            subContentView = findViewById(R.id.tv_sub_content);
            // The refresh text view is optional and is shown only when the user has intimacy info
            // with a non-empty refresh text; otherwise it is hidden.
            if (subContentView != null) {
                if (user.getIntimacy_info() != null && !TextUtils.isEmpty(user.getIntimacy_info().getRefresh_at_text())) {
                    ViewUtil.setVisible(subContentView);
                    subContentView.setText(user.getIntimacy_info().getRefresh_at_text());
                } else {
                    ViewUtil.setGone(subContentView);
                }
            }
            final TextView nickTv = findViewById(R.id.tv_nickname);
            nickTv.setText(user.getNickname());
            nickTv.setOnClickListener(profileClickListener);
            avatarIv.setOnClickListener(profileClickListener);
        }
        this.user = user;
        // Anchors the window to the bottom at full width, with its height following the list
        // content.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.categories = categories;
        this.darkMode = darkMode;

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new CategoryAdapter(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, dividerColor));
    }

    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        public Context context;

        public CategoryAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_category, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            // Each bind sets the name and the tip; the tip is hidden when the category has no tip
            // text.
            Category category = categories.get(position);
            holder.nameView.setText(category.getText());
            if (TextUtils.isEmpty(category.getTip())) {
                holder.tipView.setVisibility(View.GONE);
            } else {
                holder.tipView.setText(category.getTip());
                holder.tipView.setVisibility(View.VISIBLE);
            }
            // Dark mode recolours the row background and the name, and the per-category colour
            // checks below run afterwards, so they can override the name colour.
            if (darkMode != 0) {
                holder.containerView.setBackgroundColor(Color.parseColor("#20222C"));
                holder.nameView.setTextColor(Color.parseColor("#ffc8cdde"));
            }
            // An item whose text equals the localised cancel string uses its own colour if it has
            // one, else the other_color resource; any other item changes colour only when it has
            // one, with -1 meaning no colour.
            if (category.getText().equals(ResourceHelper.getString(R.string.cancel))) {
                if (category.getTextCorlor() != -1) {
                    holder.nameView.setTextColor(category.getTextCorlor());
                } else
                    holder.nameView.setTextColor(ResourceHelper.getColor(R.color.other_color));
            } else if (category.getTextCorlor() != -1) {
                holder.nameView.setTextColor(category.getTextCorlor());
            }
            // An icon value of -1 leaves the icon view as the layout declares it; any other value
            // shows it.
            if (category.getIcon() != -1) {
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageResource(category.getIcon());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time selects the item; the sheet is dismissed
                    // first when the item asks for it, and the listener, if set, is called either
                    // way.
                    if (categories.get(position).isNeedDismiss()) {
                        dismiss();
                    }
                    if (listener != null) {
                        listener.onItemClick(position, categories.get(position));
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            // The row count follows the categories list handed to the constructor.
            return categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView tipView;
            public View containerView;
            public ImageView iconView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
                tipView = itemView.findViewById(R.id.tv_tip);
                iconView = itemView.findViewById(R.id.iv_image);
                containerView = itemView.findViewById(R.id.category_main_container);

            }
        }

    }

    public interface OnCategoryClickListener {
        void onItemClick(int position, Category category);
    }
}
