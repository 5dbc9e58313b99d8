/*
 * Throttled click listener bound to one SetSecurityQuestionFragment, with its click handling in
 * perform().
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class SetSecurityQuestionFragment$3
        extends ThrottledClickListener {
    /**
     * The owning fragment, final and assigned at construction.
     */
    final SetSecurityQuestionFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE1Nw==");
    }

    SetSecurityQuestionFragment$3(SetSecurityQuestionFragment set_security_question_fragment) {
        super();
        fragment = set_security_question_fragment;
    }

    @Override
    public final void perform() {
    }
}
