/*
 * Holds the view and settings store that the pay-type callback uses. AutoRepayPresenter$1 writes
 * the latest response into adInfo and reads view to show the result.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.response.PayTypeListResponse;
import com.dalvonor.kuaiqian.data.settings.SettingsStore;

public final class AutoRepayPresenter {

    /** The repository. */
    SettingsStore repository;
    /** The view. */
    AutoRepayContract.CreditCallback view;

    PayTypeListResponse adInfo;

    public AutoRepayPresenter(final AutoRepayContract.CreditCallback view, final SettingsStore repository) {
        this.view = view;
        this.repository = repository;
    }
}
