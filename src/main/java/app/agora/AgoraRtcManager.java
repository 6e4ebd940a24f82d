/*
 * Wraps one RtcEngine inside a LooperThread. onLooperPrepared creates the AgoraEventDispatcher and
 * the engine and applies fixed audio and video defaults. run() removes the handler and destroys
 * the engine once super.run() returns. Nearly every public operation hands its work to post and
 * then checks engine for null, so calls made before creation or after a failed create do nothing
 * and report nothing. Negative SDK return codes pass through reportErrorCode, which turns them
 * into event 15 on the dispatcher. channelInfo and clientRole keep the last successful join, so a
 * repeated joinChannel to the same live channel is skipped.
 */
package app.agora;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.FileUtil;
import com.app.util.MLog;

import app.config.AppRuntime;

import app.thread.LooperThread;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import util.ObjectUtils;

public final class AgoraRtcManager extends LooperThread {

    /**
     * Null until onLooperPrepared creates it, and null again after run() tears down. Every posted
     * task checks it before use.
     */
    public RtcEngine engine;
    public String appId;
    /**
     * Starts as broadcaster. setClientRole, applyRoleConfig and successful joins change it, and
     * getClientRole reads it without going through post.
     */
    public int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
	//频道相关信息
	public ChannelInfo channelInfo;
    public final String tag = "AgoraThread";
    /**
     * Created in onLooperPrepared and given to the engine as its event handler. Listeners and
     * error events go through it, and run() sets it to null.
     */
    public AgoraEventDispatcher eventHandler;
    // Last states reported by onLocalVideoStateChanged / onLocalAudioStateChanged
    public volatile int localVideoState;
    public volatile int localAudioState;
    public int platform;

    /**
     * name and foreground go to LooperThread. The engine is not created here but in
     * onLooperPrepared.
     */
    public AgoraRtcManager(String appId, String name, boolean foreground) {
        super(name, foreground);
        this.appId = appId;
    }

    public void setClientRole(final int clientRole) {
        // The role is recorded even when engine is null, so getClientRole shows the requested role
        // although no engine received it.
        post(() -> {
                if(engine!=null){
                    engine.setClientRole(clientRole);
                }
            AgoraRtcManager.this.clientRole = clientRole;
        });
    }


    /**
     * 必须一次性设置
     * @param roleConfig
     */
    public void applyRoleConfig(RoleConfig roleConfig) {
        // Unlike setClientRole, clientRole changes here only when an engine exists. Role, capture
        // and both mute flags are applied together in this order.
        post(() -> {
                MLog.d("setClientRole", roleConfig.toString());
                if (engine != null) {
                        engine.setClientRole(roleConfig.role);
                        AgoraRtcManager.this.clientRole = roleConfig.role;
                        // enableLocalVideo switches camera capture on or off, while the mute calls
                        // only stop publishing what is captured.
                        engine.enableLocalVideo(roleConfig.localVideoEnabled);
                        engine.muteLocalVideoStream(roleConfig.localVideoMuted);
                        engine.muteLocalAudioStream(roleConfig.localAudioMuted);
                }
            });
    }

    public void setLocalRenderMode(final int mode, final int mirrorMode) {
        post(() -> {
                if (engine != null) {
                        engine.setLocalRenderMode(mode, mirrorMode);
                }
            });
    }

    /**
     * The render mode is fixed to RENDER_MODE_HIDDEN. setupLocalVideoCanvas takes a canvas built
     * by the caller for any other mode.
     */
    public void setupLocalVideo(@NonNull View renderView, final int videoUid) {
        post(() -> {
                MLog.i(tag, "setupLocalVideo ");
                if (engine != null) {
                        engine.setupLocalVideo(new VideoCanvas(renderView, Constants.RENDER_MODE_HIDDEN, videoUid));
                }
            });
    }

    public void setupLocalVideoCanvas(@NonNull VideoCanvas canvas) {
        post(() -> {
                MLog.i(tag, "setupLocalVideo ");
                if (engine != null) {
                        engine.setupLocalVideo(canvas);
                }
            });
    }

    public void addListener(@NonNull AgoraStatusListener listener) {
        // If eventHandler is still null when the task runs, the listener is dropped without
        // notice.
        post(() -> {
                if (eventHandler != null) {
                    eventHandler.addListener(listener);
                }
            });
    }

    public void adjustAudioMixingVolume(final int volume) {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.adjustAudioMixingVolume(volume));
                }
            });
    }


    public void setupRemoteVideo(View renderView, int videoUid) {
        post(() -> {
                if (engine != null) {
                    engine.setupRemoteVideo(
                            new VideoCanvas(renderView, Constants.RENDER_MODE_HIDDEN, videoUid));
                }
            });
    }

    /**
     * Reads the engine directly on the calling thread instead of through post, and returns 0 when
     * there is no engine.
     */
    public int getAudioMixingCurrentPosition() {
        return engine == null ? 0 : engine.getAudioMixingCurrentPosition();
    }

    public void startAudioMixing(AudioMixingConfig audioConfig) {
        post(() -> {
                if (engine != null) {
                    // isEnabled() fills the SDK's loopback argument. The path and cycle count are
                    // passed unchanged.
                    reportErrorCode(engine.startAudioMixing(audioConfig.getPath(), audioConfig.isEnabled(),
                            audioConfig.getCycleCount()));
                }
            });
    }

    public int getAudioMixingDuration() {
        return engine == null ? 0 : engine.getAudioMixingDuration();
    }

    public int getClientRole() {
        return clientRole;
    }

    public void startChannelMediaRelay(final ChannelMediaRelayConfiguration channelMediaRelayConfiguration) {
        post(() -> {
                if (engine != null) {
                    engine.startChannelMediaRelay(channelMediaRelayConfiguration);
                }
            });
    }

    /**
     * Returns null, not a state constant, when there is no engine. isConnected maps that case to
     * false.
     */
    public Integer getConnectionState() {
        return engine == null ? null : engine.getConnectionState();
    }

    public RtcEngine getEngine() {
        return engine;
    }

    public void startPreview() {
        post(() -> {
                if (engine != null) {
                    // onLooperPrepared switches local capture off, so it must be switched back on
                    // before startPreview can show the camera.
                    engine.enableLocalVideo(true);
                }
                if (engine != null) {
                    engine.startPreview();
                }
            });
    }

    public boolean isConnected() {
        final Integer state = getConnectionState();
        if (state == null) {
            return false;
        }
        MLog.i(tag, "isConnected() state " + state);
        // Connecting and reconnecting count as connected, so joinChannel also skips a rejoin while
        // an earlier join is still in progress.
        return state == Constants.CONNECTION_STATE_CONNECTED
                || state == Constants.CONNECTION_STATE_CONNECTING
                || state == Constants.CONNECTION_STATE_RECONNECTING;
    }

    public void joinChannel(ChannelInfo channelInfo) {
        post(() -> {
                // Example: after a successful join to channel "a", a second joinChannel for "a"
                // returns here while the state is CONNECTED, CONNECTING or RECONNECTING. After
                // leaveChannel clears channelInfo, the same call joins again.
                if (this.channelInfo != null
                        && TextUtils.equals(this.channelInfo.channelName, channelInfo.channelName)) {
                    if (isConnected()) {
                        MLog.r(tag, "joinChannel 已经加入了，return ");
                        return;
                    }
                }
				if (eventHandler != null) {
					// Event 1 with the uid is posted before the SDK call, so listeners see it even
					// when the join then fails or engine is null.
					eventHandler.postEvent(1,channelInfo.uid,"");
				}
				ChannelMediaOptions options = new ChannelMediaOptions();
				// The ChannelInfo mode becomes the role in the join options and, on success, the
				// recorded clientRole.
				options.clientRoleType = channelInfo.mode;
                // A null result means there was no engine: nothing is stored and no error is
                // reported.
                Integer operateResult = engine == null ? null : engine.joinChannel(channelInfo.token, channelInfo.channelName,
                        channelInfo.uid, options);
                if (operateResult != null) {
                    // channelInfo and clientRole change only on return code 0. A negative code
                    // goes to reportErrorCode and leaves the previous channelInfo in place.
                    if (operateResult == 0) {
                        setChannelInfo(channelInfo);
                        clientRole = channelInfo.mode;
                    }
                    reportErrorCode(operateResult);
                }
                MLog.i(tag, "joinChannel " + channelInfo.channelName + " " + channelInfo.uid + operateResult);
            });
    }

    public void setSpeakerphoneEnabled(final boolean enabled) {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.setEnableSpeakerphone(enabled));
                }
            });
    }

    @SuppressWarnings("UnusedDeclaration")
    public void stopAudioMixing() {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.stopAudioMixing());
                }
            });
    }

    @Override
    public void onLooperPrepared() {
        super.onLooperPrepared();
        // The dispatcher is built first because the config hands it to the engine as its event
        // handler.
        eventHandler = new AgoraEventDispatcher();
        RtcEngineConfig config = new RtcEngineConfig();
        config.mAppId = this.appId;
        config.mContext = AppRuntime.getInstance().getContext();
        config.mEventHandler = eventHandler;
        String logPath = FileUtil.getCachePath() + "/agorasdk.log";
        try {
            if (engine == null) {
				// The previous SDK log is deleted before each creation, so the file holds only
				// this engine's output.
				FileUtil.deleteFile(logPath);
				MLog.i("agora appid", "beforeInit ");
                engine = RtcEngine.create(config);
            }
        } catch (Exception e) {
            MLog.e(tag,e.getMessage());
            MLog.r(tag, "声网实例创建失败");
        }
        if (engine != null) {
            engine.setLogFile(logPath);
            // Volume indications are reported every 1000 ms, with smoothing 3 and local voice
            // detection on.
            engine.enableAudioVolumeIndication(1000, 3, true);
            engine.enableWebSdkInteroperability(true);
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
             // 200 raises playback volume above the SDK's unchanged level of 100.
             engine.adjustPlaybackSignalVolume(200);
            MLog.r(tag, "initConfig(int role) autoLeaveChannel setAudioProfile AUDIO_PROFILE_DEFAULT " +
                    ", AUDIO_SCENARIO_GAME_STREAMING");
                engine.setAudioProfile(Constants.AUDIO_PROFILE_DEFAULT, Constants.AUDIO_SCENARIO_GAME_STREAMING);
            // The video module is on, but camera capture stays off until startPreview,
            // applyRoleConfig or enableLocalVideo switches it on.
            engine.enableVideo();
            engine.enableLocalVideo(false);

        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void leaveChannel() {
        // Local audio and video are unmuted after leaving, so the next join does not inherit a
        // mute. channelInfo is cleared even without an engine, so a later joinChannel to the same
        // name is not skipped.
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.leaveChannel());
                    engine.muteLocalVideoStream(false);
                    engine.muteLocalAudioStream(false);
                    MLog.i(tag, "leaveChannel() muteLocalAudioStream false");
                }
                channelInfo = null;
            });
        // leave, not release !
    }

    public void stopChannelMediaRelay() {
        post(() -> {
                if (engine != null) {
                    engine.stopChannelMediaRelay();
                }
            });
    }

    public void muteAllRemoteAudio(final boolean isMute) {
        post(() -> {
                if (engine != null) {
                    MLog.i(tag, "接收远端所有音频流: " + isMute);
                    reportErrorCode(engine.muteAllRemoteAudioStreams(isMute));
                }
            });
    }

    public void stopPreview() {
        post(() -> {
                if (engine != null) {
                    // Preview is stopped before capture is switched off, and only the stopPreview
                    // code is reported.
                    int operateResult = engine.stopPreview();
                    engine.enableLocalVideo(false);
                    reportErrorCode(operateResult);
                    MLog.i(tag, "stopPreview operateResult result " + operateResult);
                }

            });
    }

    public void muteLocalAudio(final boolean mute) {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.muteLocalAudioStream(mute));
                }
            });
    }

    public void switchCamera() {
        post(() -> {
                if (engine != null) {
                    MLog.i(tag, "切换摄像头 switchCamera() ");
                    reportErrorCode(engine.switchCamera());
                }
            });
    }

    public void muteLocalVideo(final boolean muted) {
        post(() -> {
                if (engine != null) {
                    engine.muteLocalVideoStream(muted);
                }
            });
    }

    public void switchChannel(ChannelInfo channelInfo) {
        // The leave result is neither checked nor reported before joining. Unlike joinChannel,
        // there is no same-channel check and no event 1. If the new join fails, channelInfo still
        // names the channel that was just left.
        post(() -> {
                if (engine != null) {
                    engine.leaveChannel();
                }
                ChannelMediaOptions options = new ChannelMediaOptions();
                options.clientRoleType = channelInfo.mode;
                Integer operateResult = engine == null ? null : engine.joinChannel(channelInfo.token, channelInfo.channelName,
                        channelInfo.uid,options);
                if (operateResult != null) {
                    if (operateResult == 0) {
                        setChannelInfo(channelInfo);
                        clientRole = channelInfo.mode;
                    }
                    reportErrorCode(operateResult);
                }
            });
    }

    public void muteRemoteAudio(int userId, final boolean isMute) {
        post(() -> {
                if (engine != null) {
                    MLog.i(tag, "本地静音:" + isMute);
                    reportErrorCode(engine.muteRemoteAudioStream(userId, isMute));
                }
            });
    }

    public void muteRemoteVideo(int videoUid, final boolean isMute) {
        post(() -> {
                if (engine != null) {
                    MLog.i(tag, "接收远端视频流: uid " + videoUid + "  mute " + isMute);
                    reportErrorCode(engine.muteRemoteVideoStream(videoUid, isMute));
                }
            });
    }

    public void setCameraConfig(AgoraConfig agoraConfig) {
        post(() -> {
                if (engine != null) {
                    // Both values come from AgoraConfig. enabled decides whether audio is routed
                    // to the speakerphone by default.
                    engine.setCameraCapturerConfiguration(agoraConfig.cameraConfig);
                    engine.setDefaultAudioRoutetoSpeakerphone(agoraConfig.enabled);
                }
            });
    }

    // 操作结果为负数时上报错误码
    public void reportErrorCode(int operateResult) {
        // Zero and positive results are ignored. A negative code such as -2 becomes event 15 with
        // uid -1 and the message "-2". The method runs on the caller's thread, not through post.
        if (operateResult < 0) {
            if (eventHandler != null) {
                eventHandler.postEvent(15, -1, String.valueOf(operateResult));
            }
        }
    }

    public void pauseAllChannelMediaRelay() {
        post(() -> {
                if (engine != null) {
                    engine.pauseAllChannelMediaRelay();
                }
            });

    }

    public void pauseAudioMixing() {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.pauseAudioMixing());
                }
            });
    }


    public void registerVideoFrameObserver(@Nullable IVideoFrameObserver observer) {
        post(() -> {
                if (engine != null) {
                    engine.registerVideoFrameObserver(observer);
                }
            });
    }


    public void removeListener(AgoraStatusListener listener) {
        post(() -> {
                if (eventHandler != null) {
                    eventHandler.removeListener(listener);
                }
            });
    }

    public void resumeAllChannelMediaRelay() {
        post(() -> {
                if (engine != null) {
                    engine.resumeAllChannelMediaRelay();
                }
            });
    }

    public void resumeAudioMixing() {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.resumeAudioMixing());
                }
            });
    }

    public final void sendCustomReport(final String streamId, final String schemaId, final String category, final String event, final int value) {
        post(() -> {
                if (engine != null) {
                    // The SDK result is not passed to reportErrorCode here.
                    engine.sendCustomReportMessage(streamId, schemaId, category, event, value);
                }
            });
    }

    public final void setAudioMixingPosition(final int pos) {
        post(() -> {
                if (engine != null)
                    reportErrorCode(engine.setAudioMixingPosition(pos));
            });
    }

    /**
     * True once RtcEngine.create has given an engine on this thread.
     */
    public boolean isInitialized() {
        return engine != null;
    }

    public int getLocalVideoState() {
        return localVideoState;
    }

    public int getLocalAudioState() {
        return localAudioState;
    }

    public void setLogLevel(final int level) {
        post(() -> {
                if (engine != null) {
                    engine.setLogLevel(level);
                }
            });
    }

    public void joinChannelWithToken(String token, String channelId, String optionalInfo, String optionalUid, int uid) {
        // Uses the optionalInfo overload, which has no ChannelMediaOptions. optionalUid is only
        // logged, and neither channelInfo nor clientRole is updated, so joinChannel's duplicate
        // check does not see this join.
        post(() -> {
                MLog.i(tag, "joinChannelWithToken " + channelId + " " + optionalUid + " " + uid);
                if (engine != null) {
                    reportErrorCode(engine.joinChannel(token, channelId, optionalInfo, uid));
                }
            });
    }

    public void setRemoteVideoStreamType(final int uid, final int type) {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.setRemoteVideoStreamType(uid, type));
                }
            });
    }

    public void setVideoDimensions(final int width, final int height) {
        post(() -> {
                if (engine != null) {
                    // Each call builds a fresh configuration that sets only dimensions. Every
                    // other encoder field takes the class default.
                    VideoEncoderConfiguration config = new VideoEncoderConfiguration();
                    config.dimensions = new VideoEncoderConfiguration.VideoDimensions(width, height);
                    reportErrorCode(engine.setVideoEncoderConfiguration(config));
                }
            });
    }

    public void pauseAllEffects() {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.pauseAllEffects());
                }
            });
    }

    public void resumeAllEffects() {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.resumeAllEffects());
                }
            });
    }

    /**
     * Only recorded: the SDK has no call that takes the platform.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void enableLocalVideo(final boolean enabled) {
        post(() -> {
                if (engine != null) {
                    reportErrorCode(engine.enableLocalVideo(enabled));
                }
            });
    }

    public void setupRemoteCanvas(final VideoCanvas canvas) {
        post(() -> {
                if (engine != null) {
                    engine.setupRemoteVideo(canvas);
                }
            });
    }

    public void enableAudio(final boolean isOpen) {
        post(() -> {
                if (engine != null) {
                    // The return code of either branch is reported.
                    reportErrorCode(isOpen ? engine.enableAudio() : engine.disableAudio());
                }
            });
    }

    public final void setAudioProfile(final int profile, final int scenario) {
        post(() -> {
                if (engine != null) {
                    engine.setAudioProfile(profile, scenario);
                }
            });

    }

    /**
     * Runs without post, so it writes channelInfo on the caller's thread. joinChannel compares the
     * next channel name against this value.
     */
    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;

    }

    @Override
    public void run() {
        // Teardown starts only after super.run() returns. The handler is detached, the static
        // RtcEngine.destroy releases the engine, and engine is set to null so isInitialized turns
        // false.
        super.run();
        //释放全局
        if(ObjectUtils.isValid(eventHandler)){
            if (engine != null) {
                engine.removeHandler(eventHandler);
            }
            eventHandler = null;
        }
        // destroy is called even when no engine was ever created.
        RtcEngine.destroy();
        engine = null;
    }

}
