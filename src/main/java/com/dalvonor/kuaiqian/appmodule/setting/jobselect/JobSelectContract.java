/*
 * Contract for the job screen: showJobs receives parallel name and id lists, and onSendClicked
 * runs after a job is sent.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.List;

public interface JobSelectContract {

    interface JobSelectView extends PageView {

        void showJobs(List<String> names, List<String> ids);

        void onSendClicked();
    }

}
