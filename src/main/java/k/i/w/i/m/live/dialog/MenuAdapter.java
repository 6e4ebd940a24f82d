/*
 * Binds a list of Menu entries into grid cells, each showing an icon and a title, and reports two
 * events to a MenuListener. The first is a tap on a cell, reported with the cell's current adapter
 * position and the entry's type string. The second is the binding of any cell whose type is
 * "mic_connect", "pk_entrance" or "wish", reported with that cell's icon view as an anchor.
 * setMenus stores the caller's list by reference, so caller and adapter index the same list.
 */
package k.i.w.i.m.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.Menu;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import k.i.w.i.m.live.R;

import listener.NormalClickListener;

public class MenuAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private List<Menu> menus;
    private MenuListener listener;

    public MenuAdapter(Context context, MenuListener l) {
        listener = l;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Menu menu = menus.get(position);
        ImageView imageView = holder.getImageView(R.id.menu_icon);
        AnsenTextView textView = (AnsenTextView) holder.getView(R.id.menu_title);
        textView.setText(menu.getTitle());
        imageView.setImageResource(menu.getRes_id());
        holder.position = position;
        // This fires on every bind, not once, so the listener sees these cells again after each
        // notifyDataSetChanged or rebind. The listener decides for itself whether to act.
        if (menu.getType().equals("mic_connect") || menu.getType().equals("pk_entrance") ||
                menu.getType().equals("wish")){
            if (listener != null){
                listener.onMenuItemShown(imageView, menu.getType());
            }
        }
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero rows, so convert is not reached before setMenus.
        if (menus == null || menus.isEmpty()) {
            return 0;
        }
        return menus.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_more_menu_kiwi;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // The click listener is attached once, when the holder is created. It reads the holder's
        // adapter position at tap time, so a recycled holder reports whichever entry it shows now.
        holder.itemView.setOnClickListener(new MenuItemClickListener(holder));
    }

    public class MenuItemClickListener extends NormalClickListener {
        private CommonViewHolder viewHolder;

        public MenuItemClickListener(CommonViewHolder holder) {
            this.viewHolder = holder;
        }

        @Override
        public void onNormalClick(View view) {
            Menu menu = menus.get(viewHolder.getAdapterPosition());
            if (listener != null) {
                listener.onMenuItemClick(viewHolder.getAdapterPosition(), menu.getType());
            }
        }
    }

    public interface MenuListener {
        void onMenuItemClick(int position, String type);
        void onMenuItemShown(ImageView anchor, String type);
    }
}
