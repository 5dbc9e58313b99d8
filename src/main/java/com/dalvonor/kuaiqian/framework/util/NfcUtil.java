/*
 * Covers NFC capability checks and the host card emulation flow for becoming the default payment
 * service. getNfcState reports -1, 0 or 1 from the default adapter, and isNfcAvailable builds on
 * it. isDefaultPaymentService and requestDefaultPaymentService both resolve the named service in
 * this app's package and ask CardEmulation whether it is the default for the payment category.
 * requestDefaultPaymentService launches the system prompt when it is not. On API levels where a
 * feature does not exist, each method returns a negative answer or does nothing.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;

/**
 * nfc相关工具类
 * 
 */
public final class NfcUtil {

    /**
     * 检测nfc设备
     * 
     * @param context
     * @return -1:设备不支持nfc，0:设备支持nfc，但未开启，1:设备支持nfc且已开启
     */
    public static int getNfcState(Context context) {
        int state = -1;
        // Below API 16 the adapter is not queried and the state stays -1; a null adapter also
        // leaves -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            android.nfc.NfcAdapter nfcAdapter = android.nfc.NfcAdapter.getDefaultAdapter(context);
            if (nfcAdapter != null) {
                state = nfcAdapter.isEnabled() ? 1 : 0;
            }
        }

        return state;
    }

    /**
     * 如果设备未注册为钱包，则请求注册<br>
     * 
     * @param activity
     * @param serviceClassName 服务类名称
     * @func 仅在API>=19时(KitKat及以后)调用才有效
     */
    public static void requestDefaultPaymentService(Activity activity, String serviceClassName) {
        // Below API 19, or on a device without an NFC adapter, this does nothing.
        NfcAdapter nfcAdapter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? NfcAdapter.getDefaultAdapter(activity) : null;
        if (nfcAdapter != null) {
            CardEmulation mCardEmulation = CardEmulation.getInstance(nfcAdapter);
            // ComponentName takes the app's own package, so serviceClassName must be the full
            // class name of a service in this app.
            final ComponentName cn = new ComponentName(activity.getApplicationContext(), serviceClassName);
            if (!mCardEmulation.isDefaultServiceForCategory(cn, CardEmulation.CATEGORY_PAYMENT)) {
                // ACTION_CHANGE_DEFAULT opens a system dialog asking the user to make this service
                // the default payment app. The user's choice is not reported back to this method.
                Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
                intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
                intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, cn);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 检测设备是否注册为钱包
     * 
     * @param activity
     * @param serviceClassName 服务类名称
     * @return true: 设备已是钱包应用<br>
     * @func 仅在API>=19时(KitKat及以后)调用有效
     */
    public static boolean isDefaultPaymentService(Activity activity, String serviceClassName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter == null) {
            return false;
        }
        CardEmulation mCardEmulation = CardEmulation.getInstance(nfcAdapter);
        final ComponentName cn = new ComponentName(activity.getApplicationContext(), serviceClassName);
        if (!mCardEmulation.isDefaultServiceForCategory(cn, CardEmulation.CATEGORY_PAYMENT)) {
            return false;
        }
        return true;
    }

    /**
     * 检测设备是否支持nfc<br>
     * 
     * @see NfcUtil#getNfcState(Context)
     * @param context
     * @return true: 设备支持nfc
     */
    public static boolean isNfcAvailable(Context context) {
        // True when the state is 0 or 1, so an adapter that exists but is switched off still
        // counts as available.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && -1 != getNfcState(context);
    }

    /**
     * 检测设备是否支持host-based card emulation,仅在API>=19时調用有效
     * 
     * @param context
     * @return true: 设备支持host-based card emulation
     */
    public static boolean hasHostCardEmulation(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                PackageManager pckMgr = context.getPackageManager();
                // FEATURE_NFC_HOST_CARD_EMULATION is a system feature flag. An exception from the
                // package manager is logged and treated as unsupported.
                return pckMgr.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }

        return false;
    }

}
