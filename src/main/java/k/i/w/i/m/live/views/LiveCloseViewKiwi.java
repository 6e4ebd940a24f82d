/*
 * Inflates layout_live_close_kiwi, starts hidden and waits for setRoom to fill in the avatar, name
 * and follow state from a Room that it keeps. All three buttons share one click listener, which
 * turns taps into CloseViewCallback calls that carry the room's user id. The follow button's
 * selected state stands for "already followed". A tap never changes that state itself, so the
 * caller must pass the server's answer back through setFollowed.
 */
package k.i.w.i.m.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.protocol.bean.Room;

import app.gift.presenter.ImageLoader;
import k.i.w.i.m.live.R;
import listener.NormalClickListener;

/**
 * Covers a watched room whose live has ended: the anchor's avatar and name, a follow button and a
 * close button.
 */
public class LiveCloseViewKiwi extends FrameLayout {
    public CloseViewCallback callBack;
    public Room room;
    public ImageLoader imageLoader = new ImageLoader(-1);
    public ImageView avatarImage;
    public TextView nameText;
    public TextView followText;

    public LiveCloseViewKiwi(Context context) {
        this(context, null);
    }

    public LiveCloseViewKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_close_kiwi, this, true);
        avatarImage = findViewById(R.id.iv_avatar);
        nameText = findViewById(R.id.tv_name);
        followText = findViewById(R.id.tv_follow);
        // clickListener is declared below, but as a field initializer it is assigned before this
        // constructor body runs, so it is non-null here.
        avatarImage.setOnClickListener(clickListener);
        followText.setOnClickListener(clickListener);
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
        setVisibility(GONE);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Without a callback every tap is dropped. Close needs no room, while the avatar and
            // follow taps are ignored until setRoom has stored one.
            if (callBack == null) {
                return;
            }
            if (v.getId() == R.id.iv_close) {
                callBack.finish();
            } else if (room != null && v.getId() == R.id.iv_avatar) {
                callBack.onItemClick(room.getUser_id());
            } else if (room != null && v.getId() == R.id.tv_follow) {
                // Selected means followed, so a followed anchor gets onUnfollow and an unfollowed
                // one gets onFollow.
                if (followText.isSelected()) {
                    callBack.onUnfollow(room.getUser_id());
                } else {
                    callBack.onFollow(room.getUser_id());
                }
            }
        }
    };

    public void setRoom(Room room) {
        this.room = room;
        imageLoader.displayNoPlaceholder(room.getAvatar_url(), avatarImage);
        nameText.setText(room.getShowName());
        setFollowed(room.isFollow());
    }

    /**
     * Keeps the selected flag and the label in step, because the click handler reads the flag to
     * choose between follow and unfollow.
     */
    public void setFollowed(boolean followed) {
        followText.setSelected(followed);
        followText.setText(followed ? R.string.live_followed : R.string.live_follow);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void setCallBack(CloseViewCallback callBack) {
        this.callBack = callBack;
    }

    public interface CloseViewCallback {
        void onItemClick(int userId);

        void onFollow(int userId);

        void onUnfollow(int userId);

        void finish();
    }
}
