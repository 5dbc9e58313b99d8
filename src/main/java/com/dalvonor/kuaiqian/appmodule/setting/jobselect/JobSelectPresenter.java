/*
 * Holds the job view and a repository that the activity uses directly to send the selected job;
 * there is nothing beyond the constructor.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import com.dalvonor.kuaiqian.data.repository.record.EmptyRecord;

public final class JobSelectPresenter {

    final EmptyRecord jobRepository;
    JobSelectContract.JobSelectView view;

    public JobSelectPresenter(JobSelectContract.JobSelectView view) {
        this.view = view;
        this.jobRepository = new EmptyRecord();
    }
}
