/*
 * Presenter that pairs a SettingView with a ProductGateway model it creates; its callback task
 * reads the view field to deliver results.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import com.dalvonor.kuaiqian.data.gateway.product.ProductGateway;

public final class SettingPresenter {
    SettingContract.SettingView view;
    ProductGateway model;

    public SettingPresenter(SettingContract.SettingView view) {
        this.view = view;
        model = new ProductGateway();
    }

}
