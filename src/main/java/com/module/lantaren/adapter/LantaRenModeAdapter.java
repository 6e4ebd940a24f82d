/*
 * Binds a list of RoomMode entries into grid cells and sends taps back through
 * OnModeActionListener. updateModes stores the list and a type string and redraws everything.
 * convert picks one of three cell states: in "shop" type, an entry coded "level" shows a locked
 * description panel and any other entry shows a buy label with its price; outside "shop" the cell
 * shows the entry's selection state. One shared click listener reads the position stored on each
 * tapped view and dispatches preview, buy or selection.
 */
package com.module.lantaren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.braletia.shape.AnsenRelativeLayout;
import com.app.model.protocol.bean.RoomMode;
import com.app.util.DisplayHelper;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import listener.NormalClickListener;

public class LantaRenModeAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * Shared by convert, clickListener and getItemCount; it stays null until the first
     * updateModes, which getItemCount reports as zero items.
     */
    public List<RoomMode> modes;
    /**
     * Compared only against "shop" in convert; any other value, null included, gives the
     * selectable layout.
     */
    public String type;
    public OnModeActionListener listener;

    public interface OnModeActionListener {
        void onModeSelected(RoomMode mode);
        void onPreview(RoomMode mode);
        void onBuy(RoomMode mode);
    }

    /**
     * Used to measure the window width for each cell.
     */
    public Context context;
    public void setListener(OnModeActionListener listener) {
        this.listener = listener;
    }

    public LantaRenModeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so the adapter and the caller see the same entries,
     * including the is_selected flags changed on tap.
     */
    public void updateModes(List<RoomMode> modeList,String type) {
        this.modes = modeList;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        RoomMode mode = modes.get(position);
        // Returns before any view is reset, so a recycled cell keeps whatever its previous binding
        // set.
        if (mode == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_mode_bg).getLayoutParams();
        // Half the real window width minus 15dp; e.g. a 1080px window at density 3 gives 540 - 45
        // = 495px, with the height fixed at 220dp.
        layoutParams.width = DisplayHelper.getWindowRealWidth(context)/2-DisplayHelper.dp2px(15);
        layoutParams.height = DisplayHelper.dp2px(220);
        holder.getView(R.id.iv_mode_bg).setLayoutParams(layoutParams);
        AnsenRelativeLayout container = (AnsenRelativeLayout) holder.getView(R.id.container);
        // Cleared on every bind because cells are recycled; only the non-shop branch sets it
        // again.
        container.setSelected(false);

        if(TextUtils.equals("shop",type)){
            // Both shop branches hide the check mark; only the level entry shows the lock and
            // description.
            if(TextUtils.equals(mode.getCode(),"level")){
                holder.setVisibility(R.id.ll_definitive,View.VISIBLE);
                holder.setVisibility(R.id.bg_definitive,View.VISIBLE);
                holder.setText(R.id.tv_tip,mode.getDescription());

                holder.setVisibility(R.id.iv_bg_lock, View.VISIBLE);
                holder.setVisibility(R.id.ll_buy, View.GONE);
                holder.setVisibility(R.id.iv_check, View.GONE);
            }
            else{
                holder.setVisibility(R.id.ll_buy,View.VISIBLE);
                holder.setVisibility(R.id.ll_definitive,View.GONE);
                holder.setVisibility(R.id.bg_definitive,View.GONE);

                holder.setVisibility(R.id.iv_bg_lock, View.GONE);
                holder.setVisibility(R.id.iv_check, View.GONE);
                // A price of 100 gives "购买（价格：100"; the two spans below cover only the first two
                // characters, making them white and 15dp while the rest keeps the TextView style.
                String priceTextStr = String.format("购买（价格：%d", mode.getPrice());
                SpannableStringBuilder titleBuilder = new SpannableStringBuilder(priceTextStr);
                titleBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, "购买".length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                titleBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, "购买".length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_price,titleBuilder);
            }
        }
       else {
            holder.setVisibility(R.id.ll_buy,View.GONE);
            holder.setVisibility(R.id.ll_definitive,View.GONE);
            holder.setVisibility(R.id.bg_definitive,View.GONE);

            holder.setVisibility(R.id.iv_bg_lock, View.GONE);
            // The check mark and the container's selected state both follow the entry's
            // is_selected flag.
            holder.setVisibilityInvisible(R.id.iv_check, mode.isIs_selected());
            container.setSelected(mode.isIs_selected());
        }

        container.resetBackground();
        holder.setTextOrGone(R.id.tv_title, mode.getTitle());
        holder.setTextOrGone(R.id.tv_expire, mode.getExpire_text());

        holder.displayImageWithCacheable(R.id.iv_mode_bg, mode.getPreview_image_url());
        // The bound position is stored on the buy button, the preview button and the whole item,
        // and clickListener reads it back.
        holder.setOnClickListenerWithTag(R.id.ll_buy, clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_preview, clickListener, position);
        holder.setItemViewClickListener(clickListener, position);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            // Reads the position stored under the view's own id as key; this is the position at
            // bind time.
            int position = (int) view.getTag(view.getId());
            if (listener == null) {
                return;
            }
            RoomMode mode = modes.get(position);
            // Preview and buy are matched by id; any other tapped view, in practice the item
            // itself, counts as a selection.
            if (view.getId() == R.id.iv_preview) {
                listener.onPreview(mode);
            }
            else if(view.getId()==R.id.ll_buy){
                listener.onBuy(mode);
            }
            else {
                // Clears every entry before marking the tapped one, so only one entry is flagged
                // selected after the tap.
                for (RoomMode tempMode : modes) {
                    tempMode.setIs_selected(false);
                }
                mode.setIs_selected(true);
                listener.onModeSelected(mode);
            }
        }
    };

    @Override
    public int getItemCount() {
        if (modes == null) {
            return 0;
        }
        return modes.size();
    }

    @Override
    public int getItemLayoutId() {
        // Every cell uses this single layout, and convert toggles its parts.
        return R.layout.item_lantaren_room_mode_bg_kiwi;
    }
}
