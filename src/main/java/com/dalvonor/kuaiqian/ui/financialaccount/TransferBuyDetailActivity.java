/*
 * Shows the details of one bought transfer order, passed in the intent as an AtpProduct under
 * "atpTradeOrderInfo". refreshData runs once from onCreate and fills in the name, amount,
 * proportion, creation time, a status label with an icon, and a finish date. No network request is
 * made; all data comes from the extra.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;

import java.text.SimpleDateFormat;

/**
 * description : 买入详情
 */
public class TransferBuyDetailActivity extends BaseActivity implements View.OnClickListener
{

    private TextView nameView;
    private TextView moneyView;
    private TextView proportionView;
    private TextView dateView;
    private TextView statusView;
    private TextView finishDateView;
    private Bundle extras;
    private AtpProduct orderInfo;
    /**
     * Holds the status as text; it must be integer text because refreshData parses it.
     */
    private String statusCode;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_buy_detail);
        extras = getIntent().getExtras();
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    public void initViews()
    {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.centerTitleId))
                .setText(getResources().getString(R.string.transfer_apply_detail_title));
        nameView = (TextView) findViewById(R.id.tv_transfer_situation_name);
        moneyView = (TextView) findViewById(R.id.tv_transfer_situation_money);
        proportionView = (TextView) findViewById(R.id.tv_transfer_protion);
        dateView = (TextView) findViewById(R.id.tv_transfer_date);
        statusView = (TextView) findViewById(R.id.tv_transfer_detail_tip);
        finishDateView = (TextView) findViewById(R.id.tv_trade_finish_date) ;
    }

    @Override
    public void initListeners()
    {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
    }

    @Override
    public void refreshData()
    {
        // Requires the intent to carry the order; a missing extra fails on the first field access
        // below.
        orderInfo = (AtpProduct) extras.get("atpTradeOrderInfo");
        nameView.setText(getString(R.string.transfer_apply_situation_name,
                orderInfo.productName));
        proportionView.setText(orderInfo.proportion);
        moneyView.setText(LoginUtils.InputValidator.formatAmount(orderInfo.transferAmount, 2));
        String dateText = orderInfo.createTime;
        // The pattern covers exactly 19 characters, so longer values are cut to their first 19;
        // for example, a time with a trailing ".0" fraction is cut just before the fraction.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            if (!TextUtils.isEmpty(dateText) && dateText.length() > 19)
            {
                dateView.setText(DateUtils.formatDate(format.parse(dateText.substring(0, 19))));
            }
            else
            {
                dateView.setText(DateUtils.formatDate(format.parse(dateText)));
            }
        }
        catch (Exception e)
        {
            LogUtils.logException(e);
        }

        statusCode = orderInfo.status;
        // Integer.parseInt throws on null or non-numeric status; codes not listed below leave both
        // label and icon as laid out.
        switch (Integer.parseInt(statusCode))
        {
            // Codes 1, 2 and 5 use the incomplete icon, 3 and 4 the success icon, and 60 and 62
            // the fail icon.
            case 1:
                setStatusIcon(R.drawable.ic_bill_incomplete);
                statusView.setText("转让中");
                break;
            case 2:
                setStatusIcon(R.drawable.ic_bill_incomplete);
                statusView.setText("处理中");
                break;  //处理中
            case 3:
                setStatusIcon(R.drawable.ic_bill_success);
                statusView.setText("交易成功");
                break;
            case 4:
                setStatusIcon(R.drawable.ic_bill_success);
                statusView.setText("转让撤销成功");
                break;
            case 5:
                setStatusIcon(R.drawable.ic_bill_incomplete);
                statusView.setText("认购撤销中");
                break;
            case 60:
                setStatusIcon(R.drawable.ic_bill_fail);
                statusView.setText("申请失败");
                break;
            case 62:
                setStatusIcon(R.drawable.ic_bill_fail);
                statusView.setText("转让撤销失败");
                break;
            default:
                break;
        }

        // No finish date is shown for status "0" or "1". For trade type "2" or "3" with status
        // "2", a fixed label replaces the date. For example, status "3" with trade type "2" shows
        // tradeDate.
        if (!"0".equals(orderInfo.status) && !"1".equals(orderInfo.status)) {
            if (("2".equals(orderInfo.tradeType) || "3".equals(orderInfo.tradeType)) && "2".equals(orderInfo.status)) {
                finishDateView.setText(getString(R.string.trade_finish_date_label));
            } else {
                finishDateView.setText(orderInfo.tradeDate);
            }
        }
    }

    private void setStatusIcon(int resId)
    {
        // setCompoundDrawables draws only within bounds that are already set, so the icon is given
        // a square bounds of dp_18 first.
        int iconWidth = getResources().getDimensionPixelSize(R.dimen.dp_18);
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, iconWidth, iconWidth);
        statusView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.leftButtonId:
                finish();
                break;
            default:
                break;
        }
    }
}
