/*
 * Gates an action behind two checks, real-name first and then pay password, and reports the
 * outcome through an AuthCallback. Each step registers an activity-result listener on the
 * BaseActivity before anything can produce that result. Those listeners decide which callback
 * method fires.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.util;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

public class AuthGuard {
    private static final String TAG  = AuthGuard.class.getSimpleName();

    /**
     * The 8083 listener is registered before the session check, so it stays registered even when
     * the method returns early on a missing session. A RESULT_OK for 8083 moves on to the
     * pay-password step, and any other result code calls onSuccess directly.
     */
    public final static void startRealNameCheck(final BaseActivity activity, final AuthCallback callback) {
        activity.registerResultCallback(8083, new ActivityResultListener() {
            @Override
            public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
                switch (requestCode) {
                    case 8083:
                        if (resultCode == BaseActivity.RESULT_OK) {
                            verifyPayPassword(activity, callback);
                        } else {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        if (UserSession.getInstance() == null) {
            return;
        }
        Logger2.debug("realName  " + UserSession.getInstance().isRealNameVerified());
        // Unverified users get the RealNameCheckTask dialog posted to the UI thread, while
        // verified users go straight to the pay-password step.
        if (!UserSession.getInstance().isRealNameVerified()) {//没有完成过新版实名认证
            activity.runOnUiThread(new RealNameCheckTask(activity, callback));
        } else {
            verifyPayPassword(activity, callback);//完成实名认证后验证支付密码
        }
    }

    /**
     * Expects UserSession.getInstance() to be non-null. With no pay password set, it opens the
     * set-password page under request code 8080, and the listener maps RESULT_OK to onFailure and
     * anything else to onSuccess. With a pay password already set, it calls onFailure at once and
     * opens nothing.
     */
    private static void verifyPayPassword(final BaseActivity activity, final AuthCallback callback) {
        activity.registerResultCallback(8080, new ActivityResultListener() {
            @Override
            public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
                switch (requestCode) {
                    case 8080:
                        if (resultCode == BaseActivity.RESULT_OK) {
                            if (callback != null) callback.onFailure();
                        } else {
                            if (callback != null) callback.onSuccess();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        if (!UserSession.getInstance().hasPayPassword()) {//没有设置支付密码
            new RouterManager.Builder().build().create(ModuleAPI.class, activity).setPayPassword("", 8080);
        } else {//已设置支付密码时，直接是失败回调
            if (callback != null) callback.onFailure();
        }
    }

    public static interface AuthCallback {
        public void onSuccess();

        public void onFailure();
    }
}
