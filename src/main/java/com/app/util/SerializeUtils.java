/*
 * Persists config objects as JSON text in two files under FileUtil's private path: config.dat
 * holds a full ClientConfigP, and simple_config.dat holds the SimpleConfigP derived from one.
 * Saves pass a Runnable to CoreExecutor, and that Runnable calls saveToFile, which serializes the
 * object, replaces the file and writes it. Reads go through getObjFromFile, which parses the whole
 * file back into the requested class. Failures are logged or printed and surface as a null result
 * rather than an exception.
 */
package com.app.util;

import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.SimpleConfigP;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;

import json.JsonUtil;

import com.alibaba.fastjson.parser.Feature;

import app.thread.CoreExecutor;

/**
 * 临时存储文件和读取文件
 */
public class SerializeUtils {

    /**
     * 获取配置
     */
    public static ClientConfigP getClientConfigFromFile() {
        return getObjFromFile(FileUtil.getPrivatePath() + "/config.dat", ClientConfigP.class);
    }

    /**
     * Returns null for a missing file, an empty file, or any read or parse error. The bytes are
     * decoded with the platform charset, matching getBytes() in saveToFile.
     */
    private static <T> T getObjFromFile(String path, Class mClazz) {
        T obj = null;
        File file = new File(path);
        FileInputStream mInput = null;
        try {
            if (!file.exists()) {
                return null;
            }
            mInput = new FileInputStream(file);
            int len = (int) file.length();
            if (len > 0) {
                byte bt[] = new byte[len];
                len = mInput.read(bt, 0, len);
                obj = (T) JsonUtil.parseObject(new String(bt), (Type) mClazz, new Feature[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mInput != null)
                try {
                    mInput.close();
                } catch (Exception e) {
                }
        }
        return obj;
    }

    public static SimpleConfigP getSimpleConfigFromFile() {
        return getObjFromFile(FileUtil.getPrivatePath() + "/simple_config.dat",
                SimpleConfigP.class);
    }

    public static void saveClientConfig(final ClientConfigP clientConfigP) {
        CoreExecutor.instance.startThread(new Runnable() {

            @Override
            public void run() {
                String path = FileUtil.getPrivatePath() + "/config.dat";

                saveToFile(clientConfigP, path);
            }
        });

    }

    /**
     * Stores the reduced SimpleConfigP from createSimpleConfigP, called inside the Runnable, so
     * getSimpleConfigFromFile reads back that type rather than a ClientConfigP.
     */
    public static void saveSimpleConfig(final ClientConfigP clientConfigP) {
        CoreExecutor.instance.startThread(new Runnable() {

            @Override
            public void run() {
                String path = FileUtil.getPrivatePath() + "/simple_config.dat";
                saveToFile(clientConfigP.createSimpleConfigP(), path);
            }
        });
    }

    /**
     * A null obj deletes the file, so saving null clears the stored config. Serialization happens
     * before the old file is deleted, so a serialization error leaves the previous contents in
     * place.
     */
    private static <T> void saveToFile(final T obj, String path) {
        File file = new File(path);
        String cacheString = "";
        try {
            if (obj == null) {
                MLog.i("SaveToFile", "Delete cache");
                file.delete();
                return;
            } else {
                cacheString = JsonUtil.toJSONString(obj);
            }
            if (file.exists()) {
                file.delete();
            }
            file.getParentFile().mkdirs();
            file.createNewFile();

        } catch (Exception e) {
            MLog.e("SaveToFile", "Error converting object", e);
            return;
        }

        // The false flag opens the stream in overwrite mode, and try-with-resources closes it even
        // when the write fails.
        try (FileOutputStream fos = new FileOutputStream(file, false)) {
            fos.write(cacheString.getBytes());
        } catch (Exception e) {
            MLog.e("SaveToFile", "Error writing to file", e);
        }
    }
}
