/*
 * Binds a list of users into feed rows showing an avatar with a sex-based default, a nickname in
 * an optional colour, a real-person badge, an "age·city" line and an online status. initView gives
 * each holder one BelmeZoClickListener on the call button and the whole row. convert records the
 * bound position on the holder, and the listener reads it back to fetch the user from the shared
 * list. The call button opens a video user action. A row click routes the user's click_url, and
 * for dialog links it first hands the whole list and the selected index to the router.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.base.R;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;

import java.util.List;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

import app.api.ProtoProvider;

import app.api.ServiceProvider;

public final class BelmeZoAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * The caller's list, kept by reference. It supplies the item count, each bind and each click
     * lookup.
     */
    public final List<User> users;
    public ImageLoader imageLoader;

    public BelmeZoAdapter(List<User> users) {
        this.users = users;
        this.imageLoader = new ImageLoader();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_feed_video_dating_adapter;
    }

    /**
     * 用来去掉字符串首尾两端的多余分隔符
     */
    public final String trimSeparator(String source, char separator) {
        // Each pass drops at most one separator from the front and one from the back, and the loop
        // repeats while either end still holds one. Example: "··a·" becomes "·a" on the first pass
        // and "a" on the second. convert never passes the bare separator string.
        do {
            int startIndex = source.indexOf(separator) == 0 ? 1 : 0;
            int endIndex = source.lastIndexOf(separator) + 1 == source.length() ?
                    source.lastIndexOf(separator) : source.length();
            source = source.substring(startIndex, endIndex);
        } while (source.indexOf(separator) == 0 || source.lastIndexOf(separator) + 1 == source.length());
        return source;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        if (users.size() < position) {
            return;
        }
        final User user = users.get(position);
        if (user == null) {
            return;
        }
        ImageView ivAvatar = holder.getImageView(R.id.iv_avatar);
        imageLoader.displayWithFallback(user.getAvatar_url(), ivAvatar,
                BaseUtil.getDefaultAvatar(user.getSex()));
        holder.setTextOrGone(R.id.tv_nickname, user.getNickname());
        // Either branch sets a colour, so a recycled row never keeps the previous user's nickname
        // colour. The colour string must be a form Color.parseColor accepts.
        if (!TextUtils.isEmpty(user.getVideo_nickname_color())) {
            holder.setTextColor(R.id.tv_nickname, Color.parseColor(user.getVideo_nickname_color()));
        } else {
            holder.setTextColor(R.id.tv_nickname, Color.WHITE);
        }
        holder.setVisibility(R.id.iv_auth, user.isRealAuthPerson() ? View.VISIBLE : View.GONE);
        // "岁" is appended only to a non-empty age. An empty age and an empty city give "·", which
        // is blanked and then hidden. An age of "25" with an empty city gives "25岁·", which is
        // trimmed to "25岁".
        String userInfo = user.getAge() + (TextUtils.isEmpty(user.getAge()) ? "" : "岁")
                + '·' + user.getCity_name();
        if (!TextUtils.equals(userInfo, "·")) {
            userInfo = trimSeparator(userInfo, '·');
        } else {
            userInfo = "";
        }
        holder.setTextOrGone(R.id.tv_user_info, userInfo);
        // The status row is shown only when there is status text, and the icon is chosen from the
        // numeric status.
        if (!TextUtils.isEmpty(user.getOnline_status_text())) {
            holder.setVisibility(R.id.ll_status, View.VISIBLE);
            holder.setText(R.id.tv_status, user.getOnline_status_text());
            setOnlineStatusIcon(holder.getImageView(R.id.iv_status), user.getOnline_status());
        } else {
            holder.setVisibility(R.id.ll_status, View.GONE);
        }
        // The click listener reads this position to find the user. The item view's tag points back
        // at the holder.
        holder.position = position;
        holder.itemView.setTag(holder);
    }

    public final List<User> getUsers() {
        return users;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener is made per holder, not per bind. It reads holder.position at click time,
        // so it follows whichever row is currently bound.
        BelmeZoClickListener belmeZoClickListener = new BelmeZoClickListener(holder);

        holder.setOnClickListener(R.id.iv_call, belmeZoClickListener);

        holder.itemView.setOnClickListener(belmeZoClickListener);
    }

    public final class BelmeZoClickListener extends NormalClickListener {

        public final CommonViewHolder viewHolder;

        public BelmeZoClickListener(final CommonViewHolder viewHolder) {
            super();
            this.viewHolder = viewHolder;
        }

        @Override
        public void onNormalClick(View v) {
            int position = viewHolder.position;
            User user = getUsers().get(position);
            if (user == null) {
                return;
            }
            if (v.getId() == R.id.iv_call) {
                ProtoProvider.getAppRouter().openUserAction(user, "video", "video_dating");
            } else {
                // For dialog links, a one-page UserListP is built from the full list and the
                // clicked index. The router gets it under this listener's simple class name, and
                // that name is cached under "user_list_key" before the URL is handled.
                if (user.getClick_url().startsWith("app://users/dialog")) {
                    UserListP userListP = new UserListP();
                    userListP.setTotal_page(1);
                    userListP.setCurrent_page(1);
                    userListP.setUsers(getUsers());
                    userListP.setSelectIndex(position);
                    ProtoProvider.getAppRouter().onUserListLoaded(BelmeZoClickListener.class.getSimpleName(), userListP);
                    ServiceProvider.getAppApi().putCache("user_list_key", BelmeZoClickListener.class.getSimpleName());
                }
                ProtoProvider.getAppRouter().handleUrl(user.getClick_url());
            }
        }

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Maps status codes 0 to 3 to icons. Any other code falls back to the leave icon set before
     * the switch, and a null view does nothing.
     */
    public final void setOnlineStatusIcon(ImageView imageView, int statusCode) {
        if (imageView == null) {
            return;
        }
        int resId = R.mipmap.icon_feed_status_leave;
        switch (statusCode) {
            case 0: {
                resId = R.mipmap.icon_feed_status_leave;
                break;
            }
            case 1: {
                resId = R.mipmap.icon_feed_video_dating_status_online;
                break;
            }
            case 2: {
                resId = R.mipmap.icon_feed_status_busy;
                break;
            }
            case 3: {
                resId = R.mipmap.icon_feed_video_dating_status_not_disturb;
                break;
            }
        }
        imageView.setImageResource(resId);
    }

}
