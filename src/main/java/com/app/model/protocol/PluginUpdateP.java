/*
 * Describes an available app update: package location, version, size, checksum and update-mode
 * flags. getUpdateP turns it into the simpler public-field UpdateP form and returns null when
 * there is no download URL, so callers must check for null before using the result. Several
 * fields, including package_size_text, weixin_url, updated_at and has_new_version, are declared at
 * the end of the class.
 */
package com.app.model.protocol;

import android.text.TextUtils;

import annotation.SerializeExclude;

public class PluginUpdateP extends BaseProtocol {
    /**
     * Stored as a long; getBytes returns it widened to double, and setBytes takes a long.
     */
    private long bytes;
    private String file_url = "";
    private String version_name = "";
    private String version_code = "";
    private String platform;
    private String feature = "";
    /**
     * force_update and redirect_update are int flags that default to 0 and are copied unchanged
     * into UpdateP.
     */
    private int force_update = 0;
    /**
     * getUpdateP does not carry this flag over; it always sets the copy's flag to true.
     */
    private boolean isManualDownload = false;
    private String created_at_text;
    private int id;
    private int redirect_update = 0;
    private String md5;
    private String size;

    public double getBytes() {
        return bytes;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public String getFeature() {
        return feature;
    }

    public String getFile_url() {
        return file_url;
    }

    public int getForce_update() {
        return force_update;
    }

    public int getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackage_size_text() {
        return package_size_text;
    }

    public String getPlatform() {
        return platform;
    }

    public int getRedirect_update() {
        return redirect_update;
    }

    public String getSize() {
        return size;
    }

    @SerializeExclude(serialize = false)
    public UpdateP getUpdateP() {
        // TextUtils.isEmpty treats both null and "" as empty, so an unset or blank file_url yields
        // null instead of an UpdateP.
        if(TextUtils.isEmpty(file_url))
            return null;
        UpdateP updateP = new UpdateP();
        // String fields are copied by reference. id, package_size_text, weixin_url, updated_at and
        // has_new_version have no counterpart in UpdateP and are dropped.
        updateP.file_url = file_url;
        updateP.version_name = version_name;
        updateP.version_code = version_code;
        updateP.platform = platform;
        updateP.feature = feature;
        updateP.force_update = force_update;
        updateP.md5 = md5;
        updateP.created_at_text = created_at_text;
        updateP.size = size;
        // Set to true whatever this object's own isManualDownload holds; for example, false here
        // still gives true on the copy.
        updateP.isManualDownload = true;
        updateP.bytes = bytes;
        updateP.redirect_update = redirect_update;
        return updateP;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getWeixin_url() {
        return weixin_url;
    }

    public boolean isHas_new_version() {
        return has_new_version;
    }

    public boolean isManualDownload() {
        return isManualDownload;
    }

    public void setBytes(long bytes) {
        this.bytes = bytes;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public void setHas_new_version(boolean has_new_version) {
        this.has_new_version = has_new_version;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManualDownload(boolean manualDownload) {
        isManualDownload = manualDownload;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPackage_size_text(String package_size_text) {
        this.package_size_text = package_size_text;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRedirect_update(int redirect_update) {
        this.redirect_update = redirect_update;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public void setWeixin_url(String weixin_url) {
        this.weixin_url = weixin_url;
    }

    /**
     * These four fields have no initializer, so their getters return null, 0 or false until set.
     */
    private String package_size_text;
    private String weixin_url;
    private long updated_at;
    private boolean has_new_version;

}
