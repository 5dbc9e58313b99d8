/*
 * Toolbar screen that shows the details of one general order and acts as the view side of the
 * detail contract. It builds its presenter while its fields are initialised and passes itself in,
 * so the presenter can reach back through the view interface. The loaded order arrives through
 * showOrderInfo, which DetailCallback calls once the base callback has handled the result.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.CustomTextView;
import com.edog.ELibrary;

public class GeneralOrderDetailActivity extends BaseToolBarActivity implements DetailContract.DetailView {

    static {
        // Runs once, when the class is first loaded, before any instance or presenter exists.
        ELibrary.getLibrary().i1("NDU4");
    }

    public ImageView iconView;
    public TextView hintView;
    public TextView loadingView;
    public TextView orderNoView;
    protected TextView remarkView;
    public RelativeLayout remarkLayout;
    protected TextView amountView;
    protected TextView feeView;
    public RelativeLayout feeLayout;
    public TextView dateView;
    public CustomTextView payerView;
    public CustomTextView payeeView;
    public CustomTextView channelView;
    public TextView statusView;
    protected TextView tipView;
    public CustomTextView totalView;
    protected CustomTextView totalLabelView;
    protected TableRow payerRow;
    public TableRow channelRow;
    public TableRow remarkRow;
    /**
     * Created during construction with this activity as its view, so the presenter keeps a
     * reference back to the activity for as long as the presenter lives.
     */
    private DetailContract.DetailPresenter presenter = new DetailPresenterImpl(this);

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public final void showOrderInfo(AtpGeneralOrderInfo order) {

    }

    @Override
    public void onRefresh2() {

    }

    private static boolean isValid(String value) {
        return false;
    }
}
