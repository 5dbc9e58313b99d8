/*
 * Opens the database file msp.db at schema version 1 and keeps only a weak reference to the
 * Context it was built with. onCreate and onUpgrade do nothing, the string methods return null and
 * the static three-argument a() returns false.
 */
package com.alipay.sdk.i;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

public final class a_2 extends SQLiteOpenHelper {
    static {
        ELibrary.getLibrary().i1("MTE3");
    }

    private WeakReference<Context> a;

    /**
     * A null factory selects the default cursor factory; onUpgrade runs only when an existing file
     * has a version below 1.
     */
    public a_2(Context context) {
        super(context, "msp.db", null, 1);
        // Weak, so this helper does not keep the Context alive, and get() may later return null.
        this.a = new WeakReference<>(context);
    }

    private static boolean a(SQLiteDatabase database, String table, String key) {
        return false;
    }

    private static String c(String first, String second) {
        return null;
    }

    public final String a(String first, String second) {
        return null;
    }

    public final void a(String key, String value, String table, String extra) {
    }

    public final String b(String first, String second) {
        return null;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
