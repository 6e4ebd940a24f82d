/*
 * Binds the presenter's users into a two-column grid of cards showing an avatar, a coloured
 * nickname, an auth badge, an age·city line and the online status. Each bind and each click looks
 * the user up by position in the presenter, so the adapter keeps no copy of the list. A click on
 * the call icon opens a video action straight away; every other click target goes through
 * presenter.requestItemClick to the view.
 */
package app.recommend;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.ui.ChatViewUtils;

import k.i.w.i.m.miteza.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class RecommendAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public RecommendPresenter presenter;
    public ImageLoader imageLoader;

    public RecommendAdapter(RecommendPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader();
    }

    // Strips every leading and trailing separator from the text.
    public String trimSeparator(String target, char separator) {
        // Each pass drops at most one separator from each end, then recurses while one is still
        // there; for example "··a·" becomes "·a" and then "a". The text must contain a
        // non-separator character: for "·" alone the start index 1 would be past the end index 0.
        target = target.substring(target.indexOf(separator) == 0 ? 1 : 0,
                target.lastIndexOf(separator) + 1 == target.length() ? target.lastIndexOf(separator) : target.length());
        final boolean removeLeft = target.indexOf(separator) == 0;
        final boolean removeRight = target.lastIndexOf(separator) + 1 == target.length();
        return removeLeft || removeRight ? trimSeparator(target, separator) : target;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = this.presenter.getUser(position);
        if (user == null) {
            return;
        }
        ImageView iv_avatar = holder.getImageView(R.id.iv_avatar);
        final ViewGroup.LayoutParams layoutParams = iv_avatar.getLayoutParams();
        // Each card is half of the screen width minus 31dp, and its height keeps a 172:218 ratio.
        // For example, on a 1080px screen at 3x density, (1080 − 93) / 2 = 493px wide, and 493 ×
        // 218 / 172 = 624px high.
        layoutParams.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(31)) / 2;
        layoutParams.height = layoutParams.width * 218 / 172;
        iv_avatar.setLayoutParams(layoutParams);
        holder.itemView.setTag(R.id.iv_avatar, position);
        imageLoader.displayWithFallback(user.getAvatar_url(), iv_avatar, BaseUtil.getDefaultAvatar(user.getSex()));
        holder.setTextOrGone(R.id.tv_nickname, user.getNickname());
        if (!TextUtils.isEmpty(user.getVideo_nickname_color())) {
            holder.setTextColor(R.id.tv_nickname, Color.parseColor(user.getVideo_nickname_color()));
        } else {
            // -1 is the colour int 0xFFFFFFFF, which is opaque white.
            holder.setTextColor(R.id.tv_nickname, -1);
        }
        holder.setVisibility(R.id.iv_auth, user.isRealAuthPerson() ? View.VISIBLE : View.GONE);
        // "岁" is added only when age is non-empty: age "25" and city "X" give "25岁·X", while an
        // empty age gives "·X", which is trimmed to "X".
        String info = user.getAge() + (TextUtils.isEmpty(user.getAge()) ? "" : "岁") + "·" + user.getCity_name();
        // Empty age and empty city leave only the separator, so this case is cleared here before
        // trimSeparator is reached.
        if (TextUtils.equals(info, "·")) {
            info = "";
        } else {
            info = trimSeparator(info, '·');
        }
        holder.setTextOrGone(R.id.tv_user_info, info);
        // The status view is only set when there is status text, and is hidden otherwise.
        if (!TextUtils.isEmpty(user.getOnline_status_text())) {
            AnsenTextView textView = holder.getView(R.id.tv_status);
            holder.setTextOrGone(R.id.tv_status, user.getOnline_status_text());
            ChatViewUtils.setOnlineStatusIcon(textView, user.getOnline_status(), true);
        } else {
            holder.setVisibility(R.id.tv_status, View.GONE);
        }
        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        // The count comes from the presenter's list, so that list must change before
        // notifyDataSetChanged is called.
        return presenter.getUsers().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_p2p_recommend_kiwi;
    }

    @Override
    public void initView(final CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder serves all four targets and reads the position when the click
        // happens, so a recycled holder acts on its current row.
        final NormalClickListener normalClickListener = new ItemClickListener(holder);
        holder.setOnClickListener(R.id.iv_call, normalClickListener);
        holder.setOnClickListener(R.id.rl_accost, normalClickListener);
        holder.setOnClickListener(R.id.tv_audio_container, normalClickListener);
        holder.itemView.setOnClickListener(normalClickListener);
    }


    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // A position of -1 from getAdapterPosition fails the presenter's bounds check, so
            // getUser returns null and the click is ignored.
            int position = holder.getAdapterPosition();
            final User user = presenter.getUser(position);
            if (user == null) {
                return;
            }
            if (v.getId() == R.id.iv_call) {
                ProtoProvider.getAppRouter().openUserAction(user, "video", "video_dating");
            } else {
                presenter.requestItemClick(position);
            }
        }
    }
}
