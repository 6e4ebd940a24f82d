package com.app.model.protocol.form;

import android.text.TextUtils;

import app.page.PageParams;

public class ValnoToForm extends PageParams {

    public String type;
    public int rob_limit = 0;
    public int rob_seconds;
    public String scene; //空=聊天； normal=直播间；
    // family  跟主播
    public int scene_id;//目标 room_id，或者  voice_room_id
    public int is_promo;//是否针对所有普通用户  1 是  0否
    /**
     * TextUtils.equals handles null, so a null scene (the chat case) gives false.
     */
    public boolean showFamilyChoose() {
        return TextUtils.equals(scene, "family") || TextUtils.equals(scene, "voice_room");
    }
}
