/*
 * Shows the outcome screen after a payment in one of three modes, chosen by the KEY_FROMER extra:
 * a quick-pay confirmation with pay type and time, a credit-order repayment result, or a plain
 * deposit-success message with the amount. In repayment mode, unless allowRepay is "false", it
 * sends an M257 query two seconds after start. It sends another after every undecided reply or
 * error, until status 00 or 20 arrives or the screen is destroyed. These queries share handler,
 * retryRunnable and request. The back key and the submit button both go through onBackPressed,
 * which returns to the investment screen for the balance-lack action and to the home group
 * otherwise.
 */
package com.dalvonor.kuaiqian.ui.deposit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.event.RefreshAccountEvent;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.RepayResponse;
import com.dalvonor.kuaiqian.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.network.task.NetworkCallbacks;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialRegularInvestActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.BannerController;

import java.text.SimpleDateFormat;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

/**
 * 充值成功界面
 */
public class DepositSuccessActivity extends BaseTitleBarActivity implements NetworkCallbacks.TaskCallback
{
    /**
     * Raw KEY_FROMER extra, compared against fixed strings in onCreate for layout, title and body,
     * and in onBackPressed for tracking; null or unknown values fall into deposit-success mode.
     */
    private String fromType;

    /**
     * Built lazily by showWaitingDialog and set to null by dismissLoading once dismissed, so the
     * next wait builds a fresh dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Texts from the extras: headline and first tip in quick-pay mode, and the two tips in the
     * maintenance view.
     */
    private String msg;
    private String info;
    /**
     * Compared only to the string "false", which switches repayment mode to the maintenance view
     * with no polling; any other value, null included, starts polling.
     */
    private String allowRepay;
    /**
     * Created only in repayment mode; in the other modes it stays null, which cancelHijackCheck
     * guards against.
     */
    private Handler handler;
    /**
     * Queries the repayment result (M257) for repayId. Each run replaces request, so onTaskSuccess
     * acts only on the latest query. showHijackWarning schedules it and cancelHijackCheck removes
     * it, also when the screen is destroyed.
     */
    Runnable retryRunnable = new Runnable()
    {
        @Override
        public final void run()
        {
            CcpMessage.MsgContent.Builder builder = new CcpMessage.MsgContent.Builder();
            builder.repayId(CryptoUtils.encrypt(repayId));
            request = TaskRequest.create("M257", RepayResponse.class, builder);
            sendRequestQuietly(request, DepositSuccessActivity.this);
        }
    };

    /**
     * Latest M257 request; onTaskSuccess drops any response that does not match it.
     */
    private TaskRequest request;
    /**
     * Plain repayment id from the repayId extra, encrypted again for each query.
     */
    private String repayId;

    /**
     * Pay views exist only in the non-repayment layout and are filled only in quick-pay mode.
     */
    private TextView payTypeView;
    private LinearLayout payDetailLayout;
    private TextView payTimeView;
    private TextView statusText;
    private TextView statusMsgText;

    private static SimpleDateFormat timeFormat = new SimpleDateFormat(
            "MM-dd hh:mm");


    @Override
    protected final boolean isLeftButtonEnabled()
    {
        return true;
    }

    @Override
    public final void dismissLoading()
    {
        // Only a visible dialog is dismissed and released; a hidden one is kept and reused by
        // showWaitingDialog.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public final void showWaitingDialog()
    {
        if (progressDialog == null)
        {
            progressDialog = new ProgressDialog(this);
            // Not cancelable, so the back key cannot close the wait.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void onBackPressed()
    {
        // Repayment mode logs completion only when statusText shows the success text set by
        // onTaskSuccess; failure, maintenance and still-pending states all log the failure event.
        if("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromType)){
            if(null != statusText && "还款成功".equals(statusText.getText().toString())){
                EventTracker.track(this, "Kuaiyihua_huankuan_wancheng");
            }else{
                EventTracker.track(this, "Kuaiyihua_huankuan_shibai");
            }
        }
        // For the balance-lack action, return to the investment screen with the same amount extra;
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of stacking a new one.
        if ("com.dalvonor.kuaiqian.ACTION_FINANCE_BALANCE_LACK".equals(this.getIntent().getAction()))
        {
            Intent intent = new Intent(this, FinancialRegularInvestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            String amount = this.getIntent().getStringExtra(AppConfig.getAmountExtraKey());
            intent.putExtra(AppConfig.getAmountExtraKey(), amount);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.startActivity(intent);
        }
        else
        {
            // Any other action returns to the home group and clears the activities above it.
            Intent intent = new Intent(this, HomeGroupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Each mode has its own layout, so each branch looks up only the views its layout holds;
        // the other branch's fields stay null.
        fromType = this.getIntent().getStringExtra("KEY_FROMER");
        if("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromType)){
            setContentView(R.layout.activity_deposit_kuaiyihua_success);
            repayId = this.getIntent().getStringExtra("repayId");
            handler = new Handler();
            statusText = (TextView) findViewById(R.id.tv_deposit_flow_txt);
            statusMsgText = (TextView) findViewById(R.id.tv_deposit_flow_msg_txt);
        }else{
            setContentView(R.layout.activity_deposit_success);
            payDetailLayout = (LinearLayout) findViewById(R.id.ll_pay_detail);
            payTypeView = (TextView) findViewById(R.id.tv_paytype_value);
            payTimeView = (TextView) findViewById(R.id.tv_pay_time_value);
        }
        msg = this.getIntent().getStringExtra("msg");
        info = this.getIntent().getStringExtra("info");
        allowRepay = this.getIntent().getStringExtra("allowRepay");
        String amount = this.getIntent().getStringExtra(AppConfig.getAmountExtraKey());
        if ("KEY_FROMER_QUICK_PAY_CONFIRM".equals(fromType)){
            this.setBarTitle("付款成功");
        }else if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromType)){
            if("false".equals(allowRepay)){
                this.setBarTitle("系统维护");
            }else{
                this.setBarTitle("还款结果");
            }
        }
        else
        {
            this.setBarTitle("充值成功");
        }

        if ("KEY_FROMER_QUICK_PAY_CONFIRM".equals(fromType))
        {
            ((TextView) findViewById(R.id.tv_deposit_flow_success_text)).setTextSize(18);
            viewFinder.setText(R.id.tv_deposit_flow_success_text, msg);
            viewFinder.setText(R.id.tv_deposit_flow_success_text_tip1, info);
            ((TextView) findViewById(R.id.tv_deposit_flow_success_text_tip1)).setTextSize(17);
            findViewById(R.id.tv_deposit_flow_success_text_tip1).setVisibility(View.VISIBLE);

            // Missing or empty payType and payTime extras are shown as empty text rather than
            // null.
            String paytype= InputValidator.isEmpty(getIntent().getStringExtra("payType"))?"":this.getIntent().getStringExtra("payType");
            String paytime= InputValidator.isEmpty(getIntent().getStringExtra("payTime"))?"":this.getIntent().getStringExtra("payTime");
            payTypeView.setText(paytype);
            payTimeView.setText(paytime);
            payDetailLayout.setVisibility(View.VISIBLE);
        }
        else if("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromType))
        {
            // Maintenance view: error image level 2, status and deposit info hidden, msg and info
            // shown as the two tips; no query is scheduled.
            if("false".equals(allowRepay)){
                ((ImageView) findViewById(R.id.flow_progress)).setImageLevel(2);
                statusMsgText.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                findViewById(R.id.linear_deposit_info_layout).setVisibility(View.GONE);

                viewFinder.setText(R.id.tv_deposit_flow_success_text_tip1, msg);
                findViewById(R.id.tv_deposit_flow_success_text_tip1).setVisibility(View.VISIBLE);
                viewFinder.setText(R.id.tv_deposit_flow_success_text_tip2, info);
                findViewById(R.id.tv_deposit_flow_success_text_tip2).setVisibility(View.VISIBLE);
            }else{
                ((ImageView) findViewById(R.id.flow_progress)).setImageLevel(0);
                // Pending view: image level 0, the amount with a yuan suffix and the card name,
                // then the first M257 query two seconds later.
                statusMsgText.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                findViewById(R.id.linear_deposit_info_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_deposit_flow_success_text_tip1).setVisibility(View.GONE);
                findViewById(R.id.tv_deposit_flow_success_text_tip2).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.tv_deposit_amount_text)).setText(amount + "元");
                ((TextView) findViewById(R.id.tv_deposit_card_info_txt)).setText(getIntent().getStringExtra("payTypeName"));
                showHijackWarning();
            }
        }
        else
        {
            // Deposit mode only states the amount taken from the extra.
            viewFinder.setText(R.id.tv_deposit_flow_success_text, "您已成功充值 ¥" + amount);
        }

        // The submit button shares onBackPressed, so it tracks and navigates exactly as the back
        // key does.
        viewFinder.onClick(R.id.btn_submit, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        BannerController.show(this, "119");
    }

    @Override
    public void onTaskError(String taskId, BaseResponse errorResponse)
    {
        // Errors first remove any pending query and then schedule one, so only a single retry is
        // queued and it runs two seconds later.
        super.onTaskError(taskId, errorResponse);
        cancelHijackCheck();
        dismissLoading();
        showHijackWarning();
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        super.onTaskSuccess(response);

        // Only the reply to the latest M257 request counts; other responses reaching this callback
        // are ignored.
        if (matchesRequest(request, response))
        {
            if (response instanceof RepayResponse)
            {
                RepayResponse accountInfo = (RepayResponse) response;

                // Null or empty status and message become empty strings, so the comparisons below
                // cannot throw and an empty status falls through to another query.
                String state = InputValidator.isEmpty(accountInfo.repayStatus) ? "" : accountInfo.repayStatus;
                String wrongMsg = InputValidator.isEmpty(accountInfo.repayMessage) ? "" : accountInfo.repayMessage;

                // Status 00 ends polling as repaid: image level 1, the success text, and a
                // RefreshAccountEvent handed to EventBus.
                if(state.equals("00")){
                    cancelHijackCheck();
                    dismissLoading();
                    ((ImageView) findViewById(R.id.flow_progress)).setImageLevel(1);
                    statusText.setText("还款成功");
                    statusText.setVisibility(View.VISIBLE);
                    statusMsgText.setVisibility(View.GONE);
                    EventBus.a().c(new RefreshAccountEvent());
                }else if(state.equals("20")){
                    cancelHijackCheck();
                    dismissLoading();
                    ((ImageView) findViewById(R.id.flow_progress)).setImageLevel(2);
                    statusText.setText("还款失败");
                    statusText.setVisibility(View.VISIBLE);
                    statusMsgText.setText(wrongMsg);
                    statusMsgText.setVisibility(View.VISIBLE);
                    findViewById(R.id.linear_deposit_info_layout).setVisibility(View.GONE);

                }else{
                    // Any other status is still undecided, so another query is scheduled; polling
                    // has no attempt limit here and stops only on 00, 20 or onDestroy.
                    showHijackWarning();
                }
            }
        }
    }

    private void showHijackWarning()
    {
        // Runs retryRunnable after 2000 ms on the main thread, the thread on which handler was
        // created in onCreate.
        handler.postDelayed(retryRunnable, 2000);
    }

    private void cancelHijackCheck()
    {
        // handler is null outside repayment mode, so this does nothing there.
        if (handler != null && retryRunnable != null)
        {
            handler.removeCallbacks(retryRunnable);
        }
    }

    @Override
    protected void onDestroy()
    {
        // Removes a pending query before teardown, so it cannot fire and send a request for a
        // destroyed screen.
        cancelHijackCheck();
        super.onDestroy();
    }
}
