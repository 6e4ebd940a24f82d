/*
 * Base for the app's long-running service: on creation it promotes itself to the foreground with a
 * notification unless configured otherwise, then delegates work to a lazily created
 * AppServiceMain. Start commands are forwarded to that object, and the service asks to be
 * restarted after being killed. onCreate must run before onStartCommand or onDestroy, since both
 * use the AppServiceMain it initialises.
 */
package com.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.app.util.Util;

import app.config.AppRuntime;

import app.api.ServiceProvider;

public abstract class AppService extends Service {
    private AppServiceMain main = null;

    public AppService() {

    }

    public AppServiceMain getServiceMain(){
        if(main==null){
            main = new AppServiceMain();
        }
        return main;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String service_mode = (String) ServiceProvider.getAppApi().getConfigValue("service_mode", true);
        // Foreground promotion is skipped only when the "service_mode" config value is exactly
        // "back_service"; a missing value still promotes.
        if (!TextUtils.equals(service_mode, "back_service")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 and later need a notification channel; its id is the package name, and
                // low importance keeps it silent.
                String channelId = Util.getPackageName(this);
                NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel mNotificationChannel = new NotificationChannel(channelId, Util.getAppName(this), NotificationManager.IMPORTANCE_LOW);
                mNotificationManager.createNotificationChannel(mNotificationChannel);

                NotificationCompat.Builder channel = new NotificationCompat.Builder(this, channelId);

                channel.setContentTitle(Util.getAppName(this));
                channel.setContentText("");
                channel.setDefaults(Notification.DEFAULT_ALL);
                channel.setAutoCancel(true);
                channel.setShowWhen(true);
                channel.setSmallIcon(AppRuntime.getInstance().getAppConfig().notificationIcon);

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

                // The same id 999 is used for notify and startForeground, so one notification
                // entry is shown and then bound to the service.
                notificationManager.notify(999, channel.build());
                startForeground(999, channel.build());

            } else {
                // Before Android 8 no channel exists, so the builder takes only a title and the
                // small icon.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setContentTitle(Util.getAppName(this)).setSmallIcon(AppRuntime.getInstance().getAppConfig().notificationIcon);
                Notification notification = builder.build();
                startForeground(999, notification);
            }
        }

        main  = getServiceMain();
        main.init(getApplicationContext());

    }

    @Override
    public void onDestroy() {
        main.onDestroy();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            main.onStartCommand(intent);
        }
        // START_STICKY makes the system recreate the service after it is killed, and
        // onStartCommand may then receive a null intent, which the check above skips.
        return START_STICKY;
    }
}
