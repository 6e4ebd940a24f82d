/*
 * Delayed job that shows the partner-condition dialog at most once a day per user. It reads the
 * last show time stored under the user id plus a fixed key. It shows the dialog only when that
 * time is unset (zero) or not today and the interaction's flag allows it, then stores the current
 * time.
 */
package nearby;

import com.app.model.protocol.bean.InterAction;
import com.app.util.SPManager;
import com.app.util.Util;
import com.torvedor.tmshipin.dialog.marriagepartner.MarriagePartnerDialogAuthT;

import app.config.AppRuntime;

public class MarriagePartnerTask implements Runnable {
    private final NearbyTabFragment fragment;
    private final InterAction action;

    public MarriagePartnerTask(NearbyTabFragment fragment, InterAction action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void run() {
        long saveTime = SPManager.getInstance().getLong(AppRuntime.getInstance().getUserId() + "marriage_partner_time");
        boolean today = saveTime != 0 && Util.isToday(saveTime);
        if (!today && action.isIs_show_condition_friend()) {
            new MarriagePartnerDialogAuthT(fragment.getContext()).show();
            // 记录弹出时间
            SPManager.getInstance().putLong(AppRuntime.getInstance().getUserId() + "marriage_partner_time", System.currentTimeMillis());
        }
    }
}
