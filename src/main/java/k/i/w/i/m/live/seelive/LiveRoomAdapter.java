/*
 * Adapter whose pages each show one room from liveRoom.getRooms(), inflated from item_live_kiwi.
 * Each RoomViewHolder finds its sub-views once and wires their callbacks. Those callbacks forward
 * follows, exits and closes to the LiveRoomPresenter. Taps on an online user, the anchor or a
 * barrage message all go through postMic, which turns them into one EventBus event. Each page's
 * barrage runs on the nested BarrageAdapter and ChatViewHolder, which style every message by the
 * sender's noble level. The image loader, barrage options, emoticon map and ranking dialog are per
 * adapter and shared by every page.
 */
package k.i.w.i.m.live.seelive;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.gift.presenter.ImageLoader;
import app.live.room2.LiveRoomPresenter;
import app.ui.ChatViewUtils;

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

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.ranking.LiveRankingDialogKiwi;
import k.i.w.i.m.live.views.ExitRoomLiveView;
import k.i.w.i.m.live.views.LiveCloseViewKiwi;
import k.i.w.i.m.live.views.LiveTopViewKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomAdapter extends RecyclerView.Adapter<LiveRoomAdapter.RoomViewHolder> {
    public Context context;
    public LiveRoomPresenter listener;
    public LiveRoomP liveRoom;
    public ImageLoader imageLoader ;
    public BarrageView.Options barrageOptions;
    public Map<String, Emoticon> emoticonMap;
    /**
     * Builds the state every page shares: one image loader, one options object applied to each
     * page's BarrageView, and the emoticon map given to every barrage text on bind.
     */
    public LiveRoomAdapter(LiveRoomP liveRoom, Context context, LiveRoomPresenter listener) {
        this.liveRoom = liveRoom;
        this.context = context;
        this.listener = listener;
        imageLoader =  new ImageLoader(-1);
        barrageOptions = new BarrageView.Options ()
                .setGravity ( 7 )
                .setInterval ( 150 )
                .setSpeed ( 200, 0 )
                .setModel ( 1 )
                .setRepeat ( 1 )
                .setClick ( true );
        emoticonMap = EmoticonUtil.getEmoticonMap ( context );
    }
    public void bindPager(ViewPager2 viewPager) {
    }
    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
                // Tags the item view with its holder, so code that only has the view can get the
                // holder back with getTag.
                holder.rootView.setTag ( holder );
                Room room = liveRoom.getRooms ().get ( position );
                // A null entry returns after tagging, so a recycled page keeps the poster and top
                // view of whatever room it last showed.
                if (null == room) {
                    return;
                }
                imageLoader.displayWithFallback ( room.getPoster_url (), holder.background,-1 );
                holder.topView.bindRoom ( room, false );
                // The click passes the position captured when this bind ran to
                // onLiveStatusChanged.
                holder.rootView.setOnClickListener ( new View.OnClickListener (){
                    @Override
                    public void onClick(View v) {
                        listener.onLiveStatusChanged ( position );
                    }
                } );

    }


    @Override
    public int getItemCount() {
        // Zero pages when either the room data or its list is null, so onBindViewHolder is never
        // asked to read a null list.
        if(liveRoom == null || liveRoom.getRooms() ==null){return 0;}
        return  ( liveRoom.getRooms ().size () );
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from ( context ).inflate ( R.layout.item_live_kiwi, parent, false );
        return new RoomViewHolder ( view );
    }
    /**
     * Created by the first top-info click on any page and reused after that, so all pages share
     * one ranking dialog.
     */
    public LiveRankingDialogKiwi rankingDialog;
    /**
     * Page holder; its inner callbacks use the adapter's presenter, context and ranking dialog
     * because the class is not static.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView background;
        public LiveTopViewKiwi topView;
        public BarrageView barrageView;
        public BarrageAdapter barrageAdapter;
        public LiveCloseViewKiwi closeView;
        public SeeLivePKViewKiwi pkView;
        public TextView rectifyText;
        public View rectifyView;
        public ExitRoomLiveView exitView;
        public LiveTopViewKiwi.TopViewCallback topViewCallback = new LiveTopViewKiwi.TopViewCallback (){
            @Override
            public void onOnlineUserClick(User user, String roomId, boolean isAnchor) {
                postMic ( user, roomId,false );
            }

            @Override
            public void onOnlineNumClick() {
                listener.onRoomResume ();
            }

            @Override
            public void onTopInfoClick(Room room) {
                if (rankingDialog == null) {
                    rankingDialog = new LiveRankingDialogKiwi( context );
                }
                // Reloads for the clicked room's id (as a string, second argument false) before
                // each show, because the dialog may last have shown another page's room.
                rankingDialog.loadRanking ( room.getId () + "",false );
                rankingDialog.show ();
            }

            @Override
            public void onAnchorClick(Room room) {
                // The room holds no User for its anchor, so one is built from the room's user id,
                // noble level and frame url.
                postMic ( new User (room.getUser_id(),room.getNoble_level(),room.getNoble_frame_url()), room.getId (),true );
            }

            @Override
            public void onFollow(int id) {
                listener.followUser ( id,false );
            }

            @Override
            public void onClose() {
                listener.requestExit ();
            }
        };
        /**
         * onItemClick does nothing; follow, unfollow and finish go straight to the presenter.
         */
        public LiveCloseViewKiwi.CloseViewCallback closeViewCallback = new LiveCloseViewKiwi.CloseViewCallback (){
            @Override
            public void onItemClick(int userId) {
            }

            @Override
            public void onFollow(int userId) {
                listener.followUser ( userId,false );

            }

            @Override
            public void onUnfollow(int userId) {
                listener.unfollowUser ( userId );
            }

            @Override
            public void finish() {
                listener.closeRoom ();
            }
        };
        /**
         * The exit view's finish calls closeRoom, the same as the close view's finish.
         */
        public ExitRoomLiveView.ExitRoomCallback exitCallback = new ExitRoomLiveView.ExitRoomCallback (){
            @Override
            public void finish() {
                listener.closeRoom ();
            }
        };

        /**
         * Callbacks and the shared barrage options are set once per holder here, so
         * onBindViewHolder only has to bind the poster and the top view.
         */
        public RoomViewHolder(View itemView) {
            super ( itemView );
            rootView = itemView;
            background = ( ImageView ) itemView.findViewById ( R.id.iv_live_bg );
            pkView = itemView.findViewById ( R.id.see_live_pk_view );
            topView = itemView.findViewById ( R.id.rl_top_view );
            topView.setCallBack ( topViewCallback );
            barrageView = itemView.findViewById ( R.id.barrage_view );
            barrageView.setOptions ( barrageOptions );
            // No click listener goes to the base adapter; clicks come from the listener each
            // ChatViewHolder sets in onBind.
            barrageAdapter = new BarrageAdapter ( null, itemView.getContext() );
            barrageView.setAdapter ( barrageAdapter );
            closeView = itemView.findViewById ( R.id.ll_live_close );
            closeView.setCallBack ( closeViewCallback );
            exitView = itemView.findViewById ( R.id.exit_room_view );
            exitView.setCallBack ( exitCallback );
            rectifyText = itemView.findViewById ( R.id.tv_rectify );
            rectifyView = itemView.findViewById ( R.id.rl_rectify );
        }

        public void reset() {
        }

        /**
         * Tears down the parts of a page that hold more than plain views: the barrage view is
         * destroyed, the top view reset and the PK view released.
         */
        public void release() {
            barrageView.destroy ();
            topView.reset ();
            pkView.release ();
        }


    }
    /**
     * Wraps the user, room id and anchor flag in a QuataTixDetail and posts it on the default
     * EventBus as a CustomBus with code 88 and an empty string. Online user, anchor and barrage
     * taps all end here, so one subscriber for that code handles them all.
     */
    public final void postMic(User user,String roomId,boolean anchor){
        QuataTixDetail quataTixDetail =  new QuataTixDetail (user,roomId,anchor);
        CustomBus customBus = new CustomBus ( 88,"",quataTixDetail );
        EventBus.getDefault().post(customBus);
    }
    /**
     * Every message uses item_barrage_normal_kiwi, so all rows share one type and createHolder
     * ignores it.
     */
    public class BarrageAdapter extends BaseBarrageAdapter<RoomChat> {
        public BarrageAdapter(BarrageClickListener<RoomChat> mListener, Context context) {
            super ( mListener, context );
        }

        @Override
        public int getItemType(RoomChat item) {
            return R.layout.item_barrage_normal_kiwi;
        }

        @Override
        public ChatViewHolder createHolder(View root, int type) {
            return new ChatViewHolder ( root );
        }
    }
    /**
     * Not static, so it can reach the adapter's image loader, emoticon map and postMic.
     */
    public class ChatViewHolder extends BaseBarrageAdapter.BarrageViewHolder<RoomChat> {
        public View rootView;
        public AnsenImageView avatar;
        public ImageView vipIcon;
        public TextView nameText;
        public EmoticonTextView contentText;
        public View rootContainer;
        public AnsenImageView avatarBg;
        public ImageView nobleBadge;
        public ChatViewHolder(View itemView) {
            super ( itemView );
            rootView = itemView;
            avatar = itemView.findViewById ( R.id.iv_avatar );
            nameText = itemView.findViewById ( R.id.tv_name );
            contentText = itemView.findViewById ( R.id.tv_content );
            vipIcon = itemView.findViewById ( R.id.iv_vip );
            rootContainer = itemView.findViewById ( R.id.rootview );
            avatarBg = itemView.findViewById ( R.id.iv_avatar_bg );
            nobleBadge = rootView.findViewById ( R.id.iv_bg );

        }

        /**
         * Posts the message's sender, room id and anchor flag, the same event an online user tap
         * sends.
         */
        private void onItemClick(RoomChat item, View view) {
            LiveRoomAdapter.this.postMic ( item.getSender(),item.getRoom_id(),item.isAnchor() );
        }

        @Override
        public void onBind(RoomChat item) {
            contentText.setEmoticonMap ( emoticonMap );
            contentText.setContent ( item.getContent () );
            nameText.setText ( item.getSender ().getNickname () );
            // The badge is chosen from the sender's noble level through ChatViewUtils, whether or
            // not the sender has a frame.
            nobleBadge.setImageResource ( ChatViewUtils.getNobleBarrageBg ( item.getSender().getNoble_level() ) );
            imageLoader.displayWithPlaceholder ( item.getSender ().getAvatar_url (), avatar,R.mipmap.icon_default_avatar );
            // A non-empty frame url picks the noble style: frame shown and 50dp left padding,
            // against 40dp with the frame hidden. Both branches set stroke width and color, name
            // color, shadow and padding, so nothing from an earlier bind of this row survives.
            if (!TextUtils.isEmpty ( item.getSender ().getNoble_frame_url () )){
                avatarBg.setVisibility ( View.VISIBLE );
                imageLoader.displayNoPlaceholder ( item.getSender ().getNoble_frame_url (), avatarBg );
                avatar.setStrokeWidth ( DisplayHelper.dp2px ( 1 ) );
                // Levels 4 to 7 each get their own colors, and any level of 8 or more shares one
                // set. Other levels get the no-frame colors. For example, level 6 gets stroke
                // 0xfffff18d and name 0xfffff37c with a #E61111 shadow offset 2,2. Levels 4 and 5
                // use #00000000, which has zero alpha, so no shadow shows.
                int noble = item.getSender ().getNoble_level ();
                if(noble==4){
                    avatar.setStrokeColor ( 0xff00bbd7 );
                    nameText.setTextColor ( 0xffa7e1ed );
                    contentText.setShadowLayer ( 10,1,1, Color.parseColor("#00000000") );
                }else if(noble==5){
                    avatar.setStrokeColor ( 0xffe260da );
                    nameText.setTextColor ( 0xffffaafd );
                    contentText.setShadowLayer ( 10,1,1,Color.parseColor("#00000000"));
                }else if(noble==6){
                    avatar.setStrokeColor ( 0xfffff18d );
                    nameText.setTextColor ( 0xfffff37c );
                    contentText.setShadowLayer ( 10,2,2,Color.parseColor("#E61111"));
                }else if(noble==7){
                    avatar.setStrokeColor ( 0xffFFFFFF );
                    nameText.setTextColor ( 0xfffff37c );
                    contentText.setShadowLayer ( 10,2,2,Color.parseColor("#E61111"));
                }else if(noble>=8){
                    avatar.setStrokeColor ( 0xffffffff );
                    nameText.setTextColor ( 0xffffe57c );
                    contentText.setShadowLayer ( 10,2,2,Color.parseColor("#E61111"));
                }else{
                    avatar.setStrokeColor ( 0xff8786c9 );
                    nameText.setTextColor ( 0xffa7e1ed );
                    contentText.setShadowLayer ( 10,1,1,Color.parseColor("#00000000"));
                }
                rootContainer.setPadding ( DisplayHelper.dp2px ( 50 ), DisplayHelper.dp2px ( 5 ), DisplayHelper.dp2px ( 15 ), DisplayHelper.dp2px ( 5 ) );
            } else {
                contentText.setShadowLayer ( 10,1,1, Color.parseColor("#00000000") );
                avatar.setStrokeWidth ( DisplayHelper.dp2px ( 1 ) );
                avatar.setStrokeColor ( 0xff8786c9 );
                nameText.setTextColor ( 0xffa7e1ed );
                rootContainer.setPadding ( DisplayHelper.dp2px ( 40 ), DisplayHelper.dp2px ( 6 ), DisplayHelper.dp2px ( 15 ), DisplayHelper.dp2px ( 6 ) );
                avatarBg.setVisibility ( View.GONE );
            }
            // Shown only for a non-empty sub-noble icon url and hidden otherwise, separate from
            // the frame branch.
            if (!TextUtils.isEmpty ( item.getSender ().getSub_noble_icon_url () )) {
                vipIcon.setVisibility ( View.VISIBLE );
                imageLoader.display ( item.getSender ().getSub_noble_icon_url (), vipIcon );
            }else {
                vipIcon.setVisibility ( View.GONE );
            }
            // A new listener on each bind captures the current item, so a reused row posts the
            // message it now shows.
            rootView.setOnClickListener ( view -> onItemClick ( item, view ) );
        }
    }

}
