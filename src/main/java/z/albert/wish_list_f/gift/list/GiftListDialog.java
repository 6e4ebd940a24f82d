/*
 * Shows a dialog that cannot be cancelled, with a horizontal row of gift categories above a
 * four-column grid of gifts, and hands the chosen gift to the caller. The presenter lives in a
 * field created lazily by getReleasable, and initContentView hands that field to both adapters, so
 * it must be set before the views are built. showDialog shows the dialog, which paints the tabs
 * the presenter already holds, then asks the presenter for the first page; the presenter answers
 * through showTabs and requestDataFinish. Tapping a tab swaps the grid's items for that tab's
 * gifts, and Save passes the grid's selection to the callback before dismissing.
 */
package z.albert.wish_list_f.gift.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommonViewHolder;
import app.gift.presenter.ProtocolPresenter;
import giftlist.GiftAdapter;
import giftlist.GiftListPresenter;
import giftlist.GiftListView;
import app.wishlist.gift.GiftTabAdapter;
import util.ObjectUtils;
import util.ViewVisibility;

import com.app.dialog.SimpleBaseDialogK;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.refresh.OnRefreshLoadMoreListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import z.albert.wish_list_f.R;

public final class GiftListDialog extends SimpleBaseDialogK implements GiftListView {
   public RecyclerView rvGift;
   public RecyclerView rvTab;
   public TextView tvCancel;
   public TextView tvSave;
   public GiftListPresenter presenter;
   public SmartRefreshLayout srl;
   public GiftTabAdapter tabAdapter;
   public GiftAdapter giftAdapter;
   /**
    * Called once per Save tap with the selected gift, or with null when nothing is selected or the
    * grid adapter is missing.
    */
   public Function1<? super Gift, Unit> callback;

   public GiftListDialog(Context context, Function1<? super Gift, Unit> callback) {
      super(context);
      this.callback = callback;
   }

   @Override
   public void initContentView() {
      super.initContentView();
      View view = this.findViewById(R.id.rv_gift);
      this.rvGift = (RecyclerView)view;
      RecyclerView giftList = this.rvGift;
      // Four spans per row; orientation 1 is vertical, and the layout is not reversed.
      giftList.setLayoutManager(new GridLayoutManager(this.getContext(), 4, 1, false));
      GiftListPresenter listPresenter = this.presenter;
      // Both adapters get the presenter field as it is at this moment; a null field here leaves
      // them without one.
      this.giftAdapter = new GiftAdapter(listPresenter);
      RecyclerView recyclerView = this.rvGift;
      recyclerView.setAdapter(this.giftAdapter);
      view = this.findViewById(R.id.rv_title);
      this.rvTab = (RecyclerView)view;
      recyclerView = this.rvTab;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
      listPresenter = this.presenter;
      this.tabAdapter = new GiftTabAdapter(listPresenter);
      recyclerView = this.rvTab;
      recyclerView.setAdapter(this.tabAdapter);
      view = this.findViewById(R.id.tv_cancel);
      this.tvCancel = (TextView)view;
      view = this.findViewById(R.id.tv_save);
      this.tvSave = (TextView)view;
      view = this.findViewById(R.id.srl);
      this.srl = (SmartRefreshLayout)view;
      SmartRefreshLayout refreshLayout = this.srl;
      // Both pull gestures start disabled, so swipes do not fire the refresh and load-more
      // listener set in initViewAction at first.
      refreshLayout.setEnableRefresh(false);
      refreshLayout = this.srl;
      refreshLayout.setEnableLoadMore(false);
      // Neither an outside tap nor the back key closes the dialog; only the Cancel and Save
      // handlers dismiss it here.
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(false);
   }

   @Override
   public void initViewAction() {
      super.initViewAction();
      TextView textView = this.tvSave;
      textView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Function1<? super Gift, Unit> giftCallback = GiftListDialog.this.callback;
            GiftAdapter adapter = GiftListDialog.this.giftAdapter;
            // The callback is invoked even with null, so callers must handle a missing selection.
            giftCallback.invoke(adapter != null ? adapter.getSelectedGift() : null);
            GiftListDialog.this.dismiss();
         }
      });
      textView = this.tvCancel;
      textView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            GiftListDialog.this.dismiss();
         }
      });
      SmartRefreshLayout refreshLayoutView = this.srl;
      refreshLayoutView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(RefreshLayout refreshLayout) {
            GiftListPresenter listPresenter = GiftListDialog.this.presenter;
            // Load-more asks the presenter for the next page; requestDataFinish later stops the
            // footer animation.
            listPresenter.loadNextPage();
         }

         @Override
         public void onRefresh(RefreshLayout refreshLayout) {
            // Clears the grid's loading flag, then reloads with false, while reloadFirstPage
            // passes true.
            GiftAdapter adapter = GiftListDialog.this.giftAdapter;
            if (adapter != null) {
               adapter.setLoading(false);
            }

            GiftListPresenter listPresenter = GiftListDialog.this.presenter;
            listPresenter.loadData(false);
         }
      });
      GiftTabAdapter tabs = this.tabAdapter;
      if (tabs != null) {
         tabs.setItemClickListener(new Function4<CommonViewHolder, GiftP, Integer, View, Unit>() {
            public final void onItemClick(CommonViewHolder holder, GiftP item, int position, View view) {
               // Order matters: the old tab's selection is cleared and the loading flag set before
               // the new tab's gift list replaces the grid items, so no gift stays selected across
               // tabs.
               GiftAdapter adapter = GiftListDialog.this.giftAdapter;
               if (adapter != null) {
                  adapter.clearSelection();
               }

               adapter = GiftListDialog.this.giftAdapter;
               if (adapter != null) {
                  adapter.setLoading(true);
               }

               adapter = GiftListDialog.this.giftAdapter;
               if (adapter != null) {
                  adapter.notifySetChanged(item.getGifts());
               }

            }

            @Override
            public Unit invoke(CommonViewHolder holder, GiftP item, Integer position, View view) {
               this.onItemClick(holder, item, position, view);
               return Unit.INSTANCE;
            }
         });
      }

   }

   @Override
   public int layoutId() {
      return R.layout.dialog_wish_gift;
   }

   /**
    * Makes a new presenter when there is none or when ObjectUtils reports the current one
    * invalid. Otherwise the existing presenter is returned.
    */
   @Override
   public ProtocolPresenter getReleasable() {
      GiftListPresenter listPresenter = this.presenter;
      if (listPresenter == null || ObjectUtils.isInvalid(listPresenter)) {
         this.presenter = new GiftListPresenter(this);
      }

      listPresenter = this.presenter;
      return (ProtocolPresenter)listPresenter;
   }

   @Override
   public void showTabs(List<GiftP> tabs) {
      // A null or empty list hides the tab row; otherwise the row is shown and refilled.
      if (tabs != null && !tabs.isEmpty()) {
         RecyclerView tabList = this.rvTab;
         ViewVisibility.show(tabList);
         GiftTabAdapter adapter = this.tabAdapter;
         if (adapter != null) {
            adapter.notifySetChanged(tabs);
            // The first tab is selected and its gifts fill the grid only when no tab is selected
            // yet, so a later call keeps the user's tab and leaves the grid as it is. Example: the
            // first call with three tabs selects index 0 and shows its gifts.
            if (adapter.getSelected() == null) {
               if (!tabs.isEmpty()) {
                  adapter.selectItem(0, tabs.get(0));
                  GiftAdapter gifts = this.giftAdapter;
                  if (gifts != null) {
                     GiftP selected = (GiftP)adapter.getSelected();
                     List selectedGifts;
                     if (selected != null) {
                        selectedGifts = selected.getGifts();
                     } else {
                        selectedGifts = null;
                     }

                     gifts.notifySetChanged(selectedGifts);
                  }
               } else {
                  GiftAdapter gifts = this.giftAdapter;
                  if (gifts != null) {
                     gifts.notifySetChanged(null);
                  }
               }
            }
         }

      } else {
         RecyclerView tabList = this.rvTab;
         ViewVisibility.hide(tabList);
      }
   }

   @Override
   public void showDialog() {
      // show() first paints the tabs the presenter already holds, then loadData(true) fetches the
      // first page.
      this.show();
      this.reloadFirstPage();
   }

   public final void reloadFirstPage() {
      GiftListPresenter listPresenter = this.presenter;
      listPresenter.loadData(true);
   }

   @Override
   public void requestDataFinish() {
      super.requestDataFinish();
      SmartRefreshLayout refreshLayout = this.srl;
      // srl is null until initContentView runs, so a call that arrives earlier does nothing.
      if (refreshLayout != null) {
         refreshLayout = this.srl;
         refreshLayout.finishRefresh();
         refreshLayout = this.srl;
         refreshLayout.finishLoadMore();
         GiftListPresenter listPresenter = this.presenter;
         // On the last page the footer switches to its no-more-data state.
         if (listPresenter.getPageState().isLastPaged()) {
            refreshLayout = this.srl;
            refreshLayout.finishLoadMoreWithNoMoreData();
         } else {
            refreshLayout = this.srl;
            refreshLayout.finishRefresh();
         }

      }
   }

   @Override
   public void show() {
      super.show();
      GiftListPresenter listPresenter = this.presenter;
      // Reads the presenter field directly, so the presenter must exist before show is called.
      this.showTabs(listPresenter.getTabList());
   }

   /**
    * Static accessor for the grid adapter field, which stays null until initContentView runs.
    */
   public static final GiftAdapter giftAdapterOf(GiftListDialog dialog) {
      return dialog.giftAdapter;
   }

   public static final GiftListPresenter presenterOf(GiftListDialog dialog) {
      return dialog.presenter;
   }
}
