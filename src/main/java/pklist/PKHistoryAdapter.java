/*
 * Binds the presenter's PK history list to rows showing the opponent's avatar and name, the
 * fight's title and the score. The list is read from the presenter on every bind, so
 * refreshHistoryList must follow each change to it.
 */
package pklist;

import com.app.model.protocol.bean.LantaRenFight;
import com.module.voiceroom.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

/**
 * Past PKs of this room: the opponent room and the score line, e.g. "120:80".
 */
public class PKHistoryAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public VoiceRoomPKPresenter presenter;

    public PKHistoryAdapter(VoiceRoomPKPresenter presenter) {
        this.presenter = presenter;
    }

    public void refreshHistoryList() {
        notifyDataSetChanged();
    }

    @Override public void convert(CommonViewHolder holder, int position) {
        // Reads the presenter's list directly with no copy of its own, so rows and getItemCount
        // stay in step with it.
        LantaRenFight fight = presenter.getHistories().get(position);
        holder.displayImageWithCacheable(R.id.iv_avatar, fight.getOther_avatar_url());
        holder.setText(R.id.tv_name, fight.getOther_name());
        // The fight's title is shown only when present; otherwise that view is gone.
        holder.setTextOrGone(R.id.tv_result, fight.getTitle());
        // Own score comes first: a score of 120 against 80 reads "120:80".
        holder.setText(R.id.tv_action, fight.getScore() + ":" + fight.getOther_score());
    }

    @Override public int getItemCount() {
        return presenter.getHistories().size();
    }

    @Override public int getItemLayoutId() {
        return R.layout.item_voice_room_pk_room;
    }
}
