/*
 * Holds the security-question view and SessionHelper model given at construction, plus a phone
 * number. The fields are package-private so SecurityQuestionPresenter$1 can read view and phoneNo.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.remote.session.SessionHelper;
import com.edog.ELibrary;

public final class SecurityQuestionPresenter {
    String titleRegex = "(《.*?》)";
    String linkTemplate = "<a href=0><u>$0</u></a>";
    boolean linkEnabled = false;

    SecurityQuestionContract.SecurityQuestionView view;

    SessionHelper model;

    static {
        ELibrary.getLibrary().i1("OTg2");
    }

    public SecurityQuestionPresenter(SecurityQuestionContract.SecurityQuestionView securityQuestionView, SessionHelper sessionHelper) {
        view = securityQuestionView;
        model = sessionHelper;
    }

    /**
     * Read by SecurityQuestionPresenter$1 only when the reply code is "00".
     */
    String phoneNo;

    public final void onMessage(String msg) {

    }
}
