/*
 * Receives pushed server messages over a socket connection and turns them into stored chats,
 * notifications and on-screen reactions. The constructor registers this object with
 * BaseSocketManager for a fixed list of node names. The base class parses each raw frame with
 * parseMessage and reads it back through the MessageP accessor hooks. It then passes the batches
 * to putEntry, which writes chats and family-chat summaries to the local store, and to
 * onDataReceived, which plays alerts, shows notifications and calls the app router. getWSUrl
 * fetches the socket URL and retries until it connects or login is required, with wsUrlLoading
 * shared between the fetch, the retries and the status callback so only one fetch runs at a time.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.agora.AgoraVideoEngine;
import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.audio2.AudioRecorderHelper;
import app.audio3.AudioPlayHelper;
import app.config.ActivityStackManager;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.device.util.RomUtil;
import app.globalview.GlobalViewManager;
import app.globalview.ViewWrapperOptions;
import app.net.callbacks.RequestCallback;
import app.thread.CoreExecutor;
import app.update.NetCallback;

import listener.NormalClickListener;

import com.app.activity.IScenePage;
import com.app.base.R;
import com.app.controller.BaseApplication;
import com.app.greendaoadapter.DBModel;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.form.NotificationForm;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MsgP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AnimationWS;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.CometUrl;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.MedalWS;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.MessageP;
import com.app.model.protocol.bean.Notify;
import com.app.model.protocol.bean.Operation;
import com.app.model.protocol.bean.Popup;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.DrabeZa;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;
import com.app.util.VirateUtil;
import com.app.views.HtmlSpanView;
import com.dorderix.view.SpanTextView;

import floatwindow.FloatWindow;
import floatwindow.FloatWindowBuilder;
import floatwindow.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import json.JsonUtil;

import org.greenrobot.eventbus.EventBus;

import svga.SvgaAnimation;

/**
 * 长连接相关
 */
public class MessageManager extends BaseSocketManager implements SocketCallback {


    /**
     * Returns the instance held by Holder, which is built when Holder is first loaded, so the
     * constructor's subscriptions run at that point.
     */
    public static MessageManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Registers this object as the SocketCallback for each node name. The boolean flags are handed
     * unchanged to BaseSocketManager. Every name here must match a string compared in putEntry or
     * onDataReceived, or its data has no branch to handle it.
     */
    public MessageManager() {

        subscribe(MessageManager.class, "dialog", false, this);
        subscribeWithFlags(MessageManager.class, "chat", true, false,this);
        subscribe(MessageManager.class,"gift",true,this);
        subscribe(MessageManager.class,"easter_egg_gift",true,this);
        subscribe(MessageManager.class,"popup",true,this);
        subscribe(MessageManager.class,"red",false,this);
        subscribe(MessageManager.class,"interaction",true,this);
        subscribe(MessageManager.class,"operation",true,this);
        subscribeWithFlags(MessageManager.class,"family_chats",true,false,this);
        subscribe(MessageManager.class,"family",true,this);
        subscribe(MessageManager.class,"notify",true,this);
        subscribe(MessageManager.class,"medal",true,this);
        subscribe(MessageManager.class,"wedding_room",true,this);
        subscribe(MessageManager.class,"animation",true,this);
        subscribe(MessageManager.class,"game",true,this);
    }

    /**
     * Clears wsUrlLoading after the base stop, so a later checkWebSocket can start a new URL fetch
     * instead of being blocked by a flag left over from an earlier fetch.
     */
    @Override
    public void stopSocket() {
        super.stopSocket();
        wsUrlLoading = false;
    }

    /**
     * Casts without checking, like the hooks below: each one assumes the object is the MessageP
     * built by parseMessage, and any other type throws ClassCastException.
     */
    @Override
    public String getKey(Object model) {
        return ((MessageP) model).getReport_url();
    }

    @Override
    public String getMessageType(Object model) {
        return ((MessageP)model).getModel();
    }

    @Override
    public Object convert(Object model) {
        return ((MessageP) model).getMessages();
    }

    @Override
    public int getErrorCode(Object model) {
        return ((MessageP) model).getError_code();
    }

    /**
     * Parses the raw frame text into a MessageP with JsonUtil; the hooks above read the report
     * URL, model name, message list and error code from that object.
     */
    @Override
    public Object parseMessage(String message) {
        return (MessageP) JsonUtil.parseObject(message, MessageP.class);
    }


    /**
     * Filled lazily by the family_chats branch of putEntry and read again only while it is null,
     * so once loaded it is not refreshed by this class.
     */
    public ClientConfigP clientConfig;
    @Override
	public void putEntry(String messageType, Object array) {
		// Each chat is prepared and marked with status 1. Messages that act on other messages
		// (giveback, recall, description or invite updates, mini-game status) are held back and
		// processed only after the bulk insert, so they run against a store that already holds the
		// rest of this batch.
		if(TextUtils.equals(messageType, "chat")){
			List<ChatMsgDM> chats = (List<ChatMsgDM>)array;
            for (ChatMsgDM dm : chats) {
				dm.checkTipNormal();
				dm.setStatus(1);
				dm.beforeCreate();
				//需要处理的消息，放入待处理队列
				if (dm.isGiveback() || dm.isRecall() || dm.isUpdateDescription() || dm.isUpdateWeddingInvite() || dm.isUpdateSummonInvite() || dm.isMiniGameStatusAction()) {
                    // Created on first need and emptied after use, not reset to null, so later
                    // batches reuse the same list.
                    if (pendingChats == null) {
                        pendingChats = new ArrayList<>();
                    }
                    pendingChats.add(dm);
                } else if (dm.process()) {
                    // A normal message is stored only when process() returns true. pendingDbChats
                    // is a field reused across calls, and it is emptied right after the insert
                    // below.
                    pendingDbChats.add(dm);
                }
			}
			// One bulk create for all non-deferred messages in the batch.
			ChatMsgDM.dbOperator().create(pendingDbChats);
            pendingDbChats.clear();
            if (pendingChats != null && pendingChats.size() > 0) {
                for (ChatMsgDM dm : pendingChats) {
                    // Deferred messages are created one at a time, again only when process()
                    // returns true.
                    if (dm.process()) {
                        dm.create();
                    }
                }
                pendingChats.clear();
            }
		}else if(TextUtils.equals(messageType, "family_chats")){
			// Reduces the batch to one chat-list entry: the newest accepted chat, plus a count of
			// how many chats took over as lastChat. For example, with accepted created_at values
			// 10, 20, 15 and 30, lastChat moves 10→20→30. The 15 is skipped because it is not
			// newer, so batchUnReadCount is 3.
			List<Chat> familyList = (List<Chat>)array;
			Chat lastChat = null;
			int batchUnReadCount = 0;
			for(int i = 0; i < familyList.size(); i++){
				Chat chat = familyList.get(i);
                // Pinned chats and chats without a family never count.
                if (chat.isTop() || chat.getFamily() == null) {
                    continue;
                }
                // Once a chat has been accepted, a later recall is kept only if it targets that
                // chat's id. A recall that comes first passes this check.
                if (lastChat != null && chat.isRecall()) {
                    if (!TextUtils.equals(chat.getAction_chat_id(), lastChat.getId())) {
                        continue;
                    }
                }
                if (lastChat == null || chat.getCreated_at() > lastChat.getCreated_at()) {
                    if (clientConfig == null) {
                        clientConfig = BaseApplication.getClientConfig();
                    }
                    // When clientConfig is still null, neither the live nor the tv filter applies.
                    if (clientConfig != null && !clientConfig.isIs_support_live() && chat.isRoomNotify()) {
                        continue;
                    }
                    if (clientConfig != null && !clientConfig.isIs_support_tv() && chat.isTelevision()) {
                        continue;
                    }
                    // A tip can become lastChat only while nothing has been accepted yet.
                    // isFromLantaRen chats are never counted. Visitor-family chats are accepted
                    // only when there is no config or tourist support is on.
                    if (!(chat.isTip() && lastChat != null)) {
                        if (!chat.isFromLantaRen()) {
                            if (clientConfig == null
                                    || clientConfig.isIs_support_family_tourist()
                                    || !chat.isIs_visitor_family()) {
                                lastChat = chat;
                                batchUnReadCount++;
                            }
                        }
                    }
                }
            }
			// Builds one list entry from the newest chat. Visitor-family chats get group id -4 and
			// the rest get -3, and updateByMsg is called with true.
			if(lastChat != null){
				ChatMsgDM dm = new ChatMsgDM(lastChat);
				dm.batchUnReadCount = batchUnReadCount;
                MLog.i("family_chat", lastChat.getId() + " type:" + lastChat.isIs_visitor_family());
                if (lastChat.isIs_visitor_family()) {
                    dm.setGroupId(-4);
                } else {
                    dm.setGroupId(-3);
                }
				ChatListDM.updateByMsg(dm, true);
			}
			
            // The size check counts the whole incoming batch, including skipped chats.
            // refreshChatList itself acts only when RomUtil.isEmui reports true.
            if (BaseRuntimeData.getInstance().isBackground() && familyList.size() > 0) {
				refreshChatList();
			}
		}
	}

    /**
     * Sends the report for the given message type through the chat API, passing the caller's
     * callback through.
     */
    @Override
    public void sendReportHttp(String messageType, RequestCallback<GeneralResultP> callback) {
        ProtoProvider.getChatApi().reportChats(messageType, callback);
    }
    
    public List<ChatMsgDM> pendingChats;
    
    /**
     * Shared scratch list for putEntry's bulk insert; it is expected to be empty on entry.
     */
    public List<ChatMsgDM> pendingDbChats = new ArrayList<ChatMsgDM>();
    
	/**
	 * True while a URL fetch is running or after sendRaw has accepted a URL. It is cleared by
	 * stopSocket, by status 2 in onStatusChanged, by a need-login result and before each retry.
	 */
	public boolean wsUrlLoading = false;

	/**
	 * Calls startSocket every time, then starts a URL fetch only when logged in and no fetch or
	 * accepted URL is pending. Synchronized on the instance, but the fetch callback changes
	 * wsUrlLoading outside this lock.
	 */
	public synchronized void checkWebSocket(){
        MLog.i("ws", "check:"+wsUrlLoading);
        startSocket();
        if (AppRuntime.getInstance().loggedIn && !wsUrlLoading) {
			getWSUrl();
		}
	}
	
	/**
	 * The flag check and set come before the request, so repeated calls while a request is out
	 * return at once.
	 */
	public final void getWSUrl(){
		MLog.i("ws", "getWSUrl");
		if (wsUrlLoading) {
			MLog.r("ws", "已启动取url");
			return;
		}
		wsUrlLoading = true;
		ProtoProvider.getSocialApi().fetchCometUrl( new RequestCallback<CometUrl>(true) {
			@Override
			public void dataCallback(int error_code, CometUrl result) {
                // On success, the flag keeps sendRaw's result: true stops further fetching, and
                // false triggers a retry. A need-login result stops without retry. A null result
                // or any other error retries.
                boolean startAgain = true;
				MLog.e("ws", "getWSUrl:"+error_code);
				if(result != null){
					MLog.e("ws", "getWs_client_url:"+result.getWs_client_url());
					if (result.isErrorNone()) {
						wsUrlLoading = sendRaw(result.getWs_client_url());
                        setReportMode(result.isWsReport());
                        startAgain = !wsUrlLoading;
					}else if (result.isNeedLogin()) {
						wsUrlLoading = false;
						startAgain = false;
					}
				}
                if(startAgain){
                    // Without network, the retry is parked on a network callback keyed "getws",
                    // and wsUrlLoading stays true until it fires, which keeps checkWebSocket from
                    // starting other fetches meanwhile.
                    if (!AppRuntime.getInstance().networkAvailable) {
                        AppRuntime.getInstance().registerNetCallback("getws",new NetCallback() {
                            @Override
                            public void netCallback() {
                                wsUrlLoading = false;
                                checkWebSocket();
                            }
                        });
                        return;
                    }
                    // Waits 5 seconds when error_code is -3 and 1 second otherwise, on the thread
                    // that delivers this callback. It then clears the flag and re-enters
                    // checkWebSocket, repeating until a URL is accepted or login is required.
                    try {
                        if(error_code == -3){
                            Thread.sleep(5000);
                        }else{
                            Thread.sleep(1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    wsUrlLoading = false;
                    checkWebSocket();
                }
			}
		}, 1);
	}

	/**
	 * 处理呼叫事件
	 */
	public void handleCallDialog(AgoraDialog info) {
		// Acts only on call or accept events that are not from a game.
		if (info == null) {
			return;
		}
		if (!(info.isCall() || info.isAccept())) {
			return;
		}
		if (info.isFrGame()) {
			return;
		}
		// In "full" mode the dialog's URL is routed first. If no main activity exists, home is
		// routed as well.
		if (TextUtils.equals(info.getMode(), "full")) { 
            ProtoProvider.getAppRouter().handleUrl(info.getClient_url());
			if (ActivityStackManager.getInstance().getMainActivity() == null) {
				ProtoProvider.getAppRouter().handleUrl("app://main/home");
			}
		}
		// showDialogNotification drops events flagged close, cancel, timeout or reject.
		showDialogNotification(info);
	}
	
	/**
	 * Time of the last alert in the chat branch of onDataReceived, used to allow at most one sound
	 * or vibration per 1065 ms. Messages at 0 ms and 500 ms give one alert; one at 1100 ms alerts
	 * again. It is updated even when the message asks for neither sound nor vibration.
	 */
	public long lastSoundTime = 0;
	/**
	 * 播放接收音效
	 */
	public final void playChatTipSound() {
		// Skips the tip while the recorder helper's player is playing, so it doesn't overlap that
		// playback.
		if (AudioRecorderHelper.getInstance().getPlayer().isPlaying()) {
			return;
		}
		AudioPlayHelper.playAudio("anchor_chat_tip.mp3", false, 1);
	}
	
	public boolean isOutsideNotifyEnabled() {
		// Enabled only when the current user's outside-notify status is exactly 1; assumes a
		// current user object is available.
		return ProtoProvider.getSocialApi().getCurrentUser().getOutside_notify_status() == 1;
	}

	/**
	 * 会话页面 显示悬浮消息提醒
	 */
	public void showFloatNotification(final NotificationForm nf) {
		Context context = AppRuntime.getInstance().getContext();
		if (context == null) {
			return;
		}
		// Needs all of these: a context, chat notices enabled, the builder not disabled, overlay
		// permission and outside notify on.
		boolean permissionTopWindow = PermissionChecker.hasOverlayPermission(context);
		if (ProtoProvider.getAppApi().getRouter().isChatNoticeEnabled()
				&& !FloatWindowBuilder.isDisabled() && permissionTopWindow) {
			if (!isOutsideNotifyEnabled()) {
                return;
            }
			// Only one window with this tag is shown at a time. A new notification arriving while
			// one is visible is dropped, not queued.
			FloatWindow floatWindow = FloatWindowBuilder.findByTag("floatwindow_notification_top");
			if(floatWindow != null && floatWindow.isShowing()){
				return;
			}
			View view = LayoutInflater.from(context).inflate(R.layout.popup_notify, null);
			NormalClickListener normalClickListener = new NormalClickListener() {
				@Override
				public void onNormalClick(View v) {
					int id = v.getId();
					if (id == R.id.iv_close) {//关闭悬浮窗口
						FloatWindowBuilder.dismiss("floatwindow_notification_top");
					}else if(id == R.id.rl_root){//关闭悬浮窗口并进入连接页面
						FloatWindowBuilder.dismiss("floatwindow_notification_top");
						String clientUrl = (String) v.getTag();
						if (!TextUtils.isEmpty(clientUrl)) {
							ProtoProvider.getAppRouter().handleUrl(clientUrl);
						}
					}
				}
			};
			MLog.i("MessageManager", "popupNotification Client_url " + nf.getClient_url());
			View rlRoot = view.findViewById(R.id.rl_root);
			// The target URL travels in the root view's tag and is read back in the click handler.
			// An empty URL only dismisses the window.
			rlRoot.setTag(nf.getClient_url());
			View closeView = view.findViewById(R.id.iv_close);
			// The layout's tv_content must be an HtmlSpanView, or this cast throws.
			SpanTextView tvContent = (HtmlSpanView) view.findViewById(R.id.tv_content);
			ImageView portrait = view.findViewById(R.id.iv_avatar);

			rlRoot.setOnClickListener(normalClickListener);
			closeView.setOnClickListener(normalClickListener);
			tvContent.setHtmlText(nf.getContent());
			ServiceProvider.getImageLoader().displayImageSimple(nf.getImageUrl(),portrait,true);
			// Full screen width minus 20dp, with a 10dp left margin, leaves 10dp on each side. The
			// window is 96dp tall and sits 5dp from the top.
			FloatWindowBuilder.create(context)
			.setAnimationStyle(R.style.Animation_From_Top)
			.setView(view)
			.setWidth(DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(20))
			.setHeight(DisplayHelper.dp2px(96))
			.setMarginLeft( DisplayHelper.dp2px(10))
			.setMarginTop(DisplayHelper.dp2px(5))
			.setGravity(0)
			.setOutsideTouchable(true)
			.setTag("floatwindow_notification_top")
			.show();
			
			//3秒后自动消失
			CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
				@Override
				public void run() {
					FloatWindowBuilder.dismiss("floatwindow_notification_top");
				}
			}, 3 * 1000);
		}
	}
	
	public void notifyChatMessage(ChatMsgDM dm){
		final NotificationForm nf = new NotificationForm();

		// Only senders with a nickname and a positive id produce a notification.
		if(dm.getSender() != null && !TextUtils.isEmpty(dm.getSender().getNickname()) && dm.getSender().getId() > 0){
			// A new summon invite uses the invite's own content and a summon title. Anything else
			// gets a generic "sent you a message" text titled with the app name.
			if(dm.isSummonInvite() && !dm.isUpdateSummonInvite()){
				if(dm.getSummonInviteMsg() != null){
					nf.setContent(dm.getSummonInviteMsg().getContent());
				}
				nf.setTitle(dm.getSender().getNickname() + "在召唤你上线");
			}else{
				nf.setContent(dm.getSender().getNickname() + " 给你发了一条消息");
				nf.setTitle(Util.getAppName(AppRuntime.getInstance().getContext()));
			}
			// Tapping opens the chat with the sender.
			nf.setClient_url("app://chats/send?receiver_id=" + dm.getSender().getId());
			nf.setId(dm.getSender_id());
			nf.setPushId(dm.getId());
			if (dm.getSender() != null) {
				nf.setImageUrl(dm.getSender().getAvatar_url());
			}
			pushNotification(nf);

			// The float window inflates and shows views, so it is posted to the main executor.
			CoreExecutor.instance.getMainExecutor().execute(new Runnable() {
				@Override
				public void run() {
					showFloatNotification(nf);
				}
			});

		}
	}

	public void refreshChatList(){
		// Only when RomUtil.isEmui reports true does it ask the router to update the unread badge,
		// passing null.
		if(RomUtil.isEmui()){
			ServiceProvider.getAppApi().getRouter().updateUnreadBadge(null);
		}
	}

	public void showChatNotification(ChatMsgDM dm) {
		final NotificationForm nf = new NotificationForm();
		// Same gate and summon handling as notifyChatMessage. Otherwise the title is the sender's
		// nickname and the content is chatListContent with its HTML converted to plain text by
		// Html.fromHtml. No float window is shown.
		if(dm.getSender() != null && !TextUtils.isEmpty(dm.getSender().getNickname()) && dm.getSender().getId() > 0){
			if(dm.isSummonInvite() && !dm.isUpdateSummonInvite()){
				if(dm.getSummonInviteMsg() != null){
					nf.setContent(dm.getSummonInviteMsg().getContent());
				}
				nf.setTitle(dm.getSender().getNickname() + "在召唤你上线");
			}else{
				nf.setContent(Html.fromHtml(dm.chatListContent()).toString());
				nf.setTitle(dm.getSender().getNickname());
			}
			nf.setClient_url("app://chats/send?receiver_id=" + dm.getSender().getId());
			nf.setId(dm.getSender_id());
			nf.setPushId(dm.getId());
			if (dm.getSender() != null) {
				nf.setImageUrl(dm.getSender().getAvatar_url());
			}
			pushNotification(nf);
		}
	}

	/**
	 * 显示消息通知
	 */
	public void showMsgNotification(MsgP msgBean) {
		// Every notification from here uses id 1, with the push id taken from app_push_id.
		NotificationForm nf = new NotificationForm();
		nf.setClient_url(msgBean.getClient_url());
		nf.setContent(msgBean.getBody());
		nf.setTitle(msgBean.getTitle());
		nf.setId(1);
		nf.setPushId(msgBean.getApp_push_id());
		pushNotification(nf);
	}

	/**
	 * 显示通话通知
	 */
	public void showDialogNotification(AgoraDialog dialogBean) {
		// The dialog id must be a decimal integer string, because Integer.parseInt below throws
		// NumberFormatException otherwise.
		if (dialogBean != null && (dialogBean.isClose() || dialogBean.isCancel() || dialogBean.isTimeout() || dialogBean.isReject())) {
			//消息取消，不显示
			return;
		}
        if (MLog.debug)
            MLog.d("tholt", "显示通知栏:" + dialogBean.toString());
		NotificationForm nf = new NotificationForm();
		nf.setClient_url(dialogBean.getClient_url());
		nf.setContent(dialogBean.getBody());
		nf.setTitle(dialogBean.getTitle());
		nf.setId(Integer.parseInt(dialogBean.getId()));
		nf.setPushId(dialogBean.getId());
		pushNotification(nf);
	}

	/**
	 * 开启log
	 * @param isDebug 是否是debug模式
	 */
	public void setDebugLog(boolean isDebug){
		AppRuntime.getInstance().getAppConfig().setDebug(isDebug);
		SPManager.getInstance().putBoolean("launcher_start_debug", MLog.debug);
	}

	@Override
	public void onStatusChanged(int status) {
		// Only status 2 triggers a reconnect: the flag is cleared so checkWebSocket can fetch a
		// new URL. Other statuses are ignored.
		if(status == 2){
			MLog.i("ws", "messageStatus");
			wsUrlLoading = false;
			checkWebSocket();
		}
	}

    @Override
    public void onDataReceived(String nodeName, final List datas) {
        MLog.d("didReceiveMessage" + " " + "modelType = " + nodeName);
        if (datas == null || datas.size() == 0) {
            return;
        }
        // In the background, the first call or accept event is handed to handleCallDialog and the
        // method returns, so later items in the batch are not handled. In the foreground such
        // events fall through to the full check.
        if (TextUtils.equals(nodeName, "dialog")) {
            for (AgoraDialog info : (List<AgoraDialog>) datas) {
                if (info.isCall() || info.isAccept()) {
                    if (BaseRuntimeData.getInstance().isBackground()) {
                        handleCallDialog(info);
                        return;
                    }
                }
                if (info.isFull()) {
                    ProtoProvider.getAppRouter().showAgoraDialog(info);
                }
            }
        } else if (TextUtils.equals(nodeName, "chat")) {
            for (ChatMsgDM dm : (List<ChatMsgDM>) datas) {
                // No alert for messages from the user whose chat is open, compared against the
                // absolute value of the current chat user id.
                if(dm.getSender_id() != Math.abs(ChatListDM.getCurrentChatUserId())){
                    long curTime = System.currentTimeMillis();
                    if((curTime - lastSoundTime) > 1065L){
                        lastSoundTime = curTime;
                        if(dm.isIs_sound()){
                            playChatTipSound();
                        }
                        AppCompatActivity mainActivity = BaseRuntimeData.getInstance().getCurrentActivity();
                        // Vibration needs a current activity to pass to VirateUtil.
                        if (dm.isIs_vibration() && mainActivity != null) {
                            VirateUtil.vibrate(mainActivity, BaseConst.OTHER.CHAT_VIBRATE_PATTERN, -1);
                        }

                    }
                }
                // A non-gift VIP-opening message triggers a reload of the current user.
                if(!dm.isGift() && dm.isOpenVip()){
                    ProtoProvider.getSocialApi().fetchCurrentUser(null);
                }
            }
            if (datas.size() <= 0) {
                return;
            }
            // With chat notices on, each notifiable message gets its own notification, except
            // those from the open chat, compared here without Math.abs. With notices off, only the
            // first message of the batch is announced, and only in the background. In the
            // foreground nothing is shown.
            if (ProtoProvider.getAppApi().getRouter().isChatNoticeEnabled()) {
                for (ChatMsgDM dm : (List<ChatMsgDM>) datas) {
                    if(dm == null) continue;
                    if(dm.getSender() != null && dm.getSender().getId() == ChatListDM.getCurrentChatUserId()){
                        continue;
                    }
                    if (dm.canNotify()) {
                        showChatNotification(dm);
                    }
                }
            } else if (BaseRuntimeData.getInstance().isBackground()) {
                ChatMsgDM dm = (ChatMsgDM) datas.get(0);
                if (dm != null) {
                    notifyChatMessage(dm);
                }
            }
        } else if (TextUtils.equals(nodeName, "gift") || TextUtils.equals(nodeName, "easter_egg_gift")) {
            // Easter-egg gifts are skipped when the user's shielding flag is set. Regular gifts
            // are always passed to showGift.
            for (Object model : datas) {
				if (TextUtils.equals(nodeName, "easter_egg_gift") && ProtoProvider.getSocialApi().getCurrentUser().isGiftSpecialEffectShieldingClose()) {
					MLog.i("gift 彩蛋", "彩蛋礼物关闭礼物特效");
					continue;//仅彩蛋礼物关闭礼物特效
				}

				Gift bean = (Gift) model;
                ProtoProvider.getAppRouter().showGift(bean);
            }
        } else if ("operation".equals(nodeName)) {
            for (Operation operation : (List<Operation>) datas) {
                if (operation.isDeleteChatUser()) {
                    String userId = operation.getUser_id();
                    // User ids arrive comma-separated. "12,34" deletes the list entries for 12 and
                    // 34. A part that isn't a number throws NumberFormatException and stops the
                    // loop.
                    String[] uids = userId.split(",");
                    for (int i = 0; i < uids.length; i++) {
                        DBModel model = ChatListDM
                                .findByUserId(Integer.parseInt(uids[i]));
                        if (model != null) {
                            model.delete();
                        }
                    }
                }else if(operation.isReportLog()){
                    //日志上传到服务器
                    ServiceProvider.getAppApi().getRouter().uploadLogs();
                }else if(operation.isStartLog()){//开启debug
                    setDebugLog(true);
                }else if(operation.isStopLog()){//关闭debug
                    setDebugLog(false);
                }
            }
        } else if (TextUtils.equals(nodeName, "popup")) {
            for (Popup model : (List<Popup>) datas) {
                if (!TextUtils.isEmpty(model.getUrl())) {
                    ProtoProvider.getAppRouter().handleUrl(model.getUrl());
                }
            }
        } else if (TextUtils.equals(nodeName, "red")) {
            for (RedPacket model : (List<RedPacket>) datas) {
                if (model.isSystemRedPacket()) {
                    ProtoProvider.getAppRouter().sendRedPacket(model);
                }
            }
        } else if (TextUtils.equals(nodeName, "interaction")) {
            if (datas.isEmpty()) {
                return;
            }
            // Only the first matching predicate in this chain handles each item, so the order of
            // checks matters. Items matching none are ignored.
            for (InterAction interAction : (List<InterAction>) datas) {
                MLog.d("mrivers", "interAction.action = " + interAction.getAction());
                if (interAction.isDailyBonus()) {
                    ProtoProvider.getAppRouter().showDailyBonus(interAction);
                } else if (interAction.isTodayFate()) {
                    ProtoProvider.getAppRouter().showInterActionFull(interAction);
                } else if (interAction.isBlockLogin()) {
                    ProtoProvider.getAppRouter().handleInterAction(interAction);
                } else if (interAction.isRabThrowBall()) {
                    ProtoProvider.getAppRouter().showInterActionDialog(interAction);
                } else if (interAction.isDisturb()) {
                    ProtoProvider.getAppRouter().showInterActionTip(interAction);
                } else if (interAction.isFreeChatCard() || interAction.isMaleFreeChatCard()) {
                    ProtoProvider.getAppRouter().showFreeChatCard(interAction);
                } else if (interAction.isCharmUpgradePopup() || interAction.isFortuneUpgradePopup()) {
                    ProtoProvider.getAppRouter().onInterActionExtra(interAction);
                } else if (interAction.isRedpacketRain()) {
                    ProtoProvider.getAppRouter().openRedPacketRain(interAction);
                } else if (interAction.isInviteSeeLive()) {
                    ProtoProvider.getAppRouter().showActionSheet(interAction);
                } else if (interAction.isFastVideoGuide()) {
                    ProtoProvider.getAppRouter().showTelriNexGuide(interAction);
                } else if (interAction.isShowLove()) {
                    ProtoProvider.getAppRouter().showLove(interAction);
                } else if (interAction.isVideoUnansweredGuide()) {
                    ProtoProvider.getAppRouter().openFinishVideoGuide(interAction);
                } else if (interAction.isBlockForbidden()) {
                    ProtoProvider.getAppRouter().showBlockForbidden(interAction);
                } else if (interAction.isToast()) {
                    if (!TextUtils.isEmpty(interAction.getContent())) {
                        ProtoProvider.getAppRouter().showToast(interAction.getContent());
                    }
                } else if (interAction.isFamilyDisbandRemind()) {
                    ProtoProvider.getAppRouter().showFamilyDisbandRemind(interAction);
                } else if (interAction.isEarningInstruction()) {
                    ProtoProvider.getAppRouter().showEarningInstruction(interAction);
                }else if (interAction.isMiniGameResultDialog()) {
                    // A game result is skipped while the main activity is on top. Otherwise it is
                    // shown when the live activity is not on top or the client role equals 4.
                    if(ActivityStackManager.getInstance().isMainActivityOnTop()){
                        continue;
                    }
                    int role = AgoraVideoEngine.getInstance().getClientRole();
                    boolean isCanShow = !ProtoProvider.getAppRouter().isLiveActivityOnTop() || role == 4;
                    if(isCanShow){
                        ProtoProvider.getAppRouter().showGameResult(interAction.getGame_result());
                    }
                }else if (interAction.isGuardKnightPopup()) {
                    //守护骑士插队推送消息,特殊处理
                    if (!ProtoProvider.getAppRouter().isGuardPopupActive()) {
                        // Sends the guard-knight event only when no guard popup is active.
                        ProtoProvider.getAppApi().getRouter().sendAppEvent(false, "add_re_push_guard_knight_popup", "user_id", String.valueOf(interAction.getUser_id()));

                    }
                }
            }
        } else if (TextUtils.equals(nodeName, "family")) {
            boolean isChange = false;
            for (MemberGroup model : (List<MemberGroup>) datas) {
                // Removes the list entry keyed by the family id. Entry 3 is removed when the
                // family chat list belongs to this family, and entry 4 otherwise.
                if(model.isKick() || model.isDisband()){
                    //被踢出家族，删除会话
                    ChatListDM.deleteByUserId(model.getFamily_id());
                    ChatListDM familyChat = ChatListDM.getFamilyChatList();
                    if(familyChat != null && familyChat.getExtInfo().getFamily_id() == model.getFamily_id()){
                        //delete family chat
                        ChatListDM.deleteByUserId(3);
                    }else{
                        ChatListDM.deleteByUserId(4);
                    }
                    isChange = true;
                }else if(model.isCloseVisitorPattern()){
                    ChatListDM.deleteByUserId(4);
                    isChange = true;
                } else if (model.isRecommend()) {
                	ProtoProvider.getAppRouter().showFamilyInvitation(new Family(model));
                }
            }
            // One post of the integer 24 on the default EventBus after the loop, however many
            // entries changed.
            if (isChange) {
                EventBus.getDefault().post(24);
            }
        } else if (TextUtils.equals(nodeName, "notify")) {
            for (Notify model : (List<Notify>) datas) {
                // Rouse notices become a system notification built from a MsgP; all other notices
                // go to the router.
                if (model.isRouse()) {
                    MsgP messageP = new MsgP();
                    messageP.setClient_url(model.getClick_url());
                    messageP.setBody(model.getContent());
                    messageP.setTitle(model.getTitle());
                    showMsgNotification(messageP);
                } else
                    ProtoProvider.getAppRouter().showNotify(model);
            }
        } else if (TextUtils.equals(nodeName, "medal")) {
            for (MedalWS medal : (List<MedalWS>) datas) {
                if (medal.isMedalLightUp()) {
                    ProtoProvider.getAppRouter().onMedalAction(medal);
                } else if (medal.isNobleMedalLightUp()) {
                    ProtoProvider.getAppRouter().onMedalWS(medal);
                }
            }
        } else if (TextUtils.equals(nodeName, "wedding_room")) {
            for (DrabeZa drabeZa : (List<DrabeZa>) datas) {
                if (drabeZa.isReservationSuccess() || drabeZa.isBeginPopup()) {
                    ProtoProvider.getAppRouter().showWeddingRemind(drabeZa);
                }
            }
        } else if (TextUtils.equals(nodeName, "animation")) {
            for (AnimationWS anim : (List<AnimationWS>) datas) {
                // The top activity is read again for each item. It must be both an IScenePage and
                // an AppCompatActivity, and the animation shows when its scene and scene id match
                // the page or when it has no scene.
                Activity activity = ActivityStackManager.getInstance().getTopActivity();
                if (activity instanceof IScenePage) {
                    IScenePage page = (IScenePage) activity;
                    if (activity instanceof AppCompatActivity) {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                        if ((anim.isSameScene(page.getScene()) && anim.isSameSceneId(page.getSceneId())) || TextUtils.isEmpty(anim.getScene())) {
                            GlobalViewManager.show(R.layout.layout_animation_svga_global
                                    , appCompatActivity
                                    , new SvgaAnimation(anim.getSvga_url(), anim.getImage_urls())
                                    , new ViewWrapperOptions(true, true));
                        }
                    }
                }
            }
            // Called once after the loop, even when no item was passed to show.
            GlobalViewManager.showNext();
        }
    }

    /**
     * Builds INSTANCE eagerly when Holder is first loaded. The field is public and not final, so
     * it can be reassigned.
     */
    public static class Holder {
        public static MessageManager INSTANCE = new MessageManager();

        public static MessageManager getInstance() {
            return INSTANCE;
        }
    }
}
