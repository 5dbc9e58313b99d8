package com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.CustomTextView;
import com.edog.ELibrary;

/**
 * Order detail screen. The presenter is created as a field, so it already holds this activity
 * before any lifecycle callback runs.
 */
public class GeneralOrderDetailActivity extends BaseToolBarActivity implements GeneralOrderDetailContract.GeneralOrderDetailView {

    protected TextView titleText;
    public RelativeLayout remarkLayout;
    protected TextView remarkText;
    protected TableRow detailRow;
    public RelativeLayout payTypeLayout;
    protected TextView payTypeText;
    protected CustomTextView feeText;
    public TableRow addressRow;
    public TableRow contactRow;
    protected TextView labelText;
    /**
     * Built during field initialization, before onCreate, so the presenter's constructor must not
     * touch any views of this activity.
     */
    private GeneralOrderDetailContract.GeneralOrderDetailPresenter presenter = new GeneralOrderDetailPresenterImpl(this);
    public TextView amountText;
    public ImageView logoImage;
    public TextView dateText;
    public CustomTextView productNameText;
    public TextView orderNoText;
    public TextView statusText;
    public CustomTextView priceText;
    public CustomTextView quantityText;
    public CustomTextView totalText;
    public TextView noteText;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("ODUw");
    }

    private static boolean isValid(String value) {
        return false;
    }

    public void showLoading() {
    }

    public final void showOrderDetail(AtpGeneralOrderInfo info) {
    }

    public void hideLoading() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
