/*
 * Maps Android permission names, plus the keys "permission" and "notify", to the wording for a
 * device brand. getVendorDescription reads Build.BRAND through getBrand, picks one table by
 * substring match and looks up the key; getPermissionLabel is that lookup for "permission". Each
 * table is a new HashMap built on every call with the same eleven keys, so a key found in one
 * table resolves in all of them.
 */
package app.permission2;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;

public class PermissionTextProvider {
    /**
     * Fallback table, also used when the brand contains "huawei". The "notify" value is a settings
     * path with "->" between menu steps.
     */
    public final HashMap<String, String> getDefaultDescriptions() {
        HashMap<String, String> descriptions = new HashMap();
        descriptions.put("android.permission.CAMERA", "相机");
        descriptions.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储");
        descriptions.put("android.permission.ACCESS_FINE_LOCATION", "位置");
        descriptions.put("android.permission.READ_PHONE_STATE", "电话");
        // Shares the fine-location text, so both location keys return the same label here.
        descriptions.put("android.permission.ACCESS_BACKGROUND_LOCATION", "位置");
        descriptions.put("android.permission.RECORD_AUDIO", "麦克风");
        descriptions.put("android.permission.READ_CONTACTS", "读取通讯录");
        descriptions.put("android.permission.BLUETOOTH_CONNECT", "附近设备");
        descriptions.put("android.permission.WRITE_CALENDAR", "访问日历");
        descriptions.put("permission", "权限");
        descriptions.put("notify", "通知->允许通知");
        return descriptions;
    }

    /**
     * Table chosen when the lowercased brand contains "meizu". It is the only table whose
     * background-location text differs from its fine-location text.
     */
    public final HashMap<String, String> getMeizuDescriptions() {
        HashMap<String, String> descriptions = new HashMap();
        descriptions.put("android.permission.CAMERA", "拍照或录像");
        descriptions.put("android.permission.WRITE_EXTERNAL_STORAGE", "读写手机存储");
        descriptions.put("android.permission.ACCESS_FINE_LOCATION", "获取定位");
        descriptions.put("android.permission.ACCESS_BACKGROUND_LOCATION", "始终获取定位");
        descriptions.put("android.permission.READ_PHONE_STATE", "获取手机识别码");
        descriptions.put("android.permission.RECORD_AUDIO", "通话及本地录音");
        descriptions.put("android.permission.READ_CONTACTS", "读取通讯录");
        descriptions.put("android.permission.BLUETOOTH_CONNECT", "连接附近的设备");
        descriptions.put("android.permission.WRITE_CALENDAR", "访问日历");
        descriptions.put("permission", "权限管理");
        descriptions.put("notify", "应用通知管理->允许通知");
        return descriptions;
    }

    /**
     * Returns the raw Build.BRAND; getVendorDescription does the trimming and lowercasing.
     */
    public final String getBrand() {
        return Build.BRAND;
    }

    /**
     * Table chosen when the lowercased brand contains "oppo".
     */
    public final HashMap<String, String> getOppoDescriptions() {
        HashMap<String, String> descriptions = new HashMap();
        descriptions.put("android.permission.CAMERA", "相机");
        descriptions.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储空间");
        descriptions.put("android.permission.ACCESS_FINE_LOCATION", "位置信息");
        descriptions.put("android.permission.ACCESS_BACKGROUND_LOCATION", "位置信息");
        descriptions.put("android.permission.READ_PHONE_STATE", "电话");
        descriptions.put("android.permission.RECORD_AUDIO", "麦克风");
        descriptions.put("android.permission.READ_CONTACTS", "读取通讯录");
        descriptions.put("android.permission.BLUETOOTH_CONNECT", "附近的设备");
        descriptions.put("android.permission.WRITE_CALENDAR", "访问日历");
        descriptions.put("permission", "应用权限");
        descriptions.put("notify", "通知管理->允许通知");
        return descriptions;
    }

    public String getVendorDescription(String key) {
        HashMap<String, String> descriptions;
        String s = getBrand();
        // A null or empty brand becomes "", which matches no branch and falls through to the
        // default table.
        String brand = TextUtils.isEmpty(s) ? "" : s.trim().toLowerCase();
        // Substring tests run in this order and the first hit wins. For example, "XIAOMI " trims
        // and lowercases to "xiaomi" and selects getXiaomiDescriptions.
        if (brand.contains("xiaomi")) {
            descriptions = getXiaomiDescriptions();
        } else if (brand.contains("huawei")) {
            descriptions = getDefaultDescriptions();
        } else if (brand.contains("oppo")) {
            descriptions = getOppoDescriptions();
        } else if (brand.contains("vivo")) {
            descriptions = getVivoDescriptions();
        } else if (brand.contains("meizu")) {
            descriptions = getMeizuDescriptions();
        } else {
            descriptions = getDefaultDescriptions();
        }

        // Returns null for any key outside the eleven shared by every table, such as an unlisted
        // permission name.
        return descriptions.get(key);
    }

    /**
     * Yields "权限管理" when the brand contains "meizu", and "权限" for an unlisted brand.
     */
    public String getPermissionLabel() {
        return getVendorDescription("permission");
    }

    /**
     * Table chosen when the lowercased brand contains "vivo" and none of the earlier tests
     * matched.
     */
    public final HashMap<String, String> getVivoDescriptions() {
        HashMap<String, String> descriptions = new HashMap();
        descriptions.put("android.permission.CAMERA", "相机");
        descriptions.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储");
        descriptions.put("android.permission.ACCESS_FINE_LOCATION", "定位");
        descriptions.put("android.permission.ACCESS_BACKGROUND_LOCATION", "定位");
        descriptions.put("android.permission.READ_PHONE_STATE", "电话");
        descriptions.put("android.permission.RECORD_AUDIO", "麦克风");
        descriptions.put("android.permission.READ_CONTACTS", "读取通讯录");
        descriptions.put("android.permission.BLUETOOTH_CONNECT", "附近的设备");
        descriptions.put("android.permission.WRITE_CALENDAR", "访问日历");
        descriptions.put("permission", "权限");
        descriptions.put("notify", "通知->允许通知");
        return descriptions;
    }

    /**
     * Table checked first in getVendorDescription, chosen when the brand contains "xiaomi".
     */
    public final HashMap<String, String> getXiaomiDescriptions() {
        HashMap<String, String> descriptions = new HashMap();
        descriptions.put("android.permission.CAMERA", "相机");
        descriptions.put("android.permission.WRITE_EXTERNAL_STORAGE", "读写手机存储");
        descriptions.put("android.permission.ACCESS_FINE_LOCATION", "定位");
        descriptions.put("android.permission.ACCESS_BACKGROUND_LOCATION", "定位");
        descriptions.put("android.permission.READ_PHONE_STATE", "获取手机信息");
        descriptions.put("android.permission.RECORD_AUDIO", "录音");
        descriptions.put("android.permission.READ_CONTACTS", "读取通讯录");
        descriptions.put("android.permission.BLUETOOTH_CONNECT", "连接附近的设备");
        descriptions.put("android.permission.WRITE_CALENDAR", "访问日历");
        descriptions.put("permission", "权限管理");
        descriptions.put("notify", "通知管理->允许通知");
        return descriptions;
    }
}
