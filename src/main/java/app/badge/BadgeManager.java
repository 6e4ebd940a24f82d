/*
 * Sets or clears a badge count through BadgeHelper, doing nothing until AppRuntime reports that
 * the privacy agreement was accepted. The last requested count is cached so repeated requests for
 * the same number return early. SystemPropUtil's check then decides whether the count is delivered
 * with a notification or applied directly.
 */
package app.badge;

import android.app.Notification;

import com.app.util.MLog;

import badgeutil.BadgeHelper;

import app.config.AppRuntime;

public class BadgeManager {
    /**
     * -1 can never equal a count after clamping, so the first setBadgerCount always gets through.
     */
    public int badgeCount = -1;


    public static BadgeManager instance;


    public static BadgeManager getInstance() {
        if (instance == null) {
            instance = new BadgeManager();
        }
        BadgeHelper.logger = MLog::i;
        return instance;
    }

    public BadgeManager() {
        BadgeHelper.logger = MLog::i;
    }

    public void resetBadge() {
            if (!AppRuntime.getInstance().isPrivacyAgreed()) {
                MLog.i("角标 setBadgerCount", "没有同意隐私协议");
                return;
            }
            badgeCount = 0;
            try {
                BadgeHelper.removeCount(AppRuntime.getInstance().getContext(), AppRuntime.getInstance().getAppConfig().startActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public void setBadgerCount(int count, Notification notification) {
        if (AppRuntime.getInstance().getContext() == null) {
            return;
        }
            if (!AppRuntime.getInstance().isPrivacyAgreed()) {
                MLog.i("角标 setBadgerCount", "没有同意隐私协议");
                return;
            }

            if (count < 0) {
                count = 0;
            }
            if (badgeCount == count) {
                return;
            }
            // Stored before the badge is applied, so if applying fails, a later request with the
            // same number still returns early.
            badgeCount = count;
            MLog.i("角标 setBadgerCount ", "count=" + count);

            // This path has no catch block, so its exceptions reach the caller.
            if (SystemPropUtil.isMiuiBadgerSupported() && notification != null) {
                BadgeHelper.applyNotification(AppRuntime.getInstance().getContext(), notification, count);
                return;
            }
            try {
                BadgeHelper.applyCount(AppRuntime.getInstance().getAppConfig().startActivity, AppRuntime.getInstance().getContext(), count);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
