/*
 * Holds a Handler field that is never assigned and an init method with an empty body.
 */
package com.dalvonor.kuaiqian.framework.core.stat3;

import android.os.Handler;

public class StatHolder {

    private static Handler handler = null;
    private static final String tag = StatHolder.class.getSimpleName();

    public static void init() {
    }
}
