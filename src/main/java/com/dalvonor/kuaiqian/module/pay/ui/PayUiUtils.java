/*
 * Static pay-screen helpers. parseBundle and formatMaskedText always return null, whatever they
 * are given. showPayDialog and showConfirmDialog have empty bodies, so calling either shows no
 * dialog and never invokes the passed listener. Loading the class passes a fixed string to
 * ELibrary's i1.
 */
package com.dalvonor.kuaiqian.module.pay.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.edog.ELibrary;

/**
 * 通用工具类
 */
public final class PayUiUtils {

    static {
        ELibrary.getLibrary().i1("MjU2Mw==");
    }

    public static Bundle parseBundle(final String orderRetUrl) {
        return null;
    }

    public static String formatMaskedText(final String val, final String prefix) {
        return null;
    }

    /**
     * 展示支付确认对话框
     */
    public static void showPayDialog(final Activity context, final boolean isProductPay, final PayOrderResult orderResult) {
    }

    /**
     * 显示一个确认对话框
     */
    public static void showConfirmDialog(final boolean needUnlockScreen, final Activity context, final String msg, final View.OnClickListener listener) {
    }
}
