/*
 * Detail screen for an offline remittance bill, opened from BillFragment with the tapped
 * TransferRecord under the "OrderInfo" extra. It is the View2 side of BillContract: it builds its
 * own BillPresenter, passing itself, and results come back through the View2 callbacks for the
 * product query response, the bank card details and the payment result. It also listens for clicks
 * on its views and on text links through TextLinkSpan. Its fields hold the order's type, number
 * and status, plus references to the form's views.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.FinaprodQueryResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

public class OfflineRemitBillActivity extends BaseToolBarActivity implements View.OnClickListener, BillContract.View2,
        TextLinkSpan.SpanClickListener {
    private String orderType;
    private String orderNo;
    private String orderStatus;
    /**
     * Built during field initialisation, so the presenter already holds this activity before any
     * lifecycle method runs; the presenter's view field is this same instance.
     */
    private BillContract.Presenter presenter = new BillPresenter(this);

    private NetworkImageView logoImage;
    private TextView titleText;
    private TextView statusText;
    private TextView payerText;
    private FormInputView nameInput;
    private TextView amountText;
    private TextView dateText;
    private TextView orderText;
    private FormInputView accountInput;
    private FormInputView remarkInput;
    private FormInputView bankInput;
    private TextView noteText;
    private FormInputView phoneInput;
    private TextView cancelText;
    private ImportantButton submitButton;
    /**
     * Starts as null. showBillInfo takes a parameter with the same name, so inside that method the
     * parameter hides this field.
     */
    private BankCardInfo model = null;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("NDc1");
    }


    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void showResponse(FinaprodQueryResponse response) {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public final void showBillInfo(BankCardInfo model) {
    }

    @Override
    public final void showResult(String title, String msg, String payStatus, String orderNo) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onLinkClicked(String url) {
    }

    private void showError(String title, String msg) {

    }

}
