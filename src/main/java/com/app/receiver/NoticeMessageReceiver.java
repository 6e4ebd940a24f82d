/*
 * Abstract broadcast receiver that reacts only to the app's own "<package>.action.notification"
 * action, reads a NotificationForm from the "param" extra and hands its client URL to the app
 * router. Subclasses may override openClientUrl to change that last step.
 */
package com.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.model.form.NotificationForm;

import java.io.Serializable;

import app.api.ProtoProvider;

public abstract class NoticeMessageReceiver extends BroadcastReceiver {

    public NoticeMessageReceiver(){

    }

    public void openClientUrl(NotificationForm intentForm) {
        if (null != intentForm) {
            ProtoProvider.getAppRouter().handleUrl(intentForm.getClient_url());
        }

    }

    public final void dispatchNotification(Context context, Intent intent) {
        Bundle data = intent.getExtras();
        NotificationForm intentForm = null;
        if (null != data) {

            Serializable serializable = data.getSerializable("param");
            if (null != serializable) {
                try {
                    // A payload of another class throws ClassCastException here and leaves the
                    // form null, so openClientUrl does nothing.
                    intentForm = (NotificationForm) serializable;
                } catch (Exception ex) {
                    intentForm = null;
                }
            }
        }
        openClientUrl(intentForm);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Example: for package com.example the action must be exactly
        // com.example.action.notification; any other intent is ignored.
        if (intent!=null && context!=null && TextUtils.equals(intent.getAction(), context.getPackageName()+".action.notification")) {
            dispatchNotification(context, intent);
        }

    }

}
