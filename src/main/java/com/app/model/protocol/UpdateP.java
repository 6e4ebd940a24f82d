/*
 * Plain holder of update details with public fields and defaults; PluginUpdateP.getUpdateP builds
 * and fills one and sets isManualDownload to true.
 */
package com.app.model.protocol;

public class UpdateP extends CoreProtocol {
    public long bytes;
    public String file_url = "";
    public String version_name = "";
    public String version_code = "";
    public String md5;
    public String feature = "";
    public int force_update = 0;
    public boolean isManualDownload = false;
    public String created_at_text;
    public String size;
    public int redirect_update = 0;  // 强制更新成功后，是否链接到更新页面
    public String platform;
}
