/*
 * Loads emoticon definitions from an XML file, taken from the current plugin's directory when a
 * plugin is active and from app assets otherwise. It also keeps a small most-recently-used set of
 * emoticons, persisted per user. getEmoticonList records the base directory in filePath, which
 * getBitmapByFile later reads to find image files, so plugin images resolve only after the list
 * has been loaded. The recent set is an access-ordered map capped at seven entries: sendEmoticons
 * feeds it, loadCommonEmoticons restores it from storage, saveCommonEmoticons writes it back as
 * JSON, and getCommonEmoticonList returns it newest first.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.app.controller.BaseApplication;
import com.app.model.protocol.bean.Emoticon;
import com.app.plugin.PluginB;

import app.config.AppRuntime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import pluginloader.PluginManager;

import json.JsonUtil;
import com.alibaba.fastjson.TypeReference;

public class EmoticonUtil {

    private static Map<String, Emoticon> emoticonMap;
    private static List<Emoticon> emoticons;

    private static LinkedHashMap<String, Emoticon> commonEmoticonMap;

    private static String filePath = "";

    /**
     * Looks in the plugin directory first and falls back to assets; returns null when neither
     * opens or when the image cannot be decoded.
     */
    public static Bitmap getBitmapByFile(Context context, String name) {
        try {
            InputStream is;
            PluginB plugin = PluginManager.getInstance().getCurrentPlugin();
            if (plugin == null) {
                is = context.getAssets().open(name);//显示常驻资源
            } else {
                // Before getEmoticonList has run, filePath is "", so this looks up "/" + name at
                // the filesystem root.
                String localResPath = filePath + "/" + name;
                File localResFile = new File(localResPath);
                if (localResFile.exists()) {
                    is = new FileInputStream(localResFile);
                } else {
                    try {
                        is = context.getAssets().open(name);//显示常驻资源
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<Emoticon> getCommonEmoticonList() {
        // A null map means nothing is loaded yet or resetCommonEmoticonList ran, so the saved set
        // is read back from storage.
        if (commonEmoticonMap == null) {
            loadCommonEmoticons();
        }
        List<Emoticon> emoticons = new ArrayList<Emoticon>(commonEmoticonMap.values());
        // The access-ordered map iterates least recently used first; reversing puts the newest
        // first, so using A, B, then C returns C, B, A.
        Collections.reverse(emoticons);
        return emoticons;
    }

    /**
     * Builds the list from the XML's Catalog and Emoticon elements; on an I/O or parse error it
     * returns whatever was collected before the failure.
     */
    public static List<Emoticon> getEmoticonList(Context context, String url) {

        if (emoticons != null && emoticons.size() > 0) {
            return emoticons;
        }

        Context APPcontext = AppRuntime.getInstance().getContext();
        PluginB plugin = PluginManager.getInstance().getCurrentPlugin();
        if (plugin == null) {
            filePath = "file:///android_asset";//显示常驻地址
        } else {
            filePath = plugin.getFilePath();
        }
        String localResPath = filePath + "/" + url;
        List<Emoticon> emoticons = new ArrayList<Emoticon>();
        InputStream is = null;
        try {
            if (plugin == null) {
                is = APPcontext.getAssets().open(url); //显示常驻资源
            } else {
                //检查插件目录下的资源文件
                File localResFile = new File(localResPath);
                if (localResFile.exists()) {
                    is = new FileInputStream(localResFile);
                } else {
                    try {
                        is = APPcontext.getAssets().open(url); //显示常驻资源
                    } catch (Exception e) {
                        // With a plugin active but the file found in neither place, an empty list
                        // is returned.
                        return emoticons;
                    }
                }

            }

            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = documentBuilder.parse(is);
            org.w3c.dom.Element root = document.getDocumentElement();
            NodeList catalogs = root.getElementsByTagName("Catalog");


            for (int i = 0; i < catalogs.getLength(); i++) {
                org.w3c.dom.Element catalog = (org.w3c.dom.Element) catalogs.item(i);
                String groupName = catalog.getAttribute("Title");
                NodeList emotions = catalog.getElementsByTagName("Emoticon");
                MLog.d("Emoticon", "groupName = " + groupName + " size = " + emotions.getLength());
                // The catalog titled "new" is left out unless the client config enables emoticon
                // v1.
                if (TextUtils.equals(groupName, "new")) {
                    if (!BaseApplication.getClientConfig().isIs_support_emoticon_v1()) {
                        continue;
                    }
                }
                for (int j = 0; j < emotions.getLength(); j++) {
                    org.w3c.dom.Element emoticon = (org.w3c.dom.Element) emotions.item(j);
                    String id = emoticon.getAttribute("ID");
                    String tag = emoticon.getAttribute("Tag");
                    String file = emoticon.getAttribute("File");
                    // Only the file name is taken from the XML, and the image path is rebuilt
                    // under emoji/default/, so File="smile.png" becomes emoji/default/smile.png.
                    emoticons.add(new Emoticon(id, tag, "emoji/default/" + file));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emoticons;
    }

    /**
     * Built once from emoji/emoji.xml and reused while non-empty; keys are tags, so when two
     * emoticons share a tag the later one wins.
     */
    public static Map<String, Emoticon> getEmoticonMap(Context context) {
        if (emoticonMap != null && emoticonMap.size() > 0) {
            return emoticonMap;
        }
        emoticonMap = new HashMap<String, Emoticon>();
        List<Emoticon> emoticons = getEmoticonList(context, "emoji/emoji.xml");
        for (Emoticon emoticon : emoticons) {
            emoticonMap.put(emoticon.getTag(), emoticon);
        }

        return emoticonMap;
    }

    private static void initMap() {
        if (commonEmoticonMap == null) {
            // access-ordered map that keeps the 7 most recently used emoticons
            commonEmoticonMap = new LinkedHashMap<String, Emoticon>(7, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<String, Emoticon> eldest) {
                    MLog.d("CommonEmotion", eldest.getValue().toString());
                    // Called after each insertion: once an eighth entry arrives, the least
                    // recently accessed one is dropped, so the map never holds more than seven.
                    return size() > 7;
                }
            };
        }
    }

    public static void loadCommonEmoticons() {
        initMap();
        // Clearing first makes the stored set replace the in-memory one; the cap still applies
        // during putAll, so at most seven entries survive.
        commonEmoticonMap.clear();
        String common_emojis = SPManager.getInstance().getUserIdString("common_emoticons", "");
        MLog.d("CommonEmotion", "common_emoji_size = " + common_emojis);
        if (!TextUtils.isEmpty(common_emojis)) {
            commonEmoticonMap.putAll(JsonUtil.parseObject(common_emojis, new TypeReference<LinkedHashMap<String, Emoticon>>() {
            }));
            MLog.d("CommonEmotion", "common_emoji_size = " + commonEmoticonMap.size());
        }
    }

    /**
     * Drops the map so the next getCommonEmoticonList reloads it from storage; changes not yet
     * saved are lost.
     */
    public static void resetCommonEmoticonList() {
        commonEmoticonMap = null;
    }

    public static void saveCommonEmoticons() {
        // An absent or empty map is not written, so a stored set is never overwritten with
        // nothing.
        if (commonEmoticonMap != null && !commonEmoticonMap.isEmpty()) {
            MLog.d("morgan", "saveCommonEmoticons");
            SPManager.getInstance().putUserIdString("common_emoticons", JsonUtil.toJSONString(commonEmoticonMap));
        }
    }

    public static void sendEmoticons(List<Emoticon> emoticons) {
        if (emoticons != null && !emoticons.isEmpty()) {
            initMap();
            for (Emoticon emoticon : emoticons) {
                // Keys are ids, unlike the tag keys of getEmoticonMap; putting an id already
                // present counts as an access and moves it to newest.
                commonEmoticonMap.put(emoticon.getId(), emoticon);
            }
        } else {
            MLog.i("CommonEmotion", "emoticons = " + emoticons);
        }
    }

}
