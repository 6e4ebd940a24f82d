/*
 * Shows one guest group of the wedding prepare screen as avatar items plus an optional add slot.
 * The role string picks which presenter getters supply the users and the total. getItemCount and
 * convert both read the presenter's current prepareData, so the items change only when the adapter
 * is rebound after that data changes. One shared listener handles clicks: it opens the invite
 * screen, starts a removal or opens a profile.
 */
package wedding.room;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.module.wedding_room.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

import java.util.List;

public class WeddingRoleAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public WeddingPreparePresenter presenter;
    /**
     * Expected to be "groomsman", "bridesmaid" or "friends". Any other value gives zero items and
     * an invite param with no type or count.
     */
    public String role;
    public ImageLoader imageLoader;

    public WeddingRoleAdapter(WeddingPreparePresenter presenter, String role) {
        this.presenter = presenter;
        this.role = role;
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wedding_perpare_role;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        List<User> users = null;
        if (TextUtils.equals(role, "groomsman")) {
            //伴郎
            users = presenter.getGroomsmen();
        } else if (TextUtils.equals(role, "bridesmaid")) {
            //伴娘
            users = presenter.getBridesmaids();
        } else if (TextUtils.equals(role, "friends")) {
            //来宾
            users = presenter.getFriends();
        }

        //没数据直接返回
        if (users == null) {
            // Before prepareData is loaded the getters return null, so the row is left as it was
            // inflated or last bound.
            return;
        }

        //最后一个
        if (position == users.size()) {
            holder.setVisibility(R.id.iv_add, View.VISIBLE);
            holder.setVisibility(R.id.iv_avatar, View.GONE);
            holder.setVisibility(R.id.tv_name, View.GONE);
            holder.setVisibility(R.id.iv_delete, View.GONE);
        } else {
            User u = users.get(position);
            // A null user returns before the add listener below is set, so the row keeps its
            // earlier state.
            if (u == null) return;
            // INVISIBLE keeps the add button's space in user rows. The add slot uses GONE instead,
            // so avatar, name and delete take no space there.
            holder.setVisibility(R.id.iv_add, View.INVISIBLE);
            holder.setVisibility(R.id.iv_avatar, View.VISIBLE);
            holder.setVisibility(R.id.tv_name, View.VISIBLE);
            holder.setVisibility(R.id.iv_delete, View.VISIBLE);
            ImageView iv_avatar = (AnsenImageView) holder.getView(R.id.iv_avatar);
            TextView tv_name = (AnsenTextView) holder.getView(R.id.tv_name);
            // Invite status "0" dims the name and avatar to half opacity; any other status shows
            // them fully. Both branches set alpha because rows are reused.
            if (u.getInvite_status().equals("0")) {
                tv_name.setAlpha(0.5f);
                iv_avatar.setAlpha(0.5f);
            } else {
                tv_name.setAlpha(1.0f);
                iv_avatar.setAlpha(1.0f);
            }
            imageLoader.displayNoPlaceholder(u.getAvatar_url(), (ImageView) holder.getView(R.id.iv_avatar));
            holder.setText(R.id.tv_name, u.getNickname());
            // The bound User is stored as a tag on the delete and avatar views so the shared
            // listener can read it back under the same view id.
            holder.setOnClickListenerWithTag(R.id.iv_delete, clickListener, u);
            holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, u);
        }
        // Set on every bound row, but in user rows the add button is invisible, so only the add
        // slot reacts to it.
        holder.setOnClickListener(R.id.iv_add, clickListener);
    }


    @Override
    public int getItemCount() {
        // The count is the group's user count, plus one add slot when there are fewer users than
        // the group total. With no data or an unknown role it is 0. For example, 3 bridesmaids
        // with a total of 3 give 3 items and no add slot.
        int tCount = 0;
        if (TextUtils.equals(role, "groomsman")) {
            //伴郎
            if (presenter.getGroomsmen() != null) {
                if (presenter.getGroomsmen().size() < presenter.getGroomsmenTotal()) {
                    tCount = presenter.getGroomsmen().size() + 1;
                } else {
                    tCount = presenter.getGroomsmen().size();
                }
            }
        } else if (TextUtils.equals(role, "bridesmaid")) {
            //伴娘
            if (presenter.getBridesmaids() != null) {
                if (presenter.getBridesmaids().size() < presenter.getBridesmaidsTotal()) {
                    tCount = presenter.getBridesmaids().size() + 1;
                } else {
                    tCount = presenter.getBridesmaids().size();
                }
            }
        } else if (TextUtils.equals(role, "friends")) {
            //来宾
            if (presenter.getFriends() != null) {
                if (presenter.getFriends().size() < presenter.getFriendsTotal()) {
                    tCount = presenter.getFriends().size() + 1;
                } else {
                    tCount = presenter.getFriends().size();
                }
            }
        }
        return tCount;
    }


    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_add) {
                //添加
                presenter.getAppRouter().showWeddingInvite(buildInviteParam());
            } else if (v.getId() == R.id.iv_delete) {
                if (v.getTag(R.id.iv_delete) instanceof User) {
                    User user = (User) v.getTag(R.id.iv_delete);
                    // Delete hands the user id to confirmRemoveGuest, which passes it to the view's
                    // showRemoveGuestDialog.
                    presenter.confirmRemoveGuest(String.valueOf(user.getId()));
                }
            } else if (v.getId() == R.id.iv_avatar) {
                if (v.getTag(R.id.iv_avatar) instanceof User) {
                    User user = (User) v.getTag(R.id.iv_avatar);
                    presenter.getAppRouter().openUserDetailById(user.getId());
                }
            }
        }
    };


    public final WeddingInviteParam buildInviteParam() {
        WeddingInviteParam inviteRole = new WeddingInviteParam();
        inviteRole.setId(presenter.getRoomId());
        if (TextUtils.equals(role, "groomsman")) {
            //伴郎
            inviteRole.setType("groomsman");
            // total_num is the number of open places: the total minus the current users. For
            // example, a total of 4 with 2 users gives 2, and a null list counts as 0 users.
            inviteRole.setTotal_num(presenter.getGroomsmenTotal() - (presenter.getGroomsmen() == null ? 0 : presenter.getGroomsmen().size()));
        } else if (TextUtils.equals(role, "bridesmaid")) {
            //伴娘
            inviteRole.setType("bridesmaid");
            inviteRole.setTotal_num(presenter.getBridesmaidsTotal() - (presenter.getBridesmaids() == null ? 0 : presenter.getBridesmaids().size()));
        } else if (TextUtils.equals(role, "friends")) {
            //来宾
            inviteRole.setType("friend");
            // For the friends role the type sent is the singular "friend". The open-place count is
            // worked out the same way as for the other groups.
            inviteRole.setTotal_num(presenter.getFriendsTotal() - (presenter.getFriends() == null ? 0 : presenter.getFriends().size()));
        }
        return inviteRole;
    }
}
