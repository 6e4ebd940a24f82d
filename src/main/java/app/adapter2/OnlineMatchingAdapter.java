/*
 * Shows online users as avatars only, each falling back to a default avatar picked from the user's
 * sex.
 */
package app.adapter2;

import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.bravatro.kiwi.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

public class OnlineMatchingAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<User> users;

    public OnlineMatchingAdapter(List<User> users) {
        this.users = users;
    }

    public void setUsers(List<User> onlineMatchingUsers) {
        // Swaps the list reference without notifying, so rows change only once the caller
        // refreshes the adapter.
        this.users = onlineMatchingUsers;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_online_matching;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void convert(CommonViewHolder helper, int realPosition) {
        User user = users.get(realPosition);
        // Null entries are skipped, leaving the recycled image in place.
        if (user != null) {
            helper.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));
        }
    }
}
