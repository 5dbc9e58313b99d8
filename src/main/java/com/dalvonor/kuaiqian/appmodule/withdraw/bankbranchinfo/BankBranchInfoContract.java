/*
 * Declares what BankBranchInfoPresenter$1 calls on the branch screen after a region query.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;

import java.util.List;
import java.util.Map;

public interface BankBranchInfoContract {

    public interface BankBranchInfoView extends UiCallback {
        void setSelectedIndex(int provinceIndex, int cityIndex);

        void showAddress(Address address);

        void showBranchName(String branchName);

        /**
         * String[] keys use array identity for equals and hashCode, so a lookup needs the same
         * array instance.
         */
        void showRegionMap(Map<String[], List<String[]>> map);
    }
}
