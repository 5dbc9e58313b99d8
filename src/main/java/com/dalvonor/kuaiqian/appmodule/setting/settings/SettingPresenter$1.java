/*
 * Handles the product response from the settings card check. It casts the result, lets
 * BusinessCallback process it first, then picks the first finance product whose first field equals
 * "10". That product goes to the settings view with the response's max value as the URL. If no
 * product matches, a new empty TextTriple is passed instead, so openPaySetting never gets a null
 * product from here.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import com.dalvonor.kuaiqian.data.model.TextTriple;
import com.dalvonor.kuaiqian.data.model.response.ResponseM149;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.List;

final class SettingPresenter$1 extends BusinessCallback {
    final SettingPresenter presenter;

    SettingPresenter$1(SettingPresenter presenter, PageView view) {
        super(view, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        ResponseM149 response = (ResponseM149) result;
        super.onResult(response);
        List<TextTriple> financeProducts = response.getFinanceProducts();
        // Default kept when nothing matches; the loop replaces it only on the first match and then
        // stops.
        TextTriple rightFinanceProduct = new TextTriple();
        String webUrl = response.getMax();
        for (TextTriple financeProduct : financeProducts) {
            if ("10".equals(financeProduct.first)) {
                rightFinanceProduct = financeProduct;
                break;
            }
        }
        presenter.view.openPaySetting(rightFinanceProduct, webUrl);
    }
}
