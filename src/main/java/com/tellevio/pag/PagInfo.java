/*
 * Describes one PAG animation to fetch and play: its url, replacement data for the animation and
 * for an optional banner, the file path filled in after download, and the name of the activity it
 * is tied to. The downloader reads url and sets local_path, and the queue player compares
 * activity_key with the current activity before playing.
 */
package com.tellevio.pag;

import android.app.Activity;

import java.util.List;

import annotation.SerializeExclude;

public class PagInfo {
    // 如果有值，表示找到的时候，如果是该界面才显示，如果不是，不显示
    @SerializeExclude(serialize = false)
    private String activity_key = "";
    private String url;

    private List<PagReplaceData> infos;

    @SerializeExclude(serialize = false)
    private String local_path;

    private String banner_url;

    private List<PagReplaceData> banner_infos;

    public PagInfo(){

    }

    public PagInfo(String url,List<PagReplaceData> infos){
        this.url = url;
        this.infos = infos;
    }

    public String getActivity_key() {
        return activity_key;
    }

    public List<PagReplaceData> getBanner_infos() {
        return banner_infos;
    }

    public void setBanner_infos(List<PagReplaceData> banner_infos) {
        this.banner_infos = banner_infos;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setBanner_url(String banner_url,boolean localfile){
        if(localfile) {
            this.banner_url = "assets://" + banner_url;
        }else{
            this.banner_url = banner_url;
        }
    }

    /**
     * A null activity leaves the key as it was. Only the simple class name is stored, so two
     * activity classes with the same simple name in different packages match each other.
     */
    public void bindActivity(Activity activity) {
        if (activity != null) {
            this.activity_key = activity.getClass().getSimpleName();
        }
    }

    public String getLocal_path() {
        return local_path;
    }

    public List<PagReplaceData> getInfos() {
        return infos;
    }

    public String getUrl() {
        return url;
    }

    public void setInfos(List<PagReplaceData> infos) {
        this.infos = infos;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "PagInfo{" +
                "activity_key='" + activity_key + '\'' +
                ", url='" + url + '\'' +
                ", infos=" + infos +
                ", local_path='" + local_path + '\'' +
                ", banner_url='" + banner_url + '\'' +
                ", banner_infos=" + banner_infos +
                '}';
    }
}
