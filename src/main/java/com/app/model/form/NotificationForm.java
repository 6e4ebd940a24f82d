/*
 * Holds the data for one notification as a page parameter: title and content text, an image URL, a
 * push code and id, a client URL, the activity class to open, and flags for launcher start, sound
 * and auto-cancel. Every field is private and is read or written only through its paired getter
 * and setter. None of them checks its input, so callers may fill the fields in any order.
 */
package com.app.model.form;

import com.app.activity.CoreActivity;

import app.page.PageParams;

public class NotificationForm extends PageParams {
    public static final int PUSH_ID_NOTICE = 2;
    private String pushCode,title, content, imageUrl,pushId,client_url;
    /**
     * Bounded type, so only CoreActivity or one of its subclasses can be stored.
     */
    private Class<? extends CoreActivity> activity;
    private boolean isStartLauncher;

    public int getHasSound() {
        return hasSound;
    }

    public void setHasSound(int hasSound) {
        this.hasSound = hasSound;
    }

    /**
     * type starts at -1 while id starts at 0, so an untouched type differs from any zero a caller
     * sets.
     */
    private int type = -1, id;

    /**
     * Sound is an int flag, 0 by default, not a boolean.
     */
    private int hasSound = 0;

  

    /**
     * Auto-cancel stays on unless a caller turns it off.
     */
    private boolean autoCancel = true;

    public Class<? extends CoreActivity> getActivity() {
        return activity;
    }

    public void setActivity(Class<? extends CoreActivity> activity) {
        this.activity = activity;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPushCode() {
        return pushCode;
    }

    public void setPushCode(String pushCode) {
        this.pushCode = pushCode;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAutoCancel() {
        return autoCancel;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public boolean isStartLauncher() {
        return isStartLauncher;
    }

    public void setStartLauncher(boolean startLauncher) {
        isStartLauncher = startLauncher;
    }

}
