package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import annotation.SerializeExclude;

/**
 * The type Report msg model.
 */
public class ReportMsgModel {
    private String action;
    /**
     * chat_ids holds the ids as one comma-separated string, built by addChatIds.
     */
    private String chat_ids;
    private String model;

    /**
     * Add chat ids.
     *
     * @param data the data
     */
    @SerializeExclude(serialize = false)
    public void addChatIds(List<String> data) {
        // A null or empty list leaves chat_ids untouched.
        if (data == null || data.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Existing ids are kept, and the new ones are appended after them.
        if (!TextUtils.isEmpty(chat_ids)) {
            builder.append(chat_ids)
                    .append(",");
        }
        // Every id is followed by a comma, so a first call with ["a", "b"] gives "a,b,".
        for (String id : data) {
            builder.append(id)
                    .append(",");
        }
        this.chat_ids = builder.toString();
    }

    /**
     * Gets action.
     *
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * Gets chat ids.
     *
     * @return the chat ids
     */
    public String getChat_ids() {
        return chat_ids;
    }

    /**
     * Gets model.
     *
     * @return the model
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets action.
     *
     * @param action
     * the action
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Sets chat ids.
     *
     * @param chat_ids
     * the chat ids
     */
    public void setChat_ids(String chat_ids) {
        this.chat_ids = chat_ids;
    }

    /**
     * Sets model.
     *
     * @param model
     * the model
     */
    public void setModel(String model) {
        this.model = model;
    }
}
