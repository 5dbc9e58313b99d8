/*
 * Declares what the apply presenter's callbacks need from the page: area data, error messages and
 * submit success.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.List;
import java.util.Map;

public interface ApplyContract {

    interface ApplyView extends PageView{
        void showAreas(Map<String[], List<String[]>> data);
        void showError(String msg);
        void showSubmitError(String msg);
        void onSubmitSuccess();
    }
}
