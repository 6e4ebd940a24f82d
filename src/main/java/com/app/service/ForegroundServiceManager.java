/*
 * Process-wide singleton that binds to ForegroundService once and relays show and remove requests
 * through the binder it receives. start begins the binding, the binder arrives later in
 * onServiceConnected, and until then both request methods return without effect.
 */
package com.app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.app.activity.CoreActivity;
import com.app.model.form.NotificationForm;

public class ForegroundServiceManager {

    private static ForegroundServiceManager instance;

    private ForegroundService.NotificationBinder myBinder;
    public ForegroundServiceConnect conn;

    private ForegroundServiceManager() {
    }

    public static ForegroundServiceManager getInstance() {
        // Locking on the class on every call makes the lazy creation yield a single instance even
        // when threads race.
        synchronized (ForegroundServiceManager.class) {
            if (instance == null) {
                instance = new ForegroundServiceManager();
            }
        }
        return instance;
    }


    public synchronized void removeNotification() {
        if (null != myBinder) {
            // Passes true so the foreground notification is removed along with the foreground
            // state.
            myBinder.removeNotification(null, true);
        }

    }


    public synchronized void showNotification(String content, String clientUrl, String title, Class<? extends CoreActivity> activity) {

        // Does nothing before the binder arrives or when there is no activity class. That class
        // is what the notification opens.
        if (null != myBinder && activity != null) {

            NotificationForm intentForm = new NotificationForm();

            intentForm.setClient_url(clientUrl);

            intentForm.setActivity(activity);

            intentForm.setTitle(title);

            intentForm.setContent(content);

            myBinder.showNotification(intentForm);
        }
    }

    public void start(Context context) {

        if (context == null) return;

        // A non-null connection means binding was already requested, so repeated calls do not bind
        // again.
        if (conn != null) {
            return;
        }
        Intent serviceIntent = new Intent(context, ForegroundService.class);

        if (conn == null) {
            conn = new ForegroundServiceConnect();
        }

        // Binding through the application context ties the connection to the process rather than
        // to an activity; BIND_AUTO_CREATE creates the service if needed.
        context.getApplicationContext().bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);
    }


    public class ForegroundServiceConnect implements ServiceConnection {


        /**
         * onBindingDied and onNullBinding are default ServiceConnection callbacks and only log
         * here.
         */
        public void onBindingDied(ComponentName name) {
            Log.i("app", "onService onBindingDied " + name);
        }

        public void onNullBinding(ComponentName name) {
            Log.i("app", "onService onNullBinding " + name);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("app", "onService Connected " + name);
            try {
                // If the IBinder is not a NotificationBinder the cast fails silently and myBinder
                // keeps its earlier value.
                myBinder = (ForegroundService.NotificationBinder) service;
            } catch (Exception ex) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("app", "onService Disconnected " + name);
        }
    }

}
