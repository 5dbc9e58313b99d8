/*
 * Presenter base for the identity-verification screen. It keeps the view it reports to, and it
 * obtains a data model from SessionStore.getInstance and a cipher helper from
 * CipherManager.getInstance when an instance is built. Subclasses override verifyIdentity.
 * Same-package callbacks such as BaseVerifyCallback reach the view through the protected view
 * field.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.dalvonor.kuaiqian.framework.business.task.cipher.CipherManager;
import com.dalvonor.kuaiqian.framework.business.task.cipher.StringCipher;
import com.edog.ELibrary;

public class BaseIdentificationPresenter implements IdentificationVerifyContract.Presenter {
     protected BankCardService dataModel = SessionStore.getInstance();

    private StringCipher taskRunner = CipherManager.getInstance();

     /**
      * The constructor sets this once. It is protected so that callbacks in this package can call
      * onVerifySuccess and hideProgress on it.
      */
     protected IdentificationVerifyContract.View view;

    static {
        // Runs once, when the class is first initialized, and calls the ELibrary hook with this
        // class's fixed string.
        ELibrary.getLibrary().i1("MTE5Ng==");
    }

    public BaseIdentificationPresenter(IdentificationVerifyContract.View view) {
        this.view = view;
    }

    @Override
    public final void start() {

    }

    public void verifyIdentity(String input) {
    }
}
