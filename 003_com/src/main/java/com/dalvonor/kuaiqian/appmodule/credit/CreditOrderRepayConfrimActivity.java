/*
 * Activity that confirms a repayment. It shows the amount, fee, status, hints and the chosen bank
 * card, and uses three CcpRequest handles for paying, confirming and querying. It keeps the order
 * number, amount, trade number, bank name and card number, plus flags for refreshing,
 * confirmation, payment in progress and loading. A PaymentQuoteResponse is created when the
 * activity is, so it is never null before a response arrives. updateView takes a paid flag
 * together with a status code and its description. The activity also handles results from
 * activities it launched, and onResume.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.BankInfo;
import com.dalvonor.kuaiqian.data.model.response.PaymentQuoteResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class CreditOrderRepayConfrimActivity extends BaseActivity implements View.OnClickListener {
    private TextView amountText;
    private TextView feeText;
    private TextView statusText;
    private TextView hintText;
    private TextView tipText;
    private ImageView bankIcon;
    private NetworkImageView bankLogo;
    private TextView bankNameText;
    private TextView cardTailText;
    private TextView timeText;
    private ImportantButton submitButton;
    private RelativeLayout contentContainer;
    private Button confirmButton;

    //支付所用的银行
    private BankInfo selectedBank;
 
    private CcpRequest payRequest;
    private CcpRequest confirmRequest;
    private CcpRequest queryRequest;
    
    /**
     * Both names are final instance fields, set when the activity is constructed and never
     * reassigned.
     */
    public final String listActivityName = "CreditsOrderListUpayV2Activity";
    public final String detailActivityName = "CreditOrderDetailAfterDivideActivity";

    private Bundle extras;
    private ProgressDialog progressDialog;

    //是否需要刷新数据
    private boolean needRefresh = true;

    private String orderNo;
    /**
     * Held as a double, so a sum such as 0.1 + 0.2 yields 0.30000000000000004 rather than exactly
     * 0.3.
     */
    private double amount;
    private String tradeNo;
    private String bankName;
    private String cardNo;
    
    /**
     * confirmed and hasLoaded both start false, while needRefresh starts true.
     */
    private boolean confirmed = false;
    private boolean isPaying;

    private PaymentQuoteResponse orderInfo = new PaymentQuoteResponse();

    private boolean hasLoaded = false;

    static {
        ELibrary.getLibrary().i1("NTI2");
    }

    private void updateView(boolean isPaid, String orderStatus, String orderStatusDesc) {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper wrapper) {
    }

    @Override
    public final void onFailure(String message, RequestWrapper wrapper) {
    }

    @Override
    public final void onLoad() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onResume() {
    }
}
