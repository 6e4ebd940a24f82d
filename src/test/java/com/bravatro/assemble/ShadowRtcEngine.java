/*
 * Mimics the Agora engine's Java-visible behaviour: the constructor keeps the event handler and
 * adds the engine to a process-wide list, and join, leave and role calls update public fields and
 * fire callbacks to that handler. A shared map of remote users per channel links the engines, so
 * remoteJoin and remoteLeave reach every engine now in that channel, and a join replays the users
 * already there. Shared state is guarded by the class lock, and per-engine fields are volatile.
 * Callbacks run on the caller's thread, except the leave callbacks, which a daemon thread delivers
 * after a delay.
 */
package com.bravatro.assemble;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.IAgoraEventHandler;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.LeaveChannelOptions;
import io.agora.rtc2.RtcEngineConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Agora's RTC engine (io.agora.rtc2.internal.RtcEngineImpl from the served full-sdk), whose native
 * libraries don't load under Robolectric. The SDK's own Java layer stays: RtcEngine.create builds the engine with
 * this shadow's constructor, and every call the app makes goes through the SDK's methods, whose native parts
 * Robolectric turns into no-ops answering 0 (success). On top of that the stand-in keeps the state the app reads
 * and reports the callbacks the app waits for, to the event handler it was created with:
 * <ul>
 * <li>joinChannel: connecting, then joined (onJoinChannelSuccess) and connected, then onUserJoined for each remote
 * user already in the channel; leaveChannel: disconnected at once, and half a second later (the engine tells its
 * servers first) onLeaveChannel with the time spent in the channel;</li>
 * <li>setClientRole (onClientRoleChanged), mute of the local audio/video stream, local video and audio on/off,
 * preview, remote streams muted: recorded and readable through {@link #local()}.</li>
 * </ul>
 * Channels are process-wide, like Agora's network: a test plays the other party's app with
 * {@link #remoteJoin(String, int)} and {@link #remoteLeave(String, int)}, which the app sees as onUserJoined and
 * onUserOffline (reason 0, left). Register it in a test's {@code @Config(shadows = …)} (AppDriver does).
 */
@Implements(className = "io.agora.rtc2.internal.RtcEngineImpl", isInAndroidSdk = false)
public class ShadowRtcEngine {
    /**
     * Numbers the app gets as connection states, both from getConnectionState and in
     * onConnectionStateChanged.
     */
    private static final int DISCONNECTED = 1;
    private static final int CONNECTING = 2;
    private static final int CONNECTED = 3;

    /** How long leaving a channel takes the engine before it reports onLeaveChannel. */
    private static final long LEAVE_MILLIS = 500;
    /**
     * One daemon thread runs the delayed leave callbacks in the order they were scheduled and
     * never keeps the JVM from exiting; all engines share it for the life of the process.
     */
    private static final ScheduledExecutorService NETWORK = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "agora-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    /** Remote users in each channel, as the test's other parties joined them. */
    private static final Map<String, Set<Integer>> REMOTE = new LinkedHashMap<>();
    /** Engines of this app (there is one at a time; the SDK keeps it in RtcEngine.mInstance). */
    private static final List<ShadowRtcEngine> ENGINES = new ArrayList<>();

    /**
     * Robolectric sets this to the real RtcEngineImpl, which lets __constructor__ write its
     * private mNativeHandle field.
     */
    @RealObject
    private Object realEngine;
    /**
     * Only the last IRtcEngineEventHandler given to addHandler is kept; earlier ones stop getting
     * callbacks.
     */
    private IRtcEngineEventHandler handler;

    /**
     * Public so tests can read them; channel is null whenever the engine is not in a channel.
     */
    public volatile String channel;
    public volatile int uid;
    public volatile int role;
    public volatile int connectionState = DISCONNECTED;
    public volatile boolean localAudioMuted;
    public volatile boolean localVideoMuted;
    public volatile boolean localVideoEnabled;
    public volatile boolean localAudioEnabled = true;
    public volatile boolean videoEnabled;
    public volatile boolean audioEnabled = true;
    public volatile boolean previewing;
    /**
     * A uid is present only while its stream is muted; unmuting removes it.
     */
    public final Set<Integer> remoteAudioMuted = new LinkedHashSet<>();
    public final Set<Integer> remoteVideoMuted = new LinkedHashSet<>();
    /** Channels joined, in order (for a test to read). */
    public final List<String> joined = new ArrayList<>();
    /**
     * Wall-clock time of the last join, from which leave derives RtcStats.totalDuration.
     */
    private long joinedAt;

    @Implementation
    protected static boolean initializeNativeLibs(String path) {
        return true;
    }

    /** Instead of the SDK's constructor, which opens the native engine: keeps the handler, marks a handle. */
    @Implementation
    protected void __constructor__(RtcEngineConfig config) {
        // addHandler drops handlers that are not IRtcEngineEventHandler, so with such a config
        // handler stays null and no callbacks are sent.
        addHandler(config.mEventHandler);
        ReflectionHelpers.setField(realEngine, "mNativeHandle", 1L);
        synchronized (ShadowRtcEngine.class) {
            // The newest engine goes last, which is the one local() returns.
            ENGINES.add(this);
        }
    }

    @Implementation
    protected void doDestroy() {
        // Leaving first means an engine destroyed while in a channel still sends its disconnect
        // callbacks, the delayed ones after it has left ENGINES.
        leave();
        synchronized (ShadowRtcEngine.class) {
            ENGINES.remove(this);
        }
    }

    @Implementation
    protected void addHandler(IAgoraEventHandler handler) {
        if (handler instanceof IRtcEngineEventHandler) {
            this.handler = (IRtcEngineEventHandler) handler;
        }
    }

    @Implementation
    protected void removeHandler(IAgoraEventHandler handler) {
        // Only the exact registered handler is cleared; passing any other object leaves it in
        // place.
        if (this.handler == handler) {
            this.handler = null;
        }
    }

    @Implementation
    protected int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        // A role in the join options replaces the current one without firing onClientRoleChanged,
        // unlike setClientRole.
        if (options != null && options.clientRoleType != null) {
            role = options.clientRoleType;
        }
        return join(channelId, uid);
    }

    @Implementation
    protected int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        return join(channelId, uid);
    }

    @Implementation
    protected int leaveChannel(LeaveChannelOptions options) {
        // Answers 0 even outside a channel, where leave does nothing.
        leave();
        return 0;
    }

    @Implementation
    protected int getConnectionState() {
        return connectionState;
    }

    @Implementation
    protected int setClientRole(int role) {
        // The null options become a fresh ClientRoleOptions in the two-argument form's callback.
        return setClientRole(role, null);
    }

    @Implementation
    protected int setClientRole(int role, ClientRoleOptions options) {
        int old = this.role;
        this.role = role;
        IRtcEngineEventHandler handler = this.handler;
        // Fires only inside a channel and only on a real change: setting role 1 twice gives one
        // onClientRoleChanged, and setting it outside a channel just stores it.
        if (handler != null && channel != null && old != role) {
            handler.onClientRoleChanged(old, role, options == null ? new ClientRoleOptions() : options);
        }
        return 0;
    }

    @Implementation
    protected int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    @Implementation
    protected int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    @Implementation
    protected int muteRemoteAudioStream(int uid, boolean muted) {
        // Removing before adding keeps a uid at most once and moves a re-muted uid to the end of
        // the set's order.
        remoteAudioMuted.remove(uid);
        if (muted) {
            remoteAudioMuted.add(uid);
        }
        return 0;
    }

    @Implementation
    protected int muteRemoteVideoStream(int uid, boolean muted) {
        remoteVideoMuted.remove(uid);
        if (muted) {
            remoteVideoMuted.add(uid);
        }
        return 0;
    }

    @Implementation
    protected int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    @Implementation
    protected int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    @Implementation
    protected int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    @Implementation
    protected int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    @Implementation
    protected int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    @Implementation
    protected int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    @Implementation
    protected int startPreview() {
        previewing = true;
        return 0;
    }

    @Implementation
    protected int stopPreview() {
        previewing = false;
        return 0;
    }

    private int join(String channelId, int uid) {
        // A null or empty channel name returns -2 before any state changes or callbacks.
        if (channelId == null || channelId.isEmpty()) {
            return -2;
        }
        List<Integer> present;
        // Setting channel and taking the snapshot under the class lock means a concurrent
        // remoteJoin either lands in the snapshot or already sees this engine in the channel and
        // calls onUserJoined itself, never both or neither.
        synchronized (ShadowRtcEngine.class) {
            this.channel = channelId;
            this.uid = uid;
            joined.add(channelId);
            joinedAt = System.currentTimeMillis();
            present = new ArrayList<>(REMOTE.getOrDefault(channelId, Set.of()));
        }
        IRtcEngineEventHandler handler = this.handler;
        // The app sees CONNECTING, onJoinChannelSuccess, then CONNECTED, all on the calling thread
        // before joinChannel returns.
        connectionState = CONNECTING;
        if (handler != null) {
            handler.onConnectionStateChanged(CONNECTING, 0);
        }
        connectionState = CONNECTED;
        if (handler != null) {
            handler.onJoinChannelSuccess(channelId, uid, 0);
            handler.onConnectionStateChanged(CONNECTED, 1);
            // Users already present are announced in the order they joined: remotes 7 then 9 give
            // onUserJoined(7) then onUserJoined(9).
            for (int remote : present) {
                handler.onUserJoined(remote, 0);
            }
        }
        return 0;
    }

    /**
     * Leaving is immediate for the engine's state; like Agora's engine, which first tells its servers, it reports
     * onLeaveChannel a moment later (LEAVE_MILLIS), on its own thread.
     */
    private void leave() {
        // Clearing channel first makes a second leave, or one outside any channel, return without
        // callbacks.
        String left = channel;
        channel = null;
        if (left == null) {
            return;
        }
        connectionState = DISCONNECTED;
        IRtcEngineEventHandler handler = this.handler;
        if (handler != null) {
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            // Elapsed time is truncated to whole seconds: leaving 2.9 s after the join gives
            // totalDuration 2.
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            // The task captures this handler and these stats, so the callbacks reach them even if
            // the handler is removed or the engine rejoins during the delay.
            NETWORK.schedule(() -> {
                handler.onLeaveChannel(stats);
                handler.onConnectionStateChanged(DISCONNECTED, 5);
            }, LEAVE_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    /** The app's engine (the one created last), or null before the app created one. */
    public static synchronized ShadowRtcEngine local() {
        // static synchronized takes the same class lock that guards ENGINES elsewhere.
        return ENGINES.isEmpty() ? null : ENGINES.get(ENGINES.size() - 1);
    }

    /** Another user's app joins the channel: engines in it hear onUserJoined. */
    public static void remoteJoin(String channel, int uid) {
        List<ShadowRtcEngine> inChannel;
        synchronized (ShadowRtcEngine.class) {
            // The uid is stored even when no engine is in the channel, so a later join replays it;
            // adding a uid already present still sends onUserJoined again.
            REMOTE.computeIfAbsent(channel, key -> new LinkedHashSet<>()).add(uid);
            inChannel = engines(channel);
        }
        for (ShadowRtcEngine engine : inChannel) {
            IRtcEngineEventHandler handler = engine.handler;
            if (handler != null) {
                handler.onUserJoined(uid, 0);
            }
        }
    }

    /** Another user's app leaves the channel: engines in it hear onUserOffline (reason 0, the user left). */
    public static void remoteLeave(String channel, int uid) {
        List<ShadowRtcEngine> inChannel;
        synchronized (ShadowRtcEngine.class) {
            Set<Integer> users = REMOTE.get(channel);
            // An unknown channel or a uid not in it returns without callbacks, so a second
            // remoteLeave for the same uid is silent.
            if (users == null || !users.remove(uid)) {
                return;
            }
            inChannel = engines(channel);
        }
        for (ShadowRtcEngine engine : inChannel) {
            IRtcEngineEventHandler handler = engine.handler;
            if (handler != null) {
                handler.onUserOffline(uid, 0);
            }
        }
    }

    /** The remote users now in the channel. */
    public static synchronized Set<Integer> remoteUsers(String channel) {
        // A copy, so later remoteJoin or remoteLeave calls do not change a set already returned.
        return new LinkedHashSet<>(REMOTE.getOrDefault(channel, Set.of()));
    }

    /**
     * Callers must hold the class lock because this walks ENGINES; an engine matches only while
     * its channel equals the given name.
     */
    private static List<ShadowRtcEngine> engines(String channel) {
        List<ShadowRtcEngine> list = new ArrayList<>();
        for (ShadowRtcEngine engine : ENGINES) {
            if (channel.equals(engine.channel)) {
                list.add(engine);
            }
        }
        return list;
    }
}
