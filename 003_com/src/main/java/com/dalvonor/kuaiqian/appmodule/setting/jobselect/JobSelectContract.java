/*
 * Contract for the job list view, on top of UiCallback: showJobs takes parallel name and code
 * lists, and showError reports a failure.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface JobSelectContract {

    interface JobSelectView extends UiCallback {

        void showJobs(List<String> jobNames, List<String> jobCodes);

        void showError();
    }

}
