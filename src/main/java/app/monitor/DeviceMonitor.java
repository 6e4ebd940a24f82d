/*
 * Gathers runtime and device state for diagnostics. checkMemory compares heap use with the VM
 * maximum and logs it under the performance tag at throttled intervals, using lastMemoryCheckTime
 * as shared state. formatSize turns the byte counts into unit strings for that log line.
 * dumpDuplicateThreads is added when use passes 80%. The accessibility queries ask the system
 * AccessibilityManager and fall back to false on a null context or an exception, and
 * hasAccessibilityServices depends on getEnabledServices.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.Logger;
import logging.LogTag;

public class DeviceMonitor {

    /**
     * Entries are lowercased at construction. The first two name the same package with the full
     * and the short ".TalkBackService" class spelling.
     */
    public List<String> accessibilityServices = new ArrayList<>();//辅助服务 packagename/packagename.servicename
    /**
     * Wall-clock milliseconds of the last logged check. It starts at 0, so the first checkMemory
     * call sees a huge interval and logs.
     */
    public long lastMemoryCheckTime;

    public DeviceMonitor() {
        accessibilityServices.add("com.google.android.marvin.talkback/com.google.android.marvin.talkback.TalkBackService".toLowerCase());
        accessibilityServices.add("com.google.android.marvin.talkback/.TalkBackService".toLowerCase());
        accessibilityServices.add("com.bjbyhd.screenreader_huawei/com.bjbyhd.screenreader_huawei.ScreenReaderService".toLowerCase());
        accessibilityServices.add("com.android.tback/com.google.android.marvin.talkback.TalkBackService".toLowerCase());
        accessibilityServices.add("com.dianming.phoneapp/com.dianming.phoneapp.MyAccessibilityService".toLowerCase());
    }

    public String getExtraInfo(Context context) {
        return "";
    }

    public void checkMemory() {
        long maxMemorySize = Runtime.getRuntime().maxMemory();
        long usedMemorySpace = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        // 已用内存占最大内存的百分比
        long usedRate = usedMemorySpace * 100 / maxMemorySize;
        long timespan = System.currentTimeMillis() - lastMemoryCheckTime;
        // Above 80% the shorter interval applies and duplicate thread names are dumped too.
        // Otherwise only the memory line is written, after an interval ten times longer.
        if (usedRate > 80) {
            if (timespan > 60000000L) {
                // The timestamp moves only when a line is logged, so calls in between do nothing.
                lastMemoryCheckTime = System.currentTimeMillis();
                Logger.log(LogTag.PERFORMANCE, "Memory=>" + "max" + formatSize(Runtime.getRuntime().maxMemory()) + ",used:" + formatSize(usedMemorySpace));
                dumpDuplicateThreads();
            }
        } else {
            if (timespan > 600000000L) {
                lastMemoryCheckTime = System.currentTimeMillis();
                Logger.log(LogTag.PERFORMANCE, "Memory=>" + "max" + formatSize(Runtime.getRuntime().maxMemory()) + ",used:" + formatSize(usedMemorySpace));
            }
        }
    }


    /**
     * 获取从操作系统启动开始计时的 毫秒时间
     */
    public long getElapsedRealtime() {
        // Unlike uptimeMillis, this includes time the device spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Works in two passes. The first counts live threads per name from Thread.getAllStackTraces;
     * the second writes "name:count" lines separated by CRLF for names seen more than once. With
     * no shared names an empty message is still logged, and HashMap order leaves line order
     * unspecified.
     */
    public final void dumpDuplicateThreads() {
        Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
        Map<String, Integer> namesMap = new HashMap<>();
        Iterator<Map.Entry<Thread, StackTraceElement[]>> iterator = map.entrySet().iterator();
        Map.Entry<Thread, StackTraceElement[]> entry;
        int countOfSameName;
        while (iterator.hasNext()) {
            entry = iterator.next();
            // A name not yet in the map starts at 0, so three threads sharing one name end with
            // count 3.
            countOfSameName = namesMap.get(entry.getKey().getName()) == null ? 0 : namesMap.get(entry.getKey().getName());
            countOfSameName++;
            namesMap.put(entry.getKey().getName(), countOfSameName);
        }
        StringBuilder sbNamesMap = new StringBuilder();
        Iterator<Map.Entry<String, Integer>> namesMapIterator = namesMap.entrySet().iterator();
        Map.Entry<String, Integer> namesMapEntry;
        while (namesMapIterator.hasNext()) {
            namesMapEntry = namesMapIterator.next();
            if (namesMapEntry.getValue() > 1) {
                sbNamesMap.append(namesMapEntry.getKey());
                sbNamesMap.append(":");
                sbNamesMap.append(namesMapEntry.getValue());
                sbNamesMap.append("\r\n");
            }
        }
        Logger.log(LogTag.PERFORMANCE, sbNamesMap.toString());
    }


    /**
     * Divides by 1024 per step and truncates to a whole number before formatting. For example,
     * 1536 bytes becomes 1 and prints "1.00KB", while 1023 prints "1023.00B". level stops at 5,
     * the index of "PB".
     */
    public final String formatSize(long sizes) {
        String[] sizeFormat = {"B", "KB", "MB", "GB", "TB", "PB"};
        long size = sizes;
        int level = 0;
        while (size >= 1024) {
            size = (long) (size / 1024.0);
            if (level < 5) {
                level++;
            } else {
                break;
            }
        }
        try {
            return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP) + sizeFormat[level];
        } catch (Exception e) {
            e.printStackTrace();
            return size + sizeFormat[level];
        }
    }

    /**
     * 获取已开启的读屏服务，当前始终返回空列表
     */
    public final List<String> getEnabledServices(Context context, boolean includeSystem) {
        return new ArrayList<>();


    }

    /**
     * 判断无障碍是否开启
     */
    public boolean isAccessibilityEnabled(Context context) {
        if (context == null)
            return false;
        Boolean isEnabledAccessbility = false;
        // If getSystemService yields null or throws, the exception is caught and the initial false
        // is returned.
        try {
            AccessibilityManager manager = (AccessibilityManager) context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            isEnabledAccessbility = manager.isEnabled();
        } catch (Exception e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return isEnabledAccessbility;
    }

    /**
     * 判断TouchExploraion是否开启
     */
    public boolean isTouchExplorationActive(Context context) {
        if (context == null)
            return false;
        Boolean isEnabledAccessbility = false;
        try {
            // Handles failure the same way as isAccessibilityEnabled: any exception leaves the
            // result false.
            AccessibilityManager manager = (AccessibilityManager) context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            isEnabledAccessbility = manager.isTouchExplorationEnabled();
        } catch (Exception e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return isEnabledAccessbility;

    }

    /**
     * 判断是否有已开启的读屏服务
     */

    public boolean hasAccessibilityServices(Context context) {
        // getEnabledServices returns a new empty list, so this method returns false for every
        // context.
        List<String> ret = getEnabledServices(context, true);
        if (ret.size() > 0) {
            return true;
        }
        ret.clear();
        return false;

    }

    /**
     * 构造读屏服务的 Intent，但始终返回 false
     */
    public boolean isScreenReaderActive(Context context) {
        if (context == null)
            return false;
        Intent screenReaderIntent = new Intent(
                "android.accessibilityservice.AccessibilityService");
        screenReaderIntent
                .addCategory("android.accessibilityservice.category.FEEDBACK_SPOKEN");
        return false;
    }

    /**
     * 判断是否开启 USB 调试
     */
    public boolean isAdbEnabled(Context context) {
        // Reads the secure ADB_ENABLED setting, with 0 when it is absent; any positive value
        // counts as enabled.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ADB_ENABLED, 0) > 0;
    }


}
