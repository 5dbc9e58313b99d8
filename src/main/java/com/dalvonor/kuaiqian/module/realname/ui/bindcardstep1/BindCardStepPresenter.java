/*
 * Presenter for the first bind card step, holding a RealNameService as model and a RealNameParams
 * as service. Its two callback tasks read service and report back through view.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.service.RealNameService;
import com.edog.ELibrary;

public final class BindCardStepPresenter implements BindCardStepContract.StepPresenter {
    private final RealNameService model;
    /**
     * Starts null. The callback tasks dereference service.bankInfo, service.shortcut and
     * service.cardType, so it must be set before they run.
     */
    RealNameParams service = null;
    /**
     * Package-private so the callback tasks can show messages and advance the step through it.
     */
    final BindCardStepContract.StepView view;

    static {
        ELibrary.getLibrary().i1("MjY2NQ==");
    }

    public BindCardStepPresenter(RealNameService realNameService, BindCardStepContract.StepView stepView) {
        this.model = realNameService;
        this.view = stepView;
    }

    @Override
    public final void start() {
    }

    @Override
    public final boolean isInputValid() {
        return false;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void submit(String cardNumber) {
    }

    @Override
    public final void refreshButton() {
    }

    /**
     * Called from the list callback once the response status is "1".
     */
    final void checkBankCard(String cardNumber) {
    }
}
