package com.dalvonor.kuaiqian.data.upload;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.module.idcard.request.IdCardRequests;

/**
 * Holds no state; UploadService$1 to $5 each forward one upload reply to a caller.
 */
public final class UploadService {

    /** M011: the member's profile, delivered as ResponseM011. */
    public final void queryUserInfo(BusinessCallback callback) {
        RequestFactory.send(AppRequestInit.initM011(), new UploadService$1(this, callback));
    }

    /** M284: the certificate upload status and the occupation, delivered as ResponseM284. */
    public final void updateOccupation(String occupation, String code, BusinessCallback callback) {
        RequestFactory.send(IdCardRequests.createVerifyRequest(occupation, code), new UploadService$2(this, callback));
    }

    /** M306: the total amount, delivered as ResponseM306. */
    public final void queryTotalAmount(BusinessCallback callback) {
        RequestFactory.send(AppRequestInit.initM306(), new UploadService$3(this, callback));
    }

    /** Uploads the picture off the main thread; the callback gets the server's reply text. */
    public final void uploadPhoto(String path, BusinessCallback callback) {
        LoadTask.start(new UploadService$4(this, path, callback));
    }

    /** M344: sets the uploaded picture as the member's photo; the callback gets the message. */
    public final void checkPhoneBound(String photo, BusinessCallback callback) {
        RequestFactory.send(AppRequestInit.initM344(photo, "1"), new UploadService$5(this, callback));
    }
}
