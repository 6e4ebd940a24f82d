/*
 * Lists wish phrases as plain strings and hands the clicked phrase to the OnWordClickListener
 * given to setOnWordClickListener.
 */
package app.drabeza;

import albert.z.module.recyclerview.ZViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import adapter.GiftAdapter;

import com.module.wedding_room.R;

import adapter.GiftAdapter.OnItemClickListener;

public class WishWordAdapter extends GiftAdapter<String, ZViewHolder> {
    public interface OnWordClickListener {
        void onWordClick(String content);
    }

    public OnWordClickListener listener;

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.listener = listener;
    }

    public WishWordAdapter() {
        super(R.layout.item_send_wish_word);
        // The field initializer below has already run at this point, so a non-null click listener
        // is registered.
        setOnItemClickListener(itemClickListener);
    }

    public OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            String wish = (String) adapter.getItemOrNull(position);
            // The item goes to the listener without a null check, so the listener may receive
            // null.
            if (listener == null) {
                return;
            }
            listener.onWordClick(wish);
        }
    };

    @Override
    public void bindItem(final ZViewHolder holder, final String item) {
        if (item == null) {
            return;
        }
        TextView tvWishWord = holder.getView(R.id.tv_content);
        // An empty string leaves whatever text the row already shows.
        if (!TextUtils.isEmpty(item)) {
            tvWishWord.setText(item);
        }
    }
}
