/*
 * Shows the users held by a FansPresenter as item_fans rows and sends row taps back to the
 * presenter by position. The adapter keeps no list of its own: getItemCount and convert both read
 * the presenter's users.
 */
package fans;

import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.IntimacyInfo;
import com.app.model.protocol.bean.User;
import com.app.views.FrameAvatarView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

import t.c.w.l.relationship.R;

public class FansAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public FansPresenter presenter;

    /**
     * One listener serves every row. It reads the position from the tag stored under the clicked
     * view's own id, so that id and the tag key used in convert must match.
     */
    public NormalClickListener itemClickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            int position = (int) v.getTag(v.getId());
            presenter.onUserAction(position);
        }

    };

    public FansAdapter(FansPresenter presenter) {
        new ImageLoader(R.mipmap.icon_default_avatar);
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_fans;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {

        User user = presenter.getUser(position);
        // getUser returns null for a position outside the list, and then the row is not bound.
        if (user == null) {
            return;
        }

        // Stores the adapter position on the row so a tap can be mapped back to a user.
        holder.itemView.setTag(R.id.iv_avatar, position);

        FrameAvatarView iv_avatar = holder.getView(R.id.iv_avatar);
        iv_avatar.setAvatarFrame(user.getAvatar_url(), user.getAvatar_frame_info());

        holder.setTextOrGone(R.id.tv_nickname, user.getShowName());
        AnsenTextView tv_age = holder.getView(R.id.tv_age);
        tv_age.setSelected(user.isMan(),true);

        holder.setTextOrGone(R.id.tv_age, user.getAge());
        user.getAudio_duration();

        IntimacyInfo intimacy_info = user.getIntimacy_info();
        // The intimacy text is set only when the user has intimacy info.
        if(intimacy_info != null){
            holder.setTextOrGone(R.id.tv_intimacy,intimacy_info.getIntimacy_text());
        }

        int selectIconId = user.isRealAuthPerson() ? View.VISIBLE : View.GONE;
        holder.setVisibility(R.id.iv_auth, selectIconId);

        holder.setItemViewClickListener(itemClickListener, position);
    }

    @Override
    public int getItemCount() {
        return presenter.getUsers().size();
    }

}
