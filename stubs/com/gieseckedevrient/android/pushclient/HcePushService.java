/*
 * Stand-in for the G&D HCE push client's HcePushService (com.gieseckedevrient.android.pushclient),
 * which can't be had. A push service: there is no push server to listen to, so a start stops it
 * again at once.
 */
package com.gieseckedevrient.android.pushclient;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HcePushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
