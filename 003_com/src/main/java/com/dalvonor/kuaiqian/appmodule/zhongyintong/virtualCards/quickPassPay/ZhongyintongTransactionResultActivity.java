/*
 * Shows the result of a quick-pass transaction and acts as the ResultView of the countdown flow,
 * so a finished order reaches it through onResult as an OrderInfoResponse. It holds the layouts
 * and text views for status, amount, date, card and merchant, a BeepManager, and the CountdownView
 * actions object. It also keeps amount, time and order id strings, and start passes three strings
 * besides the Context. Static accessors expose its private views to other classes in this package.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.OrderInfoResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.scan.capture.ui.feedback.BeepManager;
import com.dalvonor.kuaiqian.framework.widget.view.HoribalTextView;
import com.edog.ELibrary;

/**
 * 交易结果
 */
public class ZhongyintongTransactionResultActivity extends BaseActivity implements QuickPassPayContract.ResultView {


    private RelativeLayout resultLayout;
    private LinearLayout contentLayout;
    private TextView statusView;
    private TextView amountView;
    private TextView dateView;
    private HoribalTextView cardView;
    private HoribalTextView merchantView;
    private BeepManager presenter;
    /**
     * Typed by the contract's CountdownView, which CountdownPresenter implements. That presenter
     * is built with a ResultView such as this activity.
     */
    private QuickPassPayContract.CountdownView actions;
    private String amount;
    private String transactionTime;
    private String orderId;

    static {
        ELibrary.getLibrary().i1("MTQwMA==");
    }

    /**
     * Returns the private result layout so another class in this package, such as a Runnable
     * holding this activity, can reach it without widening the field's visibility. The accessors
     * that follow do the same for the content layout, card, amount, status and merchant views.
     */
    static RelativeLayout access$3400(ZhongyintongTransactionResultActivity activity) {
        return activity.resultLayout;
    }

    public static void start(Context context, String s, String s1, String s2) {
    }

    static LinearLayout access$3600(ZhongyintongTransactionResultActivity activity) {
        return activity.contentLayout;
    }

    static HoribalTextView access$3700(ZhongyintongTransactionResultActivity activity) {
        return activity.cardView;
    }

    static TextView access$3800(ZhongyintongTransactionResultActivity activity) {
        return activity.amountView;
    }

    static TextView access$3900(ZhongyintongTransactionResultActivity activity) {
        return activity.statusView;
    }

    static HoribalTextView access$4000(ZhongyintongTransactionResultActivity activity) {
        return activity.merchantView;
    }

    private void showResultStatus() {
    }

    private void refreshCards() {
    }

    @Override
    protected final void initView() {
    }

    /**
     * When this activity is the view of a CountdownPresenter, its callback task calls this only
     * for a final status: one that is non-empty and neither "0" nor "3". For example, a reply with
     * status "1" arrives here right after the presenter's onCancel.
     */
    @Override
    public final void onResult(OrderInfoResponse response) {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onRefresh2() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }
}
