/*
 * Full-screen voice room screen that binds its views to a LantaRenPresenter. It forwards taps and
 * dialog choices to the presenter and redraws itself when the presenter calls back through the
 * room-view methods. onCreateContent finds the views and hands the family to the presenter,
 * addViewAction attaches the listeners, and onAfterCreate starts the banner and hot-word loads.
 * onFamilyRoomUpdated then binds the room data and registers this widget with CallDialogManager. A
 * call held in callDialog moves from onCallDialog through onAgoraUpdate or onAgoraShow into
 * leaveVoiceChannel, and restoreCallState shows it 800 ms later, while PK states arriving in
 * onOnlineCountChanged start or stop an Agora channel media relay.
 */
package com.module.voiceroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.util.ScreenUtils;

import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.model.ShareB;
import com.app.model.form.UserForm;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.AuctionInfo;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.PellaTix;
import com.app.model.protocol.bean.FightChannelInfo;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.InviteShare;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.RoomRank;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.SeatUserStatus;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDialogEvent;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.LantaRenFight;
import com.app.model.protocol.form.ValnoToForm;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.MusicManageUtil;
import com.app.util.SPManager;
import com.app.views.WLinearLayoutManager;
import com.app.views.guideview.GuideBuilder;
import com.app.views.guideview.GuideView;
import com.app.views.guideview.HighlightStyle;
import com.app.voicehall.views.VoiceHallBaseView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import slider.SliderView;
import com.draviria.lucky.ValnoToType;
import com.draviria.lucky.SliderTagContainerView;
import com.draviria.m.valnoto.LuckBagDialog;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.draviria.m.luckyview.ValnoToAnimView;
import com.module.lantaren.KiwiLantaRenActivity;
import com.module.lantaren.adapter.LantaRenChatAdapter;
import com.module.voiceroom.dialog.auctionhsitory.AuctionHistoryActivityDialog;
import com.module.voiceroom.dialog.pk.LantaRenPKDialog;
import com.module.voiceroom.dialog.pk.LantaRenPKInvitedConfirmDialog;
import com.module.voiceroom.dialog.rank.VoiceRoomOperationDialog;
import com.module.voiceroom.dialog.setting.VoiceRoomDetailSettingDialog;
import com.module.voiceroom.dialog.setting.emoticons.ProvokeEmoticonsDialog;
import com.module.voiceroom.dialog.setting.mode.ChangeMicModeDialog;
import com.module.voiceroom.dialog.setting.mode.ChangeVoiceRoomModeDialog;
import com.module.voiceroom.dialog.setting.notice.VoiceRoomEditNoticeDialog;
import com.module.voiceroom.dialog.setting.notice.VoiceRoomNoticeDialog;
import com.module.voiceroom.gifthead.GiftHitHeadView;
import com.module.voiceroom.newviews.LantaRenSettingView;
import com.module.voiceroom.newviews.LantaRenTopView;
import com.module.voiceroom.newviews.LantaRenView1;
import com.module.lantaren.pkfinish.FightFinishDialog;
import com.module.lantaren.views.LantaRenPKView;
import com.module.lantaren.views.LantaRenVipChatView;
import com.module.voiceroom.views.chat.VoiceRoomChatView;
import com.bravatro.kiwi.dialog.RedPacketDialog;
import com.bravatro.kiwi.dialog.SpecialEffectsManagementDialog;
import com.bravatro.kiwi.dialog.LantaRenConfirmDialog;
import com.bravatro.kiwi.dialog.LantaRenUserCategoryDialog;
import com.bravatro.kiwi.view.MemberComingView;
import com.bravatro.kiwi.view.VideoTopTipView;

import app.agora.AgoraVideoEngine;
import app.agora.ChannelInfo;
import app.view.callback.AgoraDialogView;
import app.config.ActivityStackManager;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.calldialog.presenter.CallDialogPresenter;
import call.CallListener;
import listener.NormalClickListener;
import app.gift.ui.ActionListener;
import app.gift.ui.GiftViewCallback;
import app.thread.ExecutorFacade;
import floatwindow.FloatWindowManager;
import floatwindow.PkState;
import com.app.views.guideview.GuideView;
import com.app.views.guideview.GuideComponent;
import app.lantaren.ui.HotWordAdapter;
import app.gift.presenter.ProtocolPresenter;
import app.net.callbacks.RequestCallback;
import app.lantaren.presenter2.LantaRenPresenter;
import app.lantaren.presenter2.LantaRenRoomView;
import roomsetting.SettingItem;
import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.gardelio.GardeLioContainerBean;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;
import videocall.CallDialogManager;
import wechat.WeChatLoginHelper;
import com.module.lantaren.KiwiLantaRenActivity;

import io.agora.rtc2.video.ChannelMediaInfo;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.music_manage.dialog.MusicManageDialog;
import k.i.w.i.lantaren.giftview.LantarenGiftView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The three interfaces make the overridden on* methods entry points called from outside this
 * class, and what each one does is set by its body.
 */
public class LantaRenWidget extends BaseWidget implements LantaRenRoomView, AgoraDialogView, CallListener {
    public RecyclerView hotWordList;
    public ImageView hotWordToggleIcon;
    public TextView fakeInputText;
    public ChatInput2 chatInput;
    /**
     * Set true by leaveVoiceChannel and read by restoreCallState, which shows the held call only
     * while this is true and otherwise resets it to false together with callDialog.
     */
    public boolean isLeaving = false;
    public LantaRenView1 roomView;
    public LantaRenTopView topView;
    public LantaRenSettingView settingView;
    public VoiceRoomChatView chatView;
    public LantaRenVipChatView vipChatView;
    /**
     * Found in onCreateContent. It is bound, refreshed and hidden as PK states arrive in
     * onOnlineCountChanged, and its switch row follows onSeatChanged and the PK listener.
     */
    public LantaRenPKView pkView;

    public GiftHitHeadView giftHitHeadView;
    /**
     * Rebuilt on every showGuideViews call; dismissGuideViews closes it if it is still showing.
     */
    public GuideBuilder guideView;
    public GuideBuilder secondGuideView;
    /**
     * Created in setupHotWordList over the presenter; hideLoading refreshes it once the presenter
     * holds fast words.
     */
    public HotWordAdapter hotWordAdapter;
    public VideoTopTipView videoTopTipView;

    public LantarenGiftView giftView;
    /**
     * Assigned only in getPresenter, either fresh or taken from the app cache. Methods below call
     * it without a null check, so they rely on getPresenter having run first.
     */
    public LantaRenPresenter lantaRenPresenter;
    public SliderLayout bannerSlider;
    public ValnoToAnimView valnoToAnimView;
    public SliderTagContainerView sliderTagContainer;
    public PagerIndicator pagerIndicator;
    public AirDropView airDropView;
    public VoiceRoomDetailSettingDialog detailSettingDialog;
    public ChangeMicModeDialog micModeDialog;
    public SpecialEffectsManagementDialog specialEffectsDialog;
    public ChangeVoiceRoomModeDialog lantaRenModeDialog;
    public MusicManageDialog musicManageDialog;
    public LantaRenConfirmDialog confirmDialog;
    public VoiceRoomEditNoticeDialog editNoticeDialog;
    public LantaRenPKDialog pkDialog;
    public LantaRenPKInvitedConfirmDialog pkInvitedDialog;
    public LantaRenUserCategoryDialog userCategoryDialog;
    public FightFinishDialog fightFinishDialog;
    public ProvokeEmoticonsDialog provokeEmoticonsDialog;
    public SVGAImageView bidAuctionSvga;
    public SVGAImageView auctionResultSvga;
    public TextView auctionResultText;
    public SVGAImageView startAuctionSvga;
    public SVGAImageView pkBeginSvga;
    /**
     * Created on first use in showValnoToDialog and reused afterwards, with its form replaced on
     * each show.
     */
    public LuckBagDialog valnoToDialog;
    /**
     * Created lazily in setScaledBackground and reused; setScale overwrites the previous scale
     * each time, so nothing carries over between backgrounds.
     */
    public Matrix scaleMatrix;
    /**
     * The call held while leaving the room. It is set in onCallDialog, rewritten by onAgoraUpdate
     * and onAgoraShow, answered by videoTipListener, shown by restoreCallState, and set back to
     * null there when no leave is in progress.
     */
    public AgoraDialog callDialog;
    public MemberComingView memberComingView;
    /**
     * Chat link taps carry a user id in the user_id query parameter; for example, a link with
     * user_id=25 loads the short profile of user 25.
     */
    public LantaRenChatAdapter.OnChatClickListener chatAdapterListener = new LantaRenChatAdapter.OnChatClickListener() {
        @Override
        public void onLinkClick(View view, String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ClientUrl clientUrl = new ClientUrl(url);
            String userId = clientUrl.getQuery("user_id");
            // An empty id or the literal "0" stops here. Any other value must be a decimal int,
            // since Integer.parseInt accepts nothing else.
            if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, "0")) {
                return;
            }
            lantaRenPresenter.loadUserInfoSimple(Integer.parseInt(userId));
        }

        @Override
        public void onChatClick(RoomChat chat) {
            // Taps on a chat row open the sender's short profile; rows without a sender do
            // nothing.
            if (chat == null) {
                return;
            }
            User user = chat.getSender();
            if (user == null) {
                return;
            }
            lantaRenPresenter.loadUserInfoSimple(user.getId());
        }
    };

    /**
     * Callbacks from the seat grid in LantaRenView1; seat taps and avatar taps both load the seat
     * user's short profile.
     */
    public LantaRenView1.RoomViewCallback roomViewListener = new LantaRenView1.RoomViewCallback() {
        @Override
        public void onEnterFail() {
            lantaRenPresenter.sendFightMessage("enter_fail");

        }

        @Override
        public void onEnterSuccess() {
            // The presenter is told about the entry first. When a fight is current, the other
            // side's mic status is reapplied 50 ms later through onMicStateChanged, using the
            // fight captured here even if the presenter's fight changes meanwhile.
            lantaRenPresenter.sendFightMessage("enter");
            final LantaRenFight lantaRenFight = lantaRenPresenter.getCurrentFight();
            if (lantaRenFight != null) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MLog.i("voice_room_pk", "Other_mic_status: " + lantaRenFight.getOther_mic_status());
                        onMicStateChanged(lantaRenFight.getOther_mic_status());
                    }
                }, 50L);
            }
        }

        @Override
        public void onSeatClick(int position, SeatUser seatMap) {
            lantaRenPresenter.loadUserInfoSimple(seatMap.getUser_id());

        }

        @Override
        public void onSeatChanged(int position, SeatUser seatMap) {
            // The gift panel's seat list follows every seat change before the special position is
            // looked at.
            if (giftView != null) {
                giftView.updateSeatUser(position, seatMap);
            }
            // Position -1 is handled apart from the normal seats. A null seat hides the PK switch
            // row, a seat held by the current user shows it, and a seat held by anyone else leaves
            // the row as it was.
            if (position == -1) {
                if (pkView == null) {
                    return;
                }
                if (seatMap == null) {
                    pkView.setSwitchVisibility(false);
                    return;
                }
                if (seatMap.getUser_id() == lantaRenPresenter.getCurrentUser().getId()) {
                    pkView.setSwitchVisibility(true);
                }
            }
        }

        @Override
        public void onSeatAvatarClick(int position, SeatUser seatMap) {
            lantaRenPresenter.loadUserInfoSimple(seatMap.getUser_id());

        }


        @Override
        public void onRoomInvite(LantaRen lantaRen) {
            showRoomInviteDialog(lantaRen);

        }

        @Override
        public void onSeatsRefresh() {
            // Redraws the seat grid when the grid itself asks for it.
            if (roomView != null) {
                roomView.refreshSeats();
            }
        }
    };

    /**
     * Menu choices from the user action sheet built in onUserLeft. They are matched by comparing
     * the category text with the same string resources used to build the sheet, so a label changed
     * in one place but not the other leaves that choice without effect. Each match ends in one
     * presenter call or one screen.
     */
    public LantaRenUserCategoryDialog.OnCategoryActionListener userCategoryListener = new LantaRenUserCategoryDialog.OnCategoryActionListener() {
        @Override
        public void onUserFormSubmit(UserForm form) {
            ProtoProvider.getAppRouter().openUserDetail(form);
        }

        @Override
        public void onCategorySelected(int position, Category category, User user) {
            // Send gift opens the panel in personal mode for a copy of the user that holds only
            // id, nickname and avatar, the same steps as sendGiftToUser.
            if (TextUtils.equals(category.getText(), getString(R.string.send_gift))) {
                if (giftView == null) {
                    return;
                }
                giftView.setOptionType("familychat_personal");
                giftView.setAll(false);
                User coreUser = new User();
                coreUser.setId(user.getId());
                coreUser.setNickname(user.getNickname());
                coreUser.setAvatar_url(user.getAvatar_url());
                giftView.setSingleUser(coreUser);
                giftView.showSingleUser(coreUser);
                giftView.showGiftView();

            } else if (TextUtils.equals(category.getText(), getString(R.string.find_data))) {
                ProtoProvider.getAppRouter().openUserDetail(new UserForm(user.getId(), "", "full_voice_room"));

            } else if (TextUtils.equals(category.getText(), getString(R.string.private_message))) {
                UserForm userForm = new UserForm();
                userForm.setUserid(user.getId());
                userForm.setAvatar_url(user.getAvatar_url());
                ProtoProvider.getAppRouter().showChatWithUser(userForm);

            } else if (TextUtils.equals(category.getText(), getString(R.string.forbidden))) {
                // Each of these labels maps to one presenter call with the target's id. Forbidden
                // calls setLantaRenMode, cancel forbidden calls setMicMute, and the two manager
                // labels call setFamilyMemberRole with 1 and 0.
                lantaRenPresenter.setLantaRenMode(user.getId());
            } else if (TextUtils.equals(category.getText(), getString(R.string.cancel_forbidden))) {
                lantaRenPresenter.setMicMute(user.getId());

            } else if (TextUtils.equals(category.getText(), getString(R.string.add_manger))) {
                lantaRenPresenter.setFamilyMemberRole(user.getId(), 1);

            } else if (TextUtils.equals(category.getText(), getString(R.string.permit_manger))) {
                lantaRenPresenter.setFamilyMemberRole(user.getId(), 0);

            } else if (TextUtils.equals(category.getText(), getString(R.string.kickout_voice_room))) {
                // Kicking a user out of the room goes through a confirm dialog. Only its accepts
                // path sends kickUserFromMic, and the cancel text is replaced after construction.
                LantaRenConfirmDialog lantaRenConfirmDialog = new LantaRenConfirmDialog(getActivity(), "", "您确定将<font color='#A722FF'>" + user.getNickname() + "</font>踢出吗？踢出后,此用户本场语音房不可进入", "kick_out", new ActionListener() {
                    @Override
                    public boolean accepts(Object arg) {
                        lantaRenPresenter.kickUserFromMic(user.getId());
                        return true;
                    }

                    @Override
                    public void onReset() {
                    }

                    @Override
                    public boolean isPending(Object arg) {
                        return false;
                    }

                    @Override
                    public void handle(Object listener) {
                    }
                });
                lantaRenConfirmDialog.setCancelText("再想想");
                lantaRenConfirmDialog.show();
            } else if (TextUtils.equals(category.getText(), getString(R.string.family_voice_room_invite_mic)) && category.isNotAuctionOperation()) {
                lantaRenPresenter.sendDefaultPkRequest(user.getId());
            } else if (TextUtils.equals(category.getText(), getString(R.string.family_voice_room_kic_mic)) && category.isNotAuctionOperation()) {
                lantaRenPresenter.setMicLimit(user.getId());
            } else if (TextUtils.equals(category.getText(), getString(R.string.family_voice_room_invite_auction_mic2)) && category.isAuctionOperation()) {
                lantaRenPresenter.sendPkRequest("auction", user.getId());
            } else if (TextUtils.equals(category.getText(), getString(R.string.family_voice_room_kic_auction_mic2)) && category.isAuctionOperation()) {
                lantaRenPresenter.setMicLimit(user.getId());
            } else if (TextUtils.equals(category.getText(), getString(R.string.family_voice_room_open_mic))) {
                // For the current user applyMicStatus is used. For another user the presenter is
                // called with the target's id.
                if (lantaRenPresenter.isCurrentUser(user.getId())) {
                    applyMicStatus(true);
                } else {
                    lantaRenPresenter.setFamilyPermission(user.getId());
                }
            } else if (TextUtils.equals(category.getText(), getString(R.string.family_voice_room_close_mic))) {
                if (lantaRenPresenter.isCurrentUser(user.getId())) {
                    applyMicStatus(false);
                } else {
                    lantaRenPresenter.setRoomOption(user.getId());
                }
            } else if (TextUtils.equals(category.getText(), getString(R.string.family_voice_room_down_mic))) {
                // Down mic and up mic both act on the viewer: leaving calls leaveLantaRen, and
                // going up first requests record permission with argument 0.
                lantaRenPresenter.leaveLantaRen();
            } else if (TextUtils.equals(category.getText(), getString(R.string.family_voice_room_up_mic))) {
                lantaRenPresenter.requestRecordPermission(0);
            } else if (TextUtils.equals(category.getText(), "解除拉黑")) {
                lantaRenPresenter.setRoomSpeaker(user.getId());
            } else if (TextUtils.equals(category.getText(), getString(R.string.pull_black))) {
                lantaRenPresenter.setRoomVisitor(user.getId());
            }
        }
    };

    /**
     * Chat input callbacks. Opening the input hides the banner, air drop, indicator and hot words,
     * and onPanelHidden brings them back.
     */
    public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {

        @Override
        public void onInputShown() {
            // The banner frame goes INVISIBLE rather than GONE, so its space stays reserved while
            // the other views collapse.
            setVisibility(R.id.fl_bannner, INVISIBLE);
            setVisibility(R.id.air_drop_view, GONE);
            setVisibility(R.id.pagerIndicator, GONE);
            setVisibility(R.id.iv_show_hot_word, GONE);
            setVisibility(R.id.hot_word_recyclerview, GONE);
        }

        @Override
        public void onSendMessage(int selected_position, String content, String mobile) {
            // Text is sent only while the input view exists; the selected position and mobile
            // arguments are not used.
            if (chatInput == null) {
                return;
            }
            lantaRenPresenter.sendTextMessage(content);

        }

        @Override
        public void onMoreClick() {

        }

        @Override
        public void onInputTextChanged(CharSequence s) {
            if (!TextUtils.isEmpty(s)) {
                // The text is not cut here. The toast appears on each change while the text is 50
                // or more characters long.
                if (s.toString().length() >= 50) {
                    showToast("最多输入50字");
                }
            }

        }

        @Override
        public void onPanelHidden() {
            // The views return under conditions: the air drop only when its view reports support,
            // and the banner frame is decided again 100 ms later from the presenter's banner list.
            showMoreViewContainer();
            setVisibility(chatInput, INVISIBLE);
            showAirDropIfReady();
            refreshBannerVisibility();
            setVisibility(R.id.iv_show_hot_word, VISIBLE);
            setVisibility(R.id.hot_word_recyclerview, VISIBLE);

        }

        @Override
        public void onEmoticonImageSelected(EmoticonImage image) {
            ChatInput2.ChatInputCallback.super.onEmoticonImageSelected(image);
        }

        @Override
        public void onSendQuotedMessage(int selected_position, String content, String mobile, Pair<String, String> pair) {
            ChatInput2.ChatInputCallback.super.onSendQuotedMessage(selected_position, content, mobile, pair);
        }

        @Override
        public void onCommonWordsClick() {
            ChatInput2.ChatInputCallback.super.onCommonWordsClick();
        }

        @Override
        public void onEmoticonPanelOpened() {
            ChatInput2.ChatInputCallback.super.onEmoticonPanelOpened();
        }
    };

    /**
     * Slides the hot-word row in over 400 ms and switches the toggle icon. hotWordVisible decides
     * whether the toggle button runs this or collapseHotWords next.
     */
    public final void showHotWords() {
        hotWordVisible = true;
        ChatViewUtils.toggleSlideAnimated(hotWordList, true, false, false, 400);
        chatView.onHotWordsShown();
        hotWordToggleIcon.setImageResource(R.mipmap.icon_hide_hot_word);
    }

    /**
     * Reverse of showHotWords, without notifying the chat view.
     */
    public void collapseHotWords() {
        hotWordVisible = false;
        ChatViewUtils.toggleSlideAnimated(hotWordList, false, false, false, 400);
        hotWordToggleIcon.setImageResource(R.mipmap.icon_show_hot_word);
    }

    public boolean hotWordVisible = false;

    /**
     * Reveals the hot-word row once the presenter holds fast words. It needs both the list and its
     * adapter from setupHotWordList, and with an empty word list nothing changes.
     */
    @Override
    public void hideLoading() {
        if (hotWordList == null) {
            return;
        }
        if (hotWordAdapter == null) {
            return;
        }
        if (lantaRenPresenter.getFastWords().size() > 0) {
            hotWordVisible = true;
            hotWordAdapter.notifyDataSetChanged();
            hotWordToggleIcon.setVisibility(VISIBLE);
            hotWordList.setVisibility(VISIBLE);
        }

    }


    /**
     * Callbacks from the gift panel; only showGiftWithMessage and showError do any work.
     */
    public GiftViewCallback giftListener = new GiftViewCallback() {

        @Override
        public void showGift(Gift gift) {
        }

        @Override
        public void showGiftWithMessage(Gift gift, String numbers) {
            // Hides the panel and shows the combo in the top view for this room. It uses the
            // gift's receiver and the panel's current option type, either "familychat_personal" or
            // "familychat_batch" as set below.
            if (giftView == null) {
                return;
            }
            if (lantaRenPresenter == null) {
                return;
            }
            setVisibility(giftView, GONE);
            TabAndGiftUtil.showGiftComboInTopView(gift,
                    String.valueOf(lantaRenPresenter.getRoomId()), "",
                    "full_voice_room",
                    gift.getReceiver_id(), numbers, giftView.getOptionType(), null);
        }

        @Override
        public void hideLoading() {
        }

        // the panel has closed
        @Override
        public void showLoading() {
        }

        // the lucky bag entry of the panel was tapped
        @Override
        public void showError() {
            showValnoToDialog();
        }
    };

    /**
     * A fresh form with scene "voice_room" and the current room id is passed in on every show, so
     * a dialog kept from an earlier call still opens for the present room.
     */
    public final void showValnoToDialog() {
        ValnoToForm form = new ValnoToForm();
        form.scene = "voice_room";
        form.scene_id = lantaRenPresenter.getRoomId();
        if (valnoToDialog == null) {
            valnoToDialog = new LuckBagDialog(getContext(), form);
        }
        valnoToDialog.updateForm(form);
        valnoToDialog.show();
    }

    /**
     * Both mode changes go straight to the presenter: the visitor mode passes its int and the mic
     * mode passes its string.
     */
    public ChangeMicModeDialog.MicModeCallback micModeListener = new ChangeMicModeDialog.MicModeCallback() {
        @Override
        public void onVisitorPatternChanged(int mode) {
            lantaRenPresenter.setVisitorPatternStatus(mode);

        }

        @Override
        public void onMicPatternChanged(String reason) {
            lantaRenPresenter.setMicPattern(reason);
        }
    };
    /**
     * The submitted notice text is passed on to setRoomPassword.
     */
    public VoiceRoomEditNoticeDialog.NoticeCallback editNoticeListener = new VoiceRoomEditNoticeDialog.NoticeCallback() {
        @Override
        public void onNoticeSubmit(String notice) {
            lantaRenPresenter.setRoomPassword(notice);

        }
    };

    /**
     * The action string is the one passed to showConfirmDialog. "close" closes the room when room
     * info exists and then closes the widget. Both exit actions only close the widget. Every path
     * returns false.
     */
    public ActionListener confirmListener = new ActionListener() {
        @Override
        public boolean accepts(Object arg) {
            String action = (String) arg;
            if (TextUtils.equals(action, "close")) {
                if (lantaRenPresenter.getRoomInfo() != null) {
                    // Closing is the presenter's close request (joinLantaRen), which then shows the
                    // room's closing page.
                    lantaRenPresenter.joinLantaRen(lantaRenPresenter.getRoomInfo().getId());
                }
                dismissDialog();
            } else if (TextUtils.equals(action, "exit_apply") || TextUtils.equals(action, "exit_on_mic")) {
                dismissDialog();
            }
            return false;
        }

        @Override
        public void onReset() {
        }

        @Override
        public boolean isPending(Object arg) {
            return false;
        }

        @Override
        public void handle(Object listener) {

        }
    };

    /**
     * One confirm dialog serves the close and exit flows. The action string becomes its payload,
     * which confirmListener.accepts receives as its argument, and every text is set again on each
     * call so an earlier prompt does not carry into the next.
     */
    public final void showConfirmDialog(String action, String content) {
        if (confirmDialog == null) {
            confirmDialog = new LantaRenConfirmDialog(getContext(), "", "", "", confirmListener);
        }
        confirmDialog.setPayload(action);
        confirmDialog.setCenterText(content);
        confirmDialog.setConfirmText("确定");
        confirmDialog.setCancelText("取消");
        confirmDialog.show();
    }


    /**
     * Top bar taps. The family button does nothing until the presenter holds room info, and follow
     * goes through toggleFollow.
     */
    public LantaRenTopView.TopViewCallback topViewListener = new LantaRenTopView.TopViewCallback() {

        @Override
        public void onTitleClick() {
        }

        @Override
        public void onFamilyClick() {
            if (lantaRenPresenter.getRoomInfo() != null) {
                ProtoProvider.getAppRouter().showFamilyDetail(lantaRenPresenter.getFamily());
            }
        }

        @Override
        public void onFollowClick() {
            toggleFollow();
        }

        @Override
        public void onMoreClick() {
            showOperationDialog();
        }
        @Override
        public void onRankClick() {
            ProtoProvider.getAppRouter().showLantaRen(lantaRenPresenter.getRoomInfo());
        }
    };

    /**
     * Callbacks from the operation dialog, which opens from the back key or the top bar's more
     * button.
     */
    public VoiceRoomOperationDialog.OperationCallback operationListener = new VoiceRoomOperationDialog.OperationCallback() {
        @Override
        public void onExit() {
            handleExit();
        }

        @Override
        public void onMinimize() {
            // Minimizing hands the presenter to FloatWindowManager before asking it to show the
            // floating window, which it does only when permitted.
            FloatWindowManager.getInstance().setPresenter(lantaRenPresenter);
            FloatWindowManager.getInstance().showFloatWindowIfPermitted();
        }

        @Override
        public void close() {
            // The warning text depends on whether a PK is running; the "close" action then reaches
            // confirmListener.
            String content = lantaRenPresenter.isPkRunning()
                    ? "此时关闭语音房，PK将会判定为负"
                    : "关闭语音房后全部成员将下麦，关闭语音房么";
            showConfirmDialog("close", content);
        }
    };


    /**
     * Hot-word taps are limited to one send per 2000 ms. With lastSendTime at 10000, a tap at
     * 11500 only shows a toast and keeps 10000, and a tap at 12000 sends and stores 12000. The
     * first tap sends because lastSendTime starts at 0.
     */
    public HotWordAdapter.OnHotWordClickListener pellaTixListener = new HotWordAdapter.OnHotWordClickListener() {
        @Override
        public void onHotWordClick(PellaTix word) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastSendTime >= 2000L) {
                lantaRenPresenter.sendTextMessage(word.getContent());
                lastSendTime = currentTime;
            } else {
                showToast("您的操作过于频繁");
            }
        }
    };
    /**
     * Time in ms of the last hot word actually sent; taps that were held back do not change it.
     */
    public long lastSendTime = 0L;
    /**
     * Buttons on the top call tip: cancel rejects and confirm accepts the held call by its id, and
     * both skip the request when no call is held.
     */
    public VideoTopTipView.TipCallback videoTipListener = new VideoTopTipView.TipCallback() {
        @Override
        public void onCancel() {
            if (callDialog != null) {
                lantaRenPresenter.respondToCall(callDialog.getId(), "reject");
            }
            // The close sound plays through VideoChatDialog's static presenter, and only when one
            // is set.
            CallDialogPresenter tip = VideoChatDialog.presenter;
            if (tip != null) {
                tip.playCloseSound();
            }
        }

        @Override
        public void onConfirm() {
            if (callDialog != null) {
                lantaRenPresenter.respondToCall(callDialog.getId(), "accept");
            }
        }
    };

    /**
     * Installed as CallDialogManager's action callback in onFamilyRoomUpdated and cleared when
     * leaving or destroying. A dialog it receives makes the presenter exit the room for the call.
     */
    public CallDialogManager.ActionCallback callActionCallback = new CallDialogManager.ActionCallback() {
        @Override
        public void onDialog(AgoraDialog dialog) {
            if (lantaRenPresenter != null) {
                lantaRenPresenter.exitLantaRenForCall(dialog);
            }
        }
    };

    /**
     * Each slider carries its own redirect URL from setupBanners; sliders with an empty URL ignore
     * the tap.
     */
    public SliderView.OnSliderClickListener bannerClickListener = new SliderView.OnSliderClickListener() {
        @Override
        public void onSliderClick(SliderView slider) {
            String redirectUrl = slider.getRedirectUrl();
            if (!TextUtils.isEmpty(redirectUrl)) {
                lantaRenPresenter.routeUrl(redirectUrl);
            }
        }
    };

    /**
     * Click dispatch by view id for the views registered in addViewAction.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int i = v.getId();
            if (i == R.id.item_inputbox_fake) {
                showChatInput();
            } else if (i == R.id.iv_inputbox_fake) {
                showProvokeEmoticons();
            } else if (v.getId() == R.id.air_drop_view) {
                // The air drop target id is set to the current family before each receive.
                if (airDropView != null) {
                    airDropView.setTargetId(String.valueOf(lantaRenPresenter.getFamilyId()));
                    airDropView.onReceiveClick();
                }

            } else if (v.getId() == R.id.tv_notice) {
                lantaRenPresenter.loadRoomNotice(true);

            } else if (v.getId() == R.id.iv_auction_question) {
                MLog.i("LantaRenWidget", "presenter.getLantaRenP()");

                // The rule link opens only when room info exists and holds a non-empty rule URL.
                // onFamilyRoomUpdated shows this icon only when the room data it binds carries a
                // rule URL.
                if (lantaRenPresenter.getRoomInfo() == null) {
                    return;
                }
                MLog.i("LantaRenWidget", "getRule_url" + lantaRenPresenter.getRoomInfo().getRule_url());
                if (!TextUtils.isEmpty(lantaRenPresenter.getRoomInfo().getRule_url())) {
                    lantaRenPresenter.routeUrl(lantaRenPresenter.getRoomInfo().getRule_url());
                }
            } else if (v.getId() == R.id.iv_show_hot_word) {
                // hotWordVisible picks the direction; hideLoading can set it true without any
                // animation.
                if (hotWordVisible) {
                    collapseHotWords();
                } else {
                    showHotWords();
                }
            }
        }
    };

    /**
     * Confirmation is asked only when roomView exists. A pending mic application is checked before
     * being on stage, so a user in both states sees only the first prompt, and anyone else leaves
     * at once.
     */
    public void handleExit() {
        if (roomView != null && lantaRenPresenter.isMicOn()) {
            showConfirmDialog("exit_apply", "退出后将取消麦位申请，确认要退出吗？");
        } else if (roomView != null && lantaRenPresenter.isOnStage()) {
            showConfirmDialog("exit_on_mic", "退出后将离开麦位，确认要退出吗？");
        } else {
            dismissDialog();
        }
    }

    /**
     * Opens the gift panel for all seated users, using user id -1 and the current seat map, which
     * is null when roomView is missing.
     */
    public void openBatchGift() {
        if (giftView != null) {
            giftView.setOptionType("familychat_batch");
            giftView.setUserId(-1);
            giftView.setSeatUsers(getSeatUserMap());
            giftView.showBatchUsers();
            giftView.showGiftView();
        }

    }

    /**
     * The background view is looked up once and captured. The bitmap arrives later through the
     * cached loader and is fitted by setScaledBackground, and a null bitmap leaves the old
     * background in place.
     */
    public final void loadBackground(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageView bgView = (ImageView) findViewById(R.id.iv_bg);

        imagePresenter.loadBitmapAsyncCached(url, new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap data) {
                if (data != null) {
                    setScaledBackground(data, bgView);
                }
            }
        });

    }

    /**
     * Order matters: isLeaving is set before the room exit and the channel leave, so that
     * restoreCallState, run 800 ms later on the main executor, shows the held call instead of
     * clearing it.
     */
    public final void leaveVoiceChannel() {
        MusicManageUtil.Companion.getInstance().release();
        isLeaving = true;
        if (lantaRenPresenter.getRoomInfo() != null) {
            lantaRenPresenter.exitLantaRen(lantaRenPresenter.getRoomId());
        }
        // Called with nulls only to reach leaveChannelWithCallback. That method leaves the channel
        // through roomView, closes the widget once the leave finishes, and clears
        // CallDialogManager's hooks.
        onAgoraDialogShown(null, null);
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                MLog.i("room_trace", "1--leaveChannel");
                restoreCallState();
            }
        }, 800L);
    }

    /**
     * This only runs after a leave, with isLeaving true and a call held from onCallDialog. The
     * interceptor and action callback are cleared before showDialog. This widget registered itself
     * as both in onFamilyRoomUpdated. In every other case the held call and the leaving flag are
     * reset.
     */
    public final void restoreCallState() {
        if (isLeaving && callDialog != null) {
            CallDialogManager.getInstance().setInterceptor(null);
            CallDialogManager.getInstance().setActionCallback(null);
            CallDialogManager.getInstance().showDialog(callDialog);
        } else {
            isLeaving = false;
            this.callDialog = null;
        }
    }

    /**
     * Called with null from onCreateContent, which only wires the callback, and again with data
     * from onFamilyRoomChanged. Each call replaces the container's callback.
     */
    public final void bindValnoToViews(FamilyLantaRenP familyLantaRen) {
        this.valnoToAnimView = (ValnoToAnimView) findViewById(R.id.valnoToAnimView);
        sliderTagContainer = (SliderTagContainerView) findViewById(R.id.gardeLioContainer);
        if (sliderTagContainer != null) {
            if (familyLantaRen != null) {
                sliderTagContainer.refreshData(familyLantaRen.getRed_packets(), familyLantaRen.getLucky_bags());
            }
            sliderTagContainer.setCallback(new SliderTagContainerView.SliderCallback() {
                @Override
                public void onItemBound(ValnoToARedPacketTagView itemView, GardeLioContainerBean item) {
                    // Every tag item shares the single animation view, so opening effects draw
                    // over the room.
                    itemView.setAnimLayout(valnoToAnimView);
                }

                @Override
                public void onRedPacketUpdated(ValnoToType type, ValnoTo packet) {
                    // Lucky bag tags open through openValnoTo and red packet tags through
                    // openRedPacket; other types do nothing.
                    if (type == ValnoToType.LUCKY_BAG) {
                        lantaRenPresenter.openValnoTo(packet);

                    } else if (type == ValnoToType.RED) {
                        lantaRenPresenter.openRedPacket(packet);
                    }
                }
            });
        }
    }

    @Override
    public void onChatHistoryLoaded(List<RoomChat> chats) {
        if (chatView == null) {
            return;
        }
        // Adding is posted to the chat view's queue, so it runs on the UI thread after pending
        // work. chatView is checked again because it can be gone by then.
        chatView.post(new Runnable() {

            @Override
            public void run() {
                if (chatView != null) {
                    chatView.addChats(chats);
                }
            }
        });
    }

    /**
     * The argument is compared with PkState values. END reads the fight id before
     * setCurrentFight(null) clears the fight, and WAITING does nothing. INVITED shows the invite,
     * READY starts the media relay, and STARTED binds the score view.
     */
    @Override
    public void onOnlineCountChanged(int onlineNumCount) {
        if (onlineNumCount == PkState.END) {

            if (pkInvitedDialog != null && pkInvitedDialog.isShowing()) {
                pkInvitedDialog.dismiss();
            }
            // When the PK dialog is not showing, it is pointed at the finished fight's id for the
            // next time it opens.
            if (pkDialog != null && !pkDialog.isShowing() && lantaRenPresenter.getCurrentFight() != null) {
                pkDialog.setPageIndex(lantaRenPresenter.getCurrentFight().getFight_id());
            }
            lantaRenPresenter.setCurrentFight(null);
            if (pkView != null) {
                pkView.setVisibility(GONE);
            }
            stopChannelRelay();
        } else if (onlineNumCount != PkState.WAITING) {
            if (onlineNumCount == PkState.INVITED) {
                showPkInvitedDialog(lantaRenPresenter.getCurrentFight());
            } else if (onlineNumCount == PkState.READY) {
                startReadyPK();

            } else if (onlineNumCount == PkState.STARTED) {
                // At start, a PK dialog that is still open is closed when runtime data is not
                // ready, and the "pk_setting" flag is cleared.
                if (pkDialog != null && pkDialog.isShowing() && (!BaseRuntimeData.getInstance().isDataReady())) {
                    pkDialog.dismiss();
                }
                SPManager.getInstance().putBoolean("pk_setting", false);
                if (pkView != null) {
                    pkView.bindFight(lantaRenPresenter.getCurrentFight());
                }
            }
        }

    }

    /**
     * Room info is required. The two PK switches are refreshed before the fight is checked, so
     * they update even when no relay can be built.
     */
    public final void startReadyPK() {
        if (lantaRenPresenter.getRoomInfo() == null) {
            MLog.e("LantaRenWidget", "startReadyPK getLantaRenP() is Null");
            return;
        }
        if (pkView != null) {
            pkView.refreshSwitch("mics_switch");
            pkView.refreshSwitch("chat_switch");
        }
        LantaRenFight fight = lantaRenPresenter.getCurrentFight();
        if (fight == null || fight.getFight_channel_info() == null) {
            return;
        }
        FightChannelInfo info = fight.getFight_channel_info();

        // The source is this room's channel with uid 0 and the source token; the destination is
        // the other room's channel, joined with the current user's id and the destination token.
        ChannelInfo sourceChannelInfo = new ChannelInfo();
        sourceChannelInfo.channelName = lantaRenPresenter.getRoomInfo().getChannel_no();
        sourceChannelInfo.uid = 0;
        sourceChannelInfo.token = info.getSrc_token();


        ChannelInfo destinationChannelInfoA = new ChannelInfo();
        destinationChannelInfoA.channelName = info.getOther_channel_no();
        destinationChannelInfoA.uid = lantaRenPresenter.getCurrentUser().getId();
        destinationChannelInfoA.token = info.getDest_token();


        ChannelMediaRelayConfiguration configuration = new ChannelMediaRelayConfiguration();
        ChannelMediaInfo channelMediaInfo = new ChannelMediaInfo(sourceChannelInfo.channelName, sourceChannelInfo.token, sourceChannelInfo.uid);
        ChannelMediaInfo channelMediaInfo2 = new ChannelMediaInfo(destinationChannelInfoA.channelName, destinationChannelInfoA.token, destinationChannelInfoA.uid);
        configuration.setSrcChannelInfo(channelMediaInfo);
        // The destination is keyed by its channel name; stopChannelRelay ends this relay when the
        // PK reaches END.
        configuration.setDestChannelInfo(destinationChannelInfoA.channelName, channelMediaInfo2);
        AgoraVideoEngine.getInstance().startChannelMediaRelay(configuration);
    }

    /**
     * Ranks are drawn only while a fight is current and running and the room id is not negative.
     * The second argument is true when the passed fight's voice_room_id equals this room's id.
     */
    @Override
    public synchronized void onFightUpdated(LantaRenFight fight) {
        if (pkView != null && lantaRenPresenter.getCurrentFight() != null && lantaRenPresenter.getRoomId() >= 0) {
            if (lantaRenPresenter.isPkRunning()) {
                pkView.setRanks(fight, fight.getVoice_room_id() == lantaRenPresenter.getRoomId());
            }
        }
    }

    /**
     * Draws the other side's ranks from the passed fight, under the same running-fight check as
     * onFightUpdated.
     */
    @Override
    public synchronized void onFightStarted(LantaRenFight fight) {
        if (pkView != null && lantaRenPresenter.getCurrentFight() != null) {
            if (lantaRenPresenter.isPkRunning()) {
                pkView.setOtherRanks(fight.getOther_ranks());
            }
        }
    }

    /**
     * Nothing shows without a fight or while the floating window is up. The dialog is created
     * once, and its fight and listener are set again before each show.
     */
    public void showPkInvitedDialog(LantaRenFight fight) {
        if (fight == null) {
            return;
        }
        if (FloatWindowManager.getInstance().isFloatShowing) {
            return;
        }
        if (pkInvitedDialog == null) {
            pkInvitedDialog = new LantaRenPKInvitedConfirmDialog(getContext());
        }
        pkInvitedDialog.setFight(fight);
        pkInvitedDialog.setListener(pkInvitedListener);
        pkInvitedDialog.show();
    }

    /**
     * Answers to a PK invite: refuse sends responseToFight with 0 and accept sends it with 1,
     * while a timeout only moves the presenter's fight state to END.
     */
    public LantaRenPKInvitedConfirmDialog.InvitedConfirmListener pkInvitedListener = new LantaRenPKInvitedConfirmDialog.InvitedConfirmListener() {
        @Override
        public void onRefuse(LantaRenFight fight) {
            lantaRenPresenter.responseToFight(fight.getFight_id(), 0);
        }

        @Override
        public void onTimeout(LantaRenFight fight) {
            lantaRenPresenter.changeFightState(PkState.END);
        }

        @Override
        public void onAccept(LantaRenFight fight) {
            lantaRenPresenter.responseToFight(fight.getFight_id(), 1);
        }
    };

    public LantaRenPKView.PkListener pkViewListener = new LantaRenPKView.PkListener() {
        // the PK view reports its mics switch here
        @Override
        public void onCenterToggled(boolean open) {
            lantaRenPresenter.setFightMicEnabled(open);
        }

        // the PK view reports its chat switch here
        @Override
        public void onMicsChanged(boolean open) {
            lantaRenPresenter.setChatEnabled(open);
        }

        @Override
        public void onTimeLow(boolean isBlueSide) {
            showPkBeginAnimation(isBlueSide);
        }

        @Override
        public void onRankClicked(User user, boolean isOther) {
            // Rank taps open the short profile through onUserClick; the isOther flag is not used.
            LantaRenWidget.this.onUserClick(user);
        }

        // The switch row is shown only when the current user sits in the host seat.
        @Override
        public void onChatChanged(boolean open) {
            SeatUser seatUser = lantaRenPresenter.getSelfSeat();
            if (seatUser != null && seatUser.isHostSeat()) {
                pkView.setSwitchVisibility(open);
            } else {
                pkView.setSwitchVisibility(false);
            }
        }
    };

    /**
     * Shows the auction result overlay, setting its HTML text first. Without an SVGA URL the
     * method ends with the overlay and text still visible, because only the animation's onFinished
     * hides them.
     */
    @Override
    public void onRoomJoined(LantaRen roomDetail) {

        if (roomDetail == null) {
            return;
        }
        setVisibility(R.id.rl_auction_result, VISIBLE);
        if (!TextUtils.isEmpty(roomDetail.getContent())) {
            auctionResultText.setText(Html.fromHtml(roomDetail.getContent()));

        } else {
            auctionResultText.setText("");
        }
        if (auctionResultSvga == null || TextUtils.isEmpty(roomDetail.getSvga_url())) {
            return;
        }
        auctionResultSvga.setCallback(new svga.SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(R.id.rl_auction_result, GONE);
            }

            @Override
            public void onStep(int frame, double percentage) {
                svga.SvgaCallback.super.onStep(frame, percentage);
            }

            @Override
            public void onRepeat() {
                svga.SvgaCallback.super.onRepeat();
            }

            @Override
            public void onPause() {
                svga.SvgaCallback.super.onPause();
            }
        });
        // Plays a single loop, and any running playback is stopped before the new file loads.
        auctionResultSvga.setLoops(1);
        auctionResultSvga.stopAnimation();

        // The dynamic entity is attached before its avatars arrive. Each rounded avatar fills its
        // key, img_yt for the first avatar and img_zt for the other, when its load finishes, and a
        // failed load leaves that key as drawn in the file.
        com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity = new com.opensource.svgaplayer.SVGADynamicEntity();
        imagePresenter.loadBitmapAsyncCached(roomDetail.getAvatar_url(), new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap data) {
                if (data != null) {
                    dynamicEntity.setDynamicImage(BaseUtil.toRoundBitmap(data), "img_yt");
                    dynamicEntity.setClickArea("img_yt");
                }
            }
        });

        imagePresenter.loadBitmapAsyncCached(roomDetail.getOther_avatar_url(), new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap data) {
                if (data != null) {
                    dynamicEntity.setDynamicImage(BaseUtil.toRoundBitmap(data), "img_zt");
                    dynamicEntity.setClickArea("img_zt");
                }
            }
        });

        // Tapping an avatar key routes to that side's click URL when one is set.
        auctionResultSvga.setOnAnimKeyClickListener(new com.opensource.svgaplayer.SVGAClickAreaListener() {
            @Override
            public void onClick(String key) {
                if (TextUtils.equals(key, "img_yt") && !TextUtils.isEmpty(roomDetail.getAvatar_click_url())) {
                    lantaRenPresenter.routeUrl(roomDetail.getAvatar_click_url());
                } else if (TextUtils.equals(key, "img_zt") && !TextUtils.isEmpty(roomDetail.getOther_avatar_click_url())) {
                    lantaRenPresenter.routeUrl(roomDetail.getOther_avatar_click_url());

                }
            }
        });
        auctionResultSvga.setDynamicEntity(dynamicEntity);
        auctionResultSvga.loadUrl(roomDetail.getSvga_url());
    }

    /**
     * Acts only while a PK is running: status 1 enables video on the RTC engine, and any other
     * value mutes all remote audio streams. onEnterSuccess feeds it the other side's status.
     */
    @Override
    public void onMicStateChanged(int openMic) {
        if (lantaRenPresenter.isPkRunning()) {
            MLog.i("voice_room_pk", "isInPkIng: " + lantaRenPresenter.isPkRunning());
            if (openMic == 1) {
                AgoraVideoEngine.getInstance().getRtcEngine().enableVideo();
            } else {
                AgoraVideoEngine.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
            }
        }
    }

    /**
     * Stops the media relay started in startReadyPK.
     */
    public final void stopChannelRelay() {
        AgoraVideoEngine.getInstance().stopChannelMediaRelay();
    }

    public final void showMoreViewContainer() {
        setVisibility(R.id.more_view_container, VISIBLE);
    }

    /**
     * Only cancels the countdown; onResume follows it with a fresh activity load.
     */
    public final void pauseAirDropView() {
        if (airDropView != null) {
            airDropView.cancelCountdown();
        }
    }

    /**
     * Shows a fixed toast and does nothing more.
     */
    @Override
    public void onRoomClosed() {
        showToast("未检测到可用网络，请检查网络设置！");

    }


    /**
     * Redraws the PK score bar from the presenter's current fight while a PK is running.
     */
    @Override
    public synchronized void onRoomEmpty() {
        if (pkView != null && lantaRenPresenter.getCurrentFight() != null) {
            if (lantaRenPresenter.isPkRunning()) {
                pkView.updateScoreBar(lantaRenPresenter.getCurrentFight());
            }
        }
    }


    /**
     * A finish dialog appears only for fights flagged is_redirect. A new one is created each time
     * and replaces the field.
     */
    @Override
    public void onFightEnded(LantaRenFight fight) {
        if (fight.isIs_redirect()) {
            fightFinishDialog = new FightFinishDialog(getContext(), fight);
            fightFinishDialog.show();
        }
    }

    /**
     * Plays the bid animation once with the avatar in the img_tx key; the avatar lands in the
     * entity whenever its load completes.
     */
    @Override
    public void onRoomInfoChanged(LantaRen roomResult) {
        if (roomResult == null) {
            return;
        }
        if (bidAuctionSvga == null || TextUtils.isEmpty(roomResult.getSvga_url())) {
            return;
        }
        bidAuctionSvga.setLoops(1);
        bidAuctionSvga.stopAnimation();

        com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity = new com.opensource.svgaplayer.SVGADynamicEntity();
        imagePresenter.loadBitmapAsyncCached(roomResult.getAvatar_url(), new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap data) {
                if (data != null) {
                    dynamicEntity.setDynamicImage(BaseUtil.toRoundBitmap(data), "img_tx");
                }
            }
        });
        bidAuctionSvga.setDynamicEntity(dynamicEntity);
        bidAuctionSvga.loadUrl(roomResult.getSvga_url());
    }

    /**
     * "gone" once the user is on a seat, "visible" again when the user leaves it: the apply-for-mic entry.
     */
    @Override
    public void updateMicViewVisibility(String visibility) {
        // Any value other than "visible", including null, hides the entry.
        setVisibility(R.id.rl_apply, TextUtils.equals(visibility, "visible"));
    }

    /**
     * Declines an invite with the invite's type, id and inviter id; the invite dialog's handle
     * path calls it.
     */
    public final void sendRejectRequest(LantaRen lantaRen) {
        if (lantaRenPresenter == null || lantaRen == null) {
            return;
        }
        lantaRenPresenter.sendMicAction(lantaRen.getType(), lantaRen.getId(), lantaRen.getInviter_id(), "reject");
    }

    @Override
    public void onChatMessageReceived(RoomChat chat) {
        chatView.addChat(chat);

    }

    /**
     * Lucky bags are added to the tag container with true, and onValnoToRemoved passes false for
     * the same kind of item.
     */
    @Override
    public void onValnoToReceived(ValnoTo packet) {
        if (sliderTagContainer != null && packet != null) {
            sliderTagContainer.updateRedPacket(ValnoToType.LUCKY_BAG, packet, true);
        }
    }

    @Override
    public void onValnoToRemoved(ValnoTo packet) {

        if (sliderTagContainer != null && packet != null) {
            sliderTagContainer.updateRedPacket(ValnoToType.LUCKY_BAG, packet, false);
        }
    }

    /**
     * Each red packet opens its own new dialog, and all of them share redPacketListener.
     */
    @Override
    public void onRedPacketReceived(RedPacket packet) {
        RedPacketDialog dialog = new RedPacketDialog(getActivity(), packet);
        dialog.setCallback(redPacketListener);
        dialog.show();
    }

    public RedPacketDialog.RedPacketCallback redPacketListener = new RedPacketDialog.RedPacketCallback() {

        @Override
        public void onGiftBack(int count, String giftWishContent, String giftId) {
            sendGiftToUser(count, giftWishContent, giftId);
        }

        @Override
        public void onPacketChanged(RedPacket packet) {
        }
    };

    /**
     * Opens the gift panel for one receiver built from the three values. The panel uses
     * "familychat_personal", which is the option type showGiftWithMessage reads back.
     */
    public void sendGiftToUser(int userId, String nickname, String avatarUrl) {
        if (giftView == null) {
            return;
        }
        giftView.setOptionType("familychat_personal");
        giftView.setAll(false);
        User user = new User();
        user.setId(userId);
        user.setNickname(nickname);
        user.setAvatar_url(avatarUrl);
        giftView.setSingleUser(user);
        giftView.showSingleUser(user);
        giftView.showGiftView();
    }

    /**
     * The hit-head effect needs a gift with at least one receiver id, and it is drawn against the
     * seat grid.
     */
    @Override
    public void onGiftReceived(Gift gift) {
        if (gift == null) {
            return;
        }
        if (gift.getUser_ids() == null || gift.getUser_ids().isEmpty()) {
            return;
        }
        if (giftHitHeadView == null) {
            return;
        }
        giftHitHeadView.setVisibility(View.VISIBLE);
        giftHitHeadView.showHitHead(gift, roomView);
    }

    /**
     * Red packets are converted with toLuckBag and shown as RED tags; onRedPacketExpired passes
     * false for the same packet.
     */
    @Override
    public void onRedPacketOpened(RedPacket packet) {
        if (sliderTagContainer != null && packet != null) {
            sliderTagContainer.updateRedPacket(ValnoToType.RED, packet.toLuckBag(), true);
        }
    }

    @Override
    public void onRedPacketExpired(RedPacket packet) {
        if (sliderTagContainer != null && packet != null) {
            sliderTagContainer.updateRedPacket(ValnoToType.RED, packet.toLuckBag(), false);
        }
    }

    @Override
    public void onAirDropReceived(AirDrop airdrop) {
        if (airDropView != null) {
            airDropView.showGiftResult(airdrop);
        }
    }

    /**
     * A sent barrage clears and folds the input, then scrolls the chat to the end on the next UI
     * pass.
     */
    @Override
    public void onBarrageReceived(BarrageMessage barrage) {
        if (chatInput!= null) {
            chatInput.setContent("");
        }
        if (chatInput != null) {
            chatInput.hideVisiblePanels(false);
        }
        if (chatView!= null) {
            chatView.post(new Runnable() {
                @Override
                public void run() {
                    chatView.scrollToBottom();
                }
            });
        }
        // A diamond amount of -1 or less leaves the balance alone. Values of 0 and above overwrite
        // the current user's amount, so 0 does set it to zero.
        if (barrage.getDiamond_amount() > -1) {
            User user = lantaRenPresenter.getCurrentUser();
            if (user != null) {
                user.getDiamond_info().setAmount(barrage.getDiamond_amount());
            }
        }
    }

    /**
     * The auction views are redrawn only when roomView exists.
     */
    @Override
    public void onFamilyRoomChanged(FamilyLantaRenP familyLantaRen) {
        bindValnoToViews(familyLantaRen);
        // The new auction info is first written into the presenter's room info, so later reads of
        // the room see it, and then the seat grid redraws.
        LantaRenBaseP lantaRen = lantaRenPresenter.getRoomInfo();
        if (lantaRen != null) {
            lantaRen.setAuction_info(familyLantaRen.getAuction_info());
            if (roomView != null) {
                roomView.updateAuctionInfo(lantaRen.getAuction_info());
                roomView.refreshAuctionView(lantaRen.getAuction_info());
            }
        }

    }

    /**
     * This builds the user action sheet. Private message is offered only to other users.
     * Mic operations are added only when room info exists and the user is the viewer or the viewer
     * is a manager. Send gift is always appended. Family role entries depend on patriarch and
     * manager rights.
     */
    @Override
    public void onUserLeft(User user) {
        if (lantaRenPresenter.getFamily() == null) {
            return;
        }
        if (user == null) {
            return;
        }
        // The lists are built in the order the sheet shows them: operations first, then the master
        // list with role, forbid and kick entries.
        boolean isSelf = lantaRenPresenter.isCurrentUser(user.getId());
        List<Category> operationCategoryList = new ArrayList<Category>();
        List<Category> masterCategoryList = new ArrayList<Category>();

        Family family = lantaRenPresenter.getFamily();
        if (!isSelf) {
            operationCategoryList.add(new Category(getString(R.string.private_message), -1, R.mipmap.icon_voice_room_category_chat));
        }
        if (lantaRenPresenter.getRoomInfo() != null && (isSelf || family.isManager())) {

            if (isSelf) {
                if (!user.isLantaRenListener()) {
                    operationCategoryList.add(new Category(getString(R.string.family_voice_room_down_mic), -1, R.mipmap.icon_voice_room_category_down_mic));
                    if (user.isMicOpen()) {
                        operationCategoryList.add(new Category(getString(R.string.family_voice_room_close_mic), -1, R.mipmap.icon_voice_room_category_close_mic));
                    } else {
                        operationCategoryList.add(new Category(getString(R.string.family_voice_room_open_mic), -1, R.mipmap.icon_voice_room_category_open_mic));
                    }
                } else {
                    operationCategoryList.add(new Category(getString(R.string.family_voice_room_up_mic), -1, R.mipmap.icon_voice_room_category_down_mic));
                }

            } else {
                // In auction rooms a seated guest gets the auction kick entry typed "auction" and
                // any other seated user gets the plain kick. A listener gets both the plain invite
                // and the auction invite.
                if (lantaRenPresenter.getRoomInfo().isAuction() && family.isManager()) {
                    if (!user.isLantaRenListener()) {
                        if (user.isMicOpen()) {
                            operationCategoryList.add(new Category(getString(R.string.family_voice_room_close_mic), -1, R.mipmap.icon_voice_room_category_close_mic));
                        } else {
                            operationCategoryList.add(new Category(getString(R.string.family_voice_room_open_mic), -1, R.mipmap.icon_voice_room_category_open_mic));
                        }
                        SeatUser lantaRenSeatUser = roomView.getGuestUser();
                        if (lantaRenSeatUser != null && lantaRenSeatUser.getUser_id() == user.getId()) {
                            // The type "auction" is what makes userCategoryListener take the
                            // auction branch for this label.
                            Category category = new Category(getString(R.string.family_voice_room_kic_auction_mic2), -1, R.mipmap.icon_voice_room_category_down_auction_mic);
                            category.setType("auction");
                            operationCategoryList.add(category);
                        } else {
                            operationCategoryList.add(new Category(getString(R.string.family_voice_room_kic_mic), -1, R.mipmap.icon_voice_room_category_down_mic));
                        }
                    } else {
                        operationCategoryList.add(new Category(getString(R.string.family_voice_room_invite_mic), -1, R.mipmap.icon_voice_room_category_up_mic));
                        Category category = new Category(getString(R.string.family_voice_room_invite_auction_mic2), -1, R.mipmap.icon_voice_room_category_up_auction_mic);
                        category.setType("auction");
                        operationCategoryList.add(category);
                    }

                } else if (family.isManager()) {
                    if (!user.isLantaRenListener()) {
                        if (user.isMicOpen()) {
                            operationCategoryList.add(new Category(getString(R.string.family_voice_room_close_mic), -1, R.mipmap.icon_voice_room_category_close_mic));
                        } else {
                            operationCategoryList.add(new Category(getString(R.string.family_voice_room_open_mic), -1, R.mipmap.icon_voice_room_category_open_mic));

                        }

                        operationCategoryList.add(new Category(getString(R.string.family_voice_room_kic_mic), -1, R.mipmap.icon_voice_room_category_down_mic));
                    } else {
                        operationCategoryList.add(new Category(getString(R.string.family_voice_room_invite_mic), -1, R.mipmap.icon_voice_room_category_up_mic));
                    }
                }
            }
        }
        operationCategoryList.add(new Category(getString(R.string.send_gift), -1, R.mipmap.icon_voice_room_category_gift));
        // Role entries are offered by the patriarch for members of the family: elders get the
        // remove-manager label and others get the add-manager label.
        if (family.isPatriarch() && user.isInFamily()) {
            if (user.isElder()) {
                masterCategoryList.add(new Category(getString(R.string.permit_manger)));
            } else {
                masterCategoryList.add(new Category(getString(R.string.add_manger)));
            }
        }
        if (family.isManager()) {
            // The forbid entry flips with the user's current state, and both variants carry the
            // user's punish text as a tip.
            if (user.isForbidden()) {
                Category category = new Category(getString(R.string.cancel_forbidden));
                category.setTip(user.getPunish_free_num_text());
                masterCategoryList.add(category);
            } else {
                Category category = new Category(getString(R.string.forbidden));
                category.setTip(user.getPunish_free_num_text());
                masterCategoryList.add(category);
            }
            masterCategoryList.add(new Category(getString(R.string.kickout_voice_room)));
        }
        // While an earlier sheet is still showing, the new lists are dropped and that sheet stays.
        if (userCategoryDialog != null && userCategoryDialog.isShowing()) {
            return;
        }
        if (operationCategoryList.isEmpty()) {
            operationCategoryList.add(new Category(getString(R.string.send_gift), -1, R.mipmap.icon_voice_room_category_gift));
        }
        // A new sheet is made each time, given the scene "full_voice_room" and the presenter's
        // auth version flag.
        userCategoryDialog = new LantaRenUserCategoryDialog(getContext(), operationCategoryList, masterCategoryList, user, "full_voice_room", lantaRenPresenter.isAuthVersion());
        userCategoryDialog.setListener(userCategoryListener);
        userCategoryDialog.show();
    }

    @Override
    public void onAnnouncementChanged(String announcement) {

    }

    /**
     * Opens a notice dialog showing the passed text.
     */
    @Override
    public void onRoomTitleChanged(String notice) {
        new VoiceRoomNoticeDialog(getActivity(), notice).show();
    }

    /**
     * The string is passed on to pkView.refreshSwitch, the same call startReadyPK makes with the
     * switch names.
     */
    @Override
    public void onRoomBackgroundChanged(String bg) {
        if (pkView != null) {
            pkView.refreshSwitch(bg);
        }
    }

    /**
     * Opens the edit dialog filled with the text; its submission goes through editNoticeListener.
     */
    @Override
    public void onWelcomeTextChanged(String message) {
        if (editNoticeDialog == null) {
            editNoticeDialog = new VoiceRoomEditNoticeDialog(getActivity(), editNoticeListener);
        }
        editNoticeDialog.setNotice(message);
        editNoticeDialog.show();
    }

    @Override
    public void onFamilyLoaded(Family familys) {
        MLog.i("room_trace", "enter initLantaRen");
        initLantaRen(familys);
    }

    /**
     * Null when roomView is missing; openBatchGift passes that on as it is.
     */
    public final Map<Integer, SeatUser> getSeatUserMap() {
        return roomView != null ? roomView.getSeatUsers() : null;
    }

    /**
     * Runs startReadyPK again, rebuilding the relay from the current fight's channel info.
     */
    @Override
    public void onRoomLeft() {
        startReadyPK();
    }

    @Override
    public void onRoomRankLoaded(RoomRank roomRank) {
        if (topView != null && roomRank != null) {
            topView.setRankInfo(roomRank);
        }
    }

    @Override
    public void onInviteShareLoaded(InviteShare inviteShare) {
        shareInvite(false, inviteShare);

    }

    @Override
    public void onSocketConnected() {
        // Delegates to showLoading, which reloads the room in auction rooms once the socket is up.
        showLoading();
    }

    /**
     * The message socket is connected. Auction info is loaded only in auction rooms.
     */
    @Override
    public void showLoading() {
        MLog.e("message_status", "wsSuccess");
        if (lantaRenPresenter.getRoomInfo() == null || (!lantaRenPresenter.getRoomInfo().isAuction())) {
            return;
        }
        lantaRenPresenter.refreshLantaRen();
    }

    /**
     * A null family is ignored. Otherwise enter mode 0 is set and the floating window's call flag
     * is cleared before the presenter enters the room.
     */
    public final synchronized void initLantaRen(Family family) {
        MLog.i("room_trace", "initLantaRen ");
        if (family == null) {
            return;
        }
        lantaRenPresenter.setEnterMode(0);
        FloatWindowManager.getInstance().inCall = false;
        lantaRenPresenter.enterRoom();


    }


    /**
     * true enables recording through setRecordEnabled(true) and false disables it, each with a
     * toast. An open settings dialog then mirrors the presenter's isSpeaking flag and the user.
     */
    public final void applyMute(boolean status) {
        User user = lantaRenPresenter.getUserWithFamily();
        if (status) {
            lantaRenPresenter.setRecordEnabled(true);
            lantaRenPresenter.showAppToast("已静音");

        } else {
            lantaRenPresenter.setRecordEnabled(false);
            lantaRenPresenter.showAppToast("静音已取消");
        }
        if (user != null && detailSettingDialog != null && detailSettingDialog.isShowing()) {
            detailSettingDialog.setSilenced(lantaRenPresenter.isSpeaking);
            detailSettingDialog.setUser(user);
        }
    }

    /**
     * The local mic_status changes first, 1 for open and 0 for close, and is not restored if the
     * request fails. A handled reply shows its error_reason as a toast on success and on failure
     * alike.
     */
    public final void applyMicStatus(final boolean status) {
        final User user = lantaRenPresenter.getUserWithFamily();
        if (status) {
            if (user != null) {
                user.setMic_status(1);
            }
            lantaRenPresenter.loadRoomDetail(new RequestCallback<BaseProtocol>() {

                @Override
                public void dataCallback(BaseProtocol data) {
                    if (lantaRenPresenter.handleProtocol(data, false)) {
                        if (data.isErrorNone()) {
                            // A successful open request calls setMicEnabled(false), and a
                            // successful close request calls setMicEnabled(true).
                            lantaRenPresenter.setMicEnabled(false);
                        }
                        lantaRenPresenter.showAppToast(data.getError_reason());
                    }
                }
            });
        } else {
            if (user != null) {
                user.setMic_status(0);
            }
            lantaRenPresenter.joinRoom(new RequestCallback<BaseProtocol>() {

                @Override
                public void dataCallback(BaseProtocol data) {
                    if (lantaRenPresenter.handleProtocol(data, false)) {
                        if (data.isErrorNone()) {
                            lantaRenPresenter.setMicEnabled(true);
                        }
                        lantaRenPresenter.showAppToast(data.getError_reason());
                    }
                }
            });

        }
        // The open settings dialog is refreshed right away, before either request answers.
        if (user != null && detailSettingDialog != null && detailSettingDialog.isShowing()) {
            detailSettingDialog.setUser(user);
        }
    }

    /**
     * Needs both the top view and the setting view. The steps are added in a post on the close
     * button, so they are placed after layout, and managers get an extra first step on that
     * button.
     */
    public synchronized void showGuideViews() {
        if (topView == null || settingView == null) {
            return;
        }
        settingView.findViewById(R.id.rl_apply);
        final View pickMicView = settingView.findViewById(R.id.tv_pick_mic);
        final View muteMicView = settingView.findViewById(R.id.rl_mic);
        final View closeView = topView.findViewById(R.id.iv_close);
        guideView = new GuideBuilder(getActivity());

        closeView.post(new Runnable() {
            @Override
            public void run() {
                if (lantaRenPresenter.getRoomInfo() != null && lantaRenPresenter.getRoomInfo().isManager()) {
                    guideView.addComponent(closeView, new GuideComponent(R.layout.guide_click_more_operation_full, R.id.iv_point));
                    guideView.addComponent(pickMicView, new GuideComponent(R.layout.guide_on_wheat_manger_full, R.id.iv_point));
                } else {
                    guideView.addComponent(pickMicView, new GuideComponent(R.layout.guide_on_wheat_full, R.id.iv_point));
                }
                guideView.addComponent(muteMicView, new GuideComponent(R.layout.guide_close_voice_full, R.id.iv_point));
                guideView.setHighlightStyle(HighlightStyle.NOLIGHT).setCallback(new GuideView.Callback() {
                    @Override
                    public void dismiss() {
                        // Closing the guide clears the "ALL" full status that onFamilyRoomUpdated
                        // checks before showing the guide, then redraws the setting view.
                        lantaRenPresenter.setFullStatus("ALL", false);
                        if (settingView != null) {
                            settingView.refreshState();
                        }
                    }

                    @Override
                    public void onShown() {
                        GuideView.Callback.super.onShown();
                    }
                }).build();
                guideView.show();
            }
        });
    }

    /**
     * Closes either guide if it is showing.
     */
    public final void dismissGuideViews() {
        if (guideView != null && guideView.isShowing()) {
            guideView.dismiss();
        }
        if (secondGuideView != null && secondGuideView.isShowing()) {
            secondGuideView.dismiss();
        }
    }

    @Override
    public synchronized void onCallDialog(AgoraDialog dialog) {
        if (dialog == null) {
            return;
        }

        // Ending actions (reject, cancel, close, timeout) only dismiss the top tip, and only when
        // they carry the held call's id.
        if (dialog.isReject() || dialog.isCancel() || dialog.isClose() || dialog.isTimeout()) {
            if (callDialog != null && videoTopTipView != null && dialog.getId().equals(callDialog.getId())) {
                videoTopTipView.dismissTip();
            }
            return;
        }


        final User user;

        // The other party is the receiver for a call this user makes and the sender otherwise.
        // Without that user or a current activity, nothing is held.
        if (dialog.isICall()) {
            user = dialog.getReceiver();
        } else {
            user = dialog.getSender();
        }

        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (user == null || activity == null) {
            return;
        }

        // The call is held before the tip is built, so the tip buttons and a later onAgoraUpdate
        // find it. A new tip view is attached on the main executor for each call.
        this.callDialog = dialog;

        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                videoTopTipView = new VideoTopTipView(activity);
                videoTopTipView.attachToActivity(R.layout.layout_video_top_tip, activity);
                videoTopTipView.setCallBack(videoTipListener);
                videoTopTipView.setSence(3);
                videoTopTipView.showDialog(dialog);
            }
        });
    }

    /**
     * While the floating window is up, the invite is parked in the presenter, and onResume shows
     * it if the room id still matches. Invites for another room are dropped without a dialog, and
     * a shown invite clears the pending one.
     */
    public final void showRoomInviteDialog(LantaRen lantaRen) {
        if (FloatWindowManager.getInstance().isFloatShowing) {
            lantaRenPresenter.setPendingInvite(lantaRen);
            return;
        }
        if (lantaRen != null
                && lantaRenPresenter != null
                && lantaRen.getId() == lantaRenPresenter.getRoomId()) {
            // Accept sends "accept" through sendMicAction, and the handle path sends the reject
            // request.
            final LantaRenConfirmDialog confirmDialog = new LantaRenConfirmDialog(getContext(), "", lantaRen.getContent(), "", new ActionListener() {
                @Override
                public boolean accepts(Object arg) {
                    lantaRenPresenter.sendMicAction(lantaRen.getType(), lantaRen.getId(), lantaRen.getInviter_id(), "accept");
                    return true;
                }

                @Override
                public void onReset() {
                }

                @Override
                public boolean isPending(Object arg) {
                    return false;
                }

                @Override
                public void handle(Object arg) {
                    sendRejectRequest(lantaRen);
                }
            });
            confirmDialog.setCancelText("拒绝");
            confirmDialog.setConfirmText("接受");
            confirmDialog.show();
            lantaRenPresenter.setPendingInvite(null);
        }
    }

    /**
     * Plays the start-auction animation while the auction is selling and hides it otherwise. The
     * callback and the single loop are set before the status check, so a null auction info returns
     * after stopping any playback.
     */
    @Override
    public void onRoomDetailLoaded(LantaRen roomInfo) {
        if (startAuctionSvga == null) {
            return;
        }
        startAuctionSvga.setCallback(new svga.SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(R.id.ll_start_auction, GONE);
            }

            @Override
            public void onStep(int frame, double percentage) {
                svga.SvgaCallback.super.onStep(frame, percentage);
            }

            @Override
            public void onRepeat() {
                svga.SvgaCallback.super.onRepeat();
            }

            @Override
            public void onPause() {
                svga.SvgaCallback.super.onPause();
            }
        });
        startAuctionSvga.stopAnimation();
        startAuctionSvga.setLoops(1);
        AuctionInfo auctionInfo = roomInfo.getAuction_info();
        if (auctionInfo == null) {
            return;
        }
        if (auctionInfo.getStatus() == AuctionInfo.STATUS_IS_SELLING) {
            setVisibility(R.id.ll_start_auction, VISIBLE);
            startAuctionSvga.loadAsset("lantaren_auction_start.svga", 0, -1);


        } else {
            startAuctionSvga.stopAnimation();
            setVisibility(R.id.ll_start_auction, GONE);
        }
    }

    /**
     * The cached presenter is looked up on every call but used only the first time, while
     * lantaRenPresenter is still null. Later calls return the same instance.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        // The cache entry is fetched on each call with its boolean argument. Both branches
        // register this widget as the call controller, and reusing a cached presenter also
        // dismisses the floating window.
        LantaRenPresenter cachedPresenter = (LantaRenPresenter) ServiceProvider.getAppApi().takeCache("voice_room_presenter", true);
        if (lantaRenPresenter == null) {
            if (cachedPresenter == null) {
                lantaRenPresenter = new LantaRenPresenter(this);
                lantaRenPresenter.setCallController(this);
            } else {
                // reuse the presenter kept alive while the room was minimized
                lantaRenPresenter = cachedPresenter;
                cachedPresenter.setView(this);
                lantaRenPresenter.setCallController(this);
                FloatWindowManager.getInstance().dismissFloatWindow();
            }
        }
        return lantaRenPresenter;
    }

    @Override
    public synchronized void onAgoraDialogShown(FamilyLantaRenP familyLantaRen, AgoraDialog agoraDialog) {
        // Both arguments are ignored; leaveVoiceChannel reaches the channel leave through here.
        leaveChannelWithCallback(familyLantaRen, agoraDialog, null);
    }

    /**
     * Nothing happens without roomView. The widget closes in the leave callback after the channel
     * is left, while CallDialogManager's interceptor and action callback are cleared right away.
     */
    public synchronized void leaveChannelWithCallback(FamilyLantaRenP familyLantaRen, AgoraDialog agoraDialog, LiveRoomP liveRoom) {
        if (roomView != null) {
            roomView.setLeaveChannelCallback(new VoiceHallBaseView.LeaveChannelCallback() {
                @Override
                public void onLeaveChannel() {
                    dismissDialog();
                }
            });
            roomView.leaveChannel();
            CallDialogManager.getInstance().setInterceptor(null);
            CallDialogManager.getInstance().setActionCallback(null);
        }
    }

    /**
     * This copies the call parameters into the dialog held from onCallDialog, so callDialog must
     * already be set. It then leaves the voice channel, and restoreCallState shows that dialog
     * afterwards.
     */
    @Override
    public void onAgoraUpdate(AgoraDialog agoraV2) {
        // The action becomes "accept", and the token, channel and display flags come from the
        // update, so restoreCallState shows the dialog with these values.
        callDialog.setAction("accept");
        callDialog.setToken(agoraV2.getToken());
        callDialog.setChannel_no(agoraV2.getChannel_no());
        callDialog.setIs_support_guess(agoraV2.isIs_support_guess());
        callDialog.setIs_show_chat(agoraV2.isIs_show_chat());
        callDialog.setIs_show_dialog_game(agoraV2.isIs_show_dialog_game());
        callDialog.setVideo_red_packet_info(agoraV2.getVideo_red_packet_info());
        leaveVoiceChannel();
    }

    @Override
    public synchronized void onAirDropActivitiesLoaded(AirDropActivities airdrop) {
        // The view receives the activities twice: they are stored through setAirdrop and drawn
        // through update.
        if (airDropView != null) {
            airDropView.setAirdrop(airdrop);
            airDropView.update(airdrop);
        }
    }

    @Override
    public void onMuteChanged(boolean status) {
        // The boolean is passed to the top bar as its follow state.
        if (topView != null) {
            topView.setFollowState(status);
        }

    }

    /**
     * Runs only with roomView, room data and a family. The order is background, guide or setting
     * refresh, seat grid, chat, history, rank, air drop and gift option id, then the
     * CallDialogManager hooks and the presenter hand-off, so calls are intercepted only after the
     * room is bound.
     */
    @Override
    public void onFamilyRoomUpdated(FamilyLantaRenP familyLantaRen) {
        if (roomView == null || familyLantaRen == null) {
            return;
        }
        if (lantaRenPresenter.getFamily() == null) {
            return;
        }
        if (!TextUtils.isEmpty(familyLantaRen.getBg_url())) {
            loadBackground(familyLantaRen.getBg_url());
        }

        // The guide shows while the "ALL" full status holds. Its dismissal clears that status and
        // refreshes the setting view, the same refresh done here otherwise.
        if (lantaRenPresenter.isFullStatus("ALL")) {
            showGuideViews();

        } else {
            if (settingView != null) {
                settingView.refreshState();
            }
        }
        roomView.bindRoom(getContext(), familyLantaRen);
        setVisibility(chatView, VISIBLE);
        if (chatView != null) {
            chatView.setRoomInfo(familyLantaRen);
        }
        lantaRenPresenter.loadChatHistory(lantaRenPresenter.getRoomId());
        if (topView != null) {
            topView.setRankInfo(familyLantaRen.getRank_info());
        }
        lantaRenPresenter.loadAirdropActivities();
        if (giftView != null) {
            MLog.i("room_trace", " optionId enter " + lantaRenPresenter.getRoomId());
            // The gift panel's option id becomes the room id as a string.
            giftView.setOptionId(String.valueOf(lantaRenPresenter.getRoomId()));
        }

        if (topView != null) {
            topView.setRoomInfo(lantaRenPresenter.getRoomInfo());
        }

        CallDialogManager.getInstance().setInterceptor(this);
        CallDialogManager.getInstance().setActionCallback(callActionCallback);

        FloatWindowManager.getInstance().setFamilyLantaRen(familyLantaRen);
        roomView.bindPresenter(lantaRenPresenter, familyLantaRen);
        settingView.setPresenter(lantaRenPresenter);
        if (settingView != null) {
            settingView.setGiftTag(familyLantaRen.getGift_version_code(), familyLantaRen.getGift_tag_url());
        }
        // isMicFree is passed as the lock flag to onMicLockChanged.
        onMicLockChanged(familyLantaRen.isMicFree());
        if (!TextUtils.isEmpty(familyLantaRen.getRule_url())) {
            setVisibility(R.id.iv_auction_question, VISIBLE);
        } else {
            setVisibility(R.id.iv_auction_question, GONE);

        }

    }

    @Override
    public void onFamilyRoomLoaded(FamilyLantaRenP familyLantaRen) {
        // Hides the chat, logs the error reason, and closes the widget 2000 ms later.
        setVisibility(chatView, GONE);
        MLog.d("full_voice_room", familyLantaRen.getError_reason());
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        }, 2000L);
    }

    /**
     * A null family closes the widget unless the top activity is already KiwiLantaRenActivity.
     * Either way nothing else is set up.
     */
    @Override
    @SuppressLint("ResourceType")
    public void onCreateContent() {
        loadLayout(R.layout.widget_voice_room);
        // Registration happens before the family check, so even the early return leaves it
        // registered until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Family family = (Family) getParam();
        if (family == null) {
            MLog.i("full_voice_room", " family 为空 ");
            if (!(ActivityStackManager.getInstance().getTopActivity() instanceof KiwiLantaRenActivity)) {
                dismissDialog();
            }
            return;
        }

        // FloatWindowManager is given this activity; dismissDialog clears it again.
        FloatWindowManager.getInstance().setActivity(mActivity);
        // During a call the presenter may already hold a room. The same family id keeps its state,
        // while a different id clears the call flag, pauses the presenter, swaps the family
        // without notify, stops speaking and sets status -2. Outside a call the family is simply
        // stored.
        if (FloatWindowManager.getInstance().inCall) {
            Family presenterLantaRen = lantaRenPresenter.getFamily();
            if (presenterLantaRen != null) {
                if (presenterLantaRen.getId() == family.getId()) {
                    MLog.i("room_trace", "同一语音房");
                } else {
                    MLog.i("room_trace", "不同语音房");
                    FloatWindowManager.getInstance().inCall = false;
                    lantaRenPresenter.isPaused = true;
                    lantaRenPresenter.setFamilyWithoutNotify(family);
                    lantaRenPresenter.isSpeaking = false;
                    SeatUserStatus userStatus = lantaRenPresenter.getUserStatus();
                    if (userStatus != null) {
                        userStatus.updateStatus(-2);
                    }
                }
            }
        } else {
            lantaRenPresenter.setFamilyWithoutNotify(family);
        }
        fakeInputText = (TextView) findViewById(R.id.item_inputbox_fake);
        chatInput = (ChatInput2) findViewById(R.id.chat_input);
        roomView = (LantaRenView1) findViewById(R.id.voice_room_view);
        AnsenTextView noticeTv = (AnsenTextView) findViewById(R.id.tv_notice);
        chatView = (VoiceRoomChatView) findViewById(R.id.roomChatView);
        vipChatView = (LantaRenVipChatView) findViewById(R.id.ll_vip_message);
        memberComingView = (MemberComingView) findViewById(R.id.mcv_coming);

        giftView = (LantarenGiftView) findViewById(R.id.giftview);
        settingView = (LantaRenSettingView) findViewById(R.id.lantaren_setting_view);
        hotWordToggleIcon = (ImageView) findViewById(R.id.iv_show_hot_word);
        hotWordList = (RecyclerView) findViewById(R.id.hot_word_recyclerview);
        // The presenter is given the seat grid and the setting view before any callback is
        // attached.
        lantaRenPresenter.setHallView(roomView);
        lantaRenPresenter.setRoomView(settingView);
        if (roomView != null) {
            roomView.setCallBack(roomViewListener);
        }
        airDropView = (AirDropView) findViewById(R.id.air_drop_view);

        // Air drop callbacks: claiming loads the drop, dismissal opens the batch gift panel, a
        // receive report goes out as a special message, and a finished countdown reloads the
        // activities.
        airDropView.setCallback(new AirDropView.Callback() {
            @Override
            public void onClaim(AirDropActivities airdrop) {
                lantaRenPresenter.loadAirDrop(airdrop);
            }

            @Override
            public void onDismiss() {
                openBatchGift();
            }

            @Override
            public void reportReceive(String targetId, String targetType, String id) {
                lantaRenPresenter.sendSpecialMessage(targetId, targetType, id);
            }

            @Override
            public void onCountdownEnd() {
                lantaRenPresenter.loadAirdropActivities();
            }
        });
        airDropView.setScene("family");
        topView = (LantaRenTopView) findViewById(R.id.voice_top_view);
        pagerIndicator = (PagerIndicator) findViewById(R.id.pagerIndicator);
        bannerSlider = (SliderLayout) findViewById(R.id.slider_banner);
        // The banner slider draws its position through the separate indicator view.
        bannerSlider.setCustomIndicator(pagerIndicator);
        giftHitHeadView = (GiftHitHeadView) findViewById(R.id.gift_head_view);
        bidAuctionSvga = (SVGAImageView) findViewById(R.id.svga_bid_auction);
        auctionResultSvga = (SVGAImageView) findViewById(R.id.svga_auction_result);
        auctionResultText = (TextView) findViewById(R.id.tv_auction_result);
        startAuctionSvga = (SVGAImageView) findViewById(R.id.svga_start_auction);
        pkBeginSvga = (SVGAImageView) findViewById(R.id.svga_pk_begin);
        pkView = (LantaRenPKView) findViewById(R.id.voice_room_pk_view);
        pkView.setCallBack(pkViewListener);
        pkView.setPresenter(lantaRenPresenter);
        // Keeps the screen on while the room is open.
        ScreenUtils.keepBright(getActivity());
        // The bundled background is drawn first, scaled the same way, until loadBackground
        // replaces it.
        setBackgroundFromResource(R.mipmap.bg_lantaren, (ImageView) findViewById(R.id.iv_bg));
        setupHotWordList();
        bindValnoToViews(null);

    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Click handlers are attached here, after onCreateContent has found the views.
        setViewOnClick(R.id.iv_show_hot_word, clickListener);
        setViewOnClick(R.id.air_drop_view, clickListener);
        setViewOnClick(R.id.tv_notice, clickListener);
        setViewOnClick(R.id.iv_auction_question, clickListener);
        if (giftView != null) {
            giftView.setCallback(giftListener);
        }
        if (chatInput != null) {
            chatInput.setCallback(chatInputListener);
            chatInput.setHaveSwitchButton(false);
            chatInput.setCanOpenUEPanelView(true);
            chatInput.bringToFront();
        }
        if (settingView != null) {
            settingView.setCallBack(new LantaRenSettingView.SettingCallback() {
                @Override
                public void onEmoticonHide() {
                    // The emoticon entry comes back only when the room info allows mic emoticons.
                    setVisibility(R.id.iv_inputbox_fake, GONE);
                }

                @Override
                public void onEmoticonShow() {
                    if (lantaRenPresenter.getRoomInfo().isShowMicEmoticon()) {
                        setVisibility(R.id.iv_inputbox_fake, VISIBLE);
                    }
                }

                @Override
                public void onBatchGift() {
                    openBatchGift();
                }

                @Override
                public void onApplyMic() {
                    lantaRenPresenter.requestRecordPermission(0);
                }
            });
        }
        if (topView != null) {
            topView.setCallBack(topViewListener);
        }
        setViewOnClick(fakeInputText, clickListener);
        setViewOnClick(R.id.iv_inputbox_fake, clickListener);
        if (chatView != null) {
            chatView.setRoomChatViewCallback(chatAdapterListener);
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        if (giftView != null) {
            giftView.init(AppRuntime.getInstance().getCurrentActivity(), -1, "full_voice_room", false);
        }
        // The family that onCreateContent stored without notify is set again, this time through
        // setFamily.
        lantaRenPresenter.setFamily(lantaRenPresenter.getFamily());
        lantaRenPresenter.loadBanners("voice_room");
        if (settingView != null) {
            settingView.refresh();
        }
        lantaRenPresenter.loadHotWords();
    }

    @Override
    public void onResume() {
        super.onResume();
        lantaRenPresenter.onStop();
        if (bannerSlider != null) {


            // The banner cycle restarts on every resume; onDestroy stops it.
            bannerSlider.startAutoCycle();
        }
        // An invite parked while the floating window was up is shown now, if it belongs to this
        // room.
        if (lantaRenPresenter.getPendingInvite() != null && lantaRenPresenter.getPendingInvite().getId() == lantaRenPresenter.getRoomId()) {
            showRoomInviteDialog(lantaRenPresenter.getPendingInvite());
        }
        // The air drop countdown is cancelled before the activities reload, so the countdown
        // restarts from fresh data.
        pauseAirDropView();
        lantaRenPresenter.loadAirdropActivities();
        // The emoticon entry shows only for users on stage in rooms that allow mic emoticons.
        if (lantaRenPresenter.isOnStage() && lantaRenPresenter.getRoomInfo().isShowMicEmoticon()) {
            setVisibility(R.id.iv_inputbox_fake, VISIBLE);
        } else {
            setVisibility(R.id.iv_inputbox_fake, GONE);
        }
        lantaRenPresenter.refreshLantaRenStatus();
        // As on PK start, an open PK dialog is closed when runtime data is not ready.
        if (pkDialog != null && pkDialog.isShowing() && (!BaseRuntimeData.getInstance().isDataReady())) {
            pkDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        // The member-coming view is reset before the base pause, and the presenter pauses last.
        if (memberComingView != null) {
            memberComingView.reset();
        }
        super.onPause();
        lantaRenPresenter.onPause();
    }

    @Override
    public void onDestroy() {
        ProtoProvider.getAppRouter().resetTopView();
        EventBus.getDefault().post(BaseConst.EventBus.CLOSE_VOICE_ROOM_DIALOG);
        if (memberComingView != null) {
            memberComingView.stopSvga();
        }
        // Leaving the room and destroying the presenter happen only when no call is in progress.
        // During a call the presenter survives, and the floating window registers both call
        // listeners instead.
        if (!FloatWindowManager.getInstance().inCall) {
            if (lantaRenPresenter != null) {
                if (lantaRenPresenter.getRoomInfo() != null) {
                    lantaRenPresenter.exitLantaRen(lantaRenPresenter.getRoomInfo().getId());
                }
            }
        }
        EventBus.getDefault().unregister(this);
        ProtoProvider.getAppRouter().resetTopView();

        if (chatView != null) {
            chatView.stopAnimation();
            chatView.clearMessages();
            chatView.release();
        }
        if (airDropView != null) {
            airDropView.release();
            airDropView = null;
        }
        // Music keeps playing while the floating window is showing.
        if (!FloatWindowManager.getInstance().isFloatShowing) {
            MusicManageUtil.Companion.getInstance().release();
        }

        if (chatInput != null) {
            chatInput.release();
        }
        if (giftView != null) {
            giftView.release();
        }
        if (bannerSlider != null) {
            bannerSlider.stopAutoCycle();
            bannerSlider = null;
        }
        if (videoTopTipView != null) {
            videoTopTipView.dismissImmediately();
        }
        if (vipChatView != null) {
            vipChatView.reset();
        }
        if (sliderTagContainer != null) {
            sliderTagContainer.releaseBanner();
        }
        // The call hooks are cleared here as well, so the manager keeps no reference to this
        // destroyed widget.
        CallDialogManager.getInstance().setInterceptor(null);
        CallDialogManager.getInstance().setActionCallback(null);
        if (lantaRenPresenter != null && (!FloatWindowManager.getInstance().inCall)) {
            lantaRenPresenter.onDestroy();
        } else {
            FloatWindowManager.getInstance().registerCallStatusListener();
            FloatWindowManager.getInstance().registerCallListener();
        }
        removeAllViews();
        super.onDestroy();
    }

    public void setupHotWordList() {
        if (hotWordList != null) {
            // A horizontal row whose adapter draws from the presenter's words; taps go through
            // pellaTixListener.
            hotWordList.setLayoutManager(new WLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            hotWordList.setAdapter(hotWordAdapter = new HotWordAdapter(lantaRenPresenter));
            hotWordAdapter.setListener(pellaTixListener);
        }
    }

    /**
     * isBlueSide picks the keys. When true, this room's avatar goes to img_21 and its name to
     * img_wenzi_z, and the other side's to img_24 and img_wenzi_y; when false they swap.
     */
    public final void showPkBeginAnimation(final boolean isBlueSide) {
        final LantaRenFight fight = lantaRenPresenter.getCurrentFight();
        if (pkBeginSvga == null || fight == null) {
            return;
        }
        setVisibility(R.id.rl_pk_begin, VISIBLE);
        pkBeginSvga.setCallback(new svga.SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(R.id.rl_pk_begin, GONE);
            }

            @Override
            public void onStep(int frame, double percentage) {
                svga.SvgaCallback.super.onStep(frame, percentage);
            }

            @Override
            public void onRepeat() {
                svga.SvgaCallback.super.onRepeat();
            }

            @Override
            public void onPause() {
                svga.SvgaCallback.super.onPause();
            }
        });
        final com.opensource.svgaplayer.SVGADynamicEntity entity = new com.opensource.svgaplayer.SVGADynamicEntity();

        // Avatars load without the cache and fill the entity whenever they arrive, which may be
        // after playback has begun.
        imagePresenter.loadBitmapAsync(fight.getAvatar_url(), new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap data) {
                if (data != null) {
                    entity.setDynamicImage(data, isBlueSide ? "img_21" : "img_24"
                    );
                }
            }
        });

        imagePresenter.loadBitmapAsync(fight.getOther_avatar_url(), new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap data) {
                if (data != null) {
                    entity.setDynamicImage(data, !isBlueSide ? "img_21" : "img_24");
                }
            }
        });
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        // The text size is 8 sp converted to pixels, plus 0.5.
        textPaint.setTextSize(DisplayHelper.sp2Px(8.0f) + 0.5f);
        if (!TextUtils.isEmpty(fight.getName())) {
            // Names longer than 6 characters keep their first 5 plus "...": "ABCDEFG" shows as
            // "ABCDE...", while "ABCDEF" stays whole.
            if (fight.getName().length() > 6) {
                String show = fight.getName().substring(0, 5) + "...";
                entity.setDynamicText(show, textPaint, isBlueSide ? "img_wenzi_z" : "img_wenzi_y");
            } else {
                entity.setDynamicText(fight.getName(), textPaint, isBlueSide ? "img_wenzi_z" : "img_wenzi_y");

            }
        }

        if (!TextUtils.isEmpty(fight.getOther_name())) {
            if (fight.getOther_name().length() > 6) {
                String show = fight.getOther_name().substring(0, 5) + "...";
                entity.setDynamicText(show, textPaint, isBlueSide ? "img_wenzi_y" : "img_wenzi_z");
            } else {
                entity.setDynamicText(fight.getOther_name(), textPaint, isBlueSide ? "img_wenzi_y" : "img_wenzi_z");
            }
        }
        pkBeginSvga.setDynamicEntity(entity);
        pkBeginSvga.setLoops(1);

        // Loaded from the app's assets and played as a single loop; onFinished hides the overlay.
        pkBeginSvga.loadAsset("voice_room_pk_begin.svga", 0, -1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The null-family handling matches onCreateContent. Here the family is compared without
        // looking at the call flag, and a different family is also set again through setFamily.
        Family familyParams = (Family) getParam();
        if (familyParams == null) {
            MLog.i("full_voice_room", " family 为空 ");
            if (!(ActivityStackManager.getInstance().getTopActivity() instanceof KiwiLantaRenActivity)) {
                dismissDialog();
            }
            return;
        }
        pauseAirDropView();
        FloatWindowManager.getInstance().setActivity(mActivity);
        Family presenterLantaRen = lantaRenPresenter.getFamily();
        if (presenterLantaRen != null) {
            if (presenterLantaRen.getId() == familyParams.getId()) {
                MLog.i("room_trace", "同一语音房");
            } else {
                MLog.i("room_trace", "不同语音房");
                FloatWindowManager.getInstance().inCall = false;
                lantaRenPresenter.isPaused = true;
                lantaRenPresenter.setFamilyWithoutNotify(familyParams);
                lantaRenPresenter.isSpeaking = false;
                SeatUserStatus userStatus = lantaRenPresenter.getUserStatus();
                if (userStatus != null) {
                    userStatus.updateStatus(-2);
                }
                lantaRenPresenter.setFamily(lantaRenPresenter.getFamily());

            }
        }
        if (settingView != null) {
            settingView.refresh();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and opens the operation dialog, whose exit path decides whether
        // the widget closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showOperationDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The input sees each touch first, and normal dispatch then continues.
        if (chatInput != null) {
            chatInput.handleTouchDown(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Subscribe
    public void onEventMainThread(UserDialogEvent event) {
        // For room events, users with noble level below 8 open the full profile, and others open
        // the short profile through selectUser.
        if (event != null && event.isLantaRen()) {
            if (lantaRenPresenter != null) {
                if (lantaRenPresenter.getCurrentUser().getNoble_level() < 8) {
                    ProtoProvider.getAppRouter().openUserDetail(new UserForm(event.getUserId(), "", "full_voice_room"));
                } else {
                    selectUser(event.getUserId());
                }
            }
        }
    }

    @Subscribe
    public void onEventMainThread(Integer integer) {
        // Only the values 43 and 10 are handled: 43 shows the apply state while the mic is on, and
        // 10 refreshes the setting view.
        if (integer.intValue() == 43) {
            if (settingView != null && lantaRenPresenter.isMicOn()) {
                settingView.showApplyState();
            }
        } else if (integer.intValue() == 10) {
            if (settingView != null) {
                settingView.refresh();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(User user) {
        // User events open the short profile.
        if (user != null) {
            onUserClick(user);
        }
    }

    public LantaRenWidget(Context context) {
        super(context);
    }

    public LantaRenWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LantaRenWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void selectUser(int position) {
        // The argument is passed on as a user id, and nothing loads while the soft keyboard is
        // showing.
        if (DisplayHelper.isSoftShowing(getActivity())) {
            return;
        }
        if (lantaRenPresenter == null) {
            return;
        }
        lantaRenPresenter.loadUserInfoSimple(position);
    }

    public void onUserClick(User user) {
        if (user == null) {
            return;
        }
        selectUser(user.getId());
    }

    public void showChatInput() {
        if (chatInput != null) {
            chatInput.setVisibility(View.VISIBLE);
            chatInput.showSoftInputDelayed();
        }
        // The more-views container hides while typing and returns in onPanelHidden.
        setVisibility(R.id.more_view_container, GONE);

    }

    public void toggleFollow() {
        // Follows or unfollows the family based on the room info's current state; without room
        // info nothing happens.
        if (lantaRenPresenter.getRoomInfo() != null) {
            if (lantaRenPresenter.getRoomInfo().isFollowing()) {
                lantaRenPresenter.unfollowFamily();
            } else {
                lantaRenPresenter.followFamily();
            }
        }
    }

    public final void showProvokeEmoticons() {
        // Created once with the room id at that moment and reused afterwards.
        if (provokeEmoticonsDialog == null) {
            provokeEmoticonsDialog = new ProvokeEmoticonsDialog(mActivity, lantaRenPresenter.getRoomId());
        }
        provokeEmoticonsDialog.show();
    }

    public final void shareInvite(boolean toMoments, InviteShare inviteShare) {
        WeChatLoginHelper weChatHelper = WeChatLoginHelper.getInstance(getContext());
        // WeChat must be installed. A null share sends nothing, and otherwise sharing waits until
        // the icon bitmap has loaded.
        if (!weChatHelper.isInstalled()) {
            showToast(R.string.micro_channel_installed);
            return;
        }
        ShareB shareB = new ShareB();
        shareB.setMements(toMoments);
        if (inviteShare != null) {
            shareB.setShareImg(false);
            shareB.setTitle(inviteShare.getTitle());
            shareB.setUrl(inviteShare.getDownload_url());
            shareB.setContent(inviteShare.getSlogan());
            shareB.setIcon(inviteShare.getIcon_url());
            ServiceProvider.getImageLoader().loadBitmap(inviteShare.getIcon_url(), false, new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap bitmap) {
                    shareB.setImg_bitmap(bitmap);
                    weChatHelper.share(shareB, toMoments);
                }
            });
        }
    }

    @Override
    public void onMicLockChanged(boolean lock) {
        if (settingView != null) {
            // Auction rooms keep their mic setting. Elsewhere free mic is on when the lock is set
            // or when the viewer is not a manager.
            if (lantaRenPresenter.getRoomInfo() != null && lantaRenPresenter.getRoomInfo().isAuction()) {
                return;
            }
            settingView.setFreeMic(lock || lantaRenPresenter.getRoomInfo().isNotManager());
        }
    }

    public void setupBanners(List<Banner> list, SliderLayout slider) {
        if (slider == null) {
            return;
        }
        // The sliders are rebuilt from scratch, each with its index and redirect URL. A null or
        // empty list hides the slider, and a list of one stops cycling and hides the indicator.
        slider.removeAllSliders();
        if (list != null && list.size() > 0) {
            slider.setVisibility(VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                SliderView sliderView = new DiscoverySliderView(BaseRuntimeData.getInstance().getContext());
                sliderView.image(list.get(i).getImage_url()).setScaleType(ImageView.ScaleType.FIT_XY);
                sliderView.setOnSliderClickListener(bannerClickListener);
                sliderView.setPosition(i);
                sliderView.setRedirectUrl(list.get(i).getRedirect_url());
                slider.addSlider(sliderView);
            }
        } else {
            slider.setVisibility(GONE);
        }
        // a single banner neither cycles nor shows the indicator
        if (list != null && list.size() == 1) {
            slider.stopAutoCycle();
            slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    @Override
    public void onBannersLoaded(List<Banner> list) {
        // The banner frame uses INVISIBLE so its space stays, while the indicator collapses with
        // GONE.
        if (list != null && list.size() != 0) {
            setVisibility(R.id.fl_bannner, VISIBLE);
            setVisibility(R.id.pagerIndicator, VISIBLE);
            setupBanners(list, bannerSlider);
        } else {
            setVisibility(R.id.fl_bannner, INVISIBLE);
            setVisibility(R.id.pagerIndicator, GONE);
        }
    }

    public final void refreshBannerVisibility() {
        // Decides banner visibility again 100 ms later from the presenter's stored list, once the
        // input panel has closed.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                List<Banner> list = lantaRenPresenter.getBanners();
                if (list != null && list.size() != 0) {
                    setVisibility(R.id.fl_bannner, VISIBLE);
                    setVisibility(R.id.pagerIndicator, VISIBLE);
                } else {
                    setVisibility(R.id.fl_bannner, INVISIBLE);
                    setVisibility(R.id.pagerIndicator, GONE);
                }
            }
        }, 100L);
    }

    public final void showAirDropIfReady() {
        // The air drop view comes back only when it reports support.
        if (airDropView != null && airDropView.isSupported()) {
            setVisibility(R.id.air_drop_view, VISIBLE);
        }
    }

    public final void showOperationDialog() {
        // A new operation dialog is made each time and given the family when one is set.
        VoiceRoomOperationDialog dialog = new VoiceRoomOperationDialog(getContext(), operationListener);
        if (lantaRenPresenter.getFamily() != null) {
            dialog.setFamily(lantaRenPresenter.getFamily());
        }
        dialog.show();
    }

    @Override
    public void onUserInfoLoaded(User user) {
        // The settings dialog and its click handler are created once; every show refreshes the mic
        // state, mode, silence flag and user.
        if (detailSettingDialog == null) {
            detailSettingDialog = new VoiceRoomDetailSettingDialog(getContext());
            detailSettingDialog.setOnItemClick(new Function1<SettingItem, Unit>() {
                @Override
                public Unit invoke(SettingItem item) {
                    MLog.d("ui_trace", "lantaRenDetailBean = " + item.toString());
                    // The dialog closes before the chosen item runs, so that item's own dialog
                    // opens over the room.
                    detailSettingDialog.dismiss();
                    if (item.isNotice()) {
                        lantaRenPresenter.loadRoomNotice(false);
                    } else if (item.isSpecialEffects()) {
                        if (specialEffectsDialog == null) {
                            specialEffectsDialog = new SpecialEffectsManagementDialog(getActivity());
                        }
                        specialEffectsDialog.show();
                    } else if (item.isMicSwitch()) {
                        // Switch items pass the opposite of their checked state: a checked mic
                        // switch calls applyMicStatus(false), and an unchecked mute calls
                        // applyMute(true).
                        applyMicStatus(!item.isChecked());
                    } else if (item.isMute()) {
                        applyMute(!item.isChecked());
                    } else if (item.isMicMode()) {
                        if (micModeDialog == null) {
                            micModeDialog = new ChangeMicModeDialog(getActivity(), micModeListener);
                        }
                        micModeDialog.setMicPattern(lantaRenPresenter.getRoomInfo().getUpper_mic_pattern());
                        micModeDialog.show();
                    } else if (item.isMusic()) {
                        if (musicManageDialog == null) {
                            musicManageDialog = new MusicManageDialog(getContext());
                        }
                        musicManageDialog.show();
                    } else if (item.isRedPacket()) {
                        ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "voice_room",
                                String.valueOf(lantaRenPresenter.getRoomId())));
                    } else if (item.isEditRoom()) {
                        FamilyLantaRenP roomInfo = lantaRenPresenter.getRoomInfo();
                        // The presenter's room info has the room and family ids written into it
                        // before the edit screen opens.
                        roomInfo.setVoice_room_id(lantaRenPresenter.getRoomId());
                        roomInfo.setFamily_id(lantaRenPresenter.getFamilyId());
                        ProtoProvider.getAppRouter().showFamilyLantaRen(roomInfo);
                    } else if (item.isDecoration()) {
                        ProtoProvider.getAppRouter().openVoiceRoomManage(lantaRenPresenter.getUserWithFamily());
                    } else if (item.isRoomMode()) {
                        if (lantaRenModeDialog == null) {
                            lantaRenModeDialog = new ChangeVoiceRoomModeDialog(getActivity(), lantaRenPresenter.getRoomId());
                        }
                        lantaRenModeDialog.show();
                    } else if (item.isVisitorMode()) {
                        if (micModeDialog == null) {
                            micModeDialog = new ChangeMicModeDialog(getActivity(), micModeListener);
                        }
                        micModeDialog.setVisitorPatternStatus(lantaRenPresenter.getRoomInfo().getVisitor_pattern_status());
                        micModeDialog.show();
                    } else if (item.isShare()) {
                        lantaRenPresenter.shareLantaRen(String.valueOf(lantaRenPresenter.getFamilyId()),
                                String.valueOf(lantaRenPresenter.getRoomId()));
                    } else if (item.isAuctionHistory()) {
                        ProtoProvider.getAppRouter().openActivity(AuctionHistoryActivityDialog.class);
                    } else if (item.isPk()) {
                        if (pkDialog == null) {
                            pkDialog = new LantaRenPKDialog(mActivity, lantaRenPresenter.getRoomInfo());
                        }
                        pkDialog.show();
                        // With no fight yet, opening PK refreshes the room status and sets the
                        // user status again from its current value.
                        if (lantaRenPresenter.getCurrentFight() == null) {
                            lantaRenPresenter.refreshLantaRenStatus();
                            if (lantaRenPresenter.getUserStatus() != null) {
                                lantaRenPresenter.setUserStatus(lantaRenPresenter.getUserStatus().getStatus());
                            }
                        }
                    } else if (item.isReport()) {
                        // The report form carries the scene "voice_room" and the room id as text.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("scene", "voice_room");
                        map.put("scene_id", "" + lantaRenPresenter.getRoomId());
                        UserForm form = new UserForm();
                        form.setForm(map);
                        form.setFrom("report_voice_room");
                        ProtoProvider.getAppRouter().openReport(form);
                    } else if (item.isValnoTo()) {
                        showValnoToDialog();
                    }
                    return null;
                }
            });
        }
        if (roomView != null) {
            detailSettingDialog.setMicState(roomView.getMicState());
        }
        if (lantaRenPresenter.getRoomInfo() != null) {
            detailSettingDialog.setMode(lantaRenPresenter.getRoomInfo().getMode());
        }
        detailSettingDialog.setSilenced(lantaRenPresenter.isSpeaking);
        detailSettingDialog.setUser(user);
        detailSettingDialog.show();
    }

    /**
     * The family's role is copied into the room info and the setting view redraws its role
     * controls; without room info nothing changes.
     */
    public final void applyFamilyRole(Family family) {
        FamilyLantaRenP roomInfo = lantaRenPresenter.getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        roomInfo.setRole(family.getRole());
        if (settingView != null) {
            settingView.updateRole();
        }
    }

    @Override
    public void onMemberGroupLoaded(MemberGroup group) {
        if (group.isUpdateName()) {
            setText(R.id.txt_top_center, group.getContent());
        } else if (group.isSetElder()) {
            Family family = lantaRenPresenter.getFamily();
            if (family == null) {
                return;
            }
            // Set elder and cancel elder write the fixed roles 2 and 3, and update role copies the
            // group's role. All three also copy the voice room creation flag.
            family.setRole(2);
            family.setCan_create_voice_room(group.isCan_create_voice_room());
            applyFamilyRole(family);
        } else if (group.isCancelElder()) {
            Family family = lantaRenPresenter.getFamily();
            if (family == null) {
                return;
            }
            family.setRole(3);
            family.setCan_create_voice_room(group.isCan_create_voice_room());
            applyFamilyRole(family);
        } else if (group.isUpdateRole()) {
            Family family = lantaRenPresenter.getFamily();
            if (family == null) {
                return;
            }
            family.setRole(group.getRole());
            family.setCan_create_voice_room(group.isCan_create_voice_room());
            applyFamilyRole(family);
        } else if (group.isEnter() && memberComingView != null && !lantaRenPresenter.getCurrentUser().isMountSpecialEffectShieldingClose()) {
            memberComingView.setVisibility(VISIBLE);
            memberComingView.setData(group);
        }
    }

    @Override
    public void onRoomSettingsChanged(LantaRen lantaRen) {
        // Posted once the VIP chat view is attached. An exception from enqueue is caught and
        // dropped, and a missing view or missing data is only logged.
        TabAndGiftUtil.postWhenAttached(vipChatView, new Runnable() {
            @Override
            public void run() {
                if (vipChatView != null && lantaRen != null) {
                    try {
                        vipChatView.setVisibility(VISIBLE);
                        vipChatView.enqueue(lantaRen);
                    } catch (Exception e) {
                    }
                    return;
                }
                MLog.d("ui_trace", "vipChatView == null || lantaRen == null");
            }
        });
    }

    @Override
    public void onFamilyMemberUpdated(FamilyLantaRenP familyLantaRen) {
        if (roomView != null) {
            roomView.updateRoomInfo(familyLantaRen);
        }
        // The auction info is applied 30 ms later, after the room info update above.
        TabAndGiftUtil.postDelayedWhenAttached(roomView, new Runnable() {
            @Override
            public void run() {
                LantaRenBaseP roomInfo = lantaRenPresenter.getRoomInfo();
                if (roomInfo != null) {
                    roomInfo.setAuction_info(familyLantaRen.getAuction_info());
                    if (roomView != null) {
                        roomView.updateAuctionInfo(roomInfo.getAuction_info());
                        roomView.refreshAuctionView(roomInfo.getAuction_info());
                    }
                }
            }
        }, 30);
    }

    @Override
    public void onRoomStatusChanged(LantaRen lantaRen) {
        // Changes the background and the seat grid's mode.
        loadBackground(lantaRen.getBg_url());
        if (roomView != null) {
            roomView.setMode(lantaRen.getMode());
        }
    }

    @Override
    public void onRoomRefreshed(LantaRen lantaRen) {
        // Only the background changes.
        loadBackground(lantaRen.getBg_url());
    }

    @Override
    public void onMyRoleChanged(int count) {
        // Only logs.
        MLog.e("message_status", "wsReconnect");
    }

    @Override
    public void onAgoraClose() {
        // Closes the top call tip if one was made.
        if (videoTopTipView != null) {
            videoTopTipView.dismissTip();
        }
    }

    @Override
    public void dismissDialog() {
        // The closing path used across the widget; the floating window's activity is cleared
        // before finish.
        FloatWindowManager.getInstance().setActivity(null);
        finish();
    }

    @Override
    public void onAgoraJoin() {
    }

    /**
     * The voice room with this id has ended for this user: its closing page is shown.
     */
    @Override
    public void enterRoom(String roomId) {
        ProtoProvider.getAppRouter().showLantaRenFinish(roomId);
    }

    @Override
    public void onAgoraShow(AgoraDialog agoraV2) {
        // Skipped when the held call is already closed. Otherwise the held call takes the new
        // action when one is given, along with the token and channel, and its sender and receiver
        // are swapped and it is marked reversed before the room is left.
        if (callDialog.isClose()) {

            return;
        }
        if (!TextUtils.isEmpty(agoraV2.getAction())) {
            callDialog.setAction(agoraV2.getAction());
        }
        callDialog.setToken(agoraV2.getToken());
        callDialog.setChannel_no(agoraV2.getChannel_no());
        User temp = callDialog.getReceiver();
        callDialog.setReceiver(callDialog.getSender());
        callDialog.setSender(temp);
        callDialog.setReverseCall(true);
        callDialog.setIs_show_chat(agoraV2.isIs_show_chat());
        callDialog.setIs_show_dialog_game(agoraV2.isIs_show_dialog_game());
        callDialog.setVideo_red_packet_info(agoraV2.getVideo_red_packet_info());
        leaveVoiceChannel();
    }

    public void setBackgroundFromResource(int resId, ImageView view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        setScaledBackground(bitmap, view);
    }

    public void setScaledBackground(Bitmap bitmap, ImageView bgView) {
        if (bgView == null || bitmap == null) {
            return;
        }

        // The real window size is used, so system bars count toward the target area.
        int displayWidth = DisplayHelper.getWindowRealWidth(getContext());
        int displayHeight = DisplayHelper.getWindowRealHeight(getContext());
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();

        // Width and height scale separately, so the picture can stretch. For example, a 1080x2340
        // screen and a 750x1624 bitmap give 1.44 by about 1.441, while a 2000x3000 bitmap gives
        // 0.54 and 0.78, which the clamp below raises to 1 each.
        float widthScale = displayWidth * 1.0f / originWidth * 1.0f;
        float heightScale = displayHeight * 1.0f / originHeight * 1.0f;

        if (scaleMatrix == null) {
            scaleMatrix = new Matrix();
        }
        // never scale the background below its original size
        widthScale = widthScale < 1.0f ? 1.0f : widthScale;
        heightScale = heightScale < 1.0f ? 1.0f : heightScale;
        scaleMatrix.setScale(widthScale, heightScale);
        // MATRIX draws the bitmap from the top-left at these scales, and the view crops whatever
        // extends past its bounds.
        bgView.setScaleType(ImageView.ScaleType.MATRIX);

        bgView.setImageMatrix(scaleMatrix);
        final Bitmap bitmapCopy = bitmap;
        bgView.setImageBitmap(bitmapCopy);
    }
}
