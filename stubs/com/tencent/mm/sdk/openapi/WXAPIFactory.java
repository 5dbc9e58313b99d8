/*
 * Stand-in for the old WeChat open SDK's WXAPIFactory (com.tencent.mm.sdk.openapi), which can't be
 * had. The API it makes finds out whether WeChat is installed. Where it is, it plays WeChat without
 * the real app: it reports a pay API level, and a pay request is answered unpaid (errCode -2, the
 * payer left) by starting the app's <package>.wxapi.WXPayEntryActivity, which reads the answer with
 * handleIntent; it never answers paid. A share request (SendMessageToWX.Req) goes to WeChat as an intent to its
 * package (ACTION_SEND) carrying the message's title, description, web page address and scene.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public final class WXAPIFactory {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /** The API level this WeChat reports: the lowest that the app takes for pay. */
    private static final int PAY_API_LEVEL = 0x22000001;

    /** The errCode of a payment the payer left unpaid. */
    private static final int USER_LEFT = -2;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, final String appId, final boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return id != null && id.length() > 0;
            }

            @Override
            public boolean isWXAppInstalled() {
                if (context == null) {
                    return false;
                }
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return isWXAppInstalled();
            }

            @Override
            public boolean sendReq(com.tencent.mm.sdk.modelbase.BaseReq req) {
                if (req instanceof SendMessageToWX.Req && isWXAppInstalled()) {
                    return share((SendMessageToWX.Req) req);
                }
                if (!(req instanceof PayReq) || !isWXAppInstalled()) {
                    return false;
                }
                String app = context.getPackageName();
                Intent answer = new Intent().setClassName(app, app + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("errCode", USER_LEFT)
                        .putExtra("transaction", req.transaction)
                        .putExtra("openId", req.openId);
                context.startActivity(answer);
                return true;
            }

            /** Hands the message to WeChat, which asks the user whom to send it to (scene 0) or posts it (1). */
            private boolean share(SendMessageToWX.Req req) {
                if (req.message == null) {
                    return false;
                }
                Intent send = new Intent(Intent.ACTION_SEND).setPackage(WECHAT_PACKAGE).setType("text/plain")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Intent.EXTRA_TITLE, req.message.title)
                        .putExtra(Intent.EXTRA_TEXT, req.message.description)
                        .putExtra("scene", req.scene)
                        .putExtra("transaction", req.transaction);
                if (req.message.mediaObject instanceof WXWebpageObject) {
                    send.putExtra("webpageUrl", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
                }
                context.startActivity(send);
                return true;
            }

            @Override
            public int getWXAppSupportAPI() {
                return isWXAppInstalled() ? PAY_API_LEVEL : 0;
            }

            @Override
            public void unregisterApp() {
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("errCode")) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra("errCode", USER_LEFT);
                resp.transaction = intent.getStringExtra("transaction");
                resp.openId = intent.getStringExtra("openId");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
