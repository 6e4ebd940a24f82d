/*
 * Binds the presenter's user list into a two-column grid of fixed-ratio cards, each showing
 * avatar, nickname, verification badge, age and city, and online status. The item count and every
 * bind read straight from the presenter, so the adapter holds no copy of the data. Card size comes
 * from the attached RecyclerView's width, which is held only between attach and detach, and
 * binding does nothing while it is absent. One NearbyClickListener per holder finds the tapped
 * user by its current adapter position. It opens the detail page for the user
 * presenter.isCurrentUser matches, starts a video action from the call button, and otherwise hands
 * the position back to the presenter.
 */
package nearby2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

public class NearbyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public NearbyPresenter presenter;
    public ImageLoader imageLoader;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach; convert needs its width to size each
     * card.
     */
    public RecyclerView recyclerView;

    public NearbyAdapter(NearbyPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader();
    }


    /**
     * Strips every leading and trailing occurrence of char2, at most one from each end per pass,
     * until neither end holds it; inner occurrences stay. For example "||a|" becomes "|a" on the
     * first pass and "a" on the second.
     */
    public String trimChar(String str, char char2) {
        String ending_char = String.valueOf(char2);
        boolean isStartsWithChar = false;
        boolean isEndWithChar = false;
        do {
            // Remove the starting and ending char
            str = str.substring(str.indexOf(ending_char) == 0 ? 1 : 0, (str.lastIndexOf(ending_char) + 1 == str.length()) ? str.lastIndexOf(ending_char) : str.length());
            // Check if starts with char
            isStartsWithChar = str.indexOf(ending_char) == 0;
            // Check if ends with char
            isEndWithChar = (str.lastIndexOf(ending_char) + 1) == str.length();
        } while ((isStartsWithChar || isEndWithChar));
        return str;
    }


    @Override
    public void convert(CommonViewHolder holder, int position) {
        // A position outside the presenter's list gives null, so nothing is bound.
        User mUser = presenter.getUser(position);

        if (mUser == null) {
            return;
        }

        // Without an attached RecyclerView there is no width to size the card from.
        if (recyclerView == null) {
            return;
        }

        holder.getView(R.id.rl_root_container);

        ImageView ivImg = holder.getImageView(R.id.iv_avatar);

        // Two columns with a 9dp gap; item height keeps a 171:200 ratio
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // With a 1080px-wide list and 9dp at 27px, width is (1080 - 27) / 2 = 526 after
        // truncation, and height is 200 * 526 / 171 = 615.
        int width = (int) ((float) (recyclerView.getWidth() - DisplayHelper.dp2px(9)) / 2f);
        int height = 200 * width / 171;
        layoutParams.width = layoutParams.height = width;
        layoutParams.height = height;
        // Even positions fall in the left column and odd ones in the right, so each card takes
        // half of the 9dp gap on its inner side; this split matches the two-span grid the fragment
        // sets up.
        if (position % 2 == 0) {
            layoutParams.setMarginEnd(DisplayHelper.dp2px(4.5f));
            layoutParams.setMarginStart(DisplayHelper.dp2px(0));
        } else {
            layoutParams.setMarginEnd(DisplayHelper.dp2px(0));
            layoutParams.setMarginStart(DisplayHelper.dp2px(4.5f));
        }
        holder.itemView.setLayoutParams(layoutParams);

        // The position is tagged under the avatar id key, kept apart from the holder stored as the
        // plain tag at the end.
        holder.itemView.setTag(R.id.iv_avatar, position);
        imageLoader.displayWithFallback(mUser.getAvatar_url(), ivImg, BaseUtil.getDefaultAvatar(mUser.getSex()));
        holder.setTextOrGone(R.id.tv_nickname, mUser.getNickname());
        // A non-empty server colour string goes through Color.parseColor; an empty one leaves the
        // nickname white.
        if (!TextUtils.isEmpty(mUser.getVideo_nickname_color())) {
            holder.setTextColor(R.id.tv_nickname, Color.parseColor(mUser.getVideo_nickname_color()));
        } else {
            holder.setTextColor(R.id.tv_nickname, Color.WHITE);
        }

        holder.setVisibility(R.id.iv_auth, mUser.isRealAuthPerson() ? View.VISIBLE : View.GONE);
        // Age gets the 岁 suffix only when present; with neither age nor city the result is exactly
        // " | ", which is blanked instead.
        String info = mUser.getAge() + (TextUtils.isEmpty(mUser.getAge()) ? "" : "岁") + " | " + mUser.getCity_name();
        if (TextUtils.equals(info, " | ")) {
            info = "";
        } else {
            // trimChar removes '|' only where it is the very first or last character of the
            // string.
            info = trimChar(info, '|');
        }
        holder.setTextOrGone(R.id.tv_user_info, info);
        // With empty status text, tv_status is hidden.
        if (!TextUtils.isEmpty(mUser.getOnline_status_text())) {
            AnsenTextView tv = (AnsenTextView) holder.getView(R.id.tv_status);
            holder.setTextOrGone(R.id.tv_status, mUser.getOnline_status_text());
            ChatViewUtils.setOnlineStatusIcon(tv, mUser.getOnline_status(), true);
        } else {
            holder.setVisibility(R.id.tv_status, View.GONE);
        }

        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        // Reads the presenter's live list, the same one convert and the click listener index into.
        return presenter.getUsers().size();
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_p2p_nearby;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener serves all four targets of this holder; it keeps the holder rather than a
        // position, so taps stay correct after the holder is rebound.
        NormalClickListener clickListener = new NearbyClickListener(holder);
        holder.setOnClickListener(R.id.iv_call, clickListener);
        holder.setOnClickListener(R.id.rl_accost, clickListener);
        holder.setOnClickListener(R.id.tv_audio_container, clickListener);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public class NearbyClickListener extends NormalClickListener {

        public CommonViewHolder holder;

        public NearbyClickListener(@NonNull CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View view) {
            // Read at click time; a holder no longer in the adapter gives -1, which getUser turns
            // into null.
            int position = holder.getAdapterPosition();
            User user = presenter.getUser(position);
            if (user == null) {
                return;
            }
            // Any tap on the current user's own card, including the call button, opens their
            // detail page.
            if (presenter.isCurrentUser(user.getId())) {
                presenter.getAppRouter().openUserDetailById(user.getId());
                return;
            }

            if (view.getId() == R.id.iv_call) {
                ProtoProvider.getAppRouter().openUserAction(user, "video", "video_dating");
            } else {
                // Accost, audio and whole-card taps all reach NearbyView.onItemClick through the
                // presenter.
                presenter.notifyItemClick(position);
            }
        }
    }

}
