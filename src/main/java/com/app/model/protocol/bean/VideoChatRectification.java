/*
 * Carries a screen instruction for a video call: action names black_screen or recovery_screen,
 * is_black_screen gives a flag and popup an optional prompt. The three predicates read only action
 * and the flag.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 *
 * 视频通话更正
 *
 * */
public class VideoChatRectification {
    private String action;
    private TipPopup popup;
    private boolean is_black_screen;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }


    public TipPopup getPopup() {
        return popup;
    }

    public void setPopup(TipPopup popup) {
        this.popup = popup;
    }

    public boolean isIs_black_screen() {
        return is_black_screen;
    }

    public void setIs_black_screen(boolean is_black_screen) {
        this.is_black_screen = is_black_screen;
    }

    @JSONField(serialize = false)
    public boolean isNeedBlackScreen(){
        // Needs both the black_screen action and the flag. For example, action black_screen with
        // is_black_screen false gives false here, while isBlackScreenAction still gives true.
        return TextUtils.equals("black_screen",action)&&isIs_black_screen();
    }

    @JSONField(serialize = false)
    public boolean isBlackScreenAction(){
        return TextUtils.equals("black_screen",action);
    }

    @JSONField(serialize = false)
    public boolean isRecoverScreenAction(){
        return TextUtils.equals("recovery_screen",action);
    }

    @Override
    public String toString() {
        return "VideoChatRectification{" +
                "action='" + action + '\'' +
                ", popup=" + popup +
                '}';
    }
}
