/*
 * Callback task for the product list request. It passes the response to the base handler, searches
 * prodList for the first entry of type "10", and delivers that entry with the response's maxCount
 * to the presenter's view. When no entry matches, a new blank ProductInfo3 goes to the view
 * instead of null.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.data.model.response.ProductListResponse2;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.Iterator;
import java.util.List;

final class SettingPresenter$1 extends AbstractCallbackTask {

    final SettingPresenter presenter;

    SettingPresenter$1(SettingPresenter settingPresenter, UiCallback uiCallback) {
        super(uiCallback, false);
        presenter = settingPresenter;
    }

    @Override
    public final void onResult(Object obj) {
        ProductListResponse2 response = (ProductListResponse2) obj;
        super.onResult(response);

        SettingPresenter settingPresenter = presenter;
        List<ProductInfo3> productList = response.prodList;
        // Default result, so the view gets a non-null product even for an empty list.
        ProductInfo3 selected = new ProductInfo3();
        String str = response.maxCount;
        Iterator<ProductInfo3> it = productList.iterator();
        // Pick the first product of type "10", or an empty one if there is none.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ProductInfo3 productInfo = it.next();
            // The constant comes first in the equals call, so a null type just fails to match.
            // Example: types "20", "10", "10" select the second entry and stop.
            if ("10".equals(productInfo.type)) {
                selected = productInfo;
                break;
            }
        }
        // maxCount is passed on unchanged as a string.
        settingPresenter.view.showSettings(selected, str);
    }
}
