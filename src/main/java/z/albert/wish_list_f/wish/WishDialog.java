/*
 * Shows a list of wishes from a presenter. From it the user can open a gift-sending dialog for a
 * wish, or open the profiles of a wish's top three contributors. The presenter is created lazily
 * in getReleasable, and show copies its wishes into the adapter. The readOnly flag is fixed at
 * construction: it goes to the adapter, marks the title tip, and blocks opening profiles. When a
 * gift is sent, the caller's callback receives the gift count and the wish, and the dialog closes.
 */
package z.albert.wish_list_f.wish;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommonViewHolder;

import util.ObjectUtils;

import com.app.dialog.SimpleBaseDialogK;
import com.app.model.protocol.bean.ContributeRank;
import com.app.model.protocol.bean.Wish;
import com.app.model.protocol.bean.WishChild;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.gift.presenter.ProtocolPresenter;

import wishlist.ui.WishAdapter;
import wish.WishPresenter;
import wish.WishView;

import z.albert.wish_list_f.R;
import z.albert.wish_list_f.gift.send.GiftWishSendDialog;

public final class WishDialog extends SimpleBaseDialogK implements WishView {
   private WishPresenter presenter;
   private RecyclerView recyclerView;
   private WishAdapter wishAdapter;
   private GiftWishSendDialog giftDialog;
   /**
    * Also gates followUser, so while true, contributor taps open nothing.
    */
   private final boolean readOnly;
   /**
    * Receives the number of gifts sent and the wish they were sent for, called from
    * GiftSendCallback after a send.
    */
   private Function2<? super Integer, ? super Wish, Unit> callback;

   public WishDialog(Context context, boolean readOnly, Function2<? super Integer, ? super Wish, Unit> callback) {
      super(context);
      this.readOnly = readOnly;
      this.callback = callback;
   }

   @Override
   public void initContentView() {
      super.initContentView();
      this.recyclerView = (RecyclerView)this.findViewById(R.id.rv);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
      // Adds 6 dp of spacing between rows.
      this.recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(6)));
      this.wishAdapter = new WishAdapter(this.presenter, this.readOnly);
      this.recyclerView.setAdapter(this.wishAdapter);
      if (this.readOnly) {
         // Set only when readOnly is true; otherwise the tip keeps the selected state from the
         // layout.
         this.findViewById(R.id.iv_title_tip).setSelected(this.readOnly);
      }

   }

   @Override
   public void initViewAction() {
      super.initViewAction();
      this.setSafeClickListenerById(R.id.root_container, (Function1)(new Function1() {
         public final void onClick(View it) {
            WishDialog.this.dismiss();
         }

         public Object invoke(Object it) {
            this.onClick((View)it);
            return Unit.INSTANCE;
         }
      }));
      // A shared no-op handler, so taps on the content area are consumed there and do nothing.
      this.setSafeClickListenerById(R.id.content_container, (Function1)WishContentClickNoop.INSTANCE);
      if (this.wishAdapter != null) {
         this.wishAdapter.setItemClickListener((Function4)(new Function4() {
            public final void onItemChildClick(CommonViewHolder holder, Wish item, int position, View view) {
               if (view.getId() == R.id.iv_goto) {
                  Context context = WishDialog.this.getContext();
                  // A new send dialog is built on every tap and replaces any earlier one held in
                  // giftDialog. Its callback remembers the tapped wish.
                  WishDialog.this.giftDialog = new GiftWishSendDialog(context, (Function1)(new GiftSendCallback(item)));
                  GiftWishSendDialog dialog = WishDialog.this.giftDialog;
                  if (dialog != null) {
                     // The selectable gift amounts come from the presenter's options and are
                     // passed together with the tapped wish.
                     List<WishChild> giftNum = WishDialog.this.presenter.getOptions().getGift_num();
                     dialog.setData(giftNum, item);
                  }

                  dialog = WishDialog.this.giftDialog;
                  if (dialog != null) {
                     dialog.show();
                  }
               } else {
                  int viewId = view.getId();
                  int contributionOneId = R.id.iv_contribution_one;
                  // The three contributor avatars map to rank indexes 0, 1 and 2, each guarded by
                  // the list size. For a wish with two contributors, tapping the third avatar does
                  // nothing.
                  if (viewId == contributionOneId && item.getContribute_rank().size() > 0) {
                     WishDialog.this.followUser(((ContributeRank)item.getContribute_rank().get(0)).getUser_id());
                  } else if (view.getId() == R.id.iv_contribution_two && item.getContribute_rank().size() > 1) {
                     WishDialog.this.followUser(((ContributeRank)item.getContribute_rank().get(1)).getUser_id());
                  } else if (view.getId() == R.id.iv_contribution_three && item.getContribute_rank().size() > 2) {
                     WishDialog.this.followUser(((ContributeRank)item.getContribute_rank().get(2)).getUser_id());
                  }
               }

            }

            public Object invoke(Object holder, Object item, Object position, Object view) {
               this.onItemChildClick((CommonViewHolder)holder, (Wish)item, ((Number)position).intValue(), (View)view);
               return Unit.INSTANCE;
            }
         }));
      }

   }

   @Override
   public int layoutId() {
      return R.layout.dialog_wish;
   }

   @Override
   public ProtocolPresenter getReleasable() {
      // Reuses the presenter unless it is missing or ObjectUtils reports it invalid; in that case
      // a new one is bound to this dialog.
      if (this.presenter == null || ObjectUtils.isInvalid(this.presenter)) {
         this.presenter = new WishPresenter(this);
      }

      return this.presenter;
   }

   @Override
   public void onShowRequested() {
      // Reached when the presenter has loaded the wishes; the default callback runs first.
      WishView.super.onShowRequested();
      this.show();
   }

   @Override
   public void show() {
      super.show();
      if (this.wishAdapter != null) {
         // Loads the presenter's current wishes after the base show, so each display redraws the
         // full list.
         this.wishAdapter.setItems(this.presenter.getWishes());
      }

      if (this.wishAdapter != null) {
         this.wishAdapter.notifyDataSetChanged();
      }

   }

   public final void followUser(int userId) {
      if (!this.readOnly) {
         this.presenter.getAppRouter().openUserDetailById(userId);
      }
   }

   public final void searchWishes(String keyword) {
      // Passes the keyword to the presenter's search with its flag set to true.
      this.presenter.search(true, keyword);
   }

   private final class GiftSendCallback extends Lambda implements Function1 {
      private final Wish wish;

      public final void onGiftSent(int giftCount) {
         // The caller is told first; then the send dialog reference is dropped and this dialog
         // closes.
         WishDialog.this.callback.invoke(giftCount, this.wish);
         WishDialog.this.giftDialog = null;
         WishDialog.this.dismiss();
      }

      public GiftSendCallback(Wish wish) {
         super(1);
         this.wish = wish;
      }

      public Object invoke(Object giftCount) {
         // The count arrives boxed as a Number and is converted to int.
         this.onGiftSent(((Number)giftCount).intValue());
         return Unit.INSTANCE;
      }
   }
}
