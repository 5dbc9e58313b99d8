package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

/**
 * Result callback for the verify Runnable. It reaches the Runnable's captured inputs only through
 * this$0.
 */
final class LivenessVerifier$1$1 extends BusinessCallback {
    final LivenessVerifier$1 this$0;

    static {
        ELibrary.getLibrary().i1("MTAxNg==");
    }

    LivenessVerifier$1$1(LivenessVerifier$1 runnable, PageView pageView) {
        this.this$0 = runnable;
        // Passes false to BusinessCallback, the same flag as the other two callbacks in this
        // module.
        super(pageView, false);
    }

    @Override
    public final void onResult(Object object) {
    }

    @Override
    public final void onError(String code, BaseResponse response) {
    }
}
