/*
 * Callback contract a live-room screen implements so room events can be pushed to it: chat history
 * and messages, barrage, rankings, gifts, PK fights, red packets, airdrops, banners, mic state and
 * room open or close. Every method returns void, so data flows only from the caller into the
 * screen. It extends BaseView, the same base the other screens in this code use.
 */
package app.live;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LevelUpgradeInfo;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.LiveUser;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WishBanner;

import java.util.List;

import app.view.BaseView;

/**
 * 直播房间界面接口
 */
public interface LiveRoomView extends BaseView {

    //显示聊天历史
    void showChatHistory(List<RoomChat> roomChatList);
    //显示聊天列表
    void showChatList(List<RoomChat> roomChatList);
    //显示聊天消息
    void showChatMessage(RoomChat roomChat);
    //显示弹幕
    void showBarrage(BarrageMessage barrageMessage);
    //显示用户排名
    void showRankUser(LiveRankUser liveRankUser);
    //显示进入房间结果
    void showRoomEnter(Room room);
    //上线提醒
    void showOnlineNotice(Room room);
    //礼物赠送成功
    void onGiftSendSucceeded(Gift gift);
    //PK状态变化
    void onFightStatusChanged(int status);
    //连麦状态
    void showMicConnectStatus(LiveUser liveUser);
    //主播整改结束
    void onRectifyEnded(RoomChat roomChat);
    //显示系统提示消息
    void showSystemChat(RoomChat roomChat);
    //主播整改
    void onRectifyStarted(RoomChat roomChat);
    //显示热度信息
    void showHotUpdate(RecommendHot recommendHot);
    //显示幸运红包
    void showRedPacket(RedPacket redPacket);
    //显示幸运红包领取情况
    void showRedPacketResult(RedPacket redPacket);
    /**
     * Receives a Room, the same type that showRoomEnter, showOnlineNotice and showRoomInfo take.
     */
    void showRoomChange(Room room);
    /**
     * Takes the same RecommendHot type as showHotUpdate.
     */
    void showHotRecommend(RecommendHot recommendHot);
    //显示幸运礼包
    void showValnoTo(ValnoTo valnoTo);
    //显示直播间封面公告
    void showBanners(List<Banner> banners);
    //礼物动画展示
    void showGiftSent(Gift gift);
    void showRoomInfo(Room room);
    //显示等级提升
    void showLevelUpgrade(LevelUpgradeInfo info);
    //退出直播间
    void closeLiveRoom();
    //空投
    void showAirDrop(AirDropActivities activities);
    //空投领取
    void showAirDropResult(AirDrop airDrop);
    /**
     * Takes the whole list of wish banners in one call, as showBanners does for banners.
     */
    void showWishBanners(List<WishBanner> wishBanners);
    //PK分数更新
    void onFightScoreUpdated();
    //主播离开
    void onAnchorLeft();
    //直播间关闭推送
    void onLiveClosed();
    //道具
    void showProps();
    //开启PK
    void showLiveFightStart(LiveFight liveFight);
    //挑战中
    void showLiveFightUpdate(LiveFight liveFight);
    //PK结果
    void showFightResult(LiveFight liveFight);
    //结束直播
    void showLiveEnd();
    //--------------------------------------------pushed by the presenter under the screen's names
    void showUserDetails(User user);

    /**
     * uid picks whose microphone changed and isMute is the new state to show for that user.
     */
    void updateMicMute(int uid, boolean isMute);

    void onValvoRoStatus(LiveRoomValvoRo valvoRo);

    void updateValvoRo(LiveRoomValvoRo valvoRo);

    /**
     * Takes a ValnoTo, the same type showValnoTo receives.
     */
    void updateValnoTo(ValnoTo bag);

    /**
     * Takes no data, so whatever the tip shows comes from the implementer itself.
     */
    void showWishTip();
}
