/*
 * Pairs the ID-check presenter with the view callbacks it drives. The presenter is started once
 * and then asked to verify a number; the view shows the phone or another method and moves to the
 * next step or the fallback step.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface IdentificationVerifyContract {
    interface Presenter {

        void start();

        void verify(String identification, boolean resetSecurityQuestion);
    }

    interface View2 extends PageView {

        void showPhone(String phone);

        void showOtherMethod();

        void goToNextStep();

        void openFallbackStep();
    }
}
