/*
 * Feeds the success page: start reads the flow parameters from the gateway and passes the realName
 * flag and the bank card's type to the view's showResult.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardsuccess;

import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameGateway;

/**
 * 绑定银行卡
 *
 */
public final class BindCardSuccessPresenter implements BindCardFourthContract.Presenter {

    private final RealNameGateway repository;

    private final BindCardFourthContract.View2 view;

    public BindCardSuccessPresenter(RealNameGateway repository, BindCardFourthContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public final void start() {
        RealNameParams params = repository.getParams();
        view.showResult(params.realName, params.bankInfo.cardType);
    }

}
