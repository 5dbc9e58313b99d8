package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;

import java.util.List;
import java.util.Map;

/**
 * The contract of the bank branch dialog: the view shows the regions and the chosen address, the
 * presenter finds a bank's code, loads the regions and gives a card's region codes.
 */
public interface PatternPresenter {

    interface PatternView {
        void showLoading();

        void hideLoading();

        void setSelection(int firstIndex, int secondIndex);

        void setAddress(Address address);

        void setRegions(Map<String[], List<String[]>> regions);

        void setAddressText(String text);

        void dismiss();
    }

    interface PatternPresenterImpl {
        String findName(String bankName);

        void loadRegions(String[] area);

        String[] getRegionCodes(BankCard card);
    }
}
