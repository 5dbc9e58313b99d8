/*
 * Handles the outcome of the picture upload started by the verify Runnable. A usable photo result
 * is sent on as an M279 request, with the Runnable's name, region code and phone number plus the
 * photo, and its reply goes to a LivenessVerifier$2, which reports to the view. An empty result,
 * an "ERROR" result or an upload error reports failure at once.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;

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
        // Passes false to BusinessCallback, the same flag as the other two callbacks in this
        // module.
        super(pageView, false);
        this.this$0 = runnable;
    }

    @Override
    public final void onResult(Object object) {
        LivenessVerifier verifier = this$0.this$0;
        // A null result becomes an empty string, so it lands in the failure branch; trimming first
        // makes " ERROR " fail too.
        String photo = object == null ? "" : object.toString().trim();
        // onFinish nulls callback, so after the page finishes nothing is reported or sent.
        if (verifier.callback == null) {
            return;
        }
        if (photo.length() == 0 || "ERROR".equals(photo)) {
            verifier.callback.showVerifyResult(false);
            return;
        }
        RequestFactory.send(AppRequestInit.initM279(this$0.val$name, this$0.val$regionCode, null, photo, this$0.val$phoneNum),
                new FaceSubmitListener(new LivenessVerifier$2(verifier, verifier.callback)));
    }

    @Override
    public final void onError(String code, BaseResponse response) {
        if (this$0.this$0.callback != null) {
            this$0.this$0.callback.showVerifyResult(false);
        }
    }
}
