/*
 * Screen for submitting proof of an offline remittance. It is the view of the offline remit
 * contract and also listens for clicks and link taps. A BillPresenterImpl is created with this
 * activity as its view, and results are delivered through showRemitInfo, showBusinessInfo and
 * showAccountInfo. The fields hold the form inputs, the labels, and values kept between calls,
 * such as the original amount, the account name and the order type.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.ResponseM292;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.edog.ELibrary;

/**
 * 线下汇款提交汇款凭证界面
 *
 */
public class OfflineRemitBillActivity extends BaseToolBarActivity implements View.OnClickListener, OfflineRemitContract.RemitView, LinkSpan.OnLinkClickListener {
    static {
        ELibrary.getLibrary().i1("ODY3");
    }

    /**
     * Created by the field initializer, so it exists before any lifecycle callback runs.
     */
    private OfflineRemitContract.RemitPresenter presenter = new BillPresenterImpl(this);
    private FormInputView remitAmountInput;

    private ImportantButton submitButton;
    private String originalAmount;
    private String originalAccountName;
    private String orderType;
    private FormInputView nameInput;
    private FormInputView accountInput;
    private FormInputView remarkInput;
    private FormInputView amountInput;
    private TextView hintText;
    private BankCard businessModel = null;

    private TextView bankText;
    private TextView accountText;
    private TextView titleText;
    private ImageView statusIcon;
    private TextView noteText;
    private TextView timeText;
    private TextView payeeText;
    private TextView payerText;

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    private void showAlert(String title, String message) {
    }

    @Override
    public final void onLinkClick(String url) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void showBusinessInfo(BankCard info) {
    }

    @Override
    public final void showAccountInfo(String accountName, String account, String bank, String branch) {
    }

    @Override
    public final void showRemitInfo(ResponseM292 result) {
    }
}
