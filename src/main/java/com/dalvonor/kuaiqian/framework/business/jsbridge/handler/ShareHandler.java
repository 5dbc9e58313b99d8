/*
 * Builds share options from the page's arguments and opens the share dialog. When
 * shareNeedRealName is "1", real-name verification is required first. An unverified user sees a
 * tips dialog instead, and if the verification flow later returns RESULT_OK under request code
 * 8083, the stored options are shared then. This object serves as the dialog's ShareCallback.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareDialogManager;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.core.share.ShareUtil.ShareCallback;

/**
 * 分享.
 *
 */
public class ShareHandler extends ActionHandler implements ShareCallback {

    /**
     * Options from the latest handle call, kept in a field so the delayed result listener can
     * share them.
     */
    private ShareOptions options;

    private void share() {
        if (null != options) {
            ShareDialogManager.show(activity, options, this);
        } else {
            ToastUtil.showShortToast(activity.getString(R.string.response_default_error));
        }
    }

    @Override
    public final void handle(final JsonArgs args, CallbackDispatcher dispatcher) {

        String shareTitle = args.getString("shareTitle");
        String shareContent = args.getString("shareContent");
        String shareUrl = args.getString("shareUrl");
        String shareIcon = args.getString("shareIconUrl");
        String shareNeedRealName = args.getString("shareNeedRealName");

        options = new ShareOptions();
        options.setTitle(shareTitle);
        options.setDescription(shareContent);
        options.setUrl(shareUrl);
        options.setImageUrl(shareIcon);
        // Any value other than "1" turns the real-name requirement off.
        options.setEnabled(shareNeedRealName.equals("1") ? true : false);

        // Registered on every call, before the tips can be shown, so a verification that ends with
        // RESULT_OK still leads to the share; any other result ends the request without sharing.
        activity.registerResultCallback(8083, new ActivityResultListener() {

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                switch (requestCode) {
                    case 8083:
                        if (resultCode == Activity.RESULT_OK) {
                            share();
                        }

                        break;

                    // 其他请求，跳过

                    default:
                        break;
                }
            }

        });

        // Verified users and requests without the requirement share at once; only an unverified
        // user whose request needs real-name goes through the tips first.
        if (options.getEnabled()) {
            if (!UserSession.getInstance().isRealNameVerified()) {
                RealNameDialogs.showTips(activity, R.string.unauthenticated_tips,
                        "shimingrukou_share");
            } else {
                share();
            }
        } else {
            share();
        }

    }

    @Override
    public final void onComplete() {
    }

}
