/*
 * Stores whether face verification is enabled in the shared user session and the latest user's
 * cache, and declares a callback for reporting a verification result.
 */
package com.dalvonor.kuaiqian.framework.business.verify;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;

public final class FaceVerify
{

    /**
     * 设置是否进行人脸验证
     */
    public static void setFaceVerify(boolean faceVerify)
    {
        UserSession.getInstance().faceVerify = faceVerify;
        // Writes the same flag under the key faceVerify in the latest user's cache, keeping it in
        // step with the session field.
        UserCache.forLatestUser().put("faceVerify", faceVerify);

    }


    public static interface FaceVerifyCallback
    {
        public void onResult(boolean isFaceVerify);
    }

}
