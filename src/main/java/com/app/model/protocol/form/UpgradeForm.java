/*
 * Page parameters for an upgrade request: a type, a face_type and a from source, plus static
 * String values meant to be put in them.
 */
package com.app.model.protocol.form;

import app.page.PageParams;

public class UpgradeForm extends PageParams {
    public static String FROM_DIALOG = "dialog";//弹窗引导
    public static String FROM_LIVE = "live";//直播间送礼物-底部浮窗
    public static String FROM_THROW_BALL = "throw_ball";//送视频道具-底部浮窗
    public static String FROM_FAST_VIDEO = "fast_video";//快速聊天-底部浮窗
    public static String FROM_SETTING_MENU = "setting_menu";//更多-底部浮窗
    public static String FROM_SETTING_CHAT = "setting_chat";//速配设置-&底部浮窗
    //底部灰色浮窗那边.

    public static String FORM_UPGRADE = "upgrade";//预升级
    public static String FORM_CHECK = "check";//是否显示升级图标

    public String type;
    public int face_type = 0;//1男 0女
    /**
     * from starts as an empty string rather than null and matches none of the FROM_ constants
     * until it is assigned.
     */
    public String from = "";
}
