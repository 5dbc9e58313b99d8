/*
 * Routes an incoming deep-link Uri to one of two actions, chosen by its scheme and host. While
 * AppConfig reports an upgrade in progress, an environment link replaces the server host with its
 * hostUrl query parameter. A link with the other scheme carries an encoded query. That query is
 * decoded through Base64Utils and EncodeUtils and, for the openPage host, parsed into a
 * ResultEvent that is posted on the default EventBus.
 */
package com.dalvonor.kuaiqian.framework.business.foundation;

import android.net.Uri;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ServerUrls;
import com.dalvonor.kuaiqian.framework.business.model.event.ResultEvent;
import com.dalvonor.kuaiqian.framework.core.log.LogUtil;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"all"})
public class UriRouter {

    private static final String TAG = UriRouter.class.getSimpleName();

    public static void handleUri(final Uri uri) {
        if (uri != null) {
            final String host = uri.getHost();
            final String scheme = uri.getScheme();
            // All three checks must hold. An environment-scheme link received while no upgrade is
            // running fails here, and it also fails the scheme test below, so nothing happens.
            if (AppConfig.isUpgrading() && "kuaiQianBao".equals(host) && "bill99environment".equals(scheme)) {
                final String hostUrl = uri.getQueryParameter("hostUrl");
                LogUtil.info("hostUrl:" + hostUrl);
                // A missing or empty hostUrl leaves the current host unchanged.
                if(!TextUtils.isEmpty(hostUrl)){
                    ServerUrls.setHost(hostUrl);
                }

            } else if ("bill99kuaiqianbao".equals(scheme)) {
                // The encoded form is read so the decoders see the query exactly as sent. A null
                // or empty query skips decoding, and the openPage check below then rejects it.
                String param = uri.getEncodedQuery();
                if (!TextUtils.isEmpty(param)) {
                    param = EncodeUtils.decodeString(Base64Utils.decode(param));
                }
                LogUtil.info("param:" + param);

                if ("openPage".equals(host) && !TextUtils.isEmpty(param)) {
                    final ResultEvent event = ResultEvent.parse(param);
                    // A null parse result posts nothing; only the parameter is logged.
                    if (event != null) {
                        LogUtil.info("jumpTarget:" + event.message);
                        EventBus.getDefault().post(event);
                    }
                }
            }
        }
    }

}
