/*
 * Lists locations for single selection in a RecyclerView. Each row shows the place name, a check
 * mark for the selected entry, and a formatted distance followed by the address. updateLocations
 * swaps in a new list and redraws every row. A tap clears all selections, marks the tapped row and
 * reports it to the OnLocationSelectedListener.
 */
package com.zaltavel.baidu.loaction;

import android.view.View;

import com.app.model.protocol.bean.BaseLocation;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class LocationListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public OnLocationSelectedListener listener;
    /**
     * Starts empty and never null; updateLocations may replace it with the caller's list.
     */
    public List<BaseLocation> locations = new ArrayList<>();


    @Override
    public int getItemLayoutId() {
        return R.layout.item_chat_location;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        BaseLocation location = locations.get(position);
        // A null entry returns before any view is set, so the row keeps whatever the recycled
        // holder showed before.
        if(location == null){
            return;
        }
        holder.setVisibilityInvisible(R.id.iv_check, location.isSelected());
        holder.setText(R.id.tv_title_name, location.getLocation_key());

        NumberFormat format;
        double distance = location.getDistance();
        String value;
        // Distances are in metres. Below 100, a fixed "within 100 m" label is shown. From 100 to
        // under 1000, the value rounds to whole metres, so 456.7 gives 457m. From 1000 up, it
        // shows kilometres with one decimal, so 2360 gives 2.4km.
        if(distance < 100){
            value = "100m内";
        }else if(distance < 1000 && distance >= 100){
            format = new DecimalFormat("#");
            value = format.format(distance) + "m";
        }else{
            format = new DecimalFormat("#.#");
            value = format.format(distance / 1000) + "km";
        }
        holder.setText(R.id.tv_distance, value + " | " + location.getAddrStr());
        // Each bind attaches a new listener that holds the holder rather than a position, so the
        // index is read at click time.
        holder.itemView.setOnClickListener(new ItemClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }


    public List<BaseLocation> getLocations() {
        return locations;
    }


    public void setListener(OnLocationSelectedListener listener) {
        this.listener = listener;
    }

    public void updateLocations(List<BaseLocation> locations) {
        // Keeps the caller's list itself rather than a copy; a null argument leaves an empty list.
        this.locations.clear();
        if (locations != null) {
            this.locations = locations;
        }
        notifyDataSetChanged();
    }

    public class ItemClickListener extends NormalClickListener {
        public final CommonViewHolder holder;
        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View view) {
            // The adapter position is resolved when the click happens, and every entry is
            // deselected before the tapped one is marked.
            int position = holder.getBindingAdapterPosition();
            for (BaseLocation location : locations) {
                location.setSelected(false);
            }
            if (listener != null) {
                locations.get(position).setSelected(true);
                notifyDataSetChanged();
                listener.onLocationSelected(locations.get(position));
            }
        }
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(BaseLocation location);
    }




}
