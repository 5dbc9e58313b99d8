/*
 * Bill page screen acting as the view side of a model-view-presenter pair whose BillPagePresenter
 * is built with this activity as its view. Results come back through showPopup, showItems,
 * showMessage2 and the two progress methods, and finish comes from the Activity itself. Fragments
 * for each page are cached in a sparse array keyed by int, next to a PopupButton and its
 * ConditionAdapter listener.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.dalvonor.kuaiqian.appmodule.coupon.view.PopupButton;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.List;

public class BillPageActivity extends BaseActivity implements BillPageContract.View2 {

    static {
        ELibrary.getLibrary().i1("NDQ5");
    }


    /**
     * Built in the field initializer, so the presenter exists and holds this activity before
     * onCreate runs.
     */
    private BillPageContract.Presenter presenter = new BillPagePresenter(this);

    /**
     * Initial capacity of 7, the same size the presenter gives selectedIds and selectedNames.
     */
    private SparseArray<Fragment> fragmentCache = new SparseArray<>(7);
    private PopupButton.ConditionAdapter popupListener;
    private PopupButton popupButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }



    @Override
    public final void showPopup(int position, int pageId, String title) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public final void showMessage2(String message) {
    }

    @Override
    public final void showItems(List<String> items) {
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onRefresh2() {

    }

    @Override
    public final void showProgress2() {
    }

    @Override
    public final void hideProgress2() {
    }

    @Override
    public final void initViews() {
    }
}
