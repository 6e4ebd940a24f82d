/*
 * Tracks which of five permissions are on, loads guide images for the view, and reports the
 * enabled set to the server only when it differs from the last one saved. setPermission updates a
 * map keyed by the five static keys; getEnabledTypes joins the keys marked true;
 * submitPermissionSettings compares that string with the one stored per user in SPManager and
 * submits a report when it changed. loadGuide fetches images and hands them to PermissionView, or
 * shows the server's error reason.
 */
package permission;

import android.text.TextUtils;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.BasePresenter;

import com.app.model.protocol.bean.PurviewGuide;
import com.app.model.protocol.bean.ReportForm;
import com.app.util.SPManager;

import app.view.BaseView;

import java.util.HashMap;
import java.util.Map;

public class PermissionSettingPresenter extends BasePresenter {
    public PermissionView view;
    public MiscApi guideService;
    public SocialApi meetService;

    public static String notifyKey = "notify";
    public static String popupWindowKey = "popup_window";
    public static String bgStartActivityKey = "bg_start_activity";
    public static String lockStatusKey = "lock_status";
    public static String batteryWhiteListKey = "battery_white_list";

    /**
     * Every key starts false, so getEnabledTypes returns an empty string until setPermission marks
     * one true.
     */
    public Map<String, Boolean> permissionMap = new HashMap<>();

    /**
     * Static, so every presenter shares one value; it is sent as the report's num.
     */
    public static int reportNum;

    /**
     * Last submitted comma-joined set, read at construction from a key built from the current
     * user's id.
     */
    public String permissionTypes;


    public PermissionSettingPresenter(PermissionView view) {
        permissionMap.put(notifyKey, false);
        permissionMap.put(popupWindowKey, false);
        permissionMap.put(bgStartActivityKey, false);
        permissionMap.put(lockStatusKey, false);
        permissionMap.put(batteryWhiteListKey, false);

        permissionTypes = SPManager.getInstance().getString("permission_types_" + getCurrentUser().getId(), "");
        this.view = view;
        guideService = ProtoProvider.getMiscApi();
        meetService = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setPermission(String key, boolean result) {
        if (null != permissionMap) {
            permissionMap.put(key, result);
        }
    }

    /**
     * HashMap iteration order is not insertion order, and each key is followed by a comma. With
     * notify and lock_status true the result is those two keys in map order, each with a trailing
     * comma; with none true it is empty.
     */
    public String getEnabledTypes() {
        String needTypes = "";
        if (null != permissionMap) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, Boolean> entry : permissionMap.entrySet()) {
                if (entry.getValue()) {
                    builder.append(entry.getKey() + ",");
                }
            }
            needTypes = builder.toString();
        }
        return needTypes;
    }

    public void loadGuide() {
        guideService.fetchPurviewGuide(new RequestCallback<PurviewGuide>(this) {
            @Override
            public void dataCallback(PurviewGuide result) {
                // The result is only used when handleProtocol accepts it; a failed result shows
                // its error reason as a toast.
                if (PermissionSettingPresenter.this.handleProtocol(result, false)) {
                    if (result.isSuccess()) {
                        PermissionSettingPresenter.this.view.showImages(result.getImages());
                    } else {
                        PermissionSettingPresenter.this.view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    public void submitPermissionSettings() {
        String current = getEnabledTypes();
        //已经提交过，且与本次的权限一样，不提交
        if (!TextUtils.isEmpty(permissionTypes) && TextUtils.equals(current, permissionTypes)) {
            return;
        }
        // The new set is saved before the request is sent, so a repeat call with the same set
        // returns early whatever the request's outcome.
        permissionTypes = current;
        SPManager.getInstance().putString("permission_types_" + getCurrentUser().getId(), permissionTypes);
        ReportForm params = new ReportForm();
        params.type = "open_meet_permission_setting";
        params.child_type = permissionTypes;
        params.status = 1;
        params.num = reportNum;
        meetService.submitReport(params, new RequestCallback<>(this));
    }

    public void markMeetPermissionClicked() {
        // Unlike the permission_types_ key, this key joins the prefix and user id with no
        // separator.
        SPManager.getInstance().putBoolean("has_click_meet_permission" + getCurrentUser().getId(), true);
    }
}
