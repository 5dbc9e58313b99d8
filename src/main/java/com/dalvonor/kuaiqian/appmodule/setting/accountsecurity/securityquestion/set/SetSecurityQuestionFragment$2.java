/*
 * Text watcher holding one SetSecurityQuestionFragment. It extends SimpleTextWatcher and overrides
 * only afterTextChanged.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class SetSecurityQuestionFragment$2
        extends SimpleTextWatcher {
    /**
     * The owning fragment, assigned once in the constructor.
     */
    final SetSecurityQuestionFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE1Ng==");
    }

    SetSecurityQuestionFragment$2(SetSecurityQuestionFragment set_security_question_fragment) {
        super();
        fragment = set_security_question_fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
