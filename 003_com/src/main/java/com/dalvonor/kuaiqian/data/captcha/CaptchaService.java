/*
 * Declares the captcha operations. Each one returns void and reports through an
 * AbstractCallbackTask: a String for token or text results, a CaptchaRepository.CaptchaImage for a
 * fetched image, or a CardOptionResponse for submissions and checks.
 */
package com.dalvonor.kuaiqian.data.captcha;

import android.net.Uri;

import com.dalvonor.kuaiqian.data.model.response.CardOptionResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

public interface CaptchaService {
    void loadCaptchaFromUri(Uri uri, AbstractCallbackTask<String> callback);

    void fetchCaptcha(AbstractCallbackTask<CaptchaRepository.CaptchaImage> callback);

    void verifyCaptcha(String token, String captcha, AbstractCallbackTask<String> callback);

    /**
     * Arguments bind by position, so in CaptchaRepository's override virAccNo arrives as
     * bankCardNo and mobileNo as phoneNo.
     */
    void submitCaptcha(String virAccNo, String mobileNo, String captcha, AbstractCallbackTask<CardOptionResponse> callback);

    /**
     * In the override these six strings arrive, in order, as branchName, city, valid, province,
     * safeCode and safeAnswer, so callers must keep this order.
     */
    void submitCaptchaDetails(String bankNo, String capital, String validDate, String provinceTitle, String cityTitle, String smsCode, AbstractCallbackTask<CardOptionResponse> callback);

    void checkCaptchaResult(String cardNo, String bankSign, String orderId, AbstractCallbackTask<CardOptionResponse> callback);
}
