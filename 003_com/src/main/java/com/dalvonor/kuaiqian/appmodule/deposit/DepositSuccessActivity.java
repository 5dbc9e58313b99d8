/*
 * Result screen shown after a deposit or after a credit-order repayment; the KEY_FROMER extra
 * chooses which. For a plain deposit it shows the amount once. For a repayment it shows a pending
 * state and polls the repayment status: scheduleRetry posts pollRunnable on the handler, each run
 * sends the M257 status request, and onResponse either stops polling on status 00 or 20 or
 * schedules the next poll. Network failures also reschedule, and onDestroy cancels queued polls
 * and nulls the handler so late callbacks schedule nothing. Back navigation logs the repayment
 * outcome and goes to the invest screen or home.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialRegularInvestActivity;
import com.dalvonor.kuaiqian.data.model.response.StatusMsgResponse;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.model.event.DismissEvent;
import com.dalvonor.kuaiqian.framework.business.oms.BannerView;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.util.text.TextConverter;
import com.edog.ELibrary;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;

public class DepositSuccessActivity extends BaseTitleBarActivity implements ProtoRequest.ResponseCallback {
    private String repayId;
    private String msg;
    private String info;
    private String allowRepay;
    private String source;
    ProgressDialog progressDialog;
    private LinearLayout payDetailLayout;
    private TextView payTypeText;
    private TextView payTimeText;
    private TextView flowText;
    private TextView flowMsgText;
    /**
     * Created only for the repayment source, so scheduleRetry and cancelRetry do nothing on the
     * deposit layout; set to null in onDestroy.
     */
    private Handler handler;
    /**
     * Latest status request sent; onResponse acts only on responses that isResponseOf matches to
     * it.
     */
    private CcpRequest request;
    /**
     * Posted on handler by scheduleRetry and removed by cancelRetry; each run queries the repayment
     * status.
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public final void run() {
            queryRepayStatus(repayId);
        }

        static {
            ELibrary.getLibrary().i1("NjE1");
        }
    };
    /**
     * Built once in the static initializer and shared by every instance of this activity.
     */
    private static SimpleDateFormat dateFormat;

    @Override
    protected final boolean isTitleBarVisible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or unknown source takes the deposit-success branch, since equals is called on
        // the constant and never on the extra.
        source = getIntent().getStringExtra("KEY_FROMER");
        if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(source)) {
            setContentView(R.layout.activity_deposit_kuaiyihua_success);
            repayId = getIntent().getStringExtra("repayId");
            handler = new Handler();
            flowText = (TextView) findViewById(R.id.tv_deposit_flow_txt);
            flowMsgText = (TextView) findViewById(R.id.tv_deposit_flow_msg_txt);
        } else {
            setContentView(R.layout.activity_deposit_success);
            payDetailLayout = (LinearLayout) findViewById(R.id.ll_pay_detail);
            payTypeText = (TextView) findViewById(R.id.tv_paytype_value);
            payTimeText = (TextView) findViewById(R.id.tv_pay_time_value);
        }
        msg = getIntent().getStringExtra("msg");
        info = getIntent().getStringExtra("info");
        allowRepay = getIntent().getStringExtra("allowRepay");
        String amount = getIntent().getStringExtra(AppConfig.getAmountKey());
        if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(source)) {
            // Only the exact text false selects the maintenance title; a missing allowRepay extra
            // counts as allowed.
            if ("false".equals(allowRepay)) {
                setTitleText("\u7cfb\u7edf\u7ef4\u62a4");
            } else {
                setTitleText("\u8fd8\u6b3e\u7ed3\u679c");
            }
        } else {
            setTitleText("\u5145\u503c\u6210\u529f");
        }
        if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(source)) {
            // Repayment not allowed: the flow texts and deposit info are hidden, msg and info are
            // shown as two tips, and no poll is started.
            if ("false".equals(allowRepay)) {
                ((ImageView) findViewById(R.id.flow_progress)).setImageLevel(2);
                // 8 and 0 are the values of View.GONE and View.VISIBLE.
                flowMsgText.setVisibility(8);
                flowText.setVisibility(8);
                findViewById(R.id.linear_deposit_info_layout).setVisibility(8);
                viewHelper.setText(R.id.tv_deposit_flow_success_text_tip1, msg);
                findViewById(R.id.tv_deposit_flow_success_text_tip1).setVisibility(0);
                viewHelper.setText(R.id.tv_deposit_flow_success_text_tip2, info);
                findViewById(R.id.tv_deposit_flow_success_text_tip2).setVisibility(0);
            } else {
                ((ImageView) findViewById(R.id.flow_progress)).setImageLevel(0);
                flowMsgText.setVisibility(8);
                flowText.setVisibility(0);
                findViewById(R.id.linear_deposit_info_layout).setVisibility(0);
                findViewById(R.id.tv_deposit_flow_success_text_tip1).setVisibility(8);
                findViewById(R.id.tv_deposit_flow_success_text_tip2).setVisibility(8);
                ((TextView) findViewById(R.id.tv_deposit_amount_text)).setText(amount + "\u5143");
                ((TextView) findViewById(R.id.tv_deposit_card_info_txt))
                        .setText(getIntent().getStringExtra("payTypeName"));
                scheduleRetry();
            }
        } else {
            // Deposit path: a single line with the amount, and no polling because handler stays
            // null here.
            viewHelper.setText(R.id.tv_deposit_flow_success_text, "\u60a8\u5df2\u6210\u529f\u5145\u503c \u00a5" + amount);
        }
        viewHelper.onClick(R.id.btn_submit, new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("NjE2");
            }

            @Override
            public final void onClick(View view) {
            }
        });
        ((BannerView) findViewById(R.id.bv_banner)).setBannerType("119");
    }

    // Checks the repayment status again after two seconds.
    private void scheduleRetry() {
        // Posting again before the runnable runs queues a second copy. removeCallbacks drops every
        // queued copy. Once destroyed, handler is null and nothing is scheduled.
        if (handler != null) {
            handler.postDelayed(pollRunnable, 2000L);
        }
    }

    private void queryRepayStatus(String repayId) {
        // Each call builds a new request and stores it in request before sending, so onResponse
        // acts only on the answer to the newest poll.
        CcpMessage.MsgContent.Builder builder = new CcpMessage.MsgContent.Builder();
        builder.repayId(TextConverter.convert(repayId));
        request = CcpRequest.create("M257", StatusMsgResponse.class, builder);
        // This activity is the callback, so the result arrives in onResponse or onFailure.
        sendRequest(request, this);
    }

    @Override
    public void onBackPressed() {
        if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(source)) {
            // Compares against the same literal that onResponse writes on status 00. Any other
            // display, including a poll still pending, logs the failure event.
            if (flowText != null && "\u8fd8\u6b3e\u6210\u529f".equals(flowText.getText().toString())) {
                StatAgent.onEvent(this, "Kuaiyihua_huankuan_wancheng");
            } else {
                StatAgent.onEvent(this, "Kuaiyihua_huankuan_shibai");
            }
        }
        // An intent carrying the finance balance-lack action returns to the regular-invest screen
        // with the same amount extra; every other case goes home.
        if ("com.dalvonor.kuaiqian.ACTION_FINANCE_BALANCE_LACK".equals(getIntent().getAction())) {
            Intent intent = new Intent(this, FinancialRegularInvestActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above an
            // existing instance of the target in the task.
            intent.addFlags(67108864);
            String amount = getIntent().getStringExtra(AppConfig.getAmountKey());
            intent.putExtra(AppConfig.getAmountKey(), amount);
            // 536870912 is FLAG_ACTIVITY_SINGLE_TOP; combined with CLEAR_TOP, an existing invest
            // screen receives the intent instead of being recreated.
            intent.addFlags(536870912);
            startActivity(intent);
        } else {
            // Home is started with CLEAR_TOP alone. The default back behaviour is never invoked,
            // so the screen is left through this start.
            Intent intent = new Intent(this, HomeGroupActivity.class);
            intent.addFlags(67108864);
            startActivity(intent);
        }
    }

    @Override
    public final void onResponse(RequestWrapper response) {
        // The base class handles the response first; the code below only adds the handling of
        // status polls.
        super.onResponse(response);
        if (isResponseOf(request, response) && response instanceof StatusMsgResponse) {
            StatusMsgResponse result = (StatusMsgResponse) response;
            String status;
            // A null or empty status or msg becomes an empty string, so the equals checks below
            // cannot throw; an empty status falls to the retry branch.
            if (StringUtils.isEmpty(result.status)) {
                status = "";
            } else {
                status = result.status;
            }
            String message = StringUtils.isEmpty(result.msg) ? "" : result.msg;
            // 00 is a final success. Queued polls are cancelled first so none fires after the
            // result is shown, and then DismissEvent is posted on the default EventBus for any
            // registered subscribers.
            if (status.equals("00")) {
                cancelRetry();
                hideProgress();
                ((ImageView) findViewById(R.id.flow_progress)).setImageLevel(1);
                flowText.setText("\u8fd8\u6b3e\u6210\u529f");
                flowText.setVisibility(0);
                flowMsgText.setVisibility(8);
                EventBus.getDefault().post(new DismissEvent());
            } else if (status.equals("20")) {
                cancelRetry();
                hideProgress();
                ((ImageView) findViewById(R.id.flow_progress)).setImageLevel(2);
                flowText.setText("\u8fd8\u6b3e\u5931\u8d25");
                flowText.setVisibility(0);
                flowMsgText.setText(message);
                flowMsgText.setVisibility(0);
                findViewById(R.id.linear_deposit_info_layout).setVisibility(8);
            } else {
                scheduleRetry();
            }
        }
    }

    @Override
    public final void onFailure(String message, RequestWrapper response) {
        super.onFailure(message, response);
        // Cancelling before rescheduling keeps at most one poll queued. If a copy was already
        // pending, the failure would otherwise add a second one.
        cancelRetry();
        hideProgress();
        scheduleRetry();
    }

    private void cancelRetry() {
        if (handler != null && pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancel before nulling handler: cancelRetry does nothing once handler is null, and the
        // queued polls would then still run.
        cancelRetry();
        handler = null;
        super.onDestroy();
    }

    @Override
    public final void showProgress() {
        // The dialog is created on first use and the user cannot dismiss it; it is reused until
        // hideProgress drops it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Dropping the reference makes the next showProgress build a new dialog; a dialog that
            // exists but is not showing is kept as it is.
            progressDialog = null;
        }
    }

    static {
        // Runs once, when the class is initialized.
        dateFormat = new SimpleDateFormat("MM-dd hh:mm");
    }
}
