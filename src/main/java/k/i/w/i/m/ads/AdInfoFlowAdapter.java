/*
 * Lets a subclass supply the data list and the per-row binding, while this class decides which
 * rows are bound. Full binds through convert and payload binds both go through getItemOrNull. They
 * skip a missing item, or an ad row when isAdEnabled is false, and otherwise call bindItem or
 * rebindItem.
 */
package k.i.w.i.m.ads;

import androidx.annotation.NonNull;

import com.app.model.protocol.bean.AdProtocol;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

/**
 * Feed adapter whose rows may carry ads between the items. Ad rows are bound only when
 * isAdEnabled answers true; the ad SDKs are stand-ins that fill nothing, so an ad row then stays
 * empty. Every other row goes to bindItem, and a bind with a payload (a partial refresh) to
 * rebindItem.
 */
public abstract class AdInfoFlowAdapter<T extends AdProtocol> extends BaseRecyclerAdapter<CommonViewHolder> {

    /** The ad slot the feed's rows are served from; kept for the ad rows. */
    public String adSlotId;

    /**
     * May return null; getItemOrNull copes with that, getItem does not.
     */
    public abstract List<T> getDataList();

    public void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    /**
     * Redraws the list after its data changed; resetAds asks that the ad rows be placed anew,
     * which with ad SDKs that fill nothing is the same redraw.
     */
    public void notifyDataChanged(boolean resetAds) {
        notifyDataSetChanged();
    }

    public abstract void bindItem(CommonViewHolder holder, T item, int position);

    public boolean isAdEnabled() {
        return false;
    }

    /** A partial refresh binds the row again in full. */
    public void rebindItem(CommonViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    public T getItem(int position) {
        // Throws on an out-of-range position, unlike getItemOrNull.
        return getDataList().get(position);
    }

    public T getItemOrNull(int position) {
        List<T> list = getDataList();
        return list == null || position < 0 || position >= list.size() ? null : list.get(position);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Recorded before any skip, so even an unbound row's holder knows its position.
        holder.position = position;
        T item = getItemOrNull(position);
        if (item == null || (item.isAd() && !isAdEnabled())) {
            return;
        }
        bindItem(holder, item, position);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position, @NonNull List<Object> payloads) {
        T item = getItemOrNull(position);
        // With no payloads, or no item at that position, the bind falls back to the base adapter's
        // full bind.
        if (payloads.isEmpty() || item == null) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        holder.position = position;
        // Same ad rule as convert, so a partial refresh never binds an ad row that a full bind
        // would skip.
        if (item.isAd() && !isAdEnabled()) {
            return;
        }
        rebindItem(holder, item, position);
    }
}
