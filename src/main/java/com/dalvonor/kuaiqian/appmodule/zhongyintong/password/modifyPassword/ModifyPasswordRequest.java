/*
 * Mutable state shared by the modify-password screen and the callbacks: the screen fills the card
 * type and password fields on confirm, and the callbacks read its listener.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword;

import com.dalvonor.kuaiqian.data.service.card.CardService;

public final class ModifyPasswordRequest {

    CardService dataService;
    ModifyPasswordContract.PatternPresenterImpl listener;
    String cardType;
    String token;
    String oldPassword;
    String newPassword;

    public ModifyPasswordRequest(ModifyPasswordContract.PatternPresenterImpl listener, CardService dataService) {
        this.listener = listener;
        this.dataService = dataService;
    }
}
