/*
 * Inflates the top bar and routes taps on five child views through one listener to
 * TopViewCallback; taps are dropped while no callback is set. setRoomInfo fills the title, room
 * avatar and follow button from the room. setRankInfo sets the online count and rebuilds the row
 * of top-user avatars from scratch on every call.
 */
package com.module.voiceroom.newviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.RoomRank;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.module.voiceroom.R;

import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

/**
 * Top bar of the family voice room: room avatar and title (family home), follow button, the
 * online count with the top three users (room rank) and the more-operations button.
 */
public class LantaRenTopView extends RelativeLayout {
    /** Tap on a top-rank avatar (RoomRankAdapter rows). */
    public interface OnTopClickListener {
        void onTopClick();
    }

    public interface TopViewCallback {
        void onTitleClick();

        void onFamilyClick();

        void onFollowClick();

        void onMoreClick();

        void onRankClick();
    }

    /**
     * Null until setCallBack is called; taps made before then do nothing.
     */
    public TopViewCallback callBack;
    public final ImageLoader imageLoader = new ImageLoader(-1);

    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (callBack == null) {
                return;
            }
            if (v.getId() == R.id.txt_top_center) {
                callBack.onTitleClick();
            } else if (v.getId() == R.id.iv_avatar) {
                callBack.onFamilyClick();
            } else if (v.getId() == R.id.tv_follow) {
                callBack.onFollowClick();
            } else if (v.getId() == R.id.iv_close) {
                callBack.onMoreClick();
            } else if (v.getId() == R.id.ll_rank) {
                callBack.onRankClick();
            }
        }
    };

    public LantaRenTopView(Context context) {
        this(context, null);
    }

    public LantaRenTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_lantaren_top_view, this, true);
        for (int id : new int[]{R.id.txt_top_center, R.id.iv_avatar, R.id.tv_follow, R.id.iv_close, R.id.ll_rank}) {
            findViewById(id).setOnClickListener(clickListener);
        }
    }

    public void setCallBack(TopViewCallback callBack) {
        this.callBack = callBack;
    }

    public void setRoomInfo(FamilyLantaRenP roomInfo) {
        if (roomInfo == null) {
            // A null room leaves title, avatar and follow button as they were.
            return;
        }
        ((TextView) findViewById(R.id.txt_top_center)).setText(roomInfo.getName());
        // Falls back to the empty-seat image when the avatar can't be shown.
        imageLoader.displayWithFallback(roomInfo.getAvatar_url(), (ImageView) findViewById(R.id.iv_avatar), R.mipmap.icon_voice_room_seat_empty);
        setFollowState(roomInfo.isFollowing());
    }

    public void setFollowState(boolean following) {
        TextView follow = (TextView) findViewById(R.id.tv_follow);
        // Text and selected state always change together; the selected state lets the layout style
        // the followed look.
        follow.setText(following ? "已关注" : "关注");
        follow.setSelected(following);
    }

    /** Online count and the avatars of the first three top users. */
    public void setRankInfo(RoomRank rank) {
        if (rank == null) {
            // A null rank leaves the count and the avatars untouched.
            return;
        }
        ((TextView) findViewById(R.id.tv_online)).setText(rank.getOnline_user_num());
        LinearLayout avatars = (LinearLayout) findViewById(R.id.ll_top_users);
        // Cleared before the null check, so a rank without top users empties the row.
        avatars.removeAllViews();
        if (rank.getTop_users() == null) {
            return;
        }
        // Each avatar is a 24dp square.
        int size = DisplayHelper.dp2px(24);
        // At most three avatars: with five top users only indices 0 to 2 are shown, with two both
        // are.
        for (int i = 0; i < rank.getTop_users().size() && i < 3; i++) {
            User user = rank.getTop_users().get(i);
            ImageView avatar = new ImageView(getContext());
            imageLoader.displayWithFallback(user.getAvatar_url(), avatar, R.mipmap.icon_voice_room_seat_empty);
            avatars.addView(avatar, new LinearLayout.LayoutParams(size, size));
        }
    }
}
