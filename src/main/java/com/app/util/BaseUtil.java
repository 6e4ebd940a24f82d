/*
 * Static helpers shared across the app: formatting timestamps and durations for chat and list
 * labels, checking overlay and battery-optimization permission state, opening system settings
 * screens, rendering views and bitmaps (including a circular crop), testing strings for emoji or
 * allowed characters, clearing on-disk caches, and reading image dimensions from size strings.
 * Most methods stand alone, but some build on others: the chat-time formatters use getHourAndMin,
 * getTime and getYearTime, getDuration pads through NumFormat, and checkFloatPermission falls back
 * to getAppOps on API 19–22. The only shared state is the last-click timestamp used by
 * isFastDoubleClick.
 */
package com.app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Size;
import android.view.View;

import com.app.base.R;
import com.app.model.protocol.bean.Image;

import app.config.AppRuntime;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import app.gift.presenter.ImageLoader;

public class BaseUtil {

    /**
     * Labels a millisecond timestamp relative to now. Today gives HH:mm, the day before gives 昨天
     * and two days before gives 2天前. Three to six days before gives the weekday name. Anything
     * else gives M-d in the current year, or yyyy-M-d otherwise.
     */
    public static String DateTimeDisplay(final long time) {

        Calendar cal = Calendar.getInstance();
        Date date = new Date(time);
        Calendar weekStart = (Calendar) cal.clone();
        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        weekStart.set(Calendar.HOUR_OF_DAY, 0);
        weekStart.set(Calendar.MINUTE, 0);
        weekStart.set(Calendar.SECOND, 0);
        weekStart.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat sdf;
        String result;
        // 1000 * 3600 * 24 is 86,400,000 ms per day, and integer division drops the time of day.
        // Both instants become whole-day counts since the epoch; with todaydata = 20000, a time
        // whose count is 19997 is labelled with its weekday.
        long todaydata = cal.getTimeInMillis() / (1000 * 3600 * 24);
        long datadata = date.getTime() / (1000 * 3600 * 24);
        if (datadata == todaydata) {
            sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            result = sdf.format(date);
        } else if (datadata == (todaydata - 1)) {
            result = "昨天";
        } else if (datadata == (todaydata - 2)) {
            result = "2天前";
        } else if (datadata >= (todaydata - 6) && datadata < todaydata) {
            sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
            result = sdf.format(date);
        } else {
            // The year here comes from the local calendar rather than the day count, so the
            // timestamp's own calendar year decides between M-d and yyyy-M-d.
            cal = Calendar.getInstance();
            cal.setTime(date);
            int y = cal.get(Calendar.YEAR);
            Calendar nowC = Calendar.getInstance();
            if (y == nowC.get(Calendar.YEAR)) {
                sdf = new SimpleDateFormat("M-d", Locale.getDefault());
                result = sdf.format(date);
            } else {
                sdf = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
                result = sdf.format(date);
            }
        }
        return result;
    }

    /**
     * Left-pads a number to at least two characters for clock-style output: 5 becomes "05" and 12
     * stays "12". A value whose decimal string already has two or more characters, such as -5, is
     * returned unchanged.
     */
    public static String NumFormat(long param) {
        String str = String.valueOf(param);
        if (str.length() < 2) {
            return "0" + param;
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * Calls the app-ops service's checkOp(int, int, String) by reflection, passing a fixed op
     * code, the calling uid and this package name. It returns true only when the result is
     * MODE_ALLOWED. A null context, a missing service, a missing method or any exception during
     * the call all yield false.
     */
    private static boolean getAppOps(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Object localObject = context.getSystemService(Context.APP_OPS_SERVICE);
            if (localObject == null) {
                return false;
            }
            Class localClass = localObject.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method localMethod = localClass.getMethod("checkOp", arrayOfClass);
            if (localMethod == null) {
                return false;
            }
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = 24;
            arrayOfObject[1] = Binder.getCallingUid();
            arrayOfObject[2] = context.getPackageName();
            int m = ((Integer) localMethod.invoke(localObject, arrayOfObject)).intValue();
            if (m == AppOpsManager.MODE_ALLOWED) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            Log.e("ansen", "permissions judge: -->" + ex.toString());
            return false;

        }
    }

    /**
     * Returns true below API 23, where the PowerManager check is unavailable. From API 23 it
     * returns whether this package is on the system's ignore-battery-optimizations list, so true
     * means the app is exempt.
     */
    public static boolean isOpenBatteryOptimization(Context context) {
        boolean flag = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            flag = pm.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return flag;
    }


    /**
     * Reports whether the app may draw overlays. On API 23 and up it calls
     * Settings.canDrawOverlays through reflection, and the result stays false if that call throws.
     * On API 19–22 it uses the app-ops check above, and on older versions it returns true. A null
     * context returns false.
     */
    public static boolean checkFloatPermission(Context context) {
        if (context == null) {
            return false;
        }
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class c = Class.forName("android.provider.Settings");
                Method m = c.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (boolean) m.invoke(null, context);
                Log.e("ansen", "checkFloatPermission:-->" + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = getAppOps(context);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Minimum gap in milliseconds between two clicks that isFastDoubleClick accepts.
     */
    private final static long TIME = 800;

    /**
     * Time of the last accepted click; every caller of isFastDoubleClick shares it, so clicks on
     * different views throttle each other.
     */
    private static long lastClickTime;

    /**
     * Returns true when this call comes less than TIME after the last accepted click. The
     * timestamp is updated only on an accepted click, so rejected clicks don't extend the window:
     * calls at 0, 500 and 900 ms give false, true, false. The first call sees lastClickTime 0 and
     * is accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 打开应用推送设置页面
     */
    public static void openNotificationSetting(Context context) {
        if (context == null) {
            return;
        }
        NotificationUtil.openNotifySetting(context);
    }

    /**
     * 打开设置面板
     */
    public static void openSetting(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK is needed when the context is not an Activity, such as an application or
        // service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and up open the app-details settings screen for this package through a package:
        // URI. The older branch targets the settings app's InstalledAppDetails component directly
        // and passes the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }


    /**
     * Captures the view's current rendering through its drawing cache. The cache is only available
     * while caching is enabled, so caching is switched on, a bitmap is created from the cache, and
     * caching is switched off again. Null comes back for a null view or when no cache could be
     * built.
     */
    public static Bitmap convertViewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        Bitmap cache = view.getDrawingCache();
        if (cache == null) {
            view.setDrawingCacheEnabled(false);
            return null;
        }
        Bitmap dragBitmap = Bitmap.createBitmap(cache);
        if (dragBitmap == null) {
            return null;
        }
        view.setDrawingCacheEnabled(false);
        return dragBitmap;
    }

    /**
     * Brings the app's configured main activity to the front. Nothing happens for a null context
     * or before AppRuntime is initialized, since the activity class comes from its config.
     * SINGLE_TOP reuses the activity if it is already on top of its task, and NEW_TASK allows
     * launching from a non-Activity context.
     */
    public static void setTopApp(Context context, boolean isFromNotification) {
        if (context == null) {
            return;
        }
        if (!AppRuntime.getInstance().initialized) {
            return;
        }

        Intent intent = new Intent(context, AppRuntime.getInstance().getAppConfig().mainActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 图片变为圆形
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        // Crops to a square whose side is the shorter dimension. A portrait or square image keeps
        // its top-left square; a landscape one is centered horizontally. For 300x200: clip is 50,
        // the source rect runs from x 50 to 250, the output is 200x200 and the radius 100. Integer
        // division makes a 201-wide image's radius 100.
        if (width <= height) {
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // The canvas is first cleared to fully transparent and an opaque circle is painted; only
        // the paint's alpha matters for the mask. With SRC_IN the bitmap drawn next shows only
        // where the circle's pixels are, so the corners stay transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawCircle(roundPx, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);//Bitmap、src的Rect、画图矩形区域dst的Rect、Paint
        return output;
    }

    /**
     * Returns true for characters in the allowed set: NUL, tab, line feed, carriage return,
     * 0x20–0xD7FF and 0xE000–0xFFFD. Surrogate halves (0xD800–0xDFFF), other control characters,
     * 0xFFFE and 0xFFFF return false.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD
                || (codePoint >= 0x20 && codePoint <= 0xD7FF)
                || (codePoint >= 0xE000 && codePoint <= 0xFFFD)
                || (codePoint >= 0x10000 && codePoint <= 0x10FFFF);
    }

    /**
     * 判断字符串是否存在emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Scans UTF-16 units and stops at the first one the check above rejects. Emoji outside the
        // Basic Multilingual Plane are stored as surrogate pairs, so a letter followed by such an
        // emoji returns true at the emoji's first unit. An empty string returns false, as does
        // text made only of allowed characters.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 清理缓存
     */
    public static void clearCache() {
        // These two directories are cleared outside the try, so any exception they raise is not
        // caught here.
        FileUtil.deleteFilesByDirectory(FileUtil.getImageCachePath());
        FileUtil.deleteFilesByDirectory(FileUtil.getCachePath());
        // Inside the try, the first failure skips the remaining deletions and is only printed; the
        // image loader's cache below is still cleared afterwards.
        try {
            // The svgahttp and http folders are removed under both the package cache path and the
            // general cache path.
            File file2ImageSvga = new File(FileUtil.getPakageCachePath(), "svgahttp");
            File file3ImageSvga = new File(FileUtil.getPakageCachePath(), "http");
            FileUtil.deleteFilesByDirectory(file2ImageSvga.getAbsolutePath());
            FileUtil.deleteFilesByDirectory(file3ImageSvga.getAbsolutePath());
            File fileImageSvga = new File(FileUtil.getCachePath(), "svgahttp");
            File imageGif = new File(FileUtil.getCachePath(), "http");
            FileUtil.deleteFilesByDirectory(fileImageSvga.getAbsolutePath());
            FileUtil.deleteFilesByDirectory(imageGif.getAbsolutePath());
            String videoCache = FileUtil.getVideoCachePath();
            FileUtil.deleteFilesByDirectory(videoCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader loader = new ImageLoader();
        loader.clearCache();
    }

    public static boolean isNotchOfficialSupport() {
        // The platform display-cutout API exists from API 28; earlier versions return false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }


    /**
     * A sex of 1 selects the default avatar; any other value, including 0 or unknown codes,
     * selects the woman avatar.
     */
    public static int getDefaultAvatar(int sex) {
        if (sex == 1) {
            return R.mipmap.icon_default_avatar;
        } else {
            return R.mipmap.icon_default_avatar_woman;
        }
    }

    /**
     * Formats a millisecond timestamp as 24-hour HH:mm in the default time zone; both chat-time
     * labels use it for the clock part.
     */
    public static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date = new Date((time));
        return format.format(date);
    }

    /**
     * Takes seconds, not milliseconds: it multiplies by 1000 and formats the boxed Long, which
     * DateFormat accepts as epoch milliseconds. An input of 60 therefore formats one minute past
     * the epoch in the default zone.
     */
    public static String getTimeStr(long time, String dataFormat) {
        return new SimpleDateFormat(dataFormat).format((Long) (time * 1000));
    }

    /**
     * Formats a millisecond timestamp with any SimpleDateFormat pattern; getYearTime below does
     * the same.
     */
    public static String getTime(long time, String dataFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dataFormat);
        Date date = new Date((time));
        return format.format(date);
    }

    /**
     * Returns true only when the time, in epoch milliseconds, falls on today's date in the system
     * time zone; zero or negative input returns false. API 26 and up compare LocalDate values,
     * while older versions truncate both calendars to midnight and compare them.
     */
    public static boolean isFirstRunToday(long time) {
        if (time <= 0) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate localDate = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (LocalDate.now().equals(localDate)) {
                return true;
            }
        } else {
            Calendar cal = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(time);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            cal2.set(Calendar.HOUR_OF_DAY, 0);
            cal2.set(Calendar.MINUTE, 0);
            cal2.set(Calendar.SECOND, 0);
            cal2.set(Calendar.MILLISECOND, 0);
            if (cal.equals(cal2)) {
                return true;
            }
        }
        return false;
    }

    public static String getYearTime(long time, String dataFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dataFormat);
        Date date = new Date((time));
        return format.format(date);
    }

    /**
     * Chat-time label with the clock time appended. Within the same year and month, the
     * day-of-month difference decides. 0 gives HH:mm and 1 gives the localized yesterday string
     * plus HH:mm. 2 to 6 give the weekday name plus HH:mm when both dates share WEEK_OF_MONTH and
     * the day isn't Sunday. Everything else gives MM-dd HH:mm, or yyyy-MM-dd HH:mm in another
     * year. Differences aren't carried across months, so a message from the 31st viewed on the 1st
     * shows its date.
     */
    public static String getP2PChatTime(long time, Context context) {
        if (context == null) {
            // A null context falls back to the application context held by AppRuntime.
            context = AppRuntime.getInstance().getContext();
        }
        String format;
        // Sunday-first, matching Calendar.DAY_OF_WEEK where SUNDAY is 1, so DAY_OF_WEEK - 1
        // indexes it directly.
        String[] weeksList = {context.getString(R.string.sunday), context.getString(R.string.monday),
                context.getString(R.string.tuesday), context.getString(R.string.wednesday),
                context.getString(R.string.thursday), context.getString(R.string.friday),
                context.getString(R.string.saturday)};
        Calendar cur = Calendar.getInstance();
        Calendar chatTime = Calendar.getInstance();
        chatTime.setTimeInMillis(time);
        // The date part ends with a space before " HH:mm" is appended, so there are two spaces
        // between date and time, as in "03-05  14:20".
        String mounthFormat = "MM-dd ";
        mounthFormat += " HH:mm";

        String yearFromat = "yyyy-MM-dd ";
        yearFromat += " HH:mm";


        if (cur.get(Calendar.YEAR) == chatTime.get(Calendar.YEAR)) {
            if (cur.get(Calendar.MONTH) == chatTime.get(Calendar.MONTH)) {
                // A chat time later in the month than now gives a negative difference, which takes
                // the default date format.
                int day = cur.get(Calendar.DAY_OF_MONTH) - chatTime.get(Calendar.DAY_OF_MONTH);
                switch (day) {
                    case 0:
                        format = getHourAndMin(time);
                        break;
                    case 1:
                        format = context.getString(R.string.yesterday) + getHourAndMin(time);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        if (chatTime.get(Calendar.WEEK_OF_MONTH) == cur.get(Calendar.WEEK_OF_MONTH)) {
                            if (chatTime.get(Calendar.DAY_OF_WEEK) == 1) {//周日时
                                format = getTime(time, mounthFormat);
                            } else {
                                format = weeksList[chatTime.get(Calendar.DAY_OF_WEEK) - 1] + getHourAndMin(time);
                            }
                        } else {
                            format = getTime(time, mounthFormat);
                        }
                        break;
                    default:
                        format = getTime(time, mounthFormat);
                        break;
                }
            } else {
                format = getTime(time, mounthFormat);
            }
        } else {
            format = getYearTime(time, yearFromat);
        }
        return format;
    }


    /**
     * Uses the same day rules as getP2PChatTime, but earlier days show only the date, as M-d or
     * yyyy-M-d, without a clock time. The context is used directly, so it must not be null.
     */
    public static String getRecentChatTime(long time, Context context) {
        String format;
        // Monday-first, so a weekday is found at DAY_OF_WEEK - 2: Monday (2) maps to 0 and
        // Saturday (7) to 5. Sunday (1) would map to -1, which is why the Sunday check below
        // formats the date before any indexing.
        String[] weeksList = {context.getString(R.string.monday), context.getString(R.string.tuesday),
                context.getString(R.string.wednesday), context.getString(R.string.thursday),
                context.getString(R.string.friday), context.getString(R.string.saturday),
                context.getString(R.string.sunday)};
        Calendar cur = Calendar.getInstance();
        Calendar chatTime = Calendar.getInstance();
        chatTime.setTimeInMillis(time);

        if (cur.get(Calendar.YEAR) == chatTime.get(Calendar.YEAR)) {
            if (cur.get(Calendar.MONTH) == chatTime.get(Calendar.MONTH)) {
                int day = cur.get(Calendar.DAY_OF_MONTH) - chatTime.get(Calendar.DAY_OF_MONTH);
                switch (day) {
                    case 0:
                        format = getHourAndMin(time);
                        break;
                    case 1:
                        format = context.getString(R.string.yesterday) + getHourAndMin(time);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        if (chatTime.get(Calendar.WEEK_OF_MONTH) == cur.get(Calendar.WEEK_OF_MONTH)) {
                            if (chatTime.get(Calendar.DAY_OF_WEEK) == 1) {//周日时
                                format = getTime(time, "M-d");
                            } else {
                                format = weeksList[chatTime.get(Calendar.DAY_OF_WEEK) - 2] + getHourAndMin(time);
                            }
                        } else {
                            format = getTime(time, "M-d");
                        }
                        break;
                    default:
                        format = getTime(time, "M-d");
                        break;
                }
            } else {
                format = getTime(time, "M-d");
            }
        } else {
            format = getYearTime(time, "yyyy-M-d");
        }

        return format;
    }

    /**
     * 字符串验证
     *
     * @param validateStr 需要验证的字符串
     * @return true = 仅包含数字、字母和空格，false = 包含其他字符
     */
    public static boolean isStringInputOnlyIsNumber(String validateStr) {
        // The + requires at least one character, so an empty string returns false; "ab 12" returns
        // true and "ab-12" false.
        String REG = "[ 0-9A-Za-z]+";// 验证字母加数字的正则表达式
        if (!Pattern.compile(REG).matcher(validateStr).matches()) {
            return false;
        }
        return true;
    }

    /**
     * Draws the view onto a new bitmap of its measured size. The view must already be measured to
     * a non-zero size, since Bitmap.createBitmap throws for a zero width or height.
     */
    public static Bitmap convertViewCanvasToBitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        if (returnedBitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        canvas.save();
        return returnedBitmap;
    }

    /**
     * 时分秒
     */
    public static String getDuration(long duration) {
        // Input is a number of seconds. Under a minute gives 00:ss, under an hour mm:ss, under a
        // day HH:mm:ss, and from a day on d天HH:mm:ss. So 45 gives 00:45, 125 gives 02:05, 3725
        // gives 01:02:05 and 90061 gives 01天01:01:01.
        if (duration < 60) {
            return NumFormat(0) + ":" + NumFormat(duration);
        }
        if (duration < 60 * 60) {
            return NumFormat(duration / 60) + ":" + NumFormat(duration % 60);
        }
        if (duration < 24 * 3600) {
            long minutes = duration / 60;
            return NumFormat(minutes / 60) + ":" + NumFormat(minutes % 60) + ":" + NumFormat(duration % 60);
        }
        if (duration >= 24 * 3600) {
            long minutes = duration / 60;
            // Hours are taken modulo 24 here because the whole days are printed separately in
            // front.
            return NumFormat(minutes / 60 / 24) + "天" + NumFormat((minutes / 60) % 24) + ":" +
                    NumFormat(minutes % 60) + ":" + NumFormat(duration % 60);
        }
        return "--";
    }

    /**
     * Turns a millisecond timestamp into a how-long-ago label, counting whole seconds. Under a day
     * it says today or one day ago, depending on whether the calendar day matches. Up to 30 days
     * gives whole days, so 3 days 5 hours shows 3. Up to 365 days gives 30-day months, so 45 days
     * shows 1; beyond that it counts 365-day years. A future time gives the Invalid Timestamp
     * text.
     */
    public static String getLastChatTime(long time) {
        // 当前时间与时间戳差值
        long diff = (System.currentTimeMillis() / 1000) - (time / 1000);
        String value = "";

        if (diff < 0) {
            value = "Invalid Timestamp";
        } else if (diff < 24 * 60 * 60) { // diff < 1 day
            if (CoreTimeUtil.isSameDay(System.currentTimeMillis(), time)) {
                value = "今天聊过";
            } else {
                value = "1天前聊过";
            }
        } else if (diff <= 30 * 24 * 60 * 60) { // 1 day <= diff <= 30 days
            value = (int) (diff / (24 * 60 * 60)) + "天前聊过";
        } else if (diff <= 365 * 24 * 60 * 60) { // 30 days < diff <= 365 days
            value = (int) (diff / (30 * 24 * 60 * 60)) + "月前聊过";
        } else {
            value = (int) (diff / (365 * 24 * 60 * 60)) + "年前聊过";
        }
        return value;
    }

    /**
     * Builds t1 followed by t2, styling each part separately. Colors are parsed by
     * Color.parseColor, which throws IllegalArgumentException for an unrecognised string. Sizes
     * are in dp because AbsoluteSizeSpan gets dip = true. Each part is bold or normal. The style
     * spans are INCLUSIVE_INCLUSIVE, so text later inserted at a boundary takes the weight; the
     * color and size spans don't extend.
     */
    public static SpannableStringBuilder getShipString(String t1, String t2, String color1, String color2, int textSize1, int textSize2, boolean bold1, boolean bold2) {
        int t1Length = t1.length();
        // An empty t2 leaves its spans zero-length at the end of t1.
        int t2Length = TextUtils.isEmpty(t2) ? 0 : t2.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(t1 + t2);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor(color1));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor(color2));
        builder.setSpan(span1, 0, t1Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, t1Length, t1Length + t2Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(textSize1, true), 0, t1Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(textSize2, true), t1Length, t1Length + t2Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(bold1 ? Typeface.BOLD : Typeface.NORMAL), 0, t1Length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new StyleSpan(bold2 ? Typeface.BOLD : Typeface.NORMAL), t1Length, t1Length + t2Length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static String getSize(String url) {
        return ImageUtils.getSize(url);
    }

    /**
     * Returns {width, height}, starting from 180x320. The size string comes from the image's own
     * size field or, when that is empty, from its preview URL. It is split on x in either case and
     * the first two parts parsed: "720X1280" gives {720, 1280}. A zero part gets its own default,
     * so "0x500" gives {180, 500}; a non-numeric part makes parseInt throw, which isn't caught
     * here.
     */
    public static int[] getSize(Image image) {
        int width = 180;
        int height = 320;
        if (image != null) {
            String size = "";
            if (!TextUtils.isEmpty(image.getSize())) {
                size = image.getSize();
            } else {
                size = BaseUtil.getSize(image.getPreview_url());
            }
            if (!TextUtils.isEmpty(size)) {
                String[] whs = size.split("(?i)x");
                if (whs != null && whs.length >= 2) {
                    width = Integer.parseInt(whs[0]);
                    height = Integer.parseInt(whs[1]);
                    if (width == 0) {
                        width = 180;
                    }
                    if (height == 0) {
                        height = 320;
                    }

                }
            }
        }
        return new int[]{width, height};
    }

    /**
     * Stricter than getSize(Image): the lowercased string must split into exactly two parts, and
     * any parse failure is swallowed. So "720x1280" gives a Size of 720 by 1280, while "1x2x3",
     * "abcx10" or an empty size give null.
     */
    public static Size getImageSizeByUrl(String url) {
        String size = getSize(url);
        if (TextUtils.isEmpty(size)) {
            return null;
        }
        String[] wh = size.toLowerCase().split("x");
        int width = 0;
        int height = 0;
        try {
            if (wh != null && wh.length == 2) {
                width = Integer.parseInt(wh[0]);
                height = Integer.parseInt(wh[1]);
                return new Size(width, height);
            }
        } catch (Exception exception) {
        }
        return null;
    }
}
