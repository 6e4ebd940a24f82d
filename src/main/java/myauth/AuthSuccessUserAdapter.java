/*
 * Holds the list and one content string exactly as passed. Every row shows that same content line
 * beside its own user.
 */
package myauth;

import com.app.model.protocol.bean.User;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import k.i.w.i.my_auth.R;

/**
 * The users who recently passed real-person verification: each row shows the avatar, the
 * nickname and the server's content line.
 */
public class AuthSuccessUserAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private final List<User> users;
    private final String content;

    public AuthSuccessUserAdapter(List<User> users, String content) {
        this.users = users;
        this.content = content;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_auth_success_user_tcwl;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return users == null ? 0 : users.size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = users.get(position);
        // A null entry binds nothing, so the row's views keep whatever was last set on them.
        if (user == null) {
            return;
        }
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
        holder.setText(R.id.tv_nickname, user.getNickname());
        holder.setText(R.id.tv_content, content);
    }
}
