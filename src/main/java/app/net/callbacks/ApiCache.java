/*
 * Caches HTTP response bodies as numbered files, keyed by a trimmed form of the URL, with an
 * in-memory map from key to file path whose entries age out at the expiry given.
 * cacheProtocolResponse passes a successful CoreProtocol's expiry to putResponse, which writes the
 * body to a fresh file from nextFilePath and swaps it into the map; getCachedBytes reads it back
 * for the same key. lock guards the map in put, read and clearAll, and the expiry callback hands
 * its argument to FileUtil.deleteFile.
 */
package app.net.callbacks;

import android.text.TextUtils;

import app.cache.HttpCache;

import com.app.model.protocol.CoreProtocol;
import com.app.util.FileUtil;
import com.app.util.LimitedAgeMemoryCache;
import com.app.util.MLog;
import com.app.util.MReentrantLock;
import com.app.util.WeexUtil;

import java.io.File;
import java.io.FileOutputStream;

public class ApiCache extends HttpCache{
    public static class ApiCacheHolder {
        public static ApiCache instance = new ApiCache();
    }

    public static ApiCache getInstance() {
        return ApiCacheHolder.instance;
    }

    public LimitedAgeMemoryCache<String> fileCache;
    public MReentrantLock lock = new MReentrantLock(true);
    public int fileCounter = 0;

    public ApiCache() {
        fileCache = new LimitedAgeMemoryCache<>();
        fileCache.setExpiredCallback(new LimitedAgeMemoryCache.ExpiredCallback<String>() {
            @Override
            public void expired(String key) {
                FileUtil.deleteFile(key);
            }
        });
    }

    @Override
    public String getMediaCacheDir() {
        return getCacheDir("httpcache");
    }

    @Override
    public String getUrlHash(String url) {
        if(TextUtils.isEmpty(url)) {
            return "";
        }

        int pos = url.indexOf("/", 7);
        if(pos >= 0) {
            url = url.substring(pos + 1);
        }

        // remove net param
        int posNet = url.indexOf("&net=");
        if(posNet  == -1) {
            posNet = url.indexOf("?net=");
        }
        // Everything from the net parameter on is cut, later parameters included: v1/x?net=4g&id=2
        // becomes v1/x.
        if(posNet > 0) {
            url = url.substring(0, posNet);
        }
        return url;
    }

    public void putResponse(String url, long expired_at, String body) {
        // Expiry is in epoch seconds and must be at least one second ahead; at now 1000 s, 1001 is
        // cached, while 1000 or 0 is not.
        if(expired_at != 0 && expired_at >= System.currentTimeMillis() / 1000 + 1) {
            String key = getUrlHash(url);
            if(TextUtils.isEmpty(key)) {
                MLog.i("apicache", "not hit");
                return;
            }

            // The file is written before locking, so a failed write returns with the old entry
            // untouched.
            String filepath = nextFilePath();
            if(false == writeFile(filepath, body.getBytes())) {
                return;
            }
            lock.lock();
            String old = fileCache.get(key);
            if(MLog.debug) {
                MLog.i("apicache", "save key:" + key + " old file:" + old + " new file:" + filepath);
            }
            // Deleting the replaced file keeps one body on disk per key.
            if(!TextUtils.isEmpty(old)) {
                FileUtil.deleteFile(old);
            }
            fileCache.put(key, filepath, expired_at);
            lock.unlock();
        }
    }

    public void cacheProtocolResponse(String url, Object protocol, String resp) {
        if(protocol instanceof CoreProtocol) {
            CoreProtocol p = (CoreProtocol) protocol;
            if (!p.isErrorNone()) {
                return;
            }
            long expired_at = p.getExpired_at();
            if (MLog.debug) {
                MLog.i("apicache", "Expired_at: " + expired_at + " url:" + url);
            }
            putResponse(url, expired_at, resp);
        }
    }

    /**
     * Returns false for null data, an existing path, a failed create or any exception, so a
     * leftover file at the next numbered path stops that put.
     */
    public boolean writeFile(String filepath, byte[] data) {
        if(data == null) {
            return false;
        }

        File f = new File(filepath);
        if(f.exists()) {
            return false;
        }

        try{
            if(false == f.createNewFile()) {
                return false;
            }

            FileOutputStream fos = new FileOutputStream(f);
            fos.write(data);
            fos.close();
            return true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }


    public void clearAll() {
        lock.lock();
        fileCache.clear();
        lock.unlock();
        String dir = getMediaCacheDir();
        if(!TextUtils.isEmpty(dir)) {
            FileUtil.deleteFilesByDirectory(dir);
        }
    }

    /**
     * synchronized so concurrent callers get distinct names such as 0.ch and 1.ch.
     */
    public synchronized String nextFilePath() {
        String path = getMediaCacheDir() +"/" + fileCounter + ".ch";
        fileCounter ++;
        return path;
    }

    /**
     * Returns null for an empty key or no entry.
     */
    public byte[] getCachedBytes(String url) {
        String key = getUrlHash(url);
        if(TextUtils.isEmpty(key)) {
            return null;
        }

        byte[] bytes = null;
        try {
            lock.lock();
            String filepath = fileCache.get(key);
            if(!TextUtils.isEmpty(filepath)) {
                if(MLog.debug) {
                    MLog.i("apicache", "hit key= " + key + " file:" + filepath);
                }
                bytes = WeexUtil.loadLocalFileBytes(filepath);
            }
        } finally {
            lock.unlock();
        }
        return bytes;
    }
}
