package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.os.Build;
import android.support.v4.util.ArrayMap;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.WebViewHolder;

import java.util.Collections;
import java.util.Map;

/**
 * Maps js call names to handler classes and creates a fresh handler instance on every lookup.
 */
public final class JsActionRegistry
{
    // js 调用名与内置处理类的对应表
    private static Map<String, Class<? extends JsAction>> builtinActions;
    static
    {
        // Built once as an anonymous ArrayMap subclass, then wrapped read-only, so the builtin
        // names cannot change at runtime.
        Map<String, Class<? extends JsAction>> map = new ArrayMap<String, Class<? extends JsAction>>()
        {
            {
            	put("faceVerify", FaceVerifyAction.class);
                put("realNameAuth", RealNameAuthAction.class);
                put("bindBankCard", BindBankCardAction.class);
                put("pay", PaymentHandler.class);
                put("directpay", DirectPayAction.class);
                put("showToast", ShowToastAction.class);
                put("getGeoPosition", GetGeoPositionAction.class);
                put("getDeviceId", GetDeviceIdAction.class);
                put("openNewPage", OpenNewPageAction.class);
                put("openBusinessHome", PageOpenHandler.class);
                put("getIPAddress", GetIpAddressAction.class);
                put("tel", TelAction.class);
                put("navigationBarMenu", NavigationBarMenuAction.class);
                put("getNFCStatus", GetNfcStatusAction.class);
                put("isSupportNfcAndHce", NfcHceSupportAction.class);
                put("setPageTitle", SetPageTitleAction.class);
                put("getAccessToken", GetAccessTokenAction.class);
                put("goback", GoBackAction.class);
                // "getSelectedContact" and "getContacts" share one handler class.
                put("getSelectedContact", GetContactsAction.class);
                put("getContacts", GetContactsAction.class);
                put("share", ShareAction.class);
                put("idcardVerify", IdCardVerifyAction.class);
                put("setWebviewScroll", SetWebviewScrollAction.class);
                put("getRiskControlData", GetRiskControlDataAction.class);
                put("getAllContacts", GetAllContactsAction.class);
                put("interceptTouchEvent", InterceptTouchEventAction.class);
                put("openCamera", PhotoHandler.class);
                put("getQrCodeInformation", QrCodeBridgeAction.class);
                put("setNavigationStyle", SetNavigationStyleAction.class);

                // "openNFC" is registered only on API 16 and above. On older devices, lookups for
                // it fall through to the custom map.
                if (Build.VERSION.SDK_INT >= 16)
                {
                    put("openNFC", OpenNfcAction.class);
                }

                put("getAppList", GetAppListAction.class);
                put("getPhoneLog", CallLogHandler.class);

            }
        };
        builtinActions = Collections.unmodifiableMap(map);
    }

    /**
     * Shared by every registry instance. A later registration under the same name replaces the
     * earlier one.
     */
    private static Map<String, Class<? extends JsAction>> customActions = new ArrayMap<>();

    public Map<String, JsAction> actions;

    private BaseActivity activity;

    public BridgeWebView webView;

    public WebViewHolder dispatcher;

    /**
     * A custom name that matches a builtin is stored but never used, because createAction checks
     * the builtins first.
     */
    public static void registerCustomActions(Map<String, Class<? extends JsAction>> actionMap)
    {
        customActions.putAll(actionMap);
    }

    public JsActionRegistry(BaseActivity activity, BridgeWebView webView)
    {
        this.activity = activity;
        this.webView = webView;

        dispatcher = new WebViewHolder(webView);

        // Starts empty. createAction does not add to it.
        actions = new ArrayMap<>();
    }

    /**
     * Returns null for an unknown name or when the class cannot be instantiated. The exception is
     * only printed.
     */
    public final JsAction createAction(String name)
    {
        JsAction action = null;

        Class<? extends JsAction> clz = builtinActions.get(name);

        if (clz == null)
        {
            clz = customActions.get(name);
        }

        // Fields are assigned after newInstance, so handler constructors see activity, webView and
        // toolbar as null.
        if (clz != null)
        {
            try
            {
                action = clz.newInstance();
                action.activity = activity;
                action.webView = webView;
                action.toolbar = webView.getWebViewToolbar();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return action;
    }
}
