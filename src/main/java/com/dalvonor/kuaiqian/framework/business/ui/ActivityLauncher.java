/*
 * Gathers static entry points that each take the calling Activity. Variants take a title and
 * flags, a URL, or a page type with an optional result code. The payment variants take details
 * such as order id, amount, goods name and description, a PayChannelInfo, an SDK-call flag and a
 * version. Loading the class first runs the ELibrary static block.
 */
package com.dalvonor.kuaiqian.framework.business.ui;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.model.PayChannelInfo;
import com.edog.ELibrary;

public final class ActivityLauncher {

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY3Mw==");
    }

    public static void launchWithTitle(final Activity activity, final int requestCode, final String title, final int flags) {
    }

    public static void navigateToH5Page(final Activity context, final String url, final int requestCode) {
    }

    public static void launchPage(final Activity activity, int pageType){
    }

    public static void launchPageWithCode(final Activity activity, int pageType, int resultCode){
    }

    public static void launchPaymentFlow(final Activity activity, final int requestCode, final int callerResultCode,
                                         final String clientOrderId, final String amount, final String goodsName,
                                         final String goodsDesc, final PayChannelInfo payChannelInfo,
                                         final boolean isSdkCall, final int version){}

    public static void launchPayment(final Activity activity, final PayChannelInfo payChannelInfo, final int requestCode){
    }
}
