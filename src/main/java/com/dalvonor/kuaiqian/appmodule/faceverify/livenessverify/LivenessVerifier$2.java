package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

/**
 * Reports a verification outcome to the verifier's view after the BusinessCallback base handling
 * has run: a result shows success and an error shows failure. Both skip the view when the
 * verifier's callback is null, which is the case after onFinish.
 */
final class LivenessVerifier$2 extends BusinessCallback {
    final LivenessVerifier verifier;

    static {
        ELibrary.getLibrary().i1("MTAxOA==");
    }

    LivenessVerifier$2(LivenessVerifier verifier, PageView pageView) {
        super(pageView, false);
        this.verifier = verifier;
    }

    @Override
    public final void onResult(Object object) {
        super.onResult(object);
        if (verifier.callback != null) {
            verifier.callback.showVerifyResult(true);
        }
    }

    @Override
    public final void onError(String code, BaseResponse response) {
        super.onError(code, response);
        if (verifier.callback != null) {
            verifier.callback.showVerifyResult(false);
        }
    }
}
