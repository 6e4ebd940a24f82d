/*
 * Shows punishment choices as tappable icons in a recycler list, two to a row. Each bound icon
 * carries its punishment as a view tag. One shared click listener reads that tag back and passes
 * the punishment's type to the listener set through setListener().
 */
package app.calldialog.adapter;

import albert.ui.module.utils.ViewUtil;

import android.view.View;

import com.app.calldialog.R;
import com.app.model.protocol.bean.VideoChatGamePunish;
import com.app.util.DisplayHelper;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

public class PunishAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Holds a copy of the constructor's items; a null or empty input leaves it empty rather than
     * null.
     */
    public List<VideoChatGamePunish> punishments = new ArrayList<>();
    public OnPunishClickListener listener;

    public PunishAdapter(List<VideoChatGamePunish> data) {
        if (data != null && !data.isEmpty())
            punishments.addAll(data);
    }

    /**
     * Shared by every item. It acts only on the icon view, and only when the tag under the icon's
     * id is a punishment, as convert() sets it. Without a registered listener, taps do nothing.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_punish_type && v.getTag(R.id.iv_punish_type) instanceof VideoChatGamePunish) {
                if (listener != null)
                    listener.onPunishClick(((VideoChatGamePunish)v.getTag(R.id.iv_punish_type)).getType());
            }
        }
    };

    public ImageLoader imageLoader = new ImageLoader();

    /**
     * Returns null instead of throwing for an index outside the list, which convert() treats as
     * nothing to bind.
     */
    public final VideoChatGamePunish getPunishment(int position) {
        if (position < 0 || position >= punishments.size())
            return null;
        else
            return punishments.get(position);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video_chat_choose_punishment;
    }

    @Override
    public int getItemCount() {
        return punishments.size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        VideoChatGamePunish punishment = getPunishment(position);
        if (punishment == null)
            return;

        // two items per row, minus the 12dp gap
        ViewUtil.setViewLayer(holder.getView(R.id.cl_rootview), (int) ((DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(12)) / 2));
        imageLoader.displayNoPlaceholder(punishment.getIcon_url(), holder.getImageView(R.id.iv_punish_type));
        holder.setOnClickListenerWithTag(R.id.iv_punish_type, clickListener, punishment);
    }

    public void setListener(OnPunishClickListener listener) {
        this.listener = listener;
    }

    public interface OnPunishClickListener {
        void onPunishClick(String type);
    }
}
