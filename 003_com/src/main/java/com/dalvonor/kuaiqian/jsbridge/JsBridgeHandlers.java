/*
 * Maps each JavaScript bridge API name to the JsAction subclass that handles it. The outer class
 * is only a holder: the map itself is an ArrayMap subclass whose constructor fills in every entry,
 * and it stores classes, not instances.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.support.v4.util.ArrayMap;

import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;

/**
 * JSBridge 处理类。
 */

public final class JsBridgeHandlers {

    /**
     * JSBridge API 与对应 Action 类型的映射。
     */
    public static final class JsApiHandlerMap extends ArrayMap<String, Class<? extends JsAction>> {
        /**
         * Each new map gets the same eleven name-to-class entries. Since put replaces an existing
         * key, registering a name twice would keep only the later class.
         */
        public JsApiHandlerMap() {
            put("zhongYinTongApply", ZhongYinTongApplyHandler.class);
            put("zhongYinTongActive", ZhongYinTongActiveHandler.class);
            put("zhongYinTongRetrievePwd", JsBridgeCallHandler.class);
            put("zhongYinTongModifyPwd", ZhongYinTongModifyPwdHandler.class);
            put("zhongYinTongRecharge", JsBridgeActionHandler.class);
            put("zhongYinTongVcardApply", ZhongYinTongVcardApplyHandler.class);
            put("zhongYinTongQueryQuickPassStatus", ZhongYinTongQueryQuickPassStatusHandler.class);
            put("zhongYinTongApplyQuickPass", ZhongYinTongApplyQuickPassHandler.class);
            put("setCreditPaymentCard", SetCreditPaymentCardHandler.class);
            put("logout", LogoutHandler.class);
            put("login", LoginHandler.class);
        }
    }

    /**
     * Private, so the holder is never instantiated.
     */
    private JsBridgeHandlers() {
    }
}
