/*
 * Binds live rooms from the presenter's list into a two-column grid of cards showing nickname,
 * avatar, location, heat text and a tag image. The presenter owns the list. The adapter reads it
 * on every bind and hands taps back through onRoomClick.
 */
package tornelor;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.protocol.bean.Room;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.view.AutoSizeImgeView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.live.R;

/**
 * 数据源样式直接定义在这里
 */
public class TorneLorAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private TorneLorPresenter presenter;

    public TorneLorAdapter(TorneLorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_finish_live_recomment_kiwi;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (presenter.getRooms() == null)
            return 0;
        return presenter.getRooms().size();
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        Room room = presenter.getRooms().get(position);

        holder.setText(R.id.tv_nickname, room.getShowName());
        View rlAvatar = holder.getView(R.id.rl_avatar);
        if(rlAvatar!=null){
            ViewGroup.LayoutParams layoutParams=rlAvatar.getLayoutParams();
            // Card width is half of the screen width minus 30dp, and the height is 128% of that
            // width. Example: a 1080 px screen at density 3 gives (1080 - 90) / 2 = 495 px wide
            // and 495 * 128 / 100 = 633 px high, since integer division drops the fraction.
            int width=(DisplayHelper.getWidthPixels()-DisplayHelper.dp2px(30))/2;
            layoutParams.width=width;
            layoutParams.height=width*128/100;
            rlAvatar.setLayoutParams(layoutParams);
        }

        holder.displayImageWithCacheable(R.id.iv_avatar, room.getAvatar_url(),  R.mipmap.icon_default_avatar);
        if (!TextUtils.isEmpty(room.getLocation_text())) {
            holder.setText(R.id.tv_location, room.getLocation_text());
            holder.setVisibility(R.id.tv_location, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_location, View.GONE);
        }
        holder.setTextOrGone(R.id.tv_num, room.getHot_text());
        ((AutoSizeImgeView) (holder.getView(R.id.iv_tag))).loadUrl(room.getTag_info().getIcon());
        // The listener captures the position at bind time, so a tap reports the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRoomClick(position);
            }
        });
    }
}
