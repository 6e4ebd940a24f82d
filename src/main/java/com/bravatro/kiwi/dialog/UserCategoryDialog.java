package com.bravatro.kiwi.dialog;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServiceProvider;
import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;
import app.ui.ChatViewUtils;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.DividerItemDecoration;
import com.bravatro.kiwi.R;

import java.util.List;

public class UserCategoryDialog extends BaseDialog {

    private RecyclerView recyclerView;
    /**
     * Kept by reference. The adapter reads its size and items on every bind and click, so it must
     * be non-null, and changes made to it are visible to the adapter.
     */
    private List<Category> categories;
    private User user;

    private ImageLoader imageLoader;

    /** 分割线颜色 **/
    int dividerColor = R.color.dialog_select_category_item_split;

    private CategorySelectListener categoryListener;

    public UserCategoryDialog(Context context, List<Category> categories, User user) {
        super(context, R.style.bottom_dialog);
        // user must be non-null. A noble level above zero selects the noble layout, and zero or
        // less selects the plain one.
        setContentView(user.getNoble_level() > 0 ? R.layout.dialog_user_category_noble : R.layout.dialog_user_category);

        imageLoader = new ImageLoader(-1);

        this.user = user;
        this.categories = categories;

        ImageView avatarImageView = findViewById(R.id.iv_avatar);
        imageLoader.displayWithPlaceholder(user.getAvatar_url(), avatarImageView, R.mipmap.icon_default_avatar);

        ImageView nobleLevelView = findViewById(R.id.iv_noble);
        // The noble background and avatar frame are set only for a level above zero, matching the
        // layout chosen above.
        if (user.getNoble_level() > 0) {
            ImageView nobleBg = findViewById(R.id.iv_noble_bg);
            ChatViewUtils.setUserCategoryBg(user.getNoble_level(), nobleBg);
            ImageView avatarBg = findViewById(R.id.iv_avatar_bg);
            imageLoader.displayNoPlaceholder(user.getNoble_frame_url(), avatarBg);
        }

        // The badge icon follows isNoble, which is checked separately from the level test used for
        // the layout.
        if (!user.isNoble()) {
            nobleLevelView.setVisibility(View.GONE);
        } else {
            nobleLevelView.setVisibility(View.VISIBLE);
            imageLoader.displayWithFallback(user.getNoble_icon_url(), nobleLevelView, R.mipmap.icon_noble_level);
        }

        ImageView userAuthView = findViewById(R.id.iv_auth);
        if (user.isRealAuthPerson()) {
            userAuthView.setVisibility(View.VISIBLE);
        } else {
            userAuthView.setVisibility(View.GONE);
        }

        TextView nicknameView = findViewById(R.id.tv_nickname);
        nicknameView.setText(user.getNickname());

        AnsenTextView ageView = findViewById(R.id.tv_age);
        ageView.setText(user.getAge());
        ageView.setSelected(user.isMan(), true);

        nicknameView.setOnClickListener(clickListener);
        avatarImageView.setOnClickListener(clickListener);

        // Docked to the bottom at full width and content height. Both the back key and an outside
        // touch close the sheet.
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.recyclerview);
        //为RecyclerView设置相关属性
        recyclerView.setItemAnimator(null);
        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions, so
        // it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new CategoryAdapter(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, dividerColor));
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            dismiss();
            ProtoProvider.getAppRouter().handleUrl("app://users/profile?user_id=" + user.getId());
        }
    };

    public void setCategoryListener(CategorySelectListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public interface CategorySelectListener {
        void onCategorySelected(int position, Category category);
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        private Context context;

        public CategoryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, final int position) {

            Category category = categories.get(position);
            holder.nameText.setText(category.getText());

            if (TextUtils.isEmpty(category.getTip())) {
                holder.tipText.setVisibility(View.GONE);
            } else {
                holder.tipText.setText(category.getTip());
                holder.tipText.setVisibility(View.VISIBLE);
            }

            if(category.getText().equals(context.getString(R.string.cancel))){
                holder.nameText.setTextColor(ResourceHelper.getColor(R.color.other_color));
            }

            if (category.getIcon() != -1) {
                holder.iconImage.setVisibility(View.VISIBLE);
                holder.iconImage.setImageResource(category.getIcon());
            }

            if (category.getTextCorlor() != -1) {
                holder.nameText.setTextColor(ResourceHelper.getColor(category.getTextCorlor()));
            }

            // A new listener is made on each bind. It dismisses first and then reads the category
            // at the bound position from the list at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (categoryListener != null) {
                        categoryListener.onCategorySelected(position, UserCategoryDialog.this.categories.get(position));
                    }
                }
            });
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_category, parent, false);
            return new CategoryViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // The item count comes straight from the shared category list, so an empty list shows
            // only the user header.
            return categories.size();
        }

        private class CategoryViewHolder extends RecyclerView.ViewHolder {

            TextView nameText;
            TextView tipText;

            ImageView iconImage;

            View container;

            /**
             * Looks up the item's views once so that binds can reuse them without searching the
             * view tree again.
             */
            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_name);
                tipText = itemView.findViewById(R.id.tv_tip);
                iconImage = itemView.findViewById(R.id.iv_image);
                container = itemView.findViewById(R.id.category_main_container);
            }
        }
    }
}
