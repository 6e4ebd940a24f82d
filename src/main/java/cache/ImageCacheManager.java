/*
 * Pages call preload to map their position to a url; onScrollIdle looks up the neighbouring
 * positions and queues fetch on one worker thread, and getProxyUrl later swaps a url for its file
 * once the download has been renamed into place. The volatile paused flag is set by the scroll
 * calls and read by the worker only when a fetch starts, so a download already running finishes
 * even after onScrolling. File names come from FileNameUtils, so the same url maps to the same
 * file on later runs too.
 */
package cache;

import android.content.Context;
import android.text.TextUtils;

import com.app.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the videos (or covers) of a paged feed ahead of time into the app's cache folder, so a
 * page plays from a local file once fetched. Pages register their url with preload; when scrolling
 * stops, the next PRELOAD_AHEAD pages in the scroll direction are fetched one at a time; while
 * scrolling, queued fetches are skipped.
 */
public class ImageCacheManager {
    public static final int PRELOAD_AHEAD = 2;
    private static ImageCacheManager instance;
    private final File dir;
    /**
     * Keyed by page position; a second preload for the same position replaces the earlier url.
     */
    private final Map<Integer, String> urls = new ConcurrentHashMap<>();
    /**
     * One worker thread, so fetches run in queue order and a url's .part file is never written by
     * two tasks at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean paused;

    private ImageCacheManager(Context context) {
        dir = new File(context.getCacheDir(), "video-preload");
        dir.mkdirs();
    }

    public static synchronized ImageCacheManager getInstance(Context context) {
        if (instance == null) {
            // Only the cache directory is kept, not the context.
            instance = new ImageCacheManager(context.getApplicationContext());
        }
        return instance;
    }

    public void preload(String url, int position) {
        if (!TextUtils.isEmpty(url)) {
            // Null or empty urls are ignored and never replace a registered page.
            urls.put(position, url);
        }
    }

    /** The local file once url has been fetched whole, else url itself. */
    public String getProxyUrl(String url) {
        File file = fileOf(url);
        // Only the final name counts; a .part file has a different name, so a half-done download
        // still returns the network url.
        return file.exists() ? file.getAbsolutePath() : url;
    }

    public void onScrollIdle(int current, boolean backward) {
        paused = false;
        for (int i = 1; i <= PRELOAD_AHEAD; i++) {
            // For current 5 this reads positions 6 and 7, or 4 and 3 when backward; positions with
            // no registered url are skipped.
            final String url = urls.get(backward ? current - i : current + i);
            if (url != null) {
                // A url queued again later returns early in fetch once its file exists.
                executor.execute(() -> fetch(url));
            }
        }
    }

    public void onScrolling(int current, boolean backward) {
        // Queued fetches return at once when they run; the one already downloading is not stopped.
        paused = true;
    }

    /** Forgets the registered pages; files already fetched stay. */
    public void release() {
        paused = true;
        urls.clear();
    }

    /** Stops fetching for good; the next getInstance starts a new manager. */
    public void shutdown() {
        release();
        // Drops the queued fetches and interrupts the worker.
        executor.shutdownNow();
        // Cleared under the same class lock that getInstance takes, and only if this manager is
        // still the current one.
        synchronized (ImageCacheManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private File fileOf(String url) {
        return new File(dir, FileNameUtils.fromUrl(url));
    }

    /** Writes to a .part file first, so a broken fetch never passes for a cached file. */
    private void fetch(String url) {
        File target = fileOf(url);
        // Checked when the task runs, not when it was queued, so a pause in between skips it.
        if (paused || target.exists()) {
            return;
        }
        File part = new File(dir, target.getName() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // If the rename fails the .part file is removed and getProxyUrl keeps returning the
            // network url.
            if (!part.renameTo(target)) {
                part.delete();
            }
        } catch (Exception e) {
            // Any failure, including one that left a partly written file, removes the .part file;
            // the error is logged and not rethrown.
            part.delete();
            MLog.e("ImageCacheManager", "preload failed " + url + ": " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
