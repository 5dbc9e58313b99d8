/*
 * Handles the region query for the branch screen: it parses extData into the region map and shows
 * it, then shows the address saved in the data repository and reports the repository's indices.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.MapExtDataResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.Map;

final class BankBranchInfoPresenter$1 extends AbstractCallbackTask {
    final BankBranchInfoPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM2NA==");
    }

    BankBranchInfoPresenter$1(BankBranchInfoPresenter presenter, UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object response) {
        MapExtDataResponse mapExtDataResponse = (MapExtDataResponse) response;
        super.onResult(mapExtDataResponse);
        Map parseMap = MapExtDataResponse.parseMap(mapExtDataResponse.extData);
        this.presenter.view.showRegionMap(parseMap);
        if (this.presenter.dataRepository.address != null) {
            String[] regionArray = this.presenter.dataRepository.address.province;
            String provinceName = null;
            // Element 1 of each array is taken as the name, and only when the array has at least
            // two entries; otherwise the name stays null.
            if (regionArray != null && regionArray.length > 1) {
                provinceName = regionArray[1];
            }
            String[] cityArray = this.presenter.dataRepository.address.city;
            String cityName = null;
            if (cityArray != null && cityArray.length > 1) {
                cityName = cityArray[1];
            }
            if (StringUtils.isNotBlank(provinceName) && StringUtils.isNotBlank(cityName)) {
                // With province {x, A} and city {y, B}, the label is "A B". If either name is
                // blank or missing, no label is shown, though showAddress still runs.
                this.presenter.view.showBranchName(provinceName + " " + cityName);
            }
            this.presenter.view.showAddress(this.presenter.dataRepository.address);
        }
        // Runs whether or not an address is saved, passing pageIndex and pageSize as the province
        // and city indices.
        this.presenter.view.setSelectedIndex(this.presenter.dataRepository.pageIndex, this.presenter.dataRepository.pageSize);
    }

    /**
     * Errors make no view call, so the screen keeps whatever it showed.
     */
    public final void onError(String code, RequestWrapper requestWrapper) {
    }
}
