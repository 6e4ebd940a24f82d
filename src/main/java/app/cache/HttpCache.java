/*
 * Keeps downloaded responses as files in a media subfolder of the app cache path, keyed by an MD5
 * of the URL's path and query. getCachedFile looks for the key's file first and only on a miss
 * fetches the URL through HttpManager, streaming the body into that file. The cache root is read
 * once in the constructor, and each directory lookup creates the folder if needed.
 */
package app.cache;

import android.text.TextUtils;

import com.app.model.net.HttpManager;
import com.app.util.FileUtil;
import com.app.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import okhttp3.Response;
import app.net.callbacks.NamedParam;

public class HttpCache {
    public String cachePath;
    public HttpCache(){
        super();
        this.cachePath= FileUtil.getCachePath();
    }
    public String getMediaCacheDir(){
        return getCacheDir("mcache");
    }
    /**
     * Returns an empty string and creates nothing when no cache root is set; otherwise it joins
     * root and type, e.g. "/c" and "mcache" give "/c/mcache", and makes sure that directory
     * exists.
     */
    public String getCacheDir(String cacheType){
        String result="";
        if(TextUtils.isEmpty(cachePath)){
            return result;
        }
        result=cachePath+File.separator+cacheType;
        FileUtil.makeDir(result);
        return result;
    }

    // Hashes the URL without its scheme and host
    public String getUrlHash(String urlStr){
        int prefixRemove;
        if(urlStr.startsWith("http://")) {
            prefixRemove=7;
        } else if(urlStr.startsWith("https://")) {
            prefixRemove=8;
        }else{
            prefixRemove=0;
        }

        if(prefixRemove>0){
            int index=urlStr.indexOf('/',prefixRemove);
            if(index>0){
                urlStr=urlStr.substring(index);
            }
        }
        return Util.md5(urlStr);

    }

    public File getCachedFile(String urlStr,Map<String, String> paramsMap) {
        File file=null;
        // The key ignores paramsMap, so calls that differ only in their parameters share one file.
        String hash= getUrlHash(urlStr);
        String cachePath=getMediaCacheDir();
        String cacheNameStr = cachePath+"/"+hash + ".ch";
        file = FileUtil.getFile(cacheNameStr);
        // The URL is fetched only when FileUtil.getFile returns null; a found file is returned as
        // is.
        if (file == null) {
            NamedParam[] params=null;
            if(paramsMap!=null){
                params=new NamedParam[paramsMap.size()];
                int index=0;
                Iterator<Entry<String, String>> it = paramsMap.entrySet().iterator();
                while (it.hasNext()) {
                    Entry<String, String> entry = it.next();
                    params[index]=new NamedParam(entry.getKey(),entry.getValue());
                    index++;
                }
            }
            Response response = HttpManager.getInstance().executeSync(urlStr, params, false);
            if (response != null) {
                FileOutputStream output = null;
                InputStream input = null;
                try {
                    file = new File(cacheNameStr);
                    output = new FileOutputStream(file);
                    input = response.body().byteStream();
                    byte buffer[] = new byte[1024 * 50];
                    int len = -1;
                    while ((len = input.read(buffer, 0, buffer.length)) > -1) {
                        output.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partly written file is removed and null is returned, so a broken download
                    // is not left behind as a cache hit.
                    if (file != null)
                        file.delete();
                    file = null;
                } finally {
                    // Output is closed before input, and an exception while closing is only
                    // printed.
                    try {
                        if (output != null)
                            output.close();
                        if (input != null)
                            input.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return file;
    }
}
