/*
 * Shows the details of one general order passed in through the intent under "INTENT_ORDER_INFO".
 * initViews looks up each row's view and keeps it in a field, and refreshData then fills those
 * views, so initViews must have run before refreshData. refreshData picks wording and visibility
 * from string flags on the order. A refundFlag of "1" selects refund wording and hides the
 * discount and original amount. A transStatus of "2" selects the success icon and text. A
 * transType of "18" replaces the name with a title, shows the payer row and hides the amount
 * label.
 */
package com.dalvonor.kuaiqian.ui.bill;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.widget.CustomTextView;

public class GeneralOrderDetailActivity extends BaseToolBarActivity {
    /**
     * View references, each assigned once in initViews and then written by refreshData; they are
     * protected, so subclasses of this activity can reach them too.
     */
    protected TextView merchantNameText;
    protected TextView amountText;
    protected TextView amountLabel;
    protected TextView origAmountText;
    protected TextView productDescText;
    protected RelativeLayout productDescLayout;
    protected TableRow memoRow;
    protected RelativeLayout disLayout;
    protected TextView disText;
    protected TextView payWayLabel;
    protected CustomTextView transTimeText;
    protected CustomTextView payWayText;
    protected CustomTextView transOrderIdText;
    protected TableRow merchantOrderIdRow;
    protected CustomTextView merchantOrderIdText;
    protected ImageView transStatusIcon;
    protected TextView transStatusText;
    protected CustomTextView memoText;
    protected TableRow payerRow;
    protected TextView payerText;

    /**
     * Returns true only when num parses as an int greater than zero. A parse failure, for example
     * on null or "abc", is logged and leaves i at its initial 0. So "5" gives true, while "0",
     * "-3" and "abc" all give false.
     */
    private static boolean isPositiveNumber(String num) {
        boolean flag = false;
        int i = 0;
        try {
            i = Integer.parseInt(num);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        if (i > 0) {
            flag = true;
        }
        return flag;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_general_order_detail;
    }

    @Override
    public void initViews() {
        setFeatures(Window.FEATURE_NO_TITLE);
        setTitle(getString(R.string.title_bill_detail));
        // 收款人行
        merchantNameText = (TextView) findViewById(R.id.tv_merchant_name);
        // 收款金额
        amountText = (TextView) findViewById(R.id.tv_amount);
        amountLabel = (TextView) findViewById(R.id.tv_amount_label);
        // 原收款金额
        origAmountText = (TextView) findViewById(R.id.tv_orig_amount);

        // 优惠金额行
        disLayout = (RelativeLayout) findViewById(R.id.rl_dis);
        disText = (TextView) findViewById(R.id.tv_dis);

        // 商品行
        productDescText = (TextView) findViewById(R.id.tv_product_desc);
        productDescLayout = (RelativeLayout) findViewById(R.id.rl_product_desc);
        // 支付方式
        payWayLabel = (TextView) findViewById(R.id.tv_pay_way_label);
        payWayText = (CustomTextView) findViewById(R.id.tv_pay_way);
        // 交易时间行
        transTimeText = (CustomTextView) findViewById(R.id.tv_trans_time);
        // 订单号
        transOrderIdText = (CustomTextView) findViewById(R.id.tv_trans_order_id);
        // 商户订单号
        merchantOrderIdRow = (TableRow) findViewById(R.id.tr_merchant_order_id);
        merchantOrderIdText = (CustomTextView) findViewById(R.id.tv_merchant_order_id);
        // 交易状态
        transStatusIcon = (ImageView) findViewById(R.id.iv_trans_status);
        transStatusText = (TextView) findViewById(R.id.tv_trans_status);
        memoText = (CustomTextView) findViewById(R.id.tv_memo);
        memoRow = (TableRow) findViewById(R.id.tr_memo);
        payerText = (TextView) findViewById(R.id.tv_payer);
        payerRow = (TableRow) findViewById(R.id.tr_payer);
    }

    @Override
    public void refreshData() {
        AtpGeneralOrderInfo order = getIntent().getParcelableExtra("INTENT_ORDER_INFO");
        // For transType "18" a fixed title string takes the place of the merchant name, because
        // merchantName then carries the pipe-separated pair that the payer row reads further down.
        if ("18".equals(order.transType)) {
            merchantNameText.setText(R.string.title_transfer);
        } else {
            merchantNameText.setText(order.merchantName);
        }
        amountText.setText(order.amount);

        productDescText.setText(order.productDesc);

        // A refund shows only the refunded amount. The discount row and the original amount are
        // hidden, and the payment method label uses its first variant.
        if ("1".equals(order.refundFlag)) {// 退款
            amountLabel.setText(R.string.refund_amount_label);
            disLayout.setVisibility(View.GONE);
            origAmountText.setVisibility(View.GONE);
            payWayLabel.setText(R.string.payment_method_label_1);
        } else {// 收款
            // The discount row appears only for a positive integer discount. The formatted value
            // has its commas removed, so a formatter result of "1,234.50" would show as "1234.50".
            if (isPositiveNumber(order.discount)) {
                disLayout.setVisibility(View.VISIBLE);
                disText.setText(LoginUtils.InputValidator.formatAmount(order.discount, 2)
                        .replace(",", ""));
            } else {
                disLayout.setVisibility(View.GONE);
            }
            origAmountText.setVisibility(View.VISIBLE);
            // Shows the original transAmount at two decimals inside the transaction_amount_format
            // string, with commas stripped the same way as the discount.
            origAmountText.setText(getString(
                    R.string.transaction_amount_format,
                    LoginUtils.InputValidator.formatAmount(order.transAmount, 2).replace(",",
                            "")));
            payWayLabel.setText(R.string.payment_method_label_2);
        }

        // If formatting the time throws, the stack trace is printed and the time view keeps
        // whatever text it already had.
        try {
            transTimeText.setText(DateUtils.format(order.transTime, "yyyy.MM.dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        payWayText.setText(order.payWay);
        transOrderIdText.setText(order.transOrderId);

        merchantOrderIdText.setText(order.merchantOrderId);

        String type = order.refundFlag;
        // Only transStatus "2" counts as success. Any other value, null included, shows the fail
        // icon, and in both cases refundFlag "1" switches the text to its refund form.
        if ("2".equals(order.transStatus)) {
            if ("1".equals(type)) {
                transStatusText.setText(getString(R.string.refund_success));
            } else {
                transStatusText.setText(getString(R.string.transaction_success));
            }
            transStatusIcon.setImageResource(R.drawable.ic_bill_success);
        } else {
            if ("1".equals(type)) {
                transStatusText.setText(getString(R.string.refund_failed));
            } else {
                transStatusText.setText(getString(R.string.transaction_failed));
            }
            transStatusIcon.setImageResource(R.drawable.ic_bill_fail);
        }

        // 备注信息
        if (LoginUtils.InputValidator.isNotEmpty(order.memo)) {
            memoRow.setVisibility(View.VISIBLE);
            memoText.setText(order.memo);
        } else {
            memoRow.setVisibility(View.GONE);
        }
        if ("18".equals(order.transType)) {
            payerRow.setVisibility(View.VISIBLE);
            String payerNamesStr = order.merchantName;
            if (LoginUtils.InputValidator.isNotEmpty(payerNamesStr)) {
                // The split pattern is escaped because split takes a regex, in which a bare pipe
                // would match the empty string. Only an exact two-part result is used: "A|B" shows
                // A on a refund and B otherwise. Any other shape leaves payerText unchanged.
                String[] payerNames = payerNamesStr.split("\\|");
                if (payerNames.length == 2) {
                    if ("1".equals(order.refundFlag)) {
                        payerText.setText(payerNames[0]);
                    } else {
                        payerText.setText(payerNames[1]);
                    }
                }
            }
        } else {
            payerRow.setVisibility(View.GONE);
        }

        // The amount label is hidden for transType "18" after the branch above has already set its
        // text.
        if ("18".equals(order.transType)) {
            amountLabel.setVisibility(View.GONE);
        }
    }
}
