/*
 * Posts app notifications built from a NotificationForm through a lazily created singleton bound
 * to the application context. showNotification picks the large icon. When the form has an image
 * URL it loads that image asynchronously; it uses the app icon resource when the URL is empty or
 * the load returns null. showNotificationWithBitmap then builds a PendingIntent to the form's
 * activity, or to the configured main activity, and posts under the form id. On Android 8.0 and
 * later it posts to the high-importance channel created in the constructor, and repeated chat
 * notices with the same id carry a running count in their extras.
 */
package app.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.app.model.form.NotificationForm;
import com.app.util.MLog;
import com.app.util.Util;

import app.api.ServiceProvider;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;

/**
 * 消息推送的通知工具类
 */
public class NotificationHelper {
    public NotificationManager notificationManager;
    public Context context;
    // 通知栏消息
    public String channelId = "channelId1";
    /**
     * Shared instance, created on the first getInstance call and not replaced afterwards.
     */
    public static NotificationHelper instance = null;

    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 设备在8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //通知通道的名字.
            String channelName = "消息提醒";
            //通知通道的重要程度.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Builds the singleton from the application context so that it does not hold an Activity.
     * Later calls return the first instance whatever context they pass.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Clears every notification this app has posted, but only when called on the main thread; on
     * any other thread it does nothing. Exceptions from the manager are swallowed.
     */
    public void cancelAll() {
        if (Util.isMainThread()) {
            try {
                notificationManager.cancelAll();
            } catch (Exception e) {

            }
        }
    }

    public void showNotification(final NotificationForm form) {
        // An empty or null image URL skips the network load and uses the app icon straight away.
        if (TextUtils.isEmpty(form.getImageUrl())) {
            showNotificationWithIcon(form, ServiceProvider.getAppApi().getAppConfig().iconResourceId);
        } else {
            ServiceProvider.getImageLoader().loadBitmap(form.getImageUrl(), false, new RequestCallback<Bitmap>() {

                @Override
                public void dataCallback(Bitmap data) {
                    // Exceptions thrown while building or posting are logged here rather than
                    // passed back into the image loader.
                    try {
                        if (data == null) {
                            showNotificationWithIcon(form, ServiceProvider.getAppApi().getAppConfig().iconResourceId);
                        } else {
                            showNotificationWithBitmap(form, data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        MLog.e("notify", "捕获了异常 " + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Decodes the icon resource into a Bitmap for the large icon. Any failure is only logged, so
     * in that case no notification is posted.
     */
    public void showNotificationWithIcon(NotificationForm form, int iconId) {
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
            showNotificationWithBitmap(form, bitmap);
        } catch (Exception e) {
            MLog.i("notifyUtil", "" + e.getMessage());
        }
    }

    public void showNotificationWithBitmap(NotificationForm form, Bitmap largeIconBitmap) {
        // A form with no target activity opens the app's configured main activity.
        Class activity = form.getActivity();
        if (activity == null) {
            activity = AppRuntime.getInstance().getAppConfig().mainActivity;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra("client_url", form.getClient_url());
        // Launcher-style intents bring the app forward as if it were started from the home screen.
        // Otherwise the target activity starts in a new task, and any activities above it are
        // cleared.
        if (form.isStartLauncher()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
        } else
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent;
        // Android 12 and later require a mutability flag, so FLAG_IMMUTABLE is added only there.
        // The form id is the request code, so forms with different ids keep separate
        // PendingIntents, and FLAG_UPDATE_CURRENT replaces the extras of an existing intent with
        // the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(context, form.getId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(context, form.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(context, channelId);

            Bundle bundle = null;
            // Starts at 1 and stays 1 when no notification with a matching id is on screen.
            int notificationNumber = 1;

            //消息叠加提醒次数  消息多次重复进行提醒
            if (ServiceProvider.getAppApi().getRouter().isChatNoticeEnabled()) {

                // Finds the active notification with the form's id, then reads its chat_Num extra,
                // increments it and writes it back into that same Bundle, which the new
                // notification reuses. For example, an existing count of 2 becomes 3, and the
                // title gets "[3条]" appended.
                for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
                    int currentNotificationId = statusBarNotification.getId();
                    if (currentNotificationId == form.getId()) {
                        //当通知已存在于状态栏，后面继续添加通知次数
                        bundle = statusBarNotification.getNotification().extras;
                        if (bundle != null) {
                            notificationNumber = bundle.getInt("chat_Num");
                            MLog.i("NotifyUtil", "notification1 id: " + statusBarNotification.getId() + "; chat_Num: " + notificationNumber);
                            notificationNumber += 1;
                            bundle.putInt("chat_Num", notificationNumber);
                            break;
                        }
                    }
                }
                //当通知不在在状态栏，创建bundle信息，并设置number为1（默认值为1）
                if (bundle == null) {
                    bundle = new Bundle();
                    bundle.putInt("chat_Num", notificationNumber);
                }
                //大于1时，才拼接显示数字
                if (notificationNumber > 1) {
                    // The suffix is written back into the form, so the caller's form object keeps
                    // the changed title.
                    String title = form.getTitle() + "[" + notificationNumber + "条]";
                    form.setTitle(title);
                }
            }

            // When chat notices are disabled, bundle is still null here and setExtras receives
            // null. setNumber is fixed at 1, so the running count appears only in the title.
            builder.setSmallIcon(ServiceProvider.getAppApi().getAppConfig().iconResourceId)
                    .setLargeIcon(largeIconBitmap)
                    .setContentTitle(form.getTitle())
                    .setContentText(form.getContent())
                    .setExtras(bundle)
                    .setNumber(1);
            builder.setContentIntent(contentIntent);
            //点击消息是否自动消失
            builder.setAutoCancel(true);

            Notification notification = builder.build();
            // The unread badge is updated from the built notification before the notification is
            // posted.
            ServiceProvider.getAppApi().getRouter().updateUnreadBadge(notification);
            // Posting with the form id replaces any notification already shown under that id.
            notificationManager.notify(form.getId(), notification);
        } else {
            // Pre-8.0 path: it uses no channel and does no counting. Auto-cancel comes from the
            // form, and the alarm ringtone is used as the sound only when hasSound is 1.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            builder.setSmallIcon(ServiceProvider.getAppApi().getAppConfig().iconResourceId);

            builder.setContentIntent(contentIntent);
            builder.setAutoCancel(form.isAutoCancel());
            builder.setLargeIcon(largeIconBitmap);
            builder.setContentTitle(form.getTitle());
            builder.setContentText(form.getContent());
            if (form.getHasSound() == 1) {
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                builder.setSound(uri);
            }
            Notification n = builder.build();
            ServiceProvider.getAppApi().getRouter().updateUnreadBadge(n);
            notificationManager.notify(form.getId(), n);
        }
    }
}
