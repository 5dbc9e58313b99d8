package com.dalvonor.kuaiqian.module.realname.ui.bindcardsuccess;

import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameGateway;

/**
 * 绑定银行卡
 *
 */
public final class BindCardSuccessPresenter implements BindCardSuccessContract.BindCardSuccessPresenter {

    private final RealNameGateway repository;

    private final BindCardSuccessContract.BindCardSuccessView view;

    public BindCardSuccessPresenter(RealNameGateway repository, BindCardSuccessContract.BindCardSuccessView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public final void loadBindResult() {
        RealNameParams params = repository.getParams();
        view.showBindResult(params.realName, params.bankInfo.cardType);
    }

}
