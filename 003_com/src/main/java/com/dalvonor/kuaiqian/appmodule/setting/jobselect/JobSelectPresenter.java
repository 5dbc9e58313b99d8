/*
 * Presenter that pairs a JobSelectView with a RefundGateway model it creates itself.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import com.dalvonor.kuaiqian.data.a.refund.RefundGateway;

public final class JobSelectPresenter {
    JobSelectContract.JobSelectView view;
    final RefundGateway model;

    public JobSelectPresenter(JobSelectContract.JobSelectView view) {
        this.view = view;
        model = new RefundGateway();
    }

}
