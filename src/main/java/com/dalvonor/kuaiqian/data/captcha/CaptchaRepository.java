/*
 * Declares the captcha, picture-upload, token and bill-detail operations. Every method is void and
 * hands its result or error to a BusinessCallback instead of returning it. All three detail
 * queries deliver a ResponseM345.
 */
package com.dalvonor.kuaiqian.data.captcha;

import com.dalvonor.kuaiqian.data.model.response.ResponseM345;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;

public interface CaptchaRepository {
    /**
     * The result type is the CaptchaImage nested in CaptchaRepositoryImpl, so this interface
     * depends on that implementation class.
     */
    void loadCaptcha(BusinessCallback<CaptchaRepositoryImpl.CaptchaImage> callback);
    void uploadPicture(String path, BusinessCallback<String> callback);
    void fetchToken(String params, String bpaymentId, BusinessCallback<String> callback);
    void queryDetail(String oaResId, String billId, String scenario, BusinessCallback<ResponseM345> callback);
    void queryDetailByRange(String payMode, String senderName, String senderId, String startDate, String endDate, String receiverName, BusinessCallback<ResponseM345> callback);
    void queryDetailSummary(String oaResId, String billId, String bbin, BusinessCallback<ResponseM345> callback);
}
