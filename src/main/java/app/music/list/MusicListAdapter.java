/*
 * Recycler adapter listing local music rows with a 1-based number, a name, a duration and a delete
 * icon. Edit mode swaps the number for the delete icon, and the row at newPosition is drawn in the
 * highlight colour. Row and delete clicks share one listener that reads the row position back from
 * the view tag. Deletes are debounced and forwarded. Row clicks go through selectItem, which moves
 * the highlight and records the playing position; onItemClick is forwarded only when the selection
 * actually changed.
 */
package app.music.list;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.LocalMusic;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.util.MusicManageUtil;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import k.i.w.i.m.music_manage.R;

public class MusicListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * loadMusics clears and refills this same list object instead of replacing it.
     */
    public List<LocalMusic> localMusics;

    /**
     * Time of the last accepted delete click; row clicks do not update it.
     */
    public long lastClickTime = 0;

    /**
     * Row that was highlighted last, or -1 if none; selectItem sets it equal to newPosition.
     */
    public int oldPosition = -1;

    public int newPosition = -1;

    /**
     * setEditMode only stores the flag, so rows show the change when they are next bound.
     */
    public boolean editMode = false;

    public MusicItemListener listener;

    public MusicListAdapter() {
        localMusics = MusicManageUtil.Companion.getInstance().getLocalMusics();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_music_show_list;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position) {
        // Any exception while binding, such as a position past the list end, is logged, and the
        // row stays as far as it got.
        try {
            MLog.d("music_dev", "convert oldPosition = " + oldPosition + "// newPosition = " + newPosition + "// position = " + position);
            LocalMusic localMusic = localMusics.get(position);
            viewHolder.setText(R.id.tv_name, TextUtils.isEmpty(localMusic.getName()) ? "未知 " : localMusic.getName());
            // Integer division drops the remainder, for example 185999 becomes 185 before
            // formatting.
            viewHolder.setText(R.id.tv_duration, BaseUtil.getDuration(localMusic.getDuration() / 1000));
            viewHolder.setText(R.id.tv_num, String.valueOf(position + 1));
            // The number and the delete icon get opposite flags from editMode.
            viewHolder.setVisibilityInvisible(R.id.tv_num, !editMode);
            viewHolder.setVisibilityInvisible(R.id.iv_delete, editMode);
            if (newPosition == position) {
                viewHolder.setTextColor(R.id.tv_name, Color.parseColor("#FFC24BFA"));
            } else {
                viewHolder.setTextColor(R.id.tv_name, Color.parseColor("#FF333333"));
            }
            // The position is stored as a tag under the view's id, which is how onClick reads it
            // back.
            viewHolder.setOnClickListenerWithTag(R.id.iv_delete,clickListener,position);
            viewHolder.setItemViewClickListener(clickListener,position);

        } catch (Exception e) {
            MLog.e("music_dev", "convert " + e.getMessage());
        }
    }

    public void resetPositions() {
        this.oldPosition = -1;
        this.newPosition = -1;
    }

    public boolean selectItem(int position) {
        // Selecting the already-selected row changes nothing and returns false, so the listener is
        // not told.
        if (oldPosition == position) {
            return false;
        }
        newPosition = position;
        // For example, moving from 2 to 5 first sets newPosition to 5 and redraws row 2 without
        // the highlight, then sets oldPosition to 5 and redraws row 5 with it.
        notifyItemChanged(oldPosition);
        oldPosition = newPosition;
        notifyItemChanged(oldPosition);

        MusicManageUtil.Companion.getInstance().setPlayingMusicPosition(newPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return localMusics == null ? 0 : localMusics.size();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setListener(MusicItemListener listener) {
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;

    }

    public void loadMusics() {
        localMusics.clear();
        localMusics.addAll(MusicManageUtil.Companion.getInstance().getMusics());
        notifyDataSetChanged();
    }

    public interface MusicItemListener {

        void onDelete(int position);

        void onItemClick(int position);

    }



    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(v.getId());
            if(v.getId() == R.id.iv_delete){
                // 400ms内的重复点击忽略
                long curTime = System.currentTimeMillis();
                // For taps at 1000 ms and 1300 ms, the second is dropped; a tap at 1450 ms passes,
                // because the gap is measured from the last accepted tap.
                if (curTime - lastClickTime < 400) {
                    return;
                }

                lastClickTime = curTime;
                if (listener != null) {
                    listener.onDelete(position);
                }
            }else{
                MLog.d("music_dev", "onClick oldPosition = " + oldPosition + "// newPosition = " + newPosition + "// position = " + position);
                if (selectItem(position) && listener != null) {
                    listener.onItemClick(position);
                }

            }


        }
    };
}
