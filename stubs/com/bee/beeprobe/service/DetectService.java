// Stand-in for BeeProbe's com.bee.beeprobe.service.DetectService (not served): the base of the app's detection
// service; it offers no binding.
package com.bee.beeprobe.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DetectService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
