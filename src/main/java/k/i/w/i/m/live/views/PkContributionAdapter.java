/*
 * Renders a fixed row of four contribution slots for one side of a PK match, pairing each slot
 * with the user at that index of the list given to setUsers, or leaving it empty when the list is
 * shorter. The side flag chosen at construction picks the rank badge gradient and the placeholder
 * avatar. The shared state field can grey out every slot as failed, or mark the first user with
 * the MVP icon on success. setUsers rebinds by itself, while changes to state need a call to
 * refresh. Clicks on a slot go to the listener with that slot's user and the side flag.
 */
package k.i.w.i.m.live.views;

import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import k.i.w.i.m.live.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class PkContributionAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<User> users;
    public boolean isOurs = false;
    public OnContributionClickListener listener;

    /**
     * With no initializer STATE_FAIL is 0, so all three values are distinct and are compared
     * against state in convert.
     */
    public static int STATE_FAIL;
    public static int STATE_SUCCESS = 1;
    public static int STATE_NORMAL = 2;


    public interface OnContributionClickListener {

        /**
         * @param user null if this position has no data.
         */
        void onContributionClick(View v, User user, boolean leftOrRight);

    }

    @Override
    public int getItemCount() {
        // Always four slots, whatever the size of users; slots past the end of the list bind with
        // a null user.
        return 4;
    }

    public ImageLoader imageLoader = null;

    public PkContributionAdapter(boolean isOurs) {
        this.imageLoader = new ImageLoader(-1);
        this.isOurs = isOurs;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder reads the adapter position at click time, so it stays correct
        // after rebinding; it is attached to both the row and its container view.
        ContributionClickListener listener = new ContributionClickListener(holder);
        holder.itemView.setOnClickListener(listener);
        holder.setOnClickListener(R.id.container, listener);
    }

    public class ContributionClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ContributionClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int position = holder.getAdapterPosition();
            User user = getUser(position);
            if (listener != null) {
                // user is null for an empty slot; isOurs is passed through as the side flag.
                listener.onContributionClick(v, user, isOurs);
            }
        }
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = getUser(position);
        holder.itemView.setTag(holder);
        // The rank label is one-based, so position 0 shows 1.
        holder.setText(R.id.tv_contribution_num, "" + (position + 1));
        AnsenTextView contributionNumView = (AnsenTextView) holder.getView(R.id.tv_contribution_num);
        if (isOurs) {
            contributionNumView.setStartColor(0xffffb829);
            contributionNumView.setEndColor(0xffed5b1b);
        } else {
            contributionNumView.setStartColor(0xff337fe4);
            contributionNumView.setEndColor(0xff0a2c88);
        }
        int contributionAvatarResId = isOurs ? R.mipmap.icon_our_contribution_avatar
                : R.mipmap.icon_other_contribution_avatar;
        // In the failed state the grey avatar and grey gradient replace the ones chosen for either
        // side.
        if (state == STATE_FAIL) {
            contributionAvatarResId = R.mipmap.icon_fail_contribution_avatar;
            contributionNumView.setStartColor(0xff8c8c8c);
            contributionNumView.setEndColor(0xff6c6c6c);
        }
        contributionNumView.resetBackground();
        ImageView avatarView = holder.getImageView(R.id.iv_pk_contribution_avatar);
        avatarView.setBackgroundResource(contributionAvatarResId);
        if (user != null) {
            imageLoader.displayWithFallback(user.getAvatar_url(), avatarView, -1);
            // Only the first-ranked user while state is STATE_SUCCESS gets the MVP icon; every
            // other bound slot hides it as INVISIBLE, which keeps its layout space.
            if (position == 0) {
                if (state == STATE_SUCCESS) {
                    holder.setImageRes(R.id.iv_mvp, R.mipmap.icon_our_contribution_vip);
                    holder.setVisibility(R.id.iv_mvp, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.iv_mvp, View.INVISIBLE);
                }
            } else {
                holder.setVisibility(R.id.iv_mvp, View.INVISIBLE);
            }
        } else {
            // Clears any avatar left on a recycled holder, so an empty slot shows only the
            // background placeholder.
            avatarView.setImageDrawable(null);
            holder.setVisibility(R.id.iv_mvp, View.INVISIBLE);
        }
    }


    public int state = STATE_NORMAL;


    @Override
    public int getItemLayoutId() {
        return R.layout.item_pk_contribution_kiwi;
    }


    public void setUsers(List<User> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public final User getUser(int position) {
        if (users == null) {
            return null;
        }
        User temp = null;
        // Negative or past-the-end positions, such as 3 with two users, return null instead of
        // throwing.
        if (position >= 0 && position <= users.size() - 1) {
            temp = users.get(position);
        }
        return temp;
    }


    public void setListener(OnContributionClickListener listener) {
        this.listener = listener;
    }


    public void refresh() {
        notifyDataSetChanged();
    }
}
