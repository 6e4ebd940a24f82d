/*
 * Process-wide facade over a single AgoraRtcManager. getInstance, getSharedInstance and
 * Companion.getSingleton all return the same INSTANCE. The engine field stays null until
 * initEngine creates the manager. Most methods forward to that manager and do nothing when it is
 * null, so calls made before initEngine or after resetEngine are silently dropped. A few methods
 * post work to the manager's thread instead of calling it directly. The role and connection
 * queries combine the locally stored clientRole with the manager's initialized flag and connection
 * state.
 */
package app.agora;

import android.view.View;

import com.app.util.MLog;

import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;

import util.ObjectUtils;

/**
 * 声网引擎类
 */
public final class AgoraVideoEngine {
    /**
     * getSingleton reads INSTANCE at call time, so both static accessors hand out the same object.
     */
    public static final Companion Companion = new Companion();

    public static final AgoraVideoEngine INSTANCE = new AgoraVideoEngine();

    /**
     * Null until initEngine and again after resetEngine; every forwarding method checks it, so
     * replacing it changes the target of all later calls.
     */
    public AgoraRtcManager engine;

    public final String tag = "XAgoraVideoEngine";

    /**
     * Role code read by the checks below: 1 in isBroadcasterConnected, 2 in isAudience, 3 in
     * isGuest; it is 0 when unset or when no initialized engine exists.
     */
    public int clientRole;


    public void initEngine(String appId) {
        // Creates the manager only once; a later call with another appId keeps the existing
        // manager until resetEngine clears the field.
        if (engine == null) engine = new AgoraRtcManager(appId, "AgoraThread", true);
        // Logs the manager's hash code, or 0 if none exists, so separate engine instances can be
        // told apart in the log.
        MLog.i(tag, "initEngine thread " + (engine != null ? engine.hashCode() : 0));
    }

    public void addStatusListener(AgoraStatusListener listener) {
        if (engine != null) engine.addListener(listener);
    }

    public void registerVideoFrameObserver(IVideoFrameObserver observer) {
        if (engine != null) engine.registerVideoFrameObserver(observer);
    }

    public void removeStatusListener(AgoraStatusListener listener) {
        if (engine != null) engine.removeListener(listener);
    }

    public void updateConfig(AgoraConfig agoraConfig) {
        if (engine != null) engine.setCameraConfig(agoraConfig);
    }

    public void setLogLevel(int level) {
        if (engine != null) engine.setLogLevel(level);
    }

    public void joinChannelWithToken(String token, String channelId, String optionalInfo, String optionalUid, int uid) {
        if (engine != null)
            engine.joinChannelWithToken(token, channelId, optionalInfo, optionalUid, uid);
    }

    public void setClientRole(int role) {
        if (engine != null)
            engine.setClientRole(role);
    }

    public void setSpeakerphoneEnabled(boolean enabled) {
        if (engine != null) engine.setSpeakerphoneEnabled(enabled);
    }

    public void muteLocalAudio(boolean muted) {
        if (engine != null) engine.muteLocalAudio(muted);
    }

    public void stopAudioMixing() {
        if (engine != null) engine.stopAudioMixing();
    }

    public void switchChannel(ChannelInfo info) {
        if (engine != null) engine.switchChannel(info);
    }

    public void setRoleConfig(RoleConfig roleConfig) {
        if (engine != null) engine.applyRoleConfig(roleConfig);
    }


    public void muteRemoteAudio(int uid, boolean muted) {
        if (engine != null) engine.muteRemoteAudio(uid, muted);
    }

    public void muteRemoteVideo(int uid, boolean muted) {
        if (engine != null) engine.muteRemoteVideo(uid, muted);
    }

    public void setRemoteVideoStreamType(int uid, int type) {
        if (engine != null) engine.setRemoteVideoStreamType(uid, type);
    }

    public void setVideoDimensions(int width, int height) {
        if (engine != null) engine.setVideoDimensions(width, height);
    }


    public void startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        if (engine != null) engine.startChannelMediaRelay(configuration);
    }

    public void startAudioMixing(AudioMixingConfig config) {
        if (engine != null) engine.startAudioMixing(config);
    }

    public void setAudioMixingPosition(int position) {
        if (engine != null) engine.setAudioMixingPosition(position);
    }

    public void pauseAudioMixing() {
        if (engine != null) engine.pauseAudioMixing();
    }

    public void pauseAllEffects() {
        if (engine != null) engine.pauseAllEffects();
    }

    public void setPlatform(int platform) {
        if (engine != null) engine.setPlatform(platform);
    }

    public String getSdkVersion() {
        // The version comes from the static SDK call, but it is only asked for once a manager
        // exists; otherwise an empty string is returned.
        return ObjectUtils.isNotNull(engine) ? RtcEngine.getSdkVersion() : "";
    }

    /** Whether a channel is joined (or being joined or rejoined). */
    public boolean isEngineReady() {
        return engine != null && engine.isConnected();
    }

    /** Stops or resumes sending the camera stream; capture and preview go on. */
    public void muteLocalVideo(boolean muted) {
        if (engine != null) engine.muteLocalVideo(muted);
    }

    public void enableLocalVideo(boolean enabled) {
        if (engine != null) engine.enableLocalVideo(enabled);
    }

    public void leaveChannel() {
        if (engine != null) engine.leaveChannel();
    }

    public void stopChannelMediaRelay() {
        if (engine != null) engine.stopChannelMediaRelay();
    }

    public void startPreview() {
        if (engine != null) engine.startPreview();
    }

    public void stopPreview() {
        if (engine != null) engine.stopPreview();
    }

    public void switchCamera() {
        if (engine != null) engine.switchCamera();
    }

    public void setupRemoteCanvas(VideoCanvas videoCanvas) {
        if (engine != null) engine.setupRemoteCanvas(videoCanvas);
    }

    public void resumeAudioMixing() {
        if (engine != null) engine.resumeAudioMixing();
    }

    public void resumeAllEffects() {
        if (engine != null) engine.resumeAllEffects();
    }

    public void updateClientRole(int clientRole) {
        // Stored only for an initialized engine, for example updateClientRole(2) before init
        // leaves clientRole at 0, so isAudience stays false until the role is set again.
        if (isInit()) this.clientRole = clientRole;
        else this.clientRole = 0;
    }

    /**
     * Leaves the channel and ends the engine's thread, which then frees the engine (AgoraRtcManager.run), and waits
     * for it: the SDK keeps one engine, so the next initEngine must not create it before this one is destroyed. The
     * scene set by updateClientRole goes back to 0.
     */
    public void resetEngine() {
        // Reads and clears the field first, so facade calls made during teardown find no engine
        // and do nothing; the local keeps the old manager for the shutdown steps.
        AgoraRtcManager manager = engine;
        engine = null;
        clientRole = 0;
        if (manager == null) return;
        manager.leaveChannel();
        // quitLooper is posted to the manager's thread so the loop is ended from within that
        // thread rather than from the caller.
        manager.post(manager::quitLooper);
        try {
            // Blocks the caller until the manager's thread finishes. If interrupted, the error is
            // only logged and resetEngine returns without waiting further, with engine already
            // null.
            manager.join();
        } catch (InterruptedException e) {
            MLog.e(tag, e.getMessage());
        }
    }

    public boolean isInit() {
        // Needs both a manager and its own initialized state, so a manager that exists but is not
        // yet initialized counts as not ready for the role checks.
        return !ObjectUtils.isNull(engine) && engine.isInitialized();
    }

    public int getConnectionState() {
        // Without an engine this reports 2 (CONNECTION_STATE_CONNECTING). The checks below
        // return false in that case because isInit is checked first.
        return engine == null ? 2 : engine.getConnectionState();
    }

    public int getLocalVideoState() {
        // 0 is reported when there is no engine.
        return ObjectUtils.isNull(engine) ? 0 : engine.getLocalVideoState();
    }

    public int getLocalAudioState() {
        return ObjectUtils.isNotNull(engine) ? engine.getLocalAudioState() : 0;
    }

    public int getClientRole() {
        // Hides a stale stored role, reporting 0 whenever the engine is not initialized.
        return isInit() ? clientRole : 0;
    }

    public boolean isGuest() {
        return isInit() && clientRole == 3;
    }

    public boolean isAudience() {
        return isInit() && clientRole == 2;
    }

    /**
     * All the *Connected checks compare the connection state with CONNECTION_STATE_CONNECTED and
     * require an initialized engine.
     */
    public boolean isAudienceConnected() {
        return isAudience() && getConnectionState() == Constants.CONNECTION_STATE_CONNECTED;
    }

    public boolean isBroadcasterConnected() {
        return isInit() && clientRole == 1 && getConnectionState() == Constants.CONNECTION_STATE_CONNECTED;
    }

    public boolean isGuestConnected() {
        return isInit() && clientRole == 3 && getConnectionState() == Constants.CONNECTION_STATE_CONNECTED;
    }

    public boolean isDisconnected() {
        return isInit() && getConnectionState() == Constants.CONNECTION_STATE_DISCONNECTED;
    }

    public static AgoraVideoEngine getInstance() {
        return Companion.getSingleton();
    }

    public static AgoraVideoEngine getSharedInstance() {
        return INSTANCE;
    }

    public void setupLocalView(View view, int renderMode) {
        // The canvas is built with uid 0 for the local view.
        if (engine != null) engine.setupLocalVideoCanvas(new VideoCanvas(view, renderMode, 0));
    }

    public void setupRemoteView(View view, int uid) {
        if (engine != null) engine.setupRemoteVideo(view, uid);
    }

    public RtcEngine getRtcEngine() {
        // May return null, so callers must check before using the raw engine.
        return engine == null ? null : engine.getEngine();
    }

    public void joinChannel(ChannelInfo channelInfo) {
        if (engine != null) engine.joinChannel(channelInfo);
    }

    public void enableAudio(boolean isOpen) {
        if (engine != null) engine.enableAudio(isOpen);
    }

    /** Pauses the mixed music and all sound effects. */
    public void pauseAllAudio() {
        pauseAudioMixing();
        pauseAllEffects();
    }

    /** Turns the microphone capture on or off, on the engine thread. */
    public void enableLocalAudio(boolean enabled) {
        AgoraRtcManager manager = engine;
        // The manager is captured in a local so the posted lambda keeps using that manager even if
        // resetEngine clears the field before the task runs.
        if (manager != null) manager.post(() -> manager.engine.enableLocalAudio(enabled));
    }

    public void setAudioScenario(int scenario) {
        AgoraRtcManager manager = engine;
        // Same local capture and posting as enableLocalAudio.
        if (manager != null) manager.post(() -> manager.engine.setAudioScenario(scenario));
    }

    public void runOnEngineThread(Runnable runnable) {
        // Dropped without running when no engine exists.
        if (engine != null) engine.post(runnable);
    }

    public static final class Companion {
        public Companion() {
        }

        public final AgoraVideoEngine getSingleton() {
            return AgoraVideoEngine.getSharedInstance();
        }
    }
}
