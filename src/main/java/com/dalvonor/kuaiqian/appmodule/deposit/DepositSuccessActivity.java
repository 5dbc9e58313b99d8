/*
 * Shows the result page after a deposit, a quick payment or a credit repayment, and chooses the
 * layout, title and texts from the KEY_FROMER extra. For an allowed repayment it polls the repay
 * status with M257 through handler2 and autoCloseTask. Each poll runs two seconds after the
 * previous answer or error, until the status is "00" (success) or "20" (failure); the page then
 * shows the outcome and polling stops. Answers to other requests are ignored, and onDestroy
 * removes any queued poll. The back key returns to HomeGroupActivity whatever the outcome.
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
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM257;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.event.RefreshEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.ui.LoadingDialog;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;

public class DepositSuccessActivity extends BaseTitleBarActivity implements ResponseListener2 {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd hh:mm");
    ProgressDialog progressDialog;
    private String allowRepay;
    private String msg;
    private String info;
    private LinearLayout payDetailLayout;
    private TextView payTypeText;
    private TextView payTimeText;
    /**
     * Entry value read from KEY_FROMER; it selects the layout and branches in onCreate, and the
     * statistic in onBackPressed.
     */
    private String fromer;
    private String repayId;
    private TextView flowTextView;
    private TextView flowMsgTextView;
    private Handler handler2;
    /**
     * Last request sent; onResponse compares each answer with it so that answers to other requests
     * are skipped.
     */
    private SignedRequest request;
    /**
     * Each run sends one M257 status query for repayId, and the answer decides whether the task is
     * posted again.
     */
    Runnable autoCloseTask = new Runnable() {
        static {
            ELibrary.getLibrary().i1("OTc3");
        }

        @Override
        public final void run() {
            queryRepayResult(repayId);
        }
    };

    // 查询还款结果
    private void queryRepayResult(String id) {
        // The new request replaces the stored one, so only the latest query's answer is acted on.
        request = AppRequestInit.initM257(id);
        sendRequest(request, this);
    }

    private void onSendClicked() {
        // handler2 exists only in the repay flow until destroy; otherwise nothing is scheduled.
        if (handler2 != null) {
            // The delay counts from each answer rather than from a fixed clock.
            handler2.postDelayed(autoCloseTask, 2000L);
        }
    }

    private void cancelAutoClose() {
        if (handler2 != null && autoCloseTask != null) {
            handler2.removeCallbacks(autoCloseTask);
        }
    }

    @Override
    public final void onResponse(BaseResponse response) {
        super.onResponse(response);
        if (!isSameRequest(request, response)) {
            return;
        }

        if (response instanceof ResponseM257) {
            ResponseM257 resp = (ResponseM257) response;
            // A null or empty status or message becomes "", so the comparisons below never meet
            // null.
            final String status = StringUtil.isEmpty(resp.getStatus()) ? "" : resp.getStatus();
            final String msg = StringUtil.isEmpty(resp.getMsg()) ? "" : resp.getMsg();
            // Status "00" stops polling, shows image level 1 and the success text, and posts a
            // RefreshEvent on the default EventBus for its subscribers.
            if (status.equals("00")) {
                //还款成功
                cancelAutoClose();
                dismissLoading();
                ImageView progress = (ImageView) findViewById(R.id.flow_progress);
                progress.setImageLevel(1);
                flowTextView.setText("还款成功");
                flowTextView.setVisibility(View.VISIBLE);
                flowMsgTextView.setVisibility(View.GONE);
                EventBus.getDefault().post(new RefreshEvent());

            } else if (status.equals("20")) {
                //还款失败
                cancelAutoClose();
                // Status "20" stops polling, shows image level 2, the failure text and the
                // server's message, and hides the amount and card block.
                dismissLoading();
                ImageView progress = (ImageView) findViewById(R.id.flow_progress);
                progress.setImageLevel(2);
                flowTextView.setText("还款失败");
                flowTextView.setVisibility(View.VISIBLE);
                flowMsgTextView.setText(msg);
                flowMsgTextView.setVisibility(View.VISIBLE);
                findViewById(R.id.linear_deposit_info_layout).setVisibility(View.GONE);

            } else {
                // Any other status, including an empty one, schedules another query two seconds
                // later.
                onSendClicked();
            }
        }
    }

    @Override
    public final void onError(String errCode, BaseResponse response) {
        super.onError(errCode, response);
        // Removing any queued run before posting keeps one poll chain going after a failed
        // request.
        cancelAutoClose();
        dismissLoading();
        onSendClicked();
    }

    @Override
    protected final boolean shouldShowTitleBar() {
        return true;
    }


    @Override
    public void onBackPressed() {
        //返回首页
        if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromer)) {
            // Only the repay flow reports a statistic: completion when the shown text is the
            // success text, otherwise failure, which also covers leaving while the status is still
            // unknown.
            if (flowTextView != null && "还款成功".equals(flowTextView.getText().toString())) {
                StatAgent.onEvent(this, "Kuaiyihua_huankuan_wancheng");
            } else {
                StatAgent.onEvent(this, "Kuaiyihua_huankuan_shibai");
            }
        }

        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing HomeGroupActivity and removes the
        // activities above it in the task.
        Intent intent = new Intent(DepositSuccessActivity.this, HomeGroupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        dialog = new LoadingDialog(this);

        fromer = getIntent().getStringExtra("KEY_FROMER");

        // The repay flow uses its own layout with the flow views, and the other flows use the
        // plain success layout with the pay detail views, so each branch's views stay null in the
        // other flow.
        if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromer)) {
            setContentView(R.layout.activity_deposit_kuaiyihua_success);
            repayId = getIntent().getStringExtra("repayId");
            handler2 = new Handler();
            flowTextView = (TextView) findViewById(R.id.tv_deposit_flow_txt);
            flowMsgTextView = (TextView) findViewById(R.id.tv_deposit_flow_msg_txt);

        } else {
            setContentView(R.layout.activity_deposit_success);
            payDetailLayout = (LinearLayout) findViewById(R.id.ll_pay_detail);
            payTypeText = (TextView) findViewById(R.id.tv_paytype_value);
            payTimeText = (TextView) findViewById(R.id.tv_pay_time_value);
        }


        msg = getIntent().getStringExtra("msg");
        info = getIntent().getStringExtra("info");
        allowRepay = getIntent().getStringExtra("allowRepay");
        final String amount = getIntent().getStringExtra(AppSettings.getAmountKey());

        //title
        if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromer)) {
            // allowRepay arrives as a string; only "false" selects the maintenance title, and any
            // other value or none counts as allowed.
            if ("false".equals(allowRepay)) {
                setTitleText("系统维护");
            } else {
                setTitleText("还款结果");
            }
        } else {
            setTitleText("充值成功");
        }
        // part 001's quick payment (ui.life.QuickPayConfirmActivity) shows its payment here
        if ("KEY_FROMER_QUICK_PAY_CONFIRM".equals(fromer)) {
            // This runs after the title above, so a quick payment's "充值成功" is replaced by "付款成功".
            setTitleText("付款成功");
        }

        //content
        if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromer)) {
            // When repaying is not allowed, the page shows the failure image and the msg and info
            // extras as two tips, hides the flow texts and amount block, and starts no polling.
            if ("false".equals(allowRepay)) {
                ImageView progress = (ImageView) findViewById(R.id.flow_progress);
                progress.setImageLevel(2);
                flowMsgTextView.setVisibility(View.GONE);
                flowTextView.setVisibility(View.GONE);
                findViewById(R.id.linear_deposit_info_layout).setVisibility(View.GONE);
                dialog.setText(R.id.tv_deposit_flow_success_text_tip1, msg);
                findViewById(R.id.tv_deposit_flow_success_text_tip1).setVisibility(View.VISIBLE);
                dialog.setText(R.id.tv_deposit_flow_success_text_tip2, info);
                findViewById(R.id.tv_deposit_flow_success_text_tip2).setVisibility(View.VISIBLE);
            } else {
                //正在还款中：
                ImageView progress = (ImageView) findViewById(R.id.flow_progress);
                // Image level 0 appears with the amount in yuan and the card name, then the first
                // status query is scheduled two seconds later.
                progress.setImageLevel(0);
                flowMsgTextView.setVisibility(View.GONE);
                flowTextView.setVisibility(View.VISIBLE);
                findViewById(R.id.linear_deposit_info_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_deposit_flow_success_text_tip1).setVisibility(View.GONE);
                findViewById(R.id.tv_deposit_flow_success_text_tip2).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.tv_deposit_amount_text)).setText(amount + "元");
                ((TextView) findViewById(R.id.tv_deposit_card_info_txt)).setText(getIntent().getStringExtra("payTypeName"));
                onSendClicked();
            }
        } else {
            dialog.setText(R.id.tv_deposit_flow_success_text, "您已成功充值 ¥" + amount);
        }
        // A quick payment also took the plain-layout branch above, so its deposit text is
        // overwritten here with msg, and the pay detail views from that layout are filled.
        if ("KEY_FROMER_QUICK_PAY_CONFIRM".equals(fromer)) {
            dialog.setText(R.id.tv_deposit_flow_success_text, msg);
            dialog.setText(R.id.tv_deposit_flow_success_text_tip1, info);
            findViewById(R.id.tv_deposit_flow_success_text_tip1).setVisibility(View.VISIBLE);
            payTypeText.setText(getIntent().getStringExtra("payType"));
            payTimeText.setText(getIntent().getStringExtra("payTime"));
            payDetailLayout.setVisibility(View.VISIBLE);
        }

        //button
        dialog.onClick(R.id.btn_submit, new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("OTc4");
            }

            @Override
            public final void onClick(View v) {
                finish();
            }
        });

        //bannerView
        BannerView bv_banner = (BannerView) findViewById(R.id.bv_banner);
        bv_banner.setBannerType("119");
    }


    @Override
    protected void onDestroy() {
        // Removing the queued run and then clearing handler2 stops polling, so a late answer or
        // error finds no handler to post to.
        cancelAutoClose();
        handler2 = null;
        super.onDestroy();
    }

    @Override
    public final void showLoading() {
        // The dialog is built once and reused until it is dismissed.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public final void dismissLoading() {
        // It is dropped after dismissing, so the next showLoading builds a new one; a dialog that
        // is not showing is kept.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
