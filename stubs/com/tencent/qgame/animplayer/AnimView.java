// Stand-in for VAP's AnimView: plays a VAP mp4 on a frame clock taken from its vapc box (or its mvhd duration),
// fetching the vapc sources through IFetchResource and reporting config, start, each frame, completion and destroy
// to IAnimListener. It decodes no video, so nothing is drawn.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AnimView extends FrameLayout {
    /** Error type reported when the file can't be read as an mp4. */
    public static final int ERROR_TYPE_FILE_ERROR = 10007;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private final List<Resource> resources = new ArrayList<>();
    private boolean running;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts playing the file unless an animation is already running. */
    public void startPlay(File file) {
        if (running) {
            return;
        }
        AnimConfig config = readConfig(file);
        if (config == null) {
            if (animListener != null) {
                animListener.onFailed(ERROR_TYPE_FILE_ERROR, "file can't be read: " + file);
            }
            return;
        }
        if (animListener != null && !animListener.onVideoConfigReady(config)) {
            return;
        }
        running = true;
        fetchSources(config);
        if (animListener != null) {
            animListener.onVideoStart();
        }
        renderFrame(config, 0);
    }

    private void renderFrame(AnimConfig config, int frame) {
        if (frame >= config.totalFrames) {
            if (animListener != null) {
                animListener.onVideoComplete();
            }
            stopPlay();
            return;
        }
        if (animListener != null) {
            animListener.onVideoRender(frame, config);
        }
        // Pacing is a fixed delay of 1000 / fps whole milliseconds (fps 30 gives 33 ms, about 30.3
        // frames a second), whereas the library paces frames by the decoded video's timestamps.
        handler.postDelayed(() -> renderFrame(config, frame + 1), 1000L / config.fps);
    }

    /** Stops the running animation, releases its sources and reports destroy. */
    public void stopPlay() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacksAndMessages(null);
        if (fetchResource != null && !resources.isEmpty()) {
            fetchResource.releaseResource(new ArrayList<>(resources));
        }
        resources.clear();
        if (animListener != null) {
            animListener.onVideoDestroy();
        }
    }

    private void fetchSources(AnimConfig config) {
        JSONArray sources = config.jsonConfig == null ? null : config.jsonConfig.optJSONArray("src");
        for (int i = 0; fetchResource != null && sources != null && i < sources.length(); i++) {
            JSONObject source = sources.optJSONObject(i);
            Resource resource = new Resource(source.optString("srcId"), source.optString("srcType"), source.optString("srcTag"));
            resources.add(resource);
            if ("txt".equals(resource.type)) {
                fetchResource.fetchText(resource, text -> kotlin.Unit.INSTANCE);
            } else {
                fetchResource.fetchImage(resource, bitmap -> {
                    resource.bitmap = bitmap;
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    /** Reads the top-level vapc box (JSON) and moov/mvhd duration; null if the file is no mp4. */
    private static AnimConfig readConfig(File file) {
        AnimConfig config = new AnimConfig();
        double seconds = -1;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long pos = 0, end = in.length(), moovEnd = -1;
            while (pos + 8 <= end) {
                in.seek(pos);
                long size = in.readInt() & 0xffffffffL;
                byte[] type = new byte[4];
                in.readFully(type);
                String name = new String(type, StandardCharsets.US_ASCII);
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - pos;
                }
                if (size < header) {
                    return null;
                }
                if (name.equals("vapc")) {
                    byte[] json = new byte[(int) (size - header)];
                    in.readFully(json);
                    config.jsonConfig = new JSONObject(new String(json, StandardCharsets.UTF_8));
                } else if (name.equals("moov")) {
                    moovEnd = pos + size;
                    pos += header;
                    continue;
                } else if (name.equals("mvhd") && pos < moovEnd) {
                    int version = in.readUnsignedByte();
                    in.skipBytes(3 + (version == 1 ? 16 : 8));
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    seconds = timescale > 0 ? duration / (double) timescale : -1;
                }
                pos += size;
            }
        } catch (Exception e) {
            return null;
        }
        JSONObject info = config.jsonConfig == null ? null : config.jsonConfig.optJSONObject("info");
        if (info != null) {
            config.width = info.optInt("w");
            config.height = info.optInt("h");
            config.fps = info.optInt("fps", config.fps);
            config.totalFrames = info.optInt("f");
        } else if (seconds >= 0) {
            config.totalFrames = (int) Math.round(seconds * config.fps);
        } else {
            return null;
        }
        config.fps = Math.max(config.fps, 1);
        return config;
    }
}
