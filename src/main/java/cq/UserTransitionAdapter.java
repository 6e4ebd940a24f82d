/*
 * Pager adapter for the users held by UserTransitionPresenter. onBindViewHolder fills the avatar,
 * nickname and follow button from presenter.getUser and tags the page's root view with the User.
 * PageHolder routes taps back to the presenter and its view by adapter position. The follow button
 * is hidden for users already followed and for the current user, and play and the call guide start
 * hidden on every bind.
 */
package cq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.User;
import com.bravatro.assemble.R;

import app.gift.presenter.ImageLoader;

/**
 * One full-screen page per user of the presenter's list. Each page's view carries its User as the
 * tag R.id.tiktok_view, which the widget reads when the page is selected.
 */
public class UserTransitionAdapter extends RecyclerView.Adapter<UserTransitionAdapter.PageHolder> {
    private final UserTransitionPresenter presenter;
    /**
     * One loader shared by every page.
     */
    private final ImageLoader imageLoader = new ImageLoader(-1);

    public UserTransitionAdapter(UserTransitionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_transition_kiwi, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        User user = presenter.getUser(position);
        // Set on each bind, so a recycled page carries the user it now shows rather than the
        // earlier one.
        holder.itemView.setTag(R.id.tiktok_view, user);
        imageLoader.display(user.getAvatar_url(), holder.avatar);
        holder.nickname.setText(user.getNickname());
        // Hidden when already following, or when the page is the current user's own, compared by
        // id; a current id of 7 and a page user id of 7, for example, hides it.
        holder.follow.setVisibility(user.isFollowing() || user.getId() == presenter.getCurrentUser().getId() ? View.GONE : View.VISIBLE);
        // Reset on every bind, so a recycled page starts with both hidden whatever was shown on it
        // before.
        holder.play.setVisibility(View.GONE);
        holder.callGuide.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return presenter.getUsers().size();
    }

    public class PageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView avatar;
        final TextView nickname;
        final View follow;
        final View play;
        final View callGuide;

        PageHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = itemView.findViewById(R.id.tv_nickname);
            follow = itemView.findViewById(R.id.iv_follow);
            play = itemView.findViewById(R.id.iv_play);
            callGuide = itemView.findViewById(R.id.svga_guide);
            // Only four views get listeners; the shared onClick tells them apart by id.
            avatar.setOnClickListener(this);
            follow.setOnClickListener(this);
            itemView.findViewById(R.id.iv_private_message).setOnClickListener(this);
            itemView.findViewById(R.id.iv_title_back).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Back is handled before the position check, so it closes even when the page has no
            // adapter position.
            if (v.getId() == R.id.iv_title_back) {
                presenter.getView().close();
            } else if (position == RecyclerView.NO_POSITION) {
                return;
            } else if (v.getId() == R.id.iv_avatar) {
                presenter.getView().openProfile(position);
            } else if (v.getId() == R.id.iv_private_message) {
                presenter.getView().onPrivateMessage(position);
            } else if (v.getId() == R.id.iv_follow) {
                // Follow goes through the presenter with the position, while the other actions go
                // to the view.
                presenter.follow(position);
            }
        }
    }
}
