/*
 * Mutable state carried across the retrieve-password stages: the screen's confirm click fills the
 * card and identity fields, and the SMS result adds the token and verification code.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import com.dalvonor.kuaiqian.data.service.card.CardService;

public final class RetrievePasswordRequest {

    CardService dataService;
    RetrievePasswordContract.PatternPresenterImpl listener;
    String cardType;
    String cardNo;
    String password;
    String idNumber;
    String token;
    String verificationCode;

    public RetrievePasswordRequest(RetrievePasswordContract.PatternPresenterImpl listener, CardService dataService) {
        this.listener = listener;
        this.dataService = dataService;
    }
}
