/*
 * Shows the top bar of a live room: anchor avatar and name, follow button, earnings for this
 * session, level row, hot rank badge, online count and a strip of online users. bindRoom fills the
 * bar from a Room and stores that Room as a tag on the clickable views, each tag keyed by the
 * view's own id. updateRoomInfo and updateOnlineUser apply later updates. A single click listener
 * reads those tags back and forwards them to TopViewCallback. Room-based clicks made before
 * bindRoom are dropped, while close and online count clicks always go through.
 */
package k.i.w.i.m.live.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenFrameLayout;
import com.braletia.shape.AnsenLinearLayout;
import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.views.HtmlSpanView;
import com.app.views.LevelView;
import com.app.views.WLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;

import k.i.w.i.m.live.R;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

import app.live.audience.LiveRankAdapter;

import listener.NormalClickListener;

public class LiveTopViewKiwi extends RelativeLayout {

    public AnsenRelativeLayout anchorInfoLayout;
    public RoundedImageView anchorAvatarImage;
    public TextView nickNameText;
    public TextView followText;
    public TextView profitText;
    public HtmlSpanView hotRankView;
    public AnsenFrameLayout hotRankLayout;
    public TextView onlineNumText;
    public TextView diamondNumText;
    public AnsenLinearLayout topInfoLayout;
    public LevelView levelView;

    public ImageView closeImage;
    public RecyclerView onlineListView;

    /**
     * Shows the online user strip; setCallBack also passes the callback to it.
     */
    public LiveRankAdapter onlineAdapter;
    public AnsenTextView durationText;
    public TopViewCallback callBack;
    public ImageLoader imageLoader;

    public LiveTopViewKiwi(Context context) {
        this(context, null);
    }

    public LiveTopViewKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Hides the online count, level row and follow button, blanks the earnings and clears the
     * strip with a null user; the anchor avatar and name stay.
     */
    public void reset() {
        onlineNumText.setVisibility(GONE);
        topInfoLayout.setVisibility(GONE);
        followText.setVisibility(GONE);
        profitText.setText("");
        onlineAdapter.setRankUser(null, false);
    }

    public void hideFollow() {
        followText.setVisibility(GONE);
    }

    /**
     * A null room leaves the bar as it is.
     */
    public void bindRoom(Room user, boolean isSelf) {
        if (user == null) {
            return;
        }
        // The default avatar is chosen by the room's sex value and shows until the image loads.
        imageLoader.displayWithPlaceholder(user.getAvatar_url(), anchorAvatarImage, BaseUtil.getDefaultAvatar(user.getSex()));
        nickNameText.setText(user.getShowName());
        updateProfit(user.getDiamond_amount());
        // For one's own room, follow stays hidden and its tag is not written.
        if (isSelf) {
            followText.setVisibility(GONE);
        } else {
            // Follow shows only while not yet following; the Room tag lets a click send its user
            // id.
            followText.setVisibility(user.isFollowing() ? GONE : VISIBLE);
            followText.setTag(followText.getId(), user);
        }
        // Each tag is keyed by the view's own id, which is the key the click listener reads.
        anchorInfoLayout.setTag(anchorInfoLayout.getId(), user);
        topInfoLayout.setTag(topInfoLayout.getId(), user);
    }

    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_live_top_info_kiwi, this, true);
        imageLoader = new ImageLoader(-1);
        anchorInfoLayout = view.findViewById(R.id.rl_anchor_info);
        anchorAvatarImage = view.findViewById(R.id.iv_anchor_avatar);
        nickNameText = view.findViewById(R.id.tv_nick_name);
        followText = view.findViewById(R.id.tv_follow);
        profitText = view.findViewById(R.id.tv_profit);
        hotRankView = view.findViewById(R.id.tv_hot_rank);
        hotRankLayout = view.findViewById(R.id.fl_hot_rank);
        onlineNumText = view.findViewById(R.id.tv_onine_num);
        diamondNumText = view.findViewById(R.id.tv_diamond_num);
        topInfoLayout = view.findViewById(R.id.ll_top_info);
        levelView = view.findViewById(R.id.level_live);
        closeImage = view.findViewById(R.id.iv_close);
        onlineListView = view.findViewById(R.id.recyclerView_online_list);
        durationText = findViewById(R.id.tv_duration);


        onlineAdapter = new LiveRankAdapter(null, context);
        onlineListView.setLayoutManager(new WLinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false));
        onlineListView.setAdapter(onlineAdapter);
        anchorInfoLayout.setOnClickListener(clickListener);
        onlineNumText.setOnClickListener(clickListener);
        topInfoLayout.setOnClickListener(clickListener);
        followText.setOnClickListener(clickListener);
        hotRankLayout.setOnClickListener(clickListener);
        closeImage.setOnClickListener(clickListener);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Reads the tag under the clicked view's own id, the same key that bindRoom and
            // updateRoomInfo use when storing tags.
            Object tag = v.getTag(v.getId());
            if (callBack == null) {
                return;
            }
            // Room-based clicks need the tag from bindRoom; without it they do nothing.
            if (v.getId() == R.id.rl_anchor_info) {
                if (tag != null) {
                    callBack.onAnchorClick((Room) tag);
                }
            } else if (v.getId() == R.id.ll_top_info) {
                if (tag != null) {
                    callBack.onTopInfoClick((Room) tag);
                }
            } else if (v.getId() == R.id.tv_onine_num) {
                callBack.onOnlineNumClick();
            } else if (v.getId() == R.id.tv_follow) {
                if (tag != null) {
                    callBack.onFollow(((Room) tag).getUser_id());
                }
            } else if (v.getId() == R.id.iv_close) {
                callBack.onClose();
            } else if (v.getId() == R.id.fl_hot_rank) {
                //打开web
                if (tag != null) {
                    // The hot rank tag is the click url string set in updateRoomInfo, handed to
                    // the app router.
                    String url = (String) tag;
                    ProtoProvider.getAppRouter().handleUrl(url);
                }
            }
        }
    };

    /**
     * Applies a pushed room update; unlike bindRoom it leaves the avatar, name, follow button and
     * the Room tags unchanged.
     */
    public void updateRoomInfo(Room room) {
        if (room == null) {
            return;
        }
        MLog.r("推送收益: " + room.getDiamond_amount());
        updateProfit(room.getDiamond_amount());
        // Level info decides the whole top info row: when present, the row shows with the level,
        // and the description label appears only when the text is non-empty.
        if (room.getLive_level_info() != null) {
            String des = room.getLive_level_info().getDescribe();
            levelView.setLevel(room.getLive_level_info());
            topInfoLayout.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(des)) {
                diamondNumText.setText(des);
                diamondNumText.setVisibility(VISIBLE);
            } else {
                diamondNumText.setVisibility(GONE);
            }
        } else {
            topInfoLayout.setVisibility(GONE);
        }
        if (room.getHot_rank_info() != null && !TextUtils.isEmpty(room.getHot_rank_info().getContent_v1())) {
            // When a size can be read from the content url, it is converted from dp to px for the
            // HTML text; otherwise the text is set without sizes.
            Size size = BaseUtil.getImageSizeByUrl(room.getHot_rank_info().getContent_v1());
            if (size != null) {
                hotRankView.setHtmlText(room.getHot_rank_info().getContent_v1(), Util.dip2px(size.getWidth())
                        , Util.dip2px(size.getHeight()), 0);
            } else {
                hotRankView.setHtmlText(room.getHot_rank_info().getContent_v1());
            }
            hotRankLayout.setVisibility(VISIBLE);
            // The tag is the click url, not a Room, which is why the listener casts it to String.
            hotRankLayout.setTag(hotRankLayout.getId(), room.getHot_rank_info().getClick_url());
        } else {
            hotRankLayout.setVisibility(GONE);
        }

        // An empty count leaves the previous text and visibility as they were.
        if (onlineNumText != null && !TextUtils.isEmpty(room.getOnline_user_num())) {
            onlineNumText.setText(room.getOnline_user_num());
            onlineNumText.setVisibility(VISIBLE);
        }
    }

    /**
     * user must not be null, since its online count is read after it is passed to the adapter.
     */
    public void updateOnlineUser(LiveRankUser user, boolean isAdd) {
        onlineAdapter.setRankUser(user, isAdd);
        if (!TextUtils.isEmpty(user.getOnline_user_num())) {
            onlineNumText.setText(user.getOnline_user_num());
            onlineNumText.setVisibility(VISIBLE);
        }
    }

    public void showDuration(String duration) {
        durationText.setVisibility(View.VISIBLE);
        durationText.setText(duration);
    }

    public final void updateProfit(String profit) {
        // A non-empty profit has to parse as an int; an empty string and "0" both show zero, while
        // "1200" is shown as given.
        if (TextUtils.isEmpty(profit) || Integer.parseInt(profit) == 0) {
            profitText.setText("本场: 0");
        } else {
            profitText.setText(String.format("本场: %s", profit));
        }
    }

    /**
     * The online adapter gets the same callback, so it too needs this object.
     */
    public void setCallBack(TopViewCallback callBack) {
        this.callBack = callBack;
        onlineAdapter.setClickListener(callBack);
    }

    public interface TopViewCallback {
        void onOnlineUserClick(User user, String extra, boolean state);
        void onAnchorClick(Room room);
        void onFollow(int userId);
        void onTopInfoClick(Room room);
        void onOnlineNumClick();
        void onClose();
    }
}
