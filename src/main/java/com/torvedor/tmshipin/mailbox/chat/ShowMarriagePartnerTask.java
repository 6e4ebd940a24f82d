/*
 * A Runnable posted after the recommendation dialog closes shows a MarriagePartnerDialogAuthT when
 * the action asks for it or when the stored last-shown time is not today. That time is kept in
 * SPManager under the user id followed by "marriage_partner_time", and it is updated every time
 * the dialog shows.
 */
package com.torvedor.tmshipin.mailbox.chat;

import app.config.AppRuntime;

import com.app.model.protocol.bean.InterAction;
import com.app.util.SPManager;
import com.app.util.Util;
import com.torvedor.tmshipin.dialog.marriagepartner.MarriagePartnerDialogAuthT;

public class ShowMarriagePartnerTask implements Runnable {
    private final KiwiSystemChatWidgetAuthT widget;
    private final InterAction action;
    public ShowMarriagePartnerTask(KiwiSystemChatWidgetAuthT widget, InterAction action) {
        this.widget = widget;
        this.action = action;
    }

    @Override
    public void run() {
        long marriage_date = SPManager.getInstance().getLong(AppRuntime.getInstance().getUserId() + "marriage_partner_time");
        // A stored 0 counts as not today, so the dialog shows.
        boolean isSameDay = marriage_date != 0 && Util.isToday(marriage_date);
        if (action.isIs_show_condition_friend() || !isSameDay) {
            new MarriagePartnerDialogAuthT(widget.getContext()).show();
            SPManager.getInstance().putLong(AppRuntime.getInstance().getUserId() + "marriage_partner_time", System.currentTimeMillis());
        }
    }
}
