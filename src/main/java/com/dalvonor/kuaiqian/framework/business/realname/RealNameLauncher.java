/*
 * Routes to the real-name page with a bundle built from explicit parameters through
 * ModuleAPI.realName. Each convenience method fixes fromPage, which goes in as businessType, and
 * the fromer, card type or bank card, then delegates to startRealNameWithParams. Unlike
 * RealNameFlow, there is no card query or prompt, and isRealName is sent as false.
 */
package com.dalvonor.kuaiqian.framework.business.realname;

import android.app.Activity;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;

/**
 * 实名认证统一入口
 * <p>
 * 内部委托 ModuleAPI.realName() 完成路由。
 * </p>
 */
public final class RealNameLauncher {

    /**
     * 启动实名认证（基础重载）
     */
    public static void startRealName(Activity activity, int requestCode) {
        // businessType 1, fromer 0, empty strings and no bank card.
        startRealNameWithParams(activity, 1, 0, "", "", "", "", null, false, requestCode);
    }

    /**
     * 启动实名认证（完整参数）
     */
    public static void startRealNameWithParams(Activity activity,
                                               int fromPage, int fromer,
                                               String title, String shortpan,
                                               String bankname, String cardType,
                                               BankCard bankInfo, boolean isRebind,
                                               int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", fromPage);
        bundle.putInt("fromer", fromer);
        bundle.putString("title", title);
        bundle.putString("shortpan", shortpan);
        bundle.putString("bankname", bankname);
        bundle.putString("cardType", cardType);
        bundle.putSerializable("bankInfo", bankInfo);
        bundle.putBoolean("rebind", false);
        bundle.putBoolean("isRealName", false);
        ModuleAPI moduleAPI = new RouterManager.Builder().build().create(ModuleAPI.class, activity);
        // isRebind picks "shortcut" or empty as the second route argument; every convenience
        // method here passes false, so they all send empty.
        moduleAPI.realName(bundle, isRebind ? "shortcut" : "", requestCode);
    }

    /**
     * 从指定来源启动实名认证
     */
    public static void startRealNameWithSource(Activity activity, int source, String cardType, int requestCode) {
        // The int source becomes the bundle's fromer value.
        startRealNameWithParams(activity, 1, source, "", "", "", cardType, null, false, requestCode);
    }

    /**
     * 带银行卡信息启动实名认证
     */
    public static void startRealNameWithBank(Activity activity, BankCard bankInfo, int requestCode) {
        // Only this method uses businessType 4, together with the given bank card.
        startRealNameWithParams(activity, 4, 0, "", "", "", "", bankInfo, false, requestCode);
    }

    /**
     * 指定卡类型启动实名认证
     */
    public static void startRealNameWithCard(Activity activity, String source, int requestCode) {
        // The string argument goes into cardType, not fromer, which stays 0.
        startRealNameWithParams(activity, 1, 0, "", "", "", source, null, false, requestCode);
    }

    /**
     * 以来源 3 启动实名认证
     */
    public static void startRealNameFromTransfer(Activity activity, int requestCode) {
        // Same as startRealName but with fromer 3.
        startRealNameWithParams(activity, 1, 3, "", "", "", "", null, false, requestCode);
    }
}
