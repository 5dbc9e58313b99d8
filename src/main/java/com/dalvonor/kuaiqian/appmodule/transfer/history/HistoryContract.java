/*
 * Contract between the transfer history screen and its presenter. loadHistory fetches the member
 * list, and the presenter hands it to the view through showHistory.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import com.dalvonor.kuaiqian.data.model.response.ResponseM334;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.List;

public interface HistoryContract {

    interface View extends PageView {
        /**
         * 显示成员列表
         *
         * @param data 成员列表
         */
        void showHistory(List<ResponseM334.MemberInfo> data);
    }

    interface Presenter {
        /**
         * 获取转账历史
         */
        void loadHistory();

    }

}
