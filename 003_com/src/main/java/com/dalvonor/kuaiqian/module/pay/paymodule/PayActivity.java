/*
 * Pay screen activity built on BaseToolBarActivity that plays two roles at once: it implements
 * PayViewContract.PayView, the display callbacks for titles, progress, loading, dialogs, toasts
 * and pay results, and PayNavigator, the step controls for going back, closing, opening password
 * or SMS verification, refreshing pay methods and toggling buttons and hints. Its state sits in
 * private fields: fragments for the order-detail, password and SMS-verification steps, a
 * PayPresenter, the PayRequest, and the content, bottom, title and progress views. Click and
 * fingerprint listeners in PayActivity$1 to $9 each hold this activity, some also a CustomDialog.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail.PayOrderDetailFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify.PayPswFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.smsverify.SmsVerifyFragment;
import com.edog.ELibrary;

public class PayActivity extends BaseToolBarActivity
    implements PayViewContract.PayView, PayNavigator
{

    static
    {
        // Runs once when the class loads, before the constructor, passing a fixed string to
        // ELibrary.getLibrary().
        ELibrary.getLibrary().i1("MjU5MA==");
    }

    public PayActivity()
    {
    }

    private void setBottomVisible(boolean flag)
    {
    }

    private void restoreState()
    {
    }

    @Override
    protected final void initContent()
    {
    }

    /**
     * Public helper declared here rather than in either interface, so callers need a PayActivity
     * reference, not just the interface types.
     */
    public final void showFragment(Fragment fragment, boolean flag)
    {
    }

    @Override
    public final void showProgress(boolean flag)
    {
    }

    @Override
    public final void showSmsPanel(boolean flag, boolean flag1)
    {
    }

    @Override
    public final void showErrorDialog(boolean flag, boolean flag1, String s)
    {
    }

    @Override
    public final void setPasswordMode(boolean flag, boolean flag1, boolean flag2)
    {
    }

    @Override
    public final void showToast(String s)
    {
    }

    @Override
    public final void setLoading(boolean flag)
    {
    }

    @Override
    public final void setBackVisible(boolean flag, boolean flag1)
    {
    }

    /**
     * Left non-final, as are onActivityResult and onBackPressed, while every other non-private
     * method here is final, so these three are the only methods a subclass can override.
     */
    @Override
    public void back()
    {
    }

    @Override
    protected final void onRefresh2()
    {
    }

    /**
     * Takes String, so it overloads Activity.setTitle(CharSequence) rather than replacing it; a
     * call whose argument is typed as CharSequence goes to the platform method instead.
     */
    @Override
    public final void setTitle(String s)
    {
    }

    @Override
    public final void setNextEnabled(boolean flag)
    {
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    public final void showPayResult(String s)
    {
    }

    @Override
    public final void hideProgress()
    {
    }

    @Override
    public final void showPasswordError(String s)
    {
    }

    @Override
    public final void showSmsCode(String s)
    {
    }

    @Override
    public final void setPayEnabled(boolean flag)
    {
    }

    @Override
    public final void setSubtitle(String s)
    {
    }

    @Override
    public final void setSmsEnabled(boolean flag)
    {
    }

    @Override
    public final void showNotice(String s)
    {
    }

    @Override
    public final void showPasswordPage()
    {
    }

    @Override
    public final void showSmsPage()
    {
    }

    @Override
    public final void showOrderDetail()
    {
    }

    @Override
    public final void hideKeyboard()
    {
    }

    @Override
    public final void dismissDialogs()
    {
    }

    @Override
    public final void showPasswordHint(String s)
    {
    }

    @Override
    public final void onPaySuccess()
    {
    }

    @Override
    public final void showSmsHint(String s)
    {
    }

    @Override
    public final void onPayFailed()
    {
    }

    /**
     * Overrides a no-argument supertype method, separate from showProgress(boolean) declared in
     * PayView; hideProgress likewise overrides a supertype method outside both interfaces.
     */
    @Override
    public final void showProgress()
    {
    }

    @Override
    public final void refreshPayMethods()
    {
    }

    @Override
    public final void openSmsVerify()
    {
    }

    @Override
    public final void openPasswordVerify()
    {
    }

    @Override
    public final void closePage()
    {
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
    }

    @Override
    public void onBackPressed()
    {
    }

    private PayOrderDetailFragment orderDetailFragment;
    private PayPswFragment passwordFragment;
    private SmsVerifyFragment smsFragment;
    private PayPresenter presenter;
    private PayRequest payRequest;
    private RelativeLayout contentLayout;
    private RelativeLayout bottomLayout;
    private TextView titleView;
    private ProgressBar progressBar;
}
