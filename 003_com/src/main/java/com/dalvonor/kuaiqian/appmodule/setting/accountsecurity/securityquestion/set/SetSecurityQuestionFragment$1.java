/*
 * Throttled click listener holding one SetSecurityQuestionFragment. Its click work goes in
 * perform().
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class SetSecurityQuestionFragment$1
        extends ThrottledClickListener {
    /**
     * The owning fragment, set once in the constructor.
     */
    final SetSecurityQuestionFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE1NQ==");
    }

    SetSecurityQuestionFragment$1(SetSecurityQuestionFragment set_security_question_fragment) {
        super();
        fragment = set_security_question_fragment;
    }

    @Override
    public final void perform() {
    }
}
