/*
 * Static helpers around Activity, Context, WebView, PackageInfo and signature data, plus string
 * and byte-array overloads. As written, each method returns null or false whatever its input. The
 * nested a_2 carries a Signature array and an int. The class annotation suppresses lint warnings
 * about enabling JavaScript and about default-locale string handling.
 */
package com.alipay.sdk.j;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.webkit.WebView;

import com.edog.ELibrary;

import java.util.Map;

@SuppressLint({"SetJavaScriptEnabled", "DefaultLocale"})
public final class l {
    static {
        ELibrary.getLibrary().i1("MTI3");
    }

    // Returns null, so no WebView is built for the Activity and two strings.
    public static WebView a(Activity activity, String first, String second) {
        return null;
    }

    public static a_2 a(Context context) {
        return null;
    }

    // Private overload behind a(Context); both return null rather than an a_2 holder.
    private static a_2 a(Context context, String s) {
        return null;
    }

    public static String a() {
        return null;
    }

    public static String a(String first, String second, String third) {
        return null;
    }

    public static String a(byte[] bytes) {
        return null;
    }

    public static Map<String, String> a(String s) {
        return null;
    }

    // Private PackageInfo check that returns false for any package.
    private static boolean a(PackageInfo packageInfo) {
        return false;
    }

    // Returns false for any WebView, string and Activity, so a caller never sees this call report
    // success.
    public static boolean a(WebView webView, String s, Activity activity) {
        return false;
    }

    // Private package lookup by Context and string; it returns null, so callers get no
    // PackageInfo.
    private static PackageInfo b(Context context, String s) {
        return null;
    }

    public static String b() {
        return null;
    }

    public static String b(String first, String second, String third) {
        return null;
    }

    // The Context checks b, c and d each return false for any Context.
    public static boolean b(Context context) {
        return false;
    }

    public static boolean b(String url) {
        return false;
    }

    public static String c() {
        return null;
    }

    public static boolean c(Context context) {
        return false;
    }

    public static String d() {
        return null;
    }

    public static boolean d(Context context) {
        return false;
    }

    private static String e() {
        return null;
    }

    public static String e(Context context) {
        return null;
    }

    public static String f(Context context) {
        return null;
    }

    public static String g(Context context) {
        return null;
    }

    public static String h(Context context) {
        return null;
    }

    public static String i(Context context) {
        return null;
    }

    // Pairs a Signature array a with an int b; its a() returns false whatever they hold.
    public static final class a_2 {
        static {
            ELibrary.getLibrary().i1("MTI2");
        }

        public int b;
        public Signature[] a;

        public final boolean a() {
            return false;
        }
    }
}
