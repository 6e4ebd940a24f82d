/*
 * Binds a list of live rooms, one item per entry of liveRoom.getRooms(), and sends each item's UI
 * events to the LiveRoomPresenter. Each RoomViewHolder wires up a top bar, a close panel, an exit
 * view and a barrage view. That barrage view's ChatBarrageAdapter draws chat lines styled by the
 * sender's noble level and noble frame. Clicks on online users, the anchor and barrage lines all
 * end in postMicDetail, which posts a request on EventBus and opens nothing itself. The barrage
 * options, emoticon map and image loader are built once in the constructor and shared by the
 * holders.
 */
package k.i.w.i.m.live.seelive.au;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import barrage.BarrageClickListener;
import barrage.BaseBarrageAdapter;

import com.braletia.chatinput.EmoticonTextView;
import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.bravatro.barrage.ui.BarrageView;

import java.util.Map;

import app.gift.presenter.ImageLoader;
import app.live.room3.LiveRoomPresenter;
import app.ui.ChatViewUtils;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.ranking.LiveRankingDialogKiwi;
import k.i.w.i.m.live.views.ExitRoomLiveView;
import k.i.w.i.m.live.views.LiveCloseViewKiwi;
import k.i.w.i.m.live.views.LiveTopViewKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomAdapter extends RecyclerView.Adapter<LiveRoomAdapter.RoomViewHolder> {

    /**
     * Used to inflate item layouts, to load the emoticon map and to build the ranking dialog.
     */
    public Context context;
    /**
     * Applied to the BarrageView in each RoomViewHolder constructor, so it only affects holders
     * created after a change.
     */
    public BarrageView.Options barrageOptions;
    /**
     * Set on each barrage line's content view before its text is set.
     */
    public Map<String, Emoticon> emoticonMap;
    /**
     * getItemCount guards against this or its room list being null, but onBindViewHolder does not.
     */
    public LiveRoomP liveRoom;
    public ImageLoader imageLoader;
    public LiveRoomPresenter listener;
    /**
     * Created lazily on the first top-info click in any item, then reused for every room and
     * reloaded with the clicked room's id each time.
     */
    public LiveRankingDialogKiwi liveRankingDialog;

    public LiveRoomAdapter(LiveRoomP liveRoom, Context context, LiveRoomPresenter listener) {
        this.liveRoom = liveRoom;
        this.context = context;
        this.listener = listener;
        this.imageLoader = new ImageLoader(-1);
        // The three gravity flags are OR-ed together so barrage lines may use the top, middle and
        // bottom areas. Collision-detection mode and single repeat are set here once for all
        // items.
        this.barrageOptions = new BarrageView.Options()
                .setGravity(BarrageView.GRAVITY_TOP | BarrageView.GRAVITY_MIDDLE | BarrageView.GRAVITY_BOTTOM)
                .setInterval(150)
                .setSpeed(200, 0)
                .setModel(BarrageView.MODEL_COLLISION_DETECTION)
                .setRepeat(1)
                .setClick(true);
        this.emoticonMap = EmoticonUtil.getEmoticonMap(context);
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach, because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_kiwi, parent, false);
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, final int position) {
        // Lets code that has only the item's root view recover its holder.
        holder.rootView.setTag(holder);
        Room room = liveRoom.getRooms().get(position);
        // A null room entry skips binding entirely. A recycled holder then keeps the poster, top
        // view and click listener from the room it showed before.
        if (room == null) {
            return;
        }
        imageLoader.displayWithFallback(room.getPoster_url(), holder.liveBg, -1);
        holder.topView.bindRoom(room, false);
        // The listener captures the position at bind time. updateLiveStatus receives that index,
        // not one looked up again when the click happens.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.updateLiveStatus(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either liveRoom or its room list is null, so nothing is bound in that
        // case.
        if (liveRoom == null || liveRoom.getRooms() == null) {
            return 0;
        }
        return liveRoom.getRooms().size();
    }

    public void onPageSelected(ViewPager2 viewPager) {
    }

    /**
     * Finds and wires all per-room views once, at creation. onBindViewHolder later refreshes only
     * the poster, the top view and the root click.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView liveBg;
        public LiveTopViewKiwi topView;
        public BarrageView barrageView;
        public LiveCloseViewKiwi closeView;
        public ExitRoomLiveView exitRoomView;
        public SeeLivePKViewKiwi pkView;
        public ChatBarrageAdapter barrageAdapter;
        public TextView rectifyText;
        public View rectifyLayout;

        /**
         * The callback fields below are instance initializers. Java runs them after super() and
         * before this constructor body, so they are already non-null when passed to setCallBack.
         */
        public RoomViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            liveBg = itemView.findViewById(R.id.iv_live_bg);
            pkView = itemView.findViewById(R.id.see_live_pk_view);
            topView = itemView.findViewById(R.id.rl_top_view);
            topView.setCallBack(topViewCallback);
            barrageView = itemView.findViewById(R.id.barrage_view);
            barrageView.setOptions(barrageOptions);
            // The adapter gets no barrage click listener. Clicks on lines are handled instead by
            // the root click listener that each ChatViewHolder sets in onBind.
            barrageAdapter = new ChatBarrageAdapter(null, itemView.getContext());
            barrageView.setAdapter(barrageAdapter);
            closeView = itemView.findViewById(R.id.ll_live_close);
            closeView.setCallBack(closeViewCallback);
            exitRoomView = itemView.findViewById(R.id.exit_room_view);
            exitRoomView.setCallBack(exitRoomCallback);
            rectifyText = itemView.findViewById(R.id.tv_rectify);
            rectifyLayout = itemView.findViewById(R.id.rl_rectify);
        }

        public void onRecycle() {

        }

        /**
         * Tears down the barrage view, top view and PK view of one item. The caller decides when
         * an item is finished and calls this.
         */
        public void release() {
            barrageView.destroy();
            topView.reset();
            pkView.release();
        }

        /**
         * Forwards top-bar events. User and anchor taps go through postMicDetail; the other events
         * go to the presenter.
         */
        public LiveTopViewKiwi.TopViewCallback topViewCallback = new LiveTopViewKiwi.TopViewCallback() {
            @Override
            public void onOnlineUserClick(User user, String roomId, boolean isLive) {
                // Online users are never flagged as the anchor here, even when isLive is true.
                postMicDetail(user, roomId, false);
            }

            @Override
            public void onOnlineNumClick() {
                listener.resetView();
            }

            @Override
            public void onTopInfoClick(Room room) {
                // The dialog lives on the outer adapter, so every room item shares one instance.
                if (liveRankingDialog == null) {
                    liveRankingDialog = new LiveRankingDialogKiwi(context);
                }
                // The room id is turned into a String by concatenating it with "".
                liveRankingDialog.loadRanking(room.getId() + "", false);
                liveRankingDialog.show();
            }

            @Override
            public void onAnchorClick(Room room) {
                // No User exists for the anchor, so one is built from the room's user id, noble
                // level and noble frame url, and isAnchor is set to true.
                postMicDetail(new User(room.getUser_id(), room.getNoble_level(), room.getNoble_frame_url()), room.getId(), true);
            }

            @Override
            public void onFollow(int member_id) {
                listener.followUser(member_id, false);
            }

            @Override
            public void onClose() {
                // Closing from the top bar reloads the view. The close panel and exit view instead
                // call closeView.
                listener.reloadView();
            }
        };


        /**
         * Follow and unfollow are forwarded by member id. finish closes the view, the same way the
         * exit view does.
         */
        public LiveCloseViewKiwi.CloseViewCallback closeViewCallback = new LiveCloseViewKiwi.CloseViewCallback() {
            @Override
            public void onFollow(int id) {
                listener.followUser(id, false);
            }

            @Override
            public void onUnfollow(int id) {
                listener.unfollowUser(id);
            }

            @Override
            public void onItemClick(int id) {
            }

            @Override
            public void finish() {
                listener.closeView();
            }
        };

        public ExitRoomLiveView.ExitRoomCallback exitRoomCallback = new ExitRoomLiveView.ExitRoomCallback() {
            @Override
            public void finish() {
                listener.closeView();
            }
        };
    }

    /**
     * Has a single item type. The layout id itself is returned as the type and comes back to
     * createHolder.
     */
    public class ChatBarrageAdapter extends BaseBarrageAdapter<RoomChat> {

        public ChatBarrageAdapter(BarrageClickListener<RoomChat> barrageClickListener, Context context) {
            super(barrageClickListener, context);
        }

        @Override
        public int getItemType(RoomChat data) {
            return R.layout.item_barrage_normal_kiwi;
        }

        @Override
        public ChatViewHolder createHolder(View root, int itemType) {
            return new ChatViewHolder(root);
        }
    }

    /**
     * One barrage line: avatar with an optional noble frame, name, emoticon text, noble background
     * and an optional VIP icon.
     */
    public class ChatViewHolder extends BaseBarrageAdapter.BarrageViewHolder<RoomChat> {

        public AnsenImageView avatarView;
        public TextView nameView;
        public EmoticonTextView contentView;
        public View contentRoot;
        public View rootView;
        public ImageView bgView;
        public ImageView vipView;
        public AnsenImageView avatarBgView;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            vipView = itemView.findViewById(R.id.iv_vip);
            contentRoot = itemView.findViewById(R.id.rootview);
            avatarBgView = itemView.findViewById(R.id.iv_avatar_bg);
            bgView = itemView.findViewById(R.id.iv_bg);
        }

        @Override
        public void onBind(RoomChat chat) {
            // The emoticon map goes on before the content, so setContent runs with the map already
            // in place.
            contentView.setEmoticonMap(emoticonMap);
            contentView.setContent(chat.getContent());
            // chat.getSender() is dereferenced many times below, so every RoomChat given to the
            // barrage must have a sender.
            nameView.setText(chat.getSender().getNickname());
            // 背景图
            bgView.setImageResource(ChatViewUtils.getNobleBarrageBg(chat.getSender().getNoble_level()));

            imageLoader.displayWithPlaceholder(chat.getSender().getAvatar_url(), avatarView, R.mipmap.icon_default_avatar);
            // Each branch sets the same attributes: frame visibility, stroke width and colour,
            // name colour, text shadow and padding. So a rebound holder keeps no style from an
            // earlier line. With a frame the left padding is 50dp; without one it is 40dp, with
            // 6dp instead of 5dp top and bottom.
            if (!TextUtils.isEmpty(chat.getSender().getNoble_frame_url())) {
                avatarBgView.setVisibility(View.VISIBLE);
                imageLoader.displayNoPlaceholder(chat.getSender().getNoble_frame_url(), avatarBgView);
                avatarView.setStrokeWidth(DisplayHelper.dp2px(1));
                // The chain is checked only when a frame url exists. Levels 4 and 5 get a
                // transparent shadow offset by 1. Levels 6, 7 and anything from 8 up, such as 12,
                // get the #E61111 shadow offset by 2. A framed sender at level 3 falls to the last
                // else and gets the same colours as an unframed line.
                if (chat.getSender().getNoble_level() == 4) {
                    avatarView.setStrokeColor(0xFF00BBD7);
                    nameView.setTextColor(0xFFA7E1ED);
                    // #00000000 has zero alpha, so this shadow is invisible even though one is
                    // set.
                    contentView.setShadowLayer(10, 1, 1, Color.parseColor("#00000000"));
                } else if (chat.getSender().getNoble_level() == 5) {
                    avatarView.setStrokeColor(0xFFE260DA);
                    nameView.setTextColor(0xFFFFAAFD);
                    contentView.setShadowLayer(10, 1, 1, Color.parseColor("#00000000"));
                } else if (chat.getSender().getNoble_level() == 6) {
                    avatarView.setStrokeColor(0xFFFFF18D);
                    nameView.setTextColor(0xFFFFF37C);
                    contentView.setShadowLayer(10, 2, 2, Color.parseColor("#E61111"));
                } else if (chat.getSender().getNoble_level() == 7) {
                    avatarView.setStrokeColor(0xFFFFFFFF);
                    nameView.setTextColor(0xFFFFF37C);
                    contentView.setShadowLayer(10, 2, 2, Color.parseColor("#E61111"));

                } else if (chat.getSender().getNoble_level() >= 8) {
                    avatarView.setStrokeColor(0xFFFFFFFF);
                    nameView.setTextColor(0xFFFFE57C);
                    contentView.setShadowLayer(10, 2, 2, Color.parseColor("#E61111"));
                } else {
                    avatarView.setStrokeColor(0xFF8786C9);
                    nameView.setTextColor(0xFFA7E1ED);
                    contentView.setShadowLayer(10, 1, 1, Color.parseColor("#00000000"));
                }
                contentRoot.setPadding(DisplayHelper.dp2px(50), DisplayHelper.dp2px(5), DisplayHelper.dp2px(15), DisplayHelper.dp2px(5));
            } else {
                contentView.setShadowLayer(10, 1, 1, Color.parseColor("#00000000"));
                avatarView.setStrokeWidth(DisplayHelper.dp2px(1));
                avatarView.setStrokeColor(0xFF8786C9);
                nameView.setTextColor(0xFFA7E1ED);
                contentRoot.setPadding(DisplayHelper.dp2px(40), DisplayHelper.dp2px(6), DisplayHelper.dp2px(15), DisplayHelper.dp2px(6));
                avatarBgView.setVisibility(View.GONE);
            }
            // The VIP icon appears only when a sub-noble icon url is present. Otherwise it is
            // hidden, which also clears the icon left from an earlier line.
            if (!TextUtils.isEmpty(chat.getSender().getSub_noble_icon_url())) {
                vipView.setVisibility(View.VISIBLE);
                imageLoader.display(chat.getSender().getSub_noble_icon_url(), vipView);
            } else {
                vipView.setVisibility(View.GONE);
            }
            // A tap on a barrage line goes to postMicDetail, which opens no dialog here.
            rootView.setOnClickListener(v -> {
                onChatClick(chat, v);
            });
        }

        private void onChatClick(RoomChat chat, View v) {
            postMicDetail(chat.getSender(), chat.getRoom_id(), chat.isAnchor());
        }
    }

    /**
     * Opens nothing itself. It posts the QuataTixDetail inside a CustomBus with code 88 on the
     * default EventBus, and subscribers there act on it.
     */
    public final void postMicDetail(User user, String roomId, boolean isAnchor) {
        // The isAnchor flag travels in the detail for subscribers: true from the anchor tap, false
        // from online users, and chat.isAnchor() from barrage lines.
        QuataTixDetail quataTixDetail = new QuataTixDetail(user, roomId, isAnchor);
        CustomBus customBus = new CustomBus(88, "", quataTixDetail);
        EventBus.getDefault().post(customBus);
    }
}
