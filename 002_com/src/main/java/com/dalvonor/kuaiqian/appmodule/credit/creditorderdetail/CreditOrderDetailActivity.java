/*
 * Shows one credit order with its instalment rows and lets the user pay. onCreate reads the
 * tradeId and txnAcctNo extras and binds the views. It then wires a DivideListAdapter, whose row
 * taps go through adapterListener to an OrderDetailPresenter, and calls setParams before
 * loadDetail. The presenter answers through the DetailView methods: showDetail fills the header
 * and rows, showDueInfo the due count and amount, and showRepayOrders opens the repay confirm
 * page. The pay button asks the presenter for pay(true).
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.response.ResponseM189;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.ArrayList;

public class CreditOrderDetailActivity extends BaseActivity implements CreditOrderDetailContract.DetailView {

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private LinearLayout detailLayout;
    private TextView dateView;
    private TextView periodView;
    private TextView countView;
    private TextView totalView;
    private TextView dueAmountView;
    private TextView penaltyView;
    private TextView feeView;
    private TextView paidView;
    private TextView unpaidView;
    private TextView overdueView;
    private TextView titleView;
    private ImageView arrowIcon;
    private boolean expanded = true;
    private ListView divideListView;
    private RelativeLayout topBar;
    private RelativeLayout bottomBar;
    private RelativeLayout actionBar;
    private ImageView statusIcon;
    private Button payButton;
    private DivideListAdapter divideAdapter;
    /**
     * Detail last passed to showDetail; it stays null until the presenter first answers.
     */
    private ResponseM189 orderDetail;
    private String orderNo;
    private String merchantName;
    private Bundle extras;
    private CreditOrderDetailContract.DetailListener detailListener;

    /**
     * Passes each row expand or pay tap from the adapter on to the presenter. detailListener is
     * read only when a tap arrives, so the presenter assigned later in onCreate is the one that
     * gets the call.
     */
    private DivideItemListener adapterListener = new DivideItemListener() {
        static {
            ELibrary.getLibrary().i1("OTQy");
        }

        public final void onExpandClick(int position, boolean expanded) {
            detailListener.onItemExpand(position, expanded);
        }

        public final void onPayClick(int position, boolean toPay) {
            detailListener.onItemPay(position, toPay);
        }
    };

    static {
        // Runs once when the class loads and passes a fixed string to ELibrary's i1.
        ELibrary.getLibrary().i1("OTQ4");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalvonor.kuaiqian.R.layout.activity_credit_order_detail);
        // getExtras returns null when the intent carries no extras, and the next line then throws,
        // so this page must be started with a bundle; a missing txnAcctNo just reads as null.
        extras = getIntent().getExtras();
        orderNo = extras.getString("tradeId");
        titleView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_merchant);
        totalView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_order_amount);
        periodView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_order_stages);
        dateView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_order_time);
        paidView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_order_status);
        countView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_pay_count);
        dueAmountView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_pay_amount);
        payButton = (Button) findViewById(com.dalvonor.kuaiqian.R.id.btn_pay);
        divideListView = (ListView) findViewById(com.dalvonor.kuaiqian.R.id.lv_divides);
        divideAdapter = new DivideListAdapter(this, adapterListener);
        divideListView.setAdapter(divideAdapter);
        // The presenter gets this activity as its DetailView, and the order ids are set before
        // loadDetail starts the load.
        detailListener = new OrderDetailPresenter(this);
        detailListener.setParams(orderNo, extras.getString("txnAcctNo"));
        detailListener.loadDetail();
        payButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                detailListener.pay(true);
            }
        });
    }

    @Override
    public final void showToast(String msg) {
        android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showDetail(ResponseM189 orderDetail, ArrayList<DivideItem> divideItems) {
        this.orderDetail = orderDetail;
        merchantName = orderDetail.getMerchantName();
        titleView.setText(merchantName);
        totalView.setText(orderDetail.getAmt());
        periodView.setText(orderDetail.getStages());
        dateView.setText(orderDetail.getTxnTime());
        paidView.setText(orderDetail.getStatusName());
        // The adapter keeps the list object handed over here, not a copy, and notifyDataSetChanged
        // makes the ListView redraw its rows from it.
        divideAdapter.divides = divideItems;
        divideAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showRepayOrders(ArrayList<RepayOrder> divide) {
        // The instalments picked go to the repay confirm page, which asks what they come to and the pay type.
        com.dalvonor.kuaiqian.data.model.RepayOrderList list = new com.dalvonor.kuaiqian.data.model.RepayOrderList();
        list.orders = divide;
        // The chosen instalments travel as one RepayOrderList extra, and isUnpay7Days is always
        // sent as true from this page.
        startActivity(new android.content.Intent(this, com.dalvonor.kuaiqian.ui.credit.CreditOrderRepayConfrimActivity.class)
                .putExtra("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST", list).putExtra("isUnpay7Days", true));
    }

    @Override
    public final void resetView() {}

    public final void showLoading() {}

    public final void hideLoading() {}

    public final void finishPage() {
        finish();
    }

    @Override
    public final void showDueInfo(int dueDateYear, double dueTotal, boolean isOverdue) {
        // The due count is shown as plain digits and also gates the pay button: 3 shows "3" and
        // enables it, while 0 or less disables it.
        countView.setText(String.valueOf(dueDateYear));
        // Groups thousands and keeps two decimals, so 1234.5 shows as 1,234.50 and 0 shows as
        // 0.00.
        dueAmountView.setText(new java.text.DecimalFormat("#,##0.00").format(dueTotal));
        payButton.setEnabled(dueDateYear > 0);
    }
}
