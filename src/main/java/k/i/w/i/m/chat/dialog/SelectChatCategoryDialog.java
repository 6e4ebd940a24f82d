/*
 * Bottom-sheet dialog that lists Category rows in a RecyclerView and reports taps to an
 * OnCategoryClickListener. It can optionally sit under a header with a user's avatar and nickname
 * that opens that user's profile. The constructor picks the layout by whether a user is given,
 * docks the window full-width at the bottom and attaches CategoryAdapter. The adapter reads the
 * dialog's categories, mode and listener fields whenever it binds a row or handles a click. A row
 * tap first dismisses the dialog if the category asks for it, then calls the listener with the row
 * position.
 */
package k.i.w.i.m.chat.dialog;

import albert.ui.module.utils.ResourceHelper;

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
import app.gift.presenter.ImageLoader;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.DividerItemDecoration;

import java.util.List;

import k.i.w.i.m.chat.R;

import listener.NormalClickListener;

public class SelectChatCategoryDialog extends BaseDialog {

	public User user;
	public RecyclerView recyclerView;
	/**
	 * Read live by the adapter; it must be non-null because getItemCount calls size() on it.
	 */
	public List<Category> categories;
	/**
	 * 0 keeps the layout's default row colors. Any other value gives every row a dark background
	 * and light text before per-category colors apply.
	 */
	public int mode = 0;
	/**
	 * Color resource used once, when the constructor adds the divider; changing it later has no
	 * effect.
	 */
	public int dividerColor = R.color.dialog_select_category_item_split;
	public OnCategoryClickListener listener;
	/**
	 * Dismisses before checking user, so a tap closes the dialog even with no user. Otherwise it
	 * routes to the profile URL with the user's id.
	 */
	public NormalClickListener profileClickListener = new NormalClickListener() {
		@Override
		public void onNormalClick(View v) {
			dismiss();
			if (user == null) return;
			ProtoProvider.getAppRouter().handleUrl("app://users/profile?user_id=" + user.getId());
		}
	};
	public ImageLoader imageLoader = new ImageLoader(-1);

	/**
	 * Can be set after construction because row clicks read the field at tap time.
	 */
	public void setListener(OnCategoryClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Uses the plain layout with mode 0 and no user header.
	 */
	public SelectChatCategoryDialog(Context context, List<Category> categories) {
		this(context, categories, 0, null);
	}


	/**
	 * A non-null user selects the avatar layout. Its header views can only be looked up after
	 * setContentView has inflated that layout.
	 */
	public SelectChatCategoryDialog(Context context, List<Category> categories, int mode, User user) {
		super(context, R.style.bottom_dialog);
		if (user == null) {
			this.setContentView(R.layout.dialog_select_category);
		} else {
			this.setContentView(R.layout.dialog_select_category_avatar);
			ImageView iv_avatar = findViewById(R.id.iv_avatar);
			imageLoader.displayWithPlaceholder(user.getAvatar_url(), iv_avatar, R.mipmap.icon_default_avatar);
			TextView tv_nickname = findViewById(R.id.tv_nickname);
			tv_nickname.setText(user.getNickname());
			tv_nickname.setOnClickListener(profileClickListener);
			iv_avatar.setOnClickListener(profileClickListener);

		}
		this.user = user;
		// Anchors the window at the bottom, full width, with height fitted to content.
		Window dialogWindow = this.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);
		setCancelable(true); //点返回键时无法关闭 为false
		setCanceledOnTouchOutside(true); //点空白处时无法关闭 为false
		// Stored before the adapter is attached, since the adapter reads these fields.
		this.categories = categories;
		this.mode = mode;
		recyclerView = this.findViewById(R.id.recyclerview);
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
		public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_select_chat_category, viewGroup, false);
			return new CategoryViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull CategoryViewHolder viewHolder, int i) {
			 Category category = categories.get(i);
			 viewHolder.nameView.setText(category.getText());
			 if (TextUtils.isEmpty(category.getTip())) {
				 viewHolder.tipView.setVisibility(View.GONE);
			 } else {
				 viewHolder.tipView.setText(category.getTip());
				 viewHolder.tipView.setVisibility(View.VISIBLE);
			 }
			// Mode colors are set before the rules below. A category's own text color, or
			// other_color for a row matching the localized cancel text, overrides them.
			if (mode != 0) {
				viewHolder.containerView.setBackgroundColor(Color.parseColor("#20222C"));
				viewHolder.nameView.setTextColor(Color.parseColor("#ffc8cdde"));
			}
			if (category.getText().equals(ResourceHelper.getString(R.string.cancel))) {
				// -1 from getTextCorlor means no custom color. A cancel row without one falls back
				// to other_color; other rows keep their current color.
				if (category.getTextCorlor() != -1) {
					viewHolder.nameView.setTextColor(category.getTextCorlor());
				} else {
					viewHolder.nameView.setTextColor(ResourceHelper.getColor(R.color.other_color));
				}
			} else {
				if (category.getTextCorlor() != -1) {
					viewHolder.nameView.setTextColor(category.getTextCorlor());
				}
			}
			// -1 from getIcon means no icon, which hides the image view.
			if (category.getIcon() != -1) {
				viewHolder.iconView.setVisibility(View.VISIBLE);
				viewHolder.iconView.setImageResource(category.getIcon());
			} else {
				viewHolder.iconView.setVisibility(View.GONE);
			}
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Dismisses before notifying, so the listener runs with the dialog already
					// closing; i is the position captured at bind time.
					if (categories.get(i).isNeedDismiss()) {
						dismiss();
					}
					if (listener != null) {
						listener.onCategoryClick(i, categories.get(i));
					}
				}
			});
		}

		@Override
		public int getItemCount() {
			return categories.size();
		}

		public class CategoryViewHolder extends RecyclerView.ViewHolder {

			public TextView nameView;
			public TextView tipView;
			public ImageView iconView;
			public View containerView;

			public CategoryViewHolder(@NonNull View itemView) {
				super(itemView);
				nameView = itemView.findViewById(R.id.tv_name);
				tipView = itemView.findViewById(R.id.tv_tip);
				iconView = itemView.findViewById(R.id.iv_image);
				containerView = itemView.findViewById(R.id.category_main_container);
			}
		}
	}

	public interface OnCategoryClickListener {
		void onCategoryClick(int position, Category category);
	}
}
