/*
 * Holds the recharge view and CardRepository given to its constructor. RechargeCallback reads the
 * package-private view field to deliver a PayRequest.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge;

import com.dalvonor.kuaiqian.data.card.CardRepository;

/**
 * 充值Presenter
 */
public final class RechargePresenter {

    RechargeContract.RechargeView view;

    CardRepository model;

    public RechargePresenter(RechargeContract.RechargeView view, CardRepository model) {
        this.view = view;
        this.model = model;
    }
}
