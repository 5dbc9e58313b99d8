package com.dalvonor.kuaiqian.ui.faceverify;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;

/**
 * Part 001's face-verification gate: a choice that needs the user's face verified goes on only
 * when the session says it is; the callback hears the outcome.
 */
public final class FaceVerifyManager {
    private static final FaceVerifyManager INSTANCE = new FaceVerifyManager();

    public interface FaceVerifyCallback {
        void onSelectedChange(boolean selected);
    }

    private FaceVerifyManager() {
    }

    public static FaceVerifyManager getInstance() {
        return INSTANCE;
    }

    /** True when the user's face is verified; otherwise the callback hears false. */
    public boolean checkVerify(Activity activity, FaceVerifyCallback callback, boolean showTips) {
        boolean verified = UserSession.isLoggedIn() && UserSession.getInstance().faceVerify;
        if (!verified && callback != null) {
            callback.onSelectedChange(false);
        }
        return verified;
    }

    /** checkVerify under the name the pay method pickers call it. */
    public boolean checkVerified(Activity activity, FaceVerifyCallback callback, boolean showTips) {
        return checkVerify(activity, callback, showTips);
    }

    public boolean verify(Activity activity, FaceVerifyCallback callback, boolean showTips) {
        return checkVerify(activity, callback, showTips);
    }
}
