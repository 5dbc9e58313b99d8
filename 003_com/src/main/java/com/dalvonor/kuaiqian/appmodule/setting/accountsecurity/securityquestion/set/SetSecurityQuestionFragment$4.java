/*
 * Listener given to a ValidateCodeView for SetSecurityQuestionFragment. It receives code requests
 * and changes in whether the entered code is valid.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

final class SetSecurityQuestionFragment$4
        implements ValidateCodeView.ValidateCodeListener {
    /**
     * The owning fragment, fixed at construction.
     */
    final SetSecurityQuestionFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE1OA==");
    }

    SetSecurityQuestionFragment$4(SetSecurityQuestionFragment set_security_question_fragment) {
        fragment = set_security_question_fragment;
    }

    @Override
    public final void onCodeRequested() {
    }

    /**
     * Receives the validity state most recently reported by the ValidateCodeView.
     */
    @Override
    public final void onInputValidChanged(boolean isInputValid) {
    }
}
