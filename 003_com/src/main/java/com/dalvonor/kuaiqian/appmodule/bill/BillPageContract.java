/*
 * Groups both sides of the bill page's model-view-presenter pair: Presenter takes view-ready,
 * page-selection and data-loaded events, and View2 takes display commands. View2 extends
 * UiCallback, so the page view can also be handed to callback tasks such as SessionKeyTask.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface BillPageContract {


    interface Presenter {
        void onViewReady();

        void onPageSelected(int position);

        void onDataLoaded();
    }

    interface View2 extends UiCallback {

        void showPopup(int id, int position, String title);

        void showMessage2(String mes2);

        void showItems(List<String> titles);

        void showProgress2();

        void hideProgress2();

        void finish();
    }

}
