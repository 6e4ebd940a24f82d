/*
 * Bound service that shows and removes a foreground notification on request: clients bind, receive
 * a NotificationBinder and call showNotification or removeNotification on it. showNotification
 * turns a NotificationForm into a notification whose tap opens the form's activity, or the
 * configured main activity, with the form's client URL as an extra. Every notification uses id 999
 * and the channel created in onCreate, so each new one replaces the last.
 */
package com.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.app.model.form.NotificationForm;
import com.app.util.MLog;
import com.app.util.Util;

import app.config.AppRuntime;

public class ForegroundService extends Service {

    private int notificationId = 999;

    /**
     * Read when the service object is constructed, so AppRuntime must already hold a context; the
     * channel id is the package name.
     */
    private String channelId = Util.getPackageName(AppRuntime.getInstance().getContext());

    @Override
    public IBinder onBind(Intent intent) {
        return new NotificationBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 构建通知渠道

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // High importance lets the notification make sound and appear as a heads-up.
            NotificationChannel channel = new NotificationChannel(channelId,
                    Util.getAppName(this), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);


        }
   }

    private void createServiceNotification(NotificationForm intentForm) {

        // A null form does nothing, including not entering the foreground.
        if (intentForm == null) return;


        Class defaultActivity = AppRuntime.getInstance().getAppConfig().mainActivity;
        Class launchActivity;
        if (null != intentForm.getActivity()) {
            //优先使用通知指定的Activity
            launchActivity = intentForm.getActivity();
        } else {
            //默认启动主页
            launchActivity = defaultActivity;
        }
        Intent serviceIntent = new Intent(AppRuntime.getInstance().getContext(), launchActivity);

        serviceIntent.putExtra("client_url", intentForm.getClient_url());
        // Launcher mode marks the intent as MAIN/LAUNCHER, like a home-screen icon tap; otherwise
        // NEW_TASK with CLEAR_TOP reuses a running instance of the activity by finishing the
        // activities above it.
        if (intentForm.isStartLauncher()) {
            serviceIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            serviceIntent.setAction(Intent.ACTION_MAIN);
        } else {
            serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        PendingIntent pendingIntent = null;
        // Android 12 and later reject a PendingIntent without a mutability flag, so IMMUTABLE is
        // added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target activity
            // and launcher mode, replacing its client_url extra with the newest one.
            pendingIntent = PendingIntent.getActivity(AppRuntime.getInstance().getContext(), 0, serviceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingIntent = PendingIntent.getActivity(AppRuntime.getInstance().getContext(), 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setContentTitle(intentForm.getTitle());
            builder.setContentText(intentForm.getContent());
            builder.setContentIntent(pendingIntent);
            builder.setGroup("service");
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setAutoCancel(true);
            builder.setShowWhen(true);
            builder.setSmallIcon(AppRuntime.getInstance().getAppConfig().notificationIcon);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            // Posting and then calling startForeground with the same id keeps a single visible
            // entry while binding it to the service.
            notificationManager.notify(notificationId, builder.build());

            startForeground(notificationId, builder.build());

        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setContentTitle(intentForm.getTitle()).setContentText(intentForm.getContent()).setContentIntent(pendingIntent).setGroup("service").setSmallIcon(AppRuntime.getInstance().getAppConfig().notificationIcon);

            // The large icon is set only on Android 5.0 to 6.0, decoded from the same resource as
            // the small icon.
            if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT && Build.VERSION_CODES.N > Build.VERSION.SDK_INT) {
                Bitmap bitmap = BitmapFactory.decodeResource(AppRuntime.getInstance().getContext().getResources(), AppRuntime.getInstance().getAppConfig().notificationIcon);
                builder.setLargeIcon(bitmap);
            }
            Notification notification = builder.build();
            startForeground(notificationId, notification);
        }
    }

    // 自定义 Binder 类，用于显示和移除前台通知
    public class NotificationBinder extends Binder {
        /**
         * The form argument is ignored; the flag is passed to stopForeground, where true also
         * removes the notification.
         */
        public void removeNotification(NotificationForm form, boolean b) {

            try {
                stopForeground(b);
            }catch (Exception ex){
                MLog.i("ForegroundService","removeNotification "+ex.getMessage());
            }
        }

        public void showNotification(NotificationForm intentForm) {

            try {
                // Any exception from building or posting is logged and swallowed, so the caller
                // gets no error.
                createServiceNotification(intentForm);
            }catch (Exception ex){
                MLog.i("ForegroundService","showNotification "+ex.getMessage());
            }
        }
    }
}
