/*
 * Presenter for the third bind-card step. It holds the view, the real-name service, the request
 * parameters and the card info that its result callback reads and updates.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.service.RealNameService;
import com.edog.ELibrary;

public final class BindCardThirdPresenter {
    final BindCardThirdContract.BindCardThirdView view;
    final RealNameService repository;
    /**
     * This field is not final and the constructor does not set it, so it must be assigned before a
     * result callback reads request.realName.
     */
    RealNameParams request;

    BankCardInfo session;

    static {
        ELibrary.getLibrary().i1("MjY5Mg==");
    }

    public BindCardThirdPresenter(RealNameService repository, BindCardThirdContract.BindCardThirdView view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * Called on the real-name success path before the view is notified.
     */
    final void resetState() {

    }
}
