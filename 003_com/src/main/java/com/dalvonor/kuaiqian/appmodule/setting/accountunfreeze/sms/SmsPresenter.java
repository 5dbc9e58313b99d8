/*
 * Presenter for the SMS contract. It holds the CodeView it reports to, a CaptchaRepository used
 * through the CaptchaService type, and a sessionToken. The sessionToken is written by the
 * SmsPresenter$1 callback task.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import com.dalvonor.kuaiqian.data.captcha.CaptchaRepository;
import com.dalvonor.kuaiqian.data.captcha.CaptchaService;
import com.edog.ELibrary;

final class SmsPresenter implements AccountUnfreezeSmsContract.CodePresenter {

    static {
        ELibrary.getLibrary().i1("MTI1NA==");
    }

    SmsPresenter(AccountUnfreezeSmsContract.CodeView codeview) {
        view = codeview;
    }

    @Override
    public final void requestCode(String s) {
    }

    @Override
    public final void submitCode(String s) {
    }

    /**
     * Package-private so SmsPresenter$1 can write it. It is null until that task succeeds.
     */
    String sessionToken;
    private String phoneNumber;
    private CaptchaService repository = new CaptchaRepository();
    /**
     * Package-private so the callback tasks can call the view directly.
     */
    AccountUnfreezeSmsContract.CodeView view;
}
