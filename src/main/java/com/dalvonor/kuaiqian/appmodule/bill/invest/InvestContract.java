/*
 * Contract for the investment tabs screen: the presenter loads, and the view receives the list of
 * tabs to show.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface InvestContract {

    interface InvestView extends UiCallback {
        void showTabs(List<Integer> tabs);
    }

    interface InvestPresenter {
        void load();
    }
}
