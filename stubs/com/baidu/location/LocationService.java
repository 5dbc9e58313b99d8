/*
 * Stand-in for the Baidu location SDK's location service (com.baidu.location), which can't be had.
 * The stand-in LocationClient locates inside the app's own process, so the service's context is the
 * application context, recorded by the first LocationClient made.
 */
package com.baidu.location;

import android.content.Context;

public final class LocationService {

    private static volatile Context serviceContext;

    private LocationService() {
    }

    static void attach(Context context) {
        if (serviceContext == null) {
            serviceContext = context.getApplicationContext();
        }
    }

    public static Context getServiceContext() {
        return serviceContext;
    }
}
