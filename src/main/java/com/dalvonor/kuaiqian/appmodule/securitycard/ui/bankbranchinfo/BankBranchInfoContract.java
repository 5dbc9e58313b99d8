/*
 * Contract between the bank-branch screen and its presenter. The view receives the city-to-branch
 * map, the chosen address, the branch label and two selected indexes. The presenter builds area
 * names from a bank card, looks up a bank code by name and saves area parts.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;

import java.util.List;
import java.util.Map;

public interface BankBranchInfoContract {
    interface BankBranchInfoView extends UiCallback {
        void showAddress(final Address address);

        /**
         * Keys are city arrays; each value lists the branch arrays for that city.
         */
        void showBranches(Map<String[], List<String[]>> branchs);

        void showBranchName(final String name);

        /**
         * The first index is the city position; the second is the branch position within that
         * city's list.
         */
        void setSelectedPosition(final int selectedIndex1, final int selectedIndex2);
    }

    interface BankBranchInfoPresenter {
        String[] buildAreaNames(BankCardInfo bean);

        String queryBankCode(String bankName);

        void saveArea(String[] areaParts);
    }
}
