/*
 * Binds LocalMusic entries to rows showing a name, a formatted duration and a select/unselect
 * icon, and flips an entry's selected flag when its row is tapped. convert reads musicList by
 * adapter position. The click listener changes the flag, tells the presenter through selectMusic
 * or deselectMusic, and then redraws that one row. formatDuration turns a count of seconds into
 * mm:ss, hh:mm:ss, or a day count followed by hh:mm:ss.
 */
package app.music;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.LocalMusic;
import com.app.util.MLog;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.music_manage.R;

/**
 * 音频选择列表适配器
 */
public class MusicListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public MusicManagePresenter presenter;
    /**
     * Starts as an empty list; setMusicList replaces the reference, and a null list gives zero
     * rows.
     */
    public List<LocalMusic> musicList;

    public MusicListAdapter(MusicManagePresenter presenter) {
        super();
        this.presenter = presenter;
        musicList = new ArrayList<>();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_audio_select_list;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        try {
            LocalMusic localMusic = musicList.get(position);
            holder.setText(R.id.tv_name, TextUtils.isEmpty(localMusic.getName()) ? "未知 " : localMusic.getName());
            // getDuration is treated as milliseconds and divided down to seconds, e.g. 95000
            // becomes 95, which formats as "01:35".
            holder.setText(R.id.tv_duration, formatDuration(localMusic.getDuration() / 1000));
            MLog.d("zalbert", "localMedia.getDuration()= " + localMusic.getDuration());
            Drawable drawable = mContext.getResources().getDrawable(
                    localMusic.isSelect() ? R.mipmap.icon_audio_choose_list_select : R.mipmap.icon_audio_choose_list_unselect
            );
            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.getTextView(R.id.tv_name).setCompoundDrawables(drawable, null, null, null);
            // The click listener below reads this position back with v.getTag(v.getId()).
            holder.setItemViewClickListener(itemClickListener, position);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMusicList(List<LocalMusic> musicList) {
        // Keeps the caller's list reference rather than copying it, then rebinds every row.
        this.musicList = musicList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return musicList == null ? 0 : musicList.size();
    }

    public void onPositionChanged(int viewType) {

    }

    // 点击切换条目的选中状态
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The tag holds the row index stored when the row was bound.
            int position = (Integer) v.getTag(v.getId());
            try {
                // The flag is flipped first, and the branch below tests the new value, so a row
                // that was unselected goes to selectMusic.
                musicList.get(position).setSelect(!musicList.get(position).isSelect());  // 反选
                if(musicList.get(position).isSelect()) {
                    presenter.selectMusic(musicList.get(position));
                }else {
                    presenter.deselectMusic(musicList.get(position));
                }
                // Rebinding only this row is enough to swap its icon.
                notifyItemChanged(position);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 根据秒 计算并格式化为 天 小时 时分秒格式
     *
     * @param second
     * @return
     */
    public static String formatDuration(long second) {
        // Values under a minute get a fixed "00:" prefix, e.g. 7 gives "00:07".
        if (second < 60) return "00:" + padTwoDigits(second);
        // 125 gives "02:05".
        if (second < 60 * 60) return padTwoDigits(second / 60) + ":" + padTwoDigits(second % 60);
        // For values under a day, 3725 gives "01:02:05".
        if (second < 60 * 60 * 24)
            return padTwoDigits(second / 60 / 60) + ":" + padTwoDigits(second / 60 % 60) + ":" + padTwoDigits(second % 60);
        // 90061 seconds gives "01天01:01:01".
        if (second >= 60 * 60 * 24)
            return padTwoDigits(second / 60 / 60 / 24) + "天" + padTwoDigits(second / 60 / 60 % 24) + ":" + padTwoDigits(second / 60 % 60) + ":" + padTwoDigits(second % 60);
        else
            return "--";
    }

    public static String padTwoDigits(long result) {
        // Only values with a single digit get a leading zero; longer values such as 123 are
        // returned unchanged.
        if (String.valueOf(result).length() < 2) return "0" + result;
        else return String.valueOf(result);
    }
}
