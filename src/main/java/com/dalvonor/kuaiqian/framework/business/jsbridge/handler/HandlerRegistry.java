/*
 * Turns a JS function name into a fresh ActionHandler instance wired to one page's activity, web
 * view and toolbar. Names are looked up first in a process-wide table filled through register,
 * then in a fixed built-in table, so a registered name takes the place of a built-in one with the
 * same name. Instances are built by reflection with the class's no-argument constructor. An
 * unknown name or a failed construction yields null. The custom table is static and guarded by the
 * class lock, so a registration made at any time reaches every registry's later lookups.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.support.v4.util.ArrayMap;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.FaceVerifyAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GetAccessTokenAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GetAllContactsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GetAppListAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GetContactsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GetDeviceIdAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.SetWebviewScrollAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GetGeoPositionAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GetIpAddressAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.NfcHceSupportAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GoBackAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.IdCardVerifyAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.GetRiskControlDataAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.InterceptTouchEventAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.PhotoHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.CallLogHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.JsBridge;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.jsbridge.CreditPaymentBridge;
import com.dalvonor.kuaiqian.jsbridge.HceCardProvisionBridge;
import com.dalvonor.kuaiqian.jsbridge.HceCardStatusBridge;
import com.dalvonor.kuaiqian.jsbridge.ZhongYinTongActiveBridge;
import com.dalvonor.kuaiqian.jsbridge.ZhongYinTongApplyBridge;
import com.dalvonor.kuaiqian.jsbridge.ZhongYinTongModifyPasswordBridge;
import com.dalvonor.kuaiqian.jsbridge.ZhongYinTongRechargeBridge;
import com.dalvonor.kuaiqian.jsbridge.ZhongYinTongRetrievePasswordBridge;
import com.dalvonor.kuaiqian.jsbridge.VirtualCardApplyBridge;
import com.dalvonor.kuaiqian.jsbridge.LoginBridge;
import com.dalvonor.kuaiqian.jsbridge.LogoutBridge;

import java.util.Collections;
import java.util.Map;

/**
 * Maps the JS "functionName" to its handler class and keeps one handler per function for a page.
 */
public final class HandlerRegistry {

    /**
     * Fixed name-to-class table, built once when the class loads and read-only afterwards. Several
     * names may share one class: "getContacts" and "getSelectedContact" both give
     * GetContactsAction. Lookups are exact and case-sensitive, so "getIPAddress" matches but
     * "getIpAddress" does not.
     */
    private static final Map<String, Class<? extends ActionHandler>> BUILTIN;

    static {
        Map<String, Class<? extends ActionHandler>> map = new ArrayMap<>();
        map.put("showToast", ShowToastHandler.class);
        map.put("pay", PayHandler.class);
        map.put("directpay", PayHandler2.class);
        map.put("faceVerify", FaceVerifyAction.class);
        map.put("getDeviceId", GetDeviceIdAction.class);
        map.put("getAccessToken", GetAccessTokenAction.class);
        map.put("getAllContacts", GetAllContactsAction.class);
        map.put("getAppList", GetAppListAction.class);
        map.put("getContacts", GetContactsAction.class);
        map.put("getSelectedContact", GetContactsAction.class);
        map.put("setWebviewScroll", SetWebviewScrollAction.class);
        map.put("getGeoPosition", GetGeoPositionAction.class);
        map.put("getIPAddress", GetIpAddressAction.class);
        map.put("isSupportNfcAndHce", NfcHceSupportAction.class);
        map.put("goback", GoBackAction.class);
        map.put("idcardVerify", IdCardVerifyAction.class);
        map.put("getRiskControlData", GetRiskControlDataAction.class);
        map.put("interceptTouchEvent", InterceptTouchEventAction.class);
        map.put("openCamera", PhotoHandler.class);
        map.put("getPhoneLog", CallLogHandler.class);
        map.put("openNewPage", OpenUrlHandler.class);
        map.put("openBusinessHome", OmsBusinessHandler.class);
        map.put("bindBankCard", BindCardHandler.class);
        map.put("realNameAuth", RealNameHandler.class);
        map.put("videoAuth", VideoAuthHandler.class);
        map.put("tel", DialPhoneHandler.class);
        map.put("navigationBarMenu", MenuToolbarHandler.class);
        map.put("openNFC", NfcSettingsHandler.class);
        map.put("getNFCStatus", StatusHandler.class);
        map.put("setPageTitle", SetTitleHandler.class);
        map.put("setNavigationStyle", SetToolbarStyleHandler.class);
        map.put("share", ShareHandler.class);
        map.put("getQrCodeInformation", QrScanHandler.class);
        map.put("login", LoginBridge.class);
        map.put("logout", LogoutBridge.class);
        map.put("setCreditPaymentCard", CreditPaymentBridge.class);
        map.put("zhongYinTongApply", ZhongYinTongApplyBridge.class);
        map.put("zhongYinTongActive", ZhongYinTongActiveBridge.class);
        map.put("zhongYinTongQueryQuickPassStatus", HceCardStatusBridge.class);
        map.put("zhongYinTongApplyQuickPass", HceCardProvisionBridge.class);
        map.put("zhongYinTongRetrievePwd", ZhongYinTongRetrievePasswordBridge.class);
        map.put("zhongYinTongModifyPwd", ZhongYinTongModifyPasswordBridge.class);
        map.put("zhongYinTongRecharge", ZhongYinTongRechargeBridge.class);
        map.put("zhongYinTongVcardApply", VirtualCardApplyBridge.class);
        // Wrapped so nothing can change the table later; put on it throws
        // UnsupportedOperationException.
        BUILTIN = Collections.unmodifiableMap(map);
    }

    /**
     * Mutable and shared by all registries. Every read and write happens under the
     * HandlerRegistry.class lock, because ArrayMap does no locking of its own.
     */
    private static final Map<String, Class<? extends ActionHandler>> CUSTOM = new ArrayMap<>();

    /**
     * Adds or overrides a function, e.g. the app's own bridges (log-in, HCE cards).
     */
    public static synchronized void register(String functionName, Class<? extends ActionHandler> handlerClass) {
        // A second call with the same name replaces the earlier class.
        CUSTOM.put(functionName, handlerClass);
    }

    /**
     * Handler instances keyed by function name; createHandler neither reads nor writes this map.
     */
    public final Map<String, ActionHandler> handlers = new ArrayMap<>();
    public final BridgeWebView webView;
    public final JsBridge bridge;
    private final BaseActivity activity;

    public HandlerRegistry(BaseActivity activity, BridgeWebView webView) {
        this.activity = activity;
        this.webView = webView;
        // The bridge is built from the same activity and web view that created handlers receive.
        this.bridge = new JsBridge(activity, webView);
    }

    /**
     * A new handler for the function, or null when none is registered or it cannot be built.
     */
    public ActionHandler createHandler(String functionName) {
        Class<? extends ActionHandler> handlerClass;
        // Takes the same lock as the static synchronized register, so the read never sees the map
        // in the middle of an update.
        synchronized (HandlerRegistry.class) {
            handlerClass = CUSTOM.get(functionName);
        }
        // The built-in table decides only when no custom entry exists. For example, registering
        // "pay" with another class makes that class answer "pay" instead of PayHandler.
        if (handlerClass == null) {
            handlerClass = BUILTIN.get(functionName);
        }
        if (handlerClass == null) {
            return null;
        }
        try {
            // Needs a no-argument constructor the registry can reach. An abstract class, a missing
            // constructor or an exception thrown inside the constructor ends in the catch below.
            ActionHandler handler = handlerClass.newInstance();
            // The fields are set after construction, so a handler's constructor cannot use
            // activity, webView or toolbar yet.
            handler.activity = activity;
            handler.webView = webView;
            // Without a web view there is no toolbar, so handlers must cope with toolbar being
            // null.
            handler.toolbar = webView == null ? null : webView.getWebViewToolbar();
            return handler;
        } catch (Exception e) {
            // The failure is logged and the caller gets null, the same as for an unknown name.
            Logger2.logException(e);
            return null;
        }
    }
}
