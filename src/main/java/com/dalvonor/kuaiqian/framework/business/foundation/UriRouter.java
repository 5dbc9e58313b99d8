/*
 * Acts on incoming deep-link URIs in one of two ways. An environment link can replace the gateway
 * base host. An open-page link carries a Base64-encoded query that is decoded, parsed into a
 * JumpEvent and posted as a sticky event, so a subscriber that registers later still receives it.
 * Anything else is ignored.
 */
package com.dalvonor.kuaiqian.framework.business.foundation;

import android.net.Uri;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.model.event.JumpEvent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;

import org.greenrobot.eventbus.EventBus;

public class UriRouter {

    private static final String KEY_HOST = "hostUrl";
    private static final String KEY_OPEN_PAGE = "openPage";
    private static final String SCHEME_BILL99KUAIQIANBAO = "bill99kuaiqianbao";
    private static final String SCHEME_BILL99_ENVIRONMENT = "bill99environment";
    private static final String KUAIQIANBAO = "kuaiQianBao";
    private static final String TAG = UriRouter.class.getSimpleName();

    public static void handleUri(Uri uri) {
        if (uri != null) {
            String host = uri.getHost();
            String scheme = uri.getScheme();
            // The host switch applies only while AppSettings.isAdShown() is true and both scheme
            // and host match; otherwise the URI goes on to the scheme check below.
            if (AppSettings.isAdShown() && KUAIQIANBAO.equals(host) && SCHEME_BILL99_ENVIRONMENT.equals(scheme)) {
                String hostUrl = uri.getQueryParameter(KEY_HOST);
                Logger2.info("hostUrl:" + hostUrl);
                if (!TextUtils.isEmpty(hostUrl)) {
                    GatewayUrls.setBaseHost(hostUrl);
                }
            } else if (SCHEME_BILL99KUAIQIANBAO.equals(scheme)) {
                String param = uri.getEncodedQuery();
                if (!TextUtils.isEmpty(param)) {
                    // The whole encoded query is decoded as one Base64 string rather than split
                    // into key/value pairs.
                    param = ConvertUtils.bytesToString(Base64Utils.decode(param));
                }
                Logger2.info("param:" + param);
                // A link with the right scheme but another host, or with an empty payload, is only
                // logged.
                if (KEY_OPEN_PAGE.equals(host) && !TextUtils.isEmpty(param)) {
                    JumpEvent event = JumpEvent.parse(param);
                    if (event != null) {
                        Logger2.info("jumpTarget:" + event.jumpTarget);
                        EventBus.getDefault().postSticky(event);
                    }
                }
            }
        }
    }
}
