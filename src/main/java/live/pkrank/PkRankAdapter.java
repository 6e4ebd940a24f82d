/*
 * Lists PK ranking users from PkRankPresenter by position, showing rank, avatar, name and score. A
 * tapped avatar's user goes back through the presenter to the view.
 */
package live.pkrank;

import android.graphics.Color;
import android.view.View;

import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.live.R;

public class PkRankAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private PkRankPresenter presenter;

    public PkRankAdapter(PkRankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getUserCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_live_pk_rank;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getUserAt(position);
        if (user == null)
            return;

        // The rank is position plus one, so the first row shows 1.
        holder.setText(R.id.tv_rank, String.valueOf(position + 1));
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
        holder.setText(R.id.tv_nickname, user.getNickname());
        holder.setText(R.id.tv_rank_value, user.getScore_text());
        // The position is stored as a tag keyed by the avatar's view id, and the listener reads it
        // back with that same id.
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, position);
        // The first-row background shows only in match state: in the own room when the fight
        // result is 1, and in the other room when it is 0.
        if (position == 0 && presenter.isMatchStatus()) {
            if (presenter.isRoomSelf() && presenter.getFight().getResult() == 1) {
                holder.setVisibility(R.id.iv_first_bg, View.VISIBLE);
            } else if (!presenter.isRoomSelf() && presenter.getFight().getResult() == 0) {
                holder.setVisibility(R.id.iv_first_bg, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_first_bg, View.INVISIBLE);
            }
        } else {
            holder.setVisibility(R.id.iv_first_bg, View.INVISIBLE);
        }
        String color = "#B8B8B8";
        // The top three rows get their own rank colors; every later row keeps the grey default.
        if (position == 0) {
            color = "#FFC05B";
        } else if (position == 1) {
            color = "#99AED3";
        } else if (position == 2) {
            color = "#CD9F6B";
        }
        holder.setTextColor(R.id.tv_rank, Color.parseColor(color));
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If the list has shrunk below the stored position, the lookup returns null and the
            // tap does nothing.
            int position = (int) v.getTag(v.getId());
            User user = presenter.getUserAt(position);
            if (user == null)
                return;
            selectUser(user);
        }
    };

    private void selectUser(User user) {
        presenter.notifySelected(user);
    }

}
