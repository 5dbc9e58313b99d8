/*
 * Shares a web page link to a WeChat chat or to Moments through the WeChat SDK. share stores the
 * callback, loads the image at the info's image URL if there is one, and then passes the info and
 * bitmap to shareToWeChat. shareToWeChat checks that WeChat is installed and supports the API,
 * builds a webpage message with a thumbnail and sends it. The callback and tag sit in static
 * fields for other code to read; nothing here calls onComplete.
 */
package com.dalvonor.kuaiqian.framework.core.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ShareUtil {

    /**
     * Static and shared: each share call replaces the callback stored by the previous one.
     */
    public static ShareCallback shareCallback;
    public static String shareTag;

    public interface ShareCallback {
        void onComplete();
    }

    private static IWXAPI wxApi;
    public static String wechatAppId;

    /**
     * Platforms other than "Wechat" and "WechatMoments" are ignored without any feedback. Every
     * call creates and registers a new IWXAPI and replaces the static one.
     */
    static void shareToWeChat(ShareInfo info, Bitmap bitmap) {
        if ("Wechat".equals(info.getPlatform()) || "WechatMoments".equals(info.getPlatform())) {
            String appid = wechatAppId;
            wxApi = WXAPIFactory.createWXAPI(BaseApplication.getAppContext(), appid, true);
            wxApi.registerApp(appid);

            boolean flag = false;
            IWXAPI wxApi = ShareUtil.wxApi;
            // The ternary gives 1 only when WeChat is installed and supports the API; otherwise a
            // toast is shown and nothing is sent.
            if ((!wxApi.isWXAppInstalled()
                    || !wxApi.isWXAppSupportAPI()
                    ? 0
                    : 1) != 0) {
                flag = true;
            }
            if (!flag) {
                ToastUtils.showToast(BaseApplication.getAppContext(), "");
                return;
            }
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = info.getUrl();
            WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
            // A chat share uses the title alone, while Moments gets the title and description
            // joined by a newline in the title field.
            if (info.getPlatform().equals("Wechat")) {
                wxMediaMessage.title = info.getTitle();
            } else {
                wxMediaMessage.title = info.getTitle() + "\n" + info.getDescription();
            }
            wxMediaMessage.description = info.getDescription();
            if (bitmap != null) {
                wxMediaMessage.setThumbImage(bitmap);
            } else {
                Context appContext = BaseApplication.getAppContext();
                Drawable drawable = AppUtils.getAppIcon(appContext, appContext.getPackageName());
                wxMediaMessage.setThumbImage(ConvertUtils.drawableToBitmap(drawable));
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds labels the request as its transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMediaMessage;
            // Scene 0 sends to a chat session for "Wechat", and 1 sends to Moments for every other
            // platform that got this far.
            req.scene = !"Wechat".equals(info.getPlatform()) ? 1 : 0;
            wxApi.sendReq(req);
        }
    }

    /**
     * Does nothing unless info, its platform and callback are all non-null. The lock covers only
     * starting the image load, and the load callbacks run later outside it.
     */
    public static synchronized void share(ShareInfo info, ShareCallback callback) {
        if (info != null && info.getPlatform() != null && callback != null) {
            shareCallback = callback;
            if (!TextUtils.isEmpty(info.getImageUrl())) {
                ImageUtils.loadImageWithCallback(info.getImageUrl(), new ImageUtils.FailureCallback() {
                    @Override
                    public void onFail() {
                        Logger2.info("", "");
                        // A failed image load still shares, with the app icon as the thumbnail.
                        shareToWeChat(info, null);
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // A successful load that delivers a null bitmap sends nothing.
                        if (bitmap != null) {
                            Logger2.info("", "");
                            shareToWeChat(info, bitmap);
                        }
                    }
                });
            } else {
                shareToWeChat(info, null);
            }
        }
    }

    public static synchronized void setShareCallback(ShareCallback callback) {
        shareCallback = callback;
    }

    public static synchronized void setShareTag(String shareTag) {
        ShareUtil.shareTag = shareTag;
    }
}
