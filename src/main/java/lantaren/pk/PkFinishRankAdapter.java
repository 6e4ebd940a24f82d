/*
 * Shows the top of the ranking kept by PkFinishPresenter, at most three rows. Each row has a rank
 * frame, an avatar, a nickname and score text.
 */
package lantaren.pk;

import com.app.model.protocol.bean.User;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

public class PkFinishRankAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public PkFinishPresenter presenter;

    public PkFinishRankAdapter(PkFinishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_lantaren_pk_finish;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        final User user = presenter.getRankUser(position);
        if (user == null) {
            return;
        }

        // Positions 0, 1 and 2 pick the first, second and third place frames. getItemCount caps
        // the rows at three, so no other position reaches this code.
        if (position == 0) {
            holder.setImageRes(R.id.iv_rank_frame, R.mipmap.icon_voice_room_pk_finish_rank1);
        } else if (position == 1) {
            holder.setImageRes(R.id.iv_rank_frame, R.mipmap.icon_voice_room_pk_finish_rank2);
        } else if (position == 2) {
            holder.setImageRes(R.id.iv_rank_frame, R.mipmap.icon_voice_room_pk_finish_rank3);
        }
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());

        holder.setText(R.id.tv_nick_name, user.getNickname());
        holder.setText(R.id.tv_diamonds, user.getScore_text());
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: a ranking of five users shows three rows, and a ranking of two
        // shows two.
        return presenter.getRankList().size() <= 3 ? presenter.getRankList().size() : 3;
    }
}
