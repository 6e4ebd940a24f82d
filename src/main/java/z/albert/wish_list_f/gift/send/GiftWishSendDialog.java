/*
 * Shows a full-screen dialog for sending a wished gift: the gift's image and name, a quantity
 * label, and a dropdown of quantity choices built from WishChild items. setData must run before
 * show, because show reads the stored list and wish to fill the dropdown, preselect the last
 * choice and load the image. The selected state of tvNum records whether the dropdown is open;
 * toggleContainer, the background tap and row clicks all read it to decide whether to hide.
 * Confirm passes the selected quantity, or 1 when none is selected, to the callback, and dismiss
 * then drops the callback.
 */
package z.albert.wish_list_f.gift.send;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseQuickAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import span.SpanTextUtils;

import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.Wish;
import com.app.model.protocol.bean.WishChild;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import z.albert.wish_list_f.R;

public final class GiftWishSendDialog extends BaseDialogK {
   /**
    * Quantity choices stored by setData and read only in show.
    */
   public List<WishChild> children;
   public Wish wish;
   /**
    * Current choice; null until show finds a non-empty list or a row is tapped.
    */
   public WishChild selectedChild;
   public TextView tvName;
   public AnsenTextView tvNum;
   public SVGAImageView svgaHead;
   public GiftWishSendDialog.WishChildAdapter adapter;
   public RecyclerView rv;
   /**
    * Platform short animation time in milliseconds, used for both the show and hide fades.
    */
   public int animDuration;
   /**
    * Set to null by dismiss, so a confirm after dismissal invokes nothing.
    */
   public Function1<? super Integer, Unit> callback;

   public GiftWishSendDialog(Context context, Function1<? super Integer, Unit> callback) {
      // Centered, with match-parent width and height, on the shared base dialog style.
      super(context, com.app.core.R.style.base_dialog, android.view.Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      this.callback = callback;
   }

   @Override
   public void initContentView() {
      super.initContentView();
      this.tvNum = (AnsenTextView)this.findViewById(R.id.tv_num);
      this.tvName = (TextView)this.findViewById(R.id.tv_name);
      this.svgaHead = (SVGAImageView)this.findViewById(R.id.svga_head);
      this.rv = (RecyclerView)this.findViewById(R.id.rv);
      this.rv.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
      this.adapter = new GiftWishSendDialog.WishChildAdapter();
      this.rv.setAdapter(this.adapter);
      this.animDuration = this.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
   }

   @Override
   public void initViewAction() {
      super.initViewAction();
      this.setSafeClickListener(this.tvNum, new Function1<View, Unit>() {
         public final void onClick(View it) {
            GiftWishSendDialog.this.toggleContainer();
         }

         @Override
         public Unit invoke(View it) {
            this.onClick(it);
            return Unit.INSTANCE;
         }
      });
      // Tapping the content area only closes the dropdown, and only when it is open.
      this.setSafeClickListenerById(R.id.acl_content_contaienr, new Function1<View, Unit>() {
         public final void onClick(View it) {
            if (GiftWishSendDialog.this.tvNum.isSelected()) {
               GiftWishSendDialog.this.hideContainer();
            }

         }

         @Override
         public Unit invoke(View it) {
            this.onClick(it);
            return Unit.INSTANCE;
         }
      });
      this.setSafeClickListenerById(R.id.tv_confirm, new Function1<View, Unit>() {
         public final void onClick(View it) {
            WishChild current = GiftWishSendDialog.this.selectedChild;
            Function1<Integer, Unit> confirmCallback;
            // With no choice selected the caller receives 1; otherwise it receives the chosen
            // row's number, for example 10 for a row of 10.
            if (current == null) {
               confirmCallback = GiftWishSendDialog.this.getCallback();
               if (confirmCallback != null) {
                  confirmCallback.invoke(1);
               }
            } else {
               confirmCallback = GiftWishSendDialog.this.getCallback();
               if (confirmCallback != null) {
                  confirmCallback.invoke(GiftWishSendDialog.this.selectedChild.getNum());
               }
            }

            // dismiss runs after the callback because it clears the callback field.
            GiftWishSendDialog.this.dismiss();
         }

         @Override
         public Unit invoke(View it) {
            this.onClick(it);
            return Unit.INSTANCE;
         }
      });
      this.setSafeClickListenerById(R.id.iv_close, new Function1<View, Unit>() {
         public final void onClick(View it) {
            GiftWishSendDialog.this.dismiss();
         }

         @Override
         public Unit invoke(View it) {
            this.onClick(it);
            return Unit.INSTANCE;
         }
      });
      GiftWishSendDialog.WishChildAdapter childAdapter = this.adapter;
      if (childAdapter != null) {
         childAdapter.setItemClickListener(new Function4<CommonViewHolder, WishChild, Integer, View, Unit>() {
            public final void onItemClick(CommonViewHolder holder, WishChild item, int position, View view) {
               // Picking a row updates the selection and the label, then closes the dropdown if it
               // is open.
               GiftWishSendDialog.this.selectChild(item);
               if (GiftWishSendDialog.this.tvNum.isSelected()) {
                  GiftWishSendDialog.this.hideContainer();
               }

            }

            @Override
            public Unit invoke(CommonViewHolder holder, WishChild item, Integer position, View view) {
               this.onItemClick(holder, item, position, view);
               return Unit.INSTANCE;
            }
         });
      }

   }

   @Override
   public int layoutId() {
      return R.layout.dialog_gift_send_wish;
   }

   @Override
   public void dismiss() {
      super.dismiss();
      // Cleared after super.dismiss so the dialog no longer holds the caller's function.
      this.callback = null;
   }

   public final void selectChild(WishChild child) {
      this.selectedChild = child;
      // Builds a three-part label with two fixed words in grey around the number in purple, padded
      // with spaces; for num 10 the middle part is " 10 ".
      SpanTextUtils.setSpanText(this.tvNum, new String[]{"送", " " + child.getNum() + " ", "个"}, new int[]{Color.parseColor("#555555"), Color.parseColor("#A864FF"), Color.parseColor("#555555")});
   }

   public final Function1<Integer, Unit> getCallback() {
      // Narrows the stored callback's type with an unchecked cast; returns null after dismiss.
      return (Function1<Integer, Unit>)this.callback;
   }

   public final void hideContainer() {
      // Clearing the selected state marks the dropdown as closed for every click handler that
      // checks it.
      this.tvNum.setSelected(false);
      ViewGroup container = (ViewGroup)this.findViewById(R.id.rv_container);
      container.setAlpha(1.0F);
      container.setVisibility(View.GONE);
      // When this fade ends, HideAnimatorListener sets the container gone.
      container.animate().alpha(0.0F).setDuration((long)this.animDuration).setListener(new HideAnimatorListener(container));
   }

   public final void toggleContainer() {
      if (this.tvNum.isSelected()) {
         this.hideContainer();
      } else {
         this.showContainer();
      }

   }

   public final void showContainer() {
      this.tvNum.setSelected(true);
      ViewGroup container = (ViewGroup)this.findViewById(R.id.rv_container);
      container.setAlpha(0.0F);
      container.setVisibility(View.VISIBLE);
      // A null listener replaces any HideAnimatorListener left from an earlier hide; the view's
      // animator keeps its listener between animations, so without this the end of the fade-in
      // would set the container gone again.
      container.animate().alpha(1.0F).setDuration((long)this.animDuration).setListener(null);
   }

   public final void setData(List<WishChild> list, Wish wish) {
      // Only stores the values; nothing is drawn until show.
      this.children = list;
      this.wish = wish;
   }

   @Override
   public void show() {
      super.show();
      List<WishChild> list = this.children;
      if (list != null && !list.isEmpty()) {
         // The last child is the default choice; with three children, index 2 is preselected and
         // its number is shown on the label.
         this.selectedChild = list.get(list.size() - 1);
         GiftWishSendDialog.WishChildAdapter childAdapter = this.adapter;
         if (childAdapter != null) {
            childAdapter.setItems(list);
         }

         RecyclerView.Adapter recyclerAdapter = this.adapter;
         if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
         }

         // Writes the label for the default choice; a null or empty list leaves the label and the
         // selection as they were.
         this.selectChild(this.selectedChild);
      }

      Wish data = this.wish;
      if (data != null) {
         String imageUrl = data.getGift_image_url();
         if (imageUrl != null) {
            // A case-insensitive .svga suffix goes to the SVGA view's own loader, and any other
            // URL is drawn by ImageLoader with the default gift icon and no placeholder. A null
            // URL leaves the image unchanged while the name is still set.
            if (StringsKt.endsWith(imageUrl, ".svga", true)) {
               this.svgaHead.loadSource(data.getGift_image_url());
            } else {
               ImageLoader loader = new ImageLoader(R.mipmap.icon_gift_default);
               loader.displayNoPlaceholder(data.getGift_image_url(), this.svgaHead);
            }
         }

         this.tvName.setText(data.getGift_name());
      }

   }

   /**
    * Static forwarders that read or call members of the given dialog.
    */
   public static final void selectChildFromItem(GiftWishSendDialog dialog, WishChild item) {
      dialog.selectChild(item);
   }

   public static final WishChild selectedChildOf(GiftWishSendDialog dialog) {
      return dialog.selectedChild;
   }

   public static final AnsenTextView tvNumOf(GiftWishSendDialog dialog) {
      return dialog.tvNum;
   }

   public static final void hideContainerOf(GiftWishSendDialog dialog) {
      dialog.hideContainer();
   }

   public static final void toggleContainerOf(GiftWishSendDialog dialog) {
      dialog.toggleContainer();
   }

   /**
    * Binds each WishChild to a row showing its number and the rest of its title.
    */
   public static final class WishChildAdapter extends BaseQuickAdapter<WishChild, CommonViewHolder> {
      @Override
      public int getLayoutResId(int viewType) {
         return R.layout.item_wish_gift_num_choose;
      }

      @Override
      public void convert(CommonViewHolder holder, WishChild item, int position) {
         // Five dp converted to pixels for the rounded corners.
         float radius = (float)DisplayHelper.dp2px(5);
         // Each branch sets all four radii and the divider, because a recycled row keeps the
         // values of the position it showed before.
         AnsenConstraintLayout layout = (AnsenConstraintLayout)holder.getView(R.id.acl_container);
         // Only the last item rounds its bottom corners and hides the divider; the first rounds its top.
         if (position == this.getItemCount() - 1) {
            holder.setVisibility(R.id.v_line, View.GONE);
            layout.setTopLeftRadius(0.0F);
            layout.setTopRightRadius(0.0F);
            layout.setBottomRightRadius(radius);
            layout.setBottomLeftRadius(radius);
         } else if (position == 0) {
            layout.setTopLeftRadius(radius);
            layout.setTopRightRadius(radius);
            layout.setBottomRightRadius(0.0F);
            layout.setBottomLeftRadius(0.0F);
            holder.setVisibility(R.id.v_line, View.VISIBLE);
         } else {
            layout.setTopLeftRadius(0.0F);
            layout.setTopRightRadius(0.0F);
            layout.setBottomRightRadius(0.0F);
            layout.setBottomLeftRadius(0.0F);
            holder.setVisibility(R.id.v_line, View.VISIBLE);
         }

         layout.resetBackground();
         holder.setText(R.id.tv_num, String.valueOf(item.getNum()));
         String it = item.getTitle();
         if (it != null) {
            // The title starts with the number; only the rest is shown here.
            String titleText = it.substring(String.valueOf(item.getNum()).length(), it.length());
            // Example: num 10 and title "10 pcs" are cut at index 2, so the row shows " pcs".
            holder.setText(R.id.tv_title, titleText);
         }

         this.assignDefaultId(holder.itemView);
      }
   }
}
