/*
 * Shows the details of one general order. The screen reads a trade id from its launching intent,
 * asks the presenter to fetch that order, and fills its text views when the presenter calls
 * showOrderInfo back. initViews must have run before showOrderInfo, because that method writes
 * into the views looked up there. The loading indicator is shown before the request and hidden on
 * the callback, whether or not an order arrived, and the pay type and remark rows collapse when
 * their text is empty.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.CustomTextView;
import com.edog.ELibrary;

public class GeneralOrderDetailActivity extends BaseToolBarActivity implements DetailContract.DetailView {

    protected TextView titleText;
    public RelativeLayout remarkLayout;
    protected TextView remarkText;
    protected TableRow detailRow;
    public RelativeLayout payTypeLayout;
    protected TextView payTypeText;
    protected CustomTextView feeText;
    public TableRow addressRow;
    public TableRow contactRow;
    protected TextView labelText;
    /**
     * Built along with the activity and given this instance as its view, so the presenter's result
     * comes back to showOrderInfo here.
     */
    private DetailContract.DetailPresenter presenter = new GeneralOrderDetailPresenterImpl(this);
    public TextView amountText;
    public ImageView logoImage;
    public TextView dateText;
    public CustomTextView productNameText;
    public TextView orderNoText;
    public TextView statusText;
    public CustomTextView priceText;
    public CustomTextView quantityText;
    public CustomTextView totalText;
    public TextView noteText;

    static {
        ELibrary.getLibrary().i1("ODUw");
    }

    /**
     * True only for a string with at least one character; both null and the empty string count as
     * not valid.
     */
    private static boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }

    @Override
    protected void initViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        amountText = (TextView) findViewById(R.id.tv_amount);
        statusText = (TextView) findViewById(R.id.tv_status);
        dateText = (TextView) findViewById(R.id.tv_date);
        orderNoText = (TextView) findViewById(R.id.tv_order_no);
        productNameText = (CustomTextView) findViewById(R.id.tv_product_name);
        payTypeLayout = (RelativeLayout) findViewById(R.id.rl_pay_type);
        payTypeText = (TextView) findViewById(R.id.tv_pay_type);
        remarkLayout = (RelativeLayout) findViewById(R.id.rl_remark);
        remarkText = (TextView) findViewById(R.id.tv_remark);
    }

    @Override
    protected void initData() {
        String tradeId = getIntent().getStringExtra("tradeId");
        // With a missing or empty trade id nothing is requested and no loading indicator appears,
        // so the screen keeps its empty views.
        if (isValid(tradeId)) {
            showLoading();
            presenter.onMessage(tradeId);
        }
    }

    public void showLoading() {
        showProgress();
    }

    @Override
    public final void showOrderInfo(AtpGeneralOrderInfo info) {
        // The indicator is hidden before the null check, so a null result still ends the loading
        // state before the early return.
        hideLoading();
        if (info == null) {
            return;
        }
        titleText.setText(info.merchantName);
        amountText.setText(info.showAmount);
        statusText.setText(info.showStatus);
        // createTime arrives in the packed yyyyMMddHHmmss form and is shown with dashes between
        // date parts and colons between time parts.
        dateText.setText(DateUtil.reformatDate(info.createTime, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
        orderNoText.setText(info.outTradeNo);
        productNameText.setText(info.productDesc);
        payTypeText.setText(info.payModeInfo);
        // The text is set before the visibility is chosen, so the row is already current when it
        // appears; it is shown only when payModeInfo has text, and the remark row below follows
        // the same rule with memo.
        payTypeLayout.setVisibility(isValid(info.payModeInfo) ? View.VISIBLE : View.GONE);
        remarkText.setText(info.memo);
        remarkLayout.setVisibility(isValid(info.memo) ? View.VISIBLE : View.GONE);
    }

    public void hideLoading() {
        hideProgress();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_general_order_detail;
    }
}
