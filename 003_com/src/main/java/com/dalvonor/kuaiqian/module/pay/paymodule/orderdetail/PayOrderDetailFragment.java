/*
 * A fragment that shows an order before payment. As an OrderDetailView, it receives payment info,
 * pay type, results, errors, loading state and button state. As a ProgressCallback, it receives
 * reports from a progress bar. It keeps form rows for amount, payer, merchant, pay type, order and
 * date, plus a title, a content layout, a confirm button and a check-mark progress bar, and acts
 * as its own click listener. Task pairs one fragment with a visibility flag for work that runs
 * later.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.CheckMarkProgressBar;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.ProgressCallback;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayNavigator;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayViewContract;
import com.edog.ELibrary;

public class PayOrderDetailFragment extends BaseFragment implements android.view.View.OnClickListener, ProgressCallback, OrderDetailContract.OrderDetailView {
    // Native initialization hook.
    static {
        ELibrary.getLibrary().i1("MjYwNQ==");
    }

    public FormInputView amountView;
    private PayNavigator payModel;
    private FormInputView payerView;
    private FormInputView merchantView;
    public FormInputView payTypeView;
    private PayViewContract.PayView payModulePresenter;
    private FormInputView orderView;
    private FormInputView dateView;
    public TextView titleView;
    private View divider;
    public LinearLayout contentLayout;
    public ImportantButton confirmButton;
    /**
     * Held through the OrderDetailPresenter interface, so any implementation, such as
     * OrderDetailPresenterImpl, can drive this view.
     */
    private OrderDetailContract.OrderDetailPresenter presenter;
    /**
     * An instance field initialized to false, so each new fragment begins in the not-loading
     * state.
     */
    public boolean loading = false;
    public CheckMarkProgressBar progressBar;

    private void back() {}

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    public final String start()
    {
        return null;
    }

    @Override
    public final void showPaymentInfo(PayOrderResult payOrderResult, String s)
    {
    }

    @Override
    public final void showPayType(boolean flag, PaymentType paymenttype, boolean flag1, boolean flag2)
    {
    }

    @Override
    public final void showResult(boolean flag, boolean flag1, String s, int i)
    {
    }

    @Override
    public final void showError(String s)
    {
    }

    @Override
    public final void setLoading(boolean flag)
    {
    }

    @Override
    public final void setButtonEnabled(boolean flag)
    {
    }

    @Override
    public final void setSubmitEnabled(boolean flag)
    {
    }

    @Override
    public void onAttach(Activity activity)
    {
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        return null;
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
    }

    @Override
    public final void showProgress()
    {
    }

    @Override
    public final void hideProgress()
    {
    }

    static final class Task
        implements Runnable
    {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYwNA==");
        }

        @Override
        public final void run()
        {
        }

        /**
         * Both fields are final and set in the constructor, so one Task always applies the same
         * flag to the same fragment; the opposite flag needs a second Task.
         */
        final PayOrderDetailFragment fragment;
        final boolean visible;

        Task(PayOrderDetailFragment payorderdetailfragment, boolean flag)
        {
            fragment = payorderdetailfragment;
            visible = flag;
        }
    }

}
