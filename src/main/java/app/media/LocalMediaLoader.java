/*
 * Scans the files directly inside one directory, not its subfolders, into PictureSelector
 * LocalMedia entries, and can wrap them as a folder. loadMediaFiles reads the global
 * SelectorProviders config and filters in this order: type by choose mode, the mime whitelist, GIF
 * exclusion, empty files, duration bounds for video and audio, then the custom query listener.
 * Each kept file gets an id from an MD5 of its path, a bucket id from the folder name, its size,
 * its dimensions and, for video or audio, a duration. loadMediaFolder sorts that list and uses the
 * first entry as the folder's cover.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.SortUtils;
import com.luck.picture.lib.utils.ValueOf;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import com.luck.picture.lib.entity.MediaExtraInfo;

import media.MimeTypeUtils;

/**
 * @describe 本地媒体资源加载工具类
 */

public final class LocalMediaLoader {

    /**
     * load local media resource file
     */
    public static ArrayList<LocalMedia> loadMediaFiles(Context context, String path) {
        // An empty or null path gives null. A missing directory or an unreadable listing gives an
        // empty list. loadMediaFolder treats both results as no folder.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        ArrayList<LocalMedia> localMedia = new ArrayList<>();
        File file = new File(path);
        if (!file.exists()) {
            return localMedia;
        }
        // The filter drops subdirectories. listFiles returns null when the path is not a directory
        // or cannot be read.
        File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return !pathname.isDirectory();
            }
        });
        if (files == null) {
            return localMedia;
        }
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // If MD5 is unavailable, m stays null and ids fall back to the modification time in
        // seconds.
        MessageDigest m = null;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        for (File f : files) {
            String mimeType = MediaUtils.getMimeTypeFromMediaUrl(f.getAbsolutePath());
            // Image, video and audio modes each admit only their own type; any other mode admits
            // every mime type.
            if (config.chooseMode == SelectMimeType.ofImage()) {
                if (!MimeTypeUtils.isImage(mimeType)) {
                    continue;
                }
            } else if (config.chooseMode == SelectMimeType.ofVideo()) {
                if (!MimeTypeUtils.isVideo(mimeType)) {
                    continue;
                }
            } else if (config.chooseMode == SelectMimeType.ofAudio()) {
                if (!MimeTypeUtils.isAudio(mimeType)) {
                    continue;
                }
            }
            // A non-empty whitelist keeps only exact mime-type matches. An empty or null whitelist
            // admits all.
            if (config.queryOnlyList != null && config.queryOnlyList.size() > 0) {
                if (!config.queryOnlyList.contains(mimeType)) {
                    continue;
                }
            }
            if (!config.isGif && MimeTypeUtils.isGif(mimeType)) {
                // filter .gif file
                continue;
            }

            String path2 = f.getAbsolutePath();
            long length = f.length();
            // Zero-length files are skipped before any size or duration probing.
            if (length <= 0) {
                continue;
            }
            long id;
            if (m == null) {
                id = f.lastModified() / 1000;
            } else {
                // digest() resets m after each call, so each hash depends only on this file's
                // path, encoded with the platform default charset. BigInteger(1, …) reads the 16
                // bytes as a positive number, and longValue keeps only the low 64 bits, so an id
                // can be negative.
                m.update(path2.getBytes());
                BigInteger bi = new BigInteger(1, m.digest());
                id = bi.longValue();
            }
            // The id comes from the directory name, so every file from one call shares it, and so
            // do directories with the same name.
            long bucketId = ValueOf.toLong(file.getName().hashCode());
            // The modification time in milliseconds divided by 1000 gives seconds.
            long date = f.lastModified() / 1000;
            int w;
            int h;
            long duration = 0;
            if (MimeTypeUtils.isVideo(mimeType)) {
                MediaExtraInfo mediaExtraInfo = MediaUtils.getVideoSize(context, path2);
                w = mediaExtraInfo.getWidth();
                h = mediaExtraInfo.getHeight();
                duration = mediaExtraInfo.getDuration();
            } else if (MimeTypeUtils.isAudio(mimeType)) {
                MediaExtraInfo mediaExtraInfo = MediaUtils.getAudioSize(context, path2);
                w = mediaExtraInfo.getWidth();
                h = mediaExtraInfo.getHeight();
                duration = mediaExtraInfo.getDuration();
            } else {
                MediaExtraInfo mediaExtraInfo = MediaUtils.getImageSize(context, path2);
                w = mediaExtraInfo.getWidth();
                h = mediaExtraInfo.getHeight();
            }
            boolean isVideoAudio = MimeTypeUtils.isVideo(mimeType) || MimeTypeUtils.isAudio(mimeType);
            if (isVideoAudio) {
                // Each bound applies only when positive and is compared with the duration as
                // returned. Example: with min 3 and max 60, durations 2 and 61 are dropped and 30
                // is kept. A duration of 0 is always dropped for video and audio, even with no
                // bounds set.
                if (config.filterVideoMinSecond > 0 && duration < config.filterVideoMinSecond) {
                    continue;
                }
                if (config.filterVideoMaxSecond > 0 && duration > config.filterVideoMaxSecond) {
                    continue;
                }
                if (duration == 0) {
                    continue;
                }
            }
            LocalMedia image = LocalMedia.create();
            image.setId(id);
            image.setPath(path2);
            image.setRealPath(path2);
            image.setFileName(f.getName());
            image.setParentFolderName(file.getName());
            image.setDuration(duration);
            image.setChooseModel(config.chooseMode);
            image.setMimeType(mimeType);
            image.setWidth(w);
            image.setHeight(h);
            image.setSize(length);
            image.setBucketId(bucketId);
            image.setDateAddedTime(date);
            // The listener sees the fully built entry; returning true drops it.
            if (config.onQueryFilterListener != null) {
                if (config.onQueryFilterListener.onFilter(image)) {
                    // filter
                    continue;
                }
            }
            // The sandbox path is the real path only when SdkVersionUtils.isQ() is true; otherwise
            // it is null.
            if (!SdkVersionUtils.isQ()) {
                path2 = null;
            }
            image.setSandboxPath(path2);
            localMedia.add(image);
        }
        return localMedia;
    }

    /**
     * load media folder
     *
     * @return folder
     */
    public static LocalMediaFolder loadMediaFolder(Context context, String path) {
        // A null or empty file list gives a null folder.
        ArrayList<LocalMedia> localMedia = loadMediaFiles(context, path);
        LocalMediaFolder folderData = null;
        if (localMedia != null && localMedia.size() > 0) {
            // After sorting by added time, the first entry supplies the folder name, cover path,
            // mime type and bucket id. The total is the count left after filtering.
            SortUtils.sortLocalMediaAddedTime(localMedia);
            LocalMedia image = localMedia.get(0);
            folderData = new LocalMediaFolder();
            folderData.setFolderName(image.getParentFolderName());
            folderData.setFirstImagePath(image.getPath());
            folderData.setFirstMimeType(image.getMimeType());
            folderData.setBucketId(image.getBucketId());
            folderData.setFolderTotalNum(localMedia.size());
            folderData.setData(localMedia);
        }
        return folderData;
    }
}
