/*
 * Binds the presenter's chat profile menu rows to a RecyclerView, choosing one of three layouts
 * per item type. Each row reads its data from the presenter by position. Taps on avatar or plain
 * rows, and flips of a switch row, send that position back through selectIndex. The position is
 * kept in each item view's tag so that a click reads it at tap time.
 */
package chatProfile;

import android.view.View;
import android.widget.CompoundButton;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.ChatProfileMenu;
import com.kyleduo.switchbutton.SwitchButton;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.chatmenu.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class ChatMenuAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ChatProfilePresenter presenter;

    public ImageLoader imageLoader;

    public ChatMenuAdapter(ChatProfilePresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader();
    }

    public static ChatProfilePresenter presenterOf(ChatMenuAdapter instance) {
        return instance.presenter;
    }

    @Override
    public int getItemLayoutId() {
        // Returns 0 because the layout is chosen per row through getItemViewType and
        // getItemLayoutIdByType, not from one fixed id.
        return 0;
    }

    @Override
    public void convert(CommonViewHolder viewholder, final int position) {
        ChatProfileMenu menu = presenter.getMenu(position);
        viewholder.itemView.setTag(position);
        if (viewholder.getView(R.id.view_line_top) != null) {
            viewholder.setVisibilityInvisible(R.id.view_line_top, position == 0);
        }
        // Item type 0 is the avatar row, 1 the switch row, and any other value a plain title row.
        // getItemViewType uses the same split, so the holder's layout always matches the binder
        // picked here.
        if (menu.getItemType() == 0) {
            bindAvatarItem(viewholder, position);
        } else if (menu.getItemType() == 1) {
            bindSwitchItem(viewholder, position);
        } else {
            bindNormalItem(viewholder, position);
        }
    }

    public final void bindAvatarItem(CommonViewHolder viewholder, int position) {
        ChatProfileMenu menu = presenter.getMenu(position);
        if (menu == null) {
            return;
        }
        AnsenImageView ansenImageView = (AnsenImageView) viewholder.getView(R.id.iv_avatar);
        imageLoader.displayNoPlaceholder(menu.getIv_avatar(), ansenImageView);
        viewholder.setText(R.id.tv_nick_name, menu.getTitle());
        viewholder.itemView.setOnClickListener(new MenuClickListener(viewholder));
    }

    public final void bindSwitchItem(CommonViewHolder viewholder, final int position) {
        ChatProfileMenu menu = presenter.getMenu(position);
        if (menu == null) {
            return;
        }
        viewholder.setText(R.id.tv_title_name, menu.getTitle());
        // Holders are recycled across types, so a listener and position tag left by an avatar or
        // plain row are removed here. MenuClickListener then finds no Integer tag and ignores the
        // tap.
        viewholder.itemView.setOnClickListener(null);
        viewholder.itemView.setTag(null);
        SwitchButton switchButton = (SwitchButton) viewholder.getView(R.id.sb_barrage_switch);
        if (switchButton != null) {
            // Sets the state without firing a listener, so rebinding a recycled switch does not
            // trigger a selection. A row status of 0 shows as checked.
            switchButton.setCheckedImmediatelyNoEvent(menu.getStatus() == 0);
            switchButton.setOnCheckedChangeListener((CompoundButton button, boolean isCheck) -> onBarrageToggled(position, button, isCheck));
        }
    }

    public final void bindNormalItem(CommonViewHolder viewholder, int position) {
        ChatProfileMenu menu = presenter.getMenu(position);
        if (menu == null) {
            return;
        }
        viewholder.setText(R.id.tv_title_name, menu.getTitle());
        viewholder.itemView.setOnClickListener(new MenuClickListener(viewholder));
    }



    private void onBarrageToggled(int position, CompoundButton button, boolean isCheck) {
        presenter.selectIndex(position);
    }

    @Override
    public int getItemCount() {
        return presenter.getMenuCount();
    }

    // the view type is the layout id itself
    @Override
    public int getItemLayoutIdByType(int type) {
        return type;
    }

    /**
     * Returns a layout resource id as the view type, for example R.layout.item_chat_menu_sc_bt for
     * item type 1. getItemLayoutIdByType hands that id back unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        ChatProfileMenu menu = presenter.getMenu(position);

        if (menu.getItemType() == 0) {
            return R.layout.item_chat_menu_avatar;
        } else if (menu.getItemType() == 1) {
            return R.layout.item_chat_menu_sc_bt;
        } else {
            return R.layout.item_chat_menu_normal;
        }
    }

    public class MenuClickListener extends NormalClickListener {

        public final CommonViewHolder holder;

        public MenuClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // Reads the position from the tag set in convert when the tap happens, and does
            // nothing when a switch binding has cleared the tag.
            if (holder.itemView.getTag() instanceof Integer) {
                int position = (int) holder.itemView.getTag();
                ChatMenuAdapter.presenterOf(ChatMenuAdapter.this).selectIndex(position);
            }
        }
    }
}
