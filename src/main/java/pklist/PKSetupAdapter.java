/*
 * Binds the presenter's invitable rooms to rows whose button either sends a PK invite or withdraws
 * one. Status is read from the room at tap time, and the presenter updates it after the server
 * replies. The row layout is shared with the history list.
 */
package pklist;

import android.view.View;

import com.app.model.protocol.bean.LantaRen;
import com.module.voiceroom.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;

/**
 * Rooms a PK can be sent to. status 1 marks a room already invited, whose button withdraws the
 * invite after a confirmation.
 */
public class PKSetupAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public VoiceRoomPKPresenter presenter;

    public PKSetupAdapter(VoiceRoomPKPresenter presenter) {
        this.presenter = presenter;
    }

    public void refreshInviteList() {
        notifyDataSetChanged();
    }

    @Override public void convert(CommonViewHolder holder, final int position) {
        // The room object is captured so the tap handler reads its status as it is at tap time,
        // after the presenter may have changed it.
        final LantaRen room = presenter.getRooms().get(position);
        holder.displayImageWithCacheable(R.id.iv_avatar, room.getAvatar_url());
        holder.setText(R.id.tv_name, room.getNickname());
        // The result column belongs to the shared history layout and is unused here.
        holder.setVisible(R.id.tv_result, false);
        // Status 1 (already invited) shows "撤销" (withdraw); any other status shows "邀请PK" (invite
        // to PK).
        holder.setText(R.id.tv_action, room.getStatus() == 1 ? "撤销" : "邀请PK");
        holder.setOnClickListener(R.id.tv_action, new NormalClickListener() {
            @Override public void onNormalClick(View v) {
                // Withdrawing goes through requestCancel, which shows a confirmation dialog before
                // cancelPkApply is called.
                if (room.getStatus() == 1) {
                    presenter.requestCancel(position);
                } else {
                    presenter.invitePk(position);
                }
            }
        });
    }

    @Override public int getItemCount() {
        return presenter.getRooms().size();
    }

    @Override public int getItemLayoutId() {
        return R.layout.item_voice_room_pk_room;
    }
}
