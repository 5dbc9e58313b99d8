package exocr.exocrengine;

import android.content.Context;

/** Stand-in for the exocr engine's loader: a() tells whether it is ready, a(Context) readies it (no native engine here). */
public final class a_2 {

    private static volatile boolean ready;

    private a_2() {
    }

    public static boolean a() {
        return ready;
    }

    public static boolean a(Context context) {
        ready = context != null;
        return ready;
    }
}
