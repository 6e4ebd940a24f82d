/*
 * Reuses SelectCategoryDialog's list but swaps its adapter for one that adds a tag image. Each row
 * is first bound by the base CategoryAdapter. Then, when the category's icon is -1 and it has a
 * tag URL, the icon view is made visible and loaded from that URL.
 */
package com.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.moudle.Category;

import java.util.List;

/**
 * The bottom list of a conversation's call and message options. Like SelectCategoryDialog, but a
 * choice may carry a tag picture (such as a price or "free" badge), shown in the icon place when
 * it has no icon of its own.
 */
public class ConversationSelectCategoryDialog extends SelectCategoryDialog {

    /** Told which option was chosen. */
    public interface CategorySelectListener {
        void onCategorySelected(int position, Category category);
    }

    public ConversationSelectCategoryDialog(Context context, List<Category> categories) {
        super(context, categories);
        recyclerView.setAdapter(new CategoryAdapter(context) {
            @Override
            public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Reads from the same list handed to the constructor, so positions match the base
                // binding.
                Category category = categories.get(position);
                if (category.getIcon() == -1 && !TextUtils.isEmpty(category.getTag_url())) {
                    holder.iconView.setVisibility(View.VISIBLE);
                    imageLoader.displayNoPlaceholder(category.getTag_url(), holder.iconView);
                }
            }
        });
    }
}
