/*
 * Describes one VAP video resource: its remote URL, the local path filled in after download, a
 * scale type, a file name, replacement data and the simple name of an activity it is bound to.
 * Plain getters and setters expose the fields.
 */
package com.tellevio.videovap;

import android.app.Activity;

import java.util.List;

import annotation.SerializeExclude;

public class VapInfo {

    private String fileName;
    private String url;
    private String local_path;
    private String scale_type;
    @SerializeExclude(serialize = false)
    private String activity_key = "";
    private List<VapReplaceData> video_infos;

    public VapInfo(String url) {
        this.url = url;
    }

    public VapInfo() {
    }


    /**
     * Returns a sample instance with only a fixed URL set; every other field stays null and
     * activity_key stays empty.
     */
    public static VapInfo getVapInfo() {
        VapInfo vapInfo = new VapInfo();
        vapInfo.setUrl("https://assets.example/gifts/vap/63905d707719f.mp4");
        return vapInfo;
    }

    @Override
    public String toString() {
        // Omits local_path and activity_key, so two items that differ only in those print the
        // same.
        return "VideoInfo{" +
                "url='" + url + '\'' +
                ", scaleType='" + scale_type + '\'' +
                ", video_info=" + video_infos +
                ", fileName='" + fileName + '\'' +
                '}';
    }

    /**
     * activity 绑定在vap 文件上
     *
     */
    public void bindActivity(Activity activity) {
        // A null activity leaves the existing key unchanged.
        if (activity != null) {
            activity_key = activity.getClass().getSimpleName();
        }
    }

    /**
     * @return: 返回当前activity对应的key值 ！可能为空
     *
     */
    public String getActivity_key() {
        return activity_key;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocal_path() {
        return local_path;
    }

    public String getScale_type() {
        return scale_type;
    }

    public String getUrl() {
        return url;
    }

    public List<VapReplaceData> getVideo_infos() {
        return video_infos;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public void setScale_type(String scale_type) {
        this.scale_type = scale_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_infos(List<VapReplaceData> video_infos) {
        this.video_infos = video_infos;
    }
}
