/*
 * Binds the menu rows of the chat list straight from the presenter's menu list, with no copy of
 * its own. Item count and binding read presenter.getMenus() on every call, so get(position) in
 * convert relies on the list not having shrunk since the count was read. Each row uses
 * item_chat_list_one: getItemViewType returns that layout id as the view type, and
 * getItemLayoutIdByType hands it back. A tap passes the row position to presenter.showTipIndex.
 * The adapter is also a CoroutineScope on a main scope, which is cancelled when it is detached
 * from the RecyclerView.
 */
package chatlist;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.Menu;
import com.draviria.chatlist.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.collections.CollectionsKt;

import listener.NormalClickListener;

import kotlin.coroutines.CoroutineContext;

public final class MenuAdapter extends BaseRecyclerAdapter<CommonViewHolder> implements CoroutineScope {
    /**
     * A main-thread scope that belongs to this adapter and is cancelled in
     * onDetachedFromRecyclerView.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final ChatListPresenter presenter;

    public MenuAdapter(ChatListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        // Not used for inflating; the layout comes from the view type through
        // getItemLayoutIdByType.
        return 0;
    }

    public final void bindMenuItem(final Menu item, CommonViewHolder holder, final int position) {

        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
            holder.setVisibility(R.id.tv_title, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_title, View.GONE);
        }

        if (!TextUtils.isEmpty(item.getSub_title())) {
            holder.setText(R.id.tv_content, Html.fromHtml(item.getSub_title()));
            holder.setVisibility(R.id.tv_content, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_content, View.INVISIBLE);
        }

        // Holders are recycled, so the selection and heart are reset on each bind before the type
        // branches set their own views.
        holder.setSelected(R.id.iv_avatar, false);
        holder.setVisibility(R.id.iv_heart, View.GONE);
        if (item.isVisitor()) {
            // For a visitor menu, the avatar is blurred and selected only when the current user is
            // not noble.
            holder.setVisibility(R.id.av_blur, !presenter.getCurrentUser().isNoble() ? View.VISIBLE : View.GONE);
            holder.setSelected(R.id.iv_avatar, !presenter.getCurrentUser().isNoble());
            holder.setVisibility(R.id.tv_more, View.GONE);
            holder.setVisibility(R.id.iv_tip_heart, View.VISIBLE);
            holder.setVisibility(R.id.tv_waring_tip, View.GONE);
            holder.displayImageWithCacheable(R.id.iv_avatar, item.getIcon());
            holder.setVisibility(R.id.iv_heart, View.VISIBLE);
        } else if (item.isGroup()) {
            holder.setVisibility(R.id.av_blur, View.GONE);
            holder.setVisibility(R.id.iv_tip_heart, View.GONE);
            holder.setVisibility(R.id.tv_more, View.GONE);
            holder.setVisibility(R.id.tv_waring_tip, View.GONE);
            holder.displayImageWithCacheable(R.id.iv_avatar, item.getIcon());
        } else if (item.isFamily()) {
            holder.setVisibility(R.id.av_blur, View.GONE);
            holder.setVisibility(R.id.iv_tip_heart, View.GONE);
            holder.setVisibility(R.id.tv_more, View.GONE);
            holder.setVisibility(R.id.tv_waring_tip, View.GONE);
            holder.displayImageWithCacheable(R.id.iv_avatar, item.getIcon());
        }

        // Visitor menus count sub_tip_num and others count tip_num; group menus never show a
        // badge. Example: 150 shows "99+", 42 shows "42", and 0 hides the badge.
        int tipNum = item.isVisitor() ? item.getSub_tip_num() : item.getTip_num();
        // 群组菜单不显示未读数
        if (tipNum > 0 && !item.isGroup()) {
            holder.setVisibility(R.id.tv_unread_count, View.VISIBLE);
            if (tipNum > 99) {
                holder.setText(R.id.tv_unread_count, "99+");
            } else {
                holder.setText(R.id.tv_unread_count, String.valueOf(tipNum));
            }
        } else {
            holder.setVisibility(R.id.tv_unread_count, View.GONE);
        }

        holder.itemView.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // The position is captured at bind time and reported to the presenter as it was
                // then.
                presenter.showTipIndex(position);
            }
        });
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        // Without a menu list or holder, the row is left unbound.
        if (presenter.getMenus() == null || holder == null) {
            return;
        }

        final Menu item = presenter.getMenus().get(position);

        if (item == null) {
            return;
        }

        this.bindMenuItem(item, holder, position);
    }

    @Override
    public int getItemCount() {
        return this.presenter.getMenus() == null ? 0 : this.presenter.getMenus().size();
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        return viewType;
    }

    @Override
    public int getItemViewType(int position) {
        List<Menu> menus = this.presenter.getMenus();
        if (menus != null) {
            // The item that is looked up is not used; every position gets the same layout id.
            CollectionsKt.getOrNull(menus, position);
        }
        return R.layout.item_chat_list_one;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancels the scope with no cause, which stops any coroutines started through this
        // adapter.
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

}
