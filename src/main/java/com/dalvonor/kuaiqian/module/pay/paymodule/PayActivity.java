/*
 * Runs one payment as a single activity. It reads a PayRequest from the launching intent and
 * builds a PayFlowController around it. Once the async fingerprint check returns, it stores the
 * result on the controller and starts the pay. The controller calls back through PayView; the
 * activity responds by swapping fragments into one container and flipping progress or input states
 * directly on the fields of the fragments it keeps. The page that shows progress is chosen from
 * the controller's finished and pending flags, which this activity also writes. Results of the
 * fingerprint, success and failure pages come back through onActivityResult, and finishing posts
 * an ActivityResultEvent and cancels the order manager's loaders.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.FragmentNavigator;
import com.dalvonor.kuaiqian.framework.business.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.RefreshEvent;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.FingerPrintResult;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change.CVV2ChangeFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.fingerprintverify.FingerPrintVerifyActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail.PayOrderDetailFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify.PayPswFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.payfinish.PayFailedActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.payfinish.PaySuccessActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.paytype.InstallmentSelectFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.paytype.PaymentTypeSelectFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.paytype.VoucherListFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.paytype.VoucherUnusedFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.smsverify.SmsVerifyFragment;
import com.dalvonor.kuaiqian.module.pay.utils.PayDialogHelper;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Serves two callers: PayView for the flow controller and PayActivityListener for the hosted
 * fragments. Both sets of calls act on the same fields.
 */
public class PayActivity extends BaseToolBarActivity implements PayContract.PayView, PayActivityListener

{

    private RelativeLayout headerLayout, progressContainer;
    private TextView usernameView;
    private ProgressBar progressBar;
    private PayRequest payRequest;
    /**
     * Timeout dialog, built on the first showQrTimeout call and reused on later ones.
     */
    private SharpDialog dialog;
    /**
     * Created in initData only when the intent carries a "pay" request, and set to null by
     * finishWithResult. Most methods here read or write its fields directly.
     */
    private PayFlowController presenter;

    /**
     * Each of these holds the latest instance created by its show method. updatePayStatus,
     * refreshPayView and onBackPressed work on that instance's views and flags, so a fragment
     * shown another way is not reached.
     */
    private PayOrderDetailFragment orderDetailFragment;
    private SmsVerifyFragment smsFragment;
    private PayPswFragment passwordFragment;

    @Override
    public final void handleBack() {
        // Routes fragment back requests through onBackPressed so they obey the same progress
        // guard.
        onBackPressed();
    }

    @Override
    protected final void initViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.rl_header_general_pay);
        usernameView = (TextView) findViewById(R.id.tv_account_username);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressContainer = (RelativeLayout) findViewById(R.id.rl_progress_bar);
    }

    /**
     * Root pages replace the container with no animation argument; other pages slide in. Nothing
     * happens once the activity is destroyed, so no fragment transaction is started after
     * teardown.
     */
    public final void showFragment(Fragment fragment, boolean isRoot) {
        if (!isActivityDestroyed()) {
            if (isRoot) {
                FragmentNavigator.replaceFragmentWithAnimations(getSupportFragmentManager(), fragment,
                        R.id.frame_container, null);
            } else {
                FragmentNavigator.replaceFragmentWithAnimations(getSupportFragmentManager(), fragment,
                        R.id.frame_container, FragmentNavigator.slideInAnimations);
            }
        }
    }

    @Override
    protected final void initData() {
        // Without a "pay" extra the presenter stays null and no payment starts.
        payRequest = (PayRequest) getIntent().getParcelableExtra("pay");
        if (payRequest != null) {
            presenter = new PayFlowController(payRequest, PayOrderManager.getInstance(), this);
            FingerprintManager manager = new FingerprintManager(this);
            // The callback can arrive after the activity is gone or after finishWithResult has
            // cleared the presenter, hence the check before touching it.
            manager.checkAvailability(this, new FingerprintManager.AvailabilityCallback() {

                @Override
                public final void onAvailabilityChecked(boolean valid) {
                    if (!isActivityDestroyed() && presenter != null) {
                        PayFlowController controller = presenter;
                        // The check result is kept only on the controller, and the order manager
                        // is reset here before the pay starts.
                        controller.fingerPay = valid;
                        controller.context.reset();
                        // The username header appears only when the request does not hide it and
                        // the session has a non-empty login name. Otherwise the header keeps its
                        // layout visibility.
                        if (!controller.request.hideUsername) {
                            PaymentOrder userInfo = UserSession.getInstance();
                            if (userInfo != null) {
                                PaymentOrder.MemberDetail accountInfo = userInfo.settings;
                                if (accountInfo != null && !TextUtils.isEmpty(accountInfo.loginName)) {
                                    controller.view.showUsername(accountInfo.loginName);
                                }
                            }
                        }
                        controller.startPay(false);
                    }
                }

            });
        }
    }

    /**
     * Builds a new password fragment each time and replaces the stored reference, so later
     * progress updates go to this instance. The two flags travel as fragment arguments under their
     * extra keys.
     */
    @Override
    public final void showPasswordPage(boolean needValidSms, boolean fingerNotMatch) {
        passwordFragment = new PayPswFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_finger_not_match", fingerNotMatch);
        bundle.putBoolean("extra_need_valid_sms", needValidSms);
        passwordFragment.setArguments(bundle);
        showFragment(passwordFragment, false);
    }

    /**
     * Shows a non-cancelable dialog with two outcomes. Cancel always dismisses, then finishes with
     * "5004" unless the request is a repay. Confirm opens payment type selection when
     * needChangePayType is set; otherwise it dismisses and finishes with "5004" only when hasRetry
     * is false. Example: hasRetry true with needChangePayType false just closes the dialog and
     * keeps the current page.
     */
    @Override
    public final void showErrorDialog(final boolean hasRetry, final boolean needChangePayType, final String errorMsg) {

        SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this);
        builder.setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED);
        builder.setMessage(errorMsg);

        builder.setCancelable(false);
        builder.setCancelTextRes(R.string.cancel);
        builder.setConfirmTextRes(R.string.change_pay_type_str);

        final SharpDialog dialog = builder.create();
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!payRequest.repay) {
                    finishWithResult("5004");
                }
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needChangePayType) {
                    showPaymentTypeSelect();
                } else {
                    dialog.dismiss();
                    if (!hasRetry) {
                        finishWithResult("5004");
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Views may be null before initViews, so each is checked. The header is made visible before
     * the name is set.
     */
    @Override
    public final void showUsername(String username) {
        if (headerLayout != null) {
            headerLayout.setVisibility(View.VISIBLE);
        }

        if (usernameView != null) {
            usernameView.setText(username);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_pay_main;
    }

    /**
     * Hiding uses GONE so the bar takes no layout space.
     */
    @Override
    public final void setProgressBarVisible(boolean visible) {
        if (isActivityDestroyed() || progressBar == null) {
            return;
        }
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses where progress shows from the controller flags. When finished is set, a non-simple
     * pay shows the activity bar while checking and calls finishPay once done, and a simple pay
     * shows the check mark on the order detail page. Otherwise, pending picks the SMS page and not
     * pending picks the password page. Example: onPasswordEntered calls (true, false) with
     * finished and pending both false, so the password page switches to its loading spinner.
     */
    @Override
    public final void updatePayStatus(boolean checking, boolean success) {

        if (presenter.finished) {

            boolean simplePay = presenter.isSimplePay();
            if (!simplePay) {
                if (checking) {
                    setProgressBarVisible(true);
                } else {
                    finishPay(success);
                }
            } else {

                if (simplePay) {
                    if (orderDetailFragment != null) {
                        PayOrderDetailFragment orderDetail = orderDetailFragment;
                        if (orderDetail.progressLayout != null) {
                            orderDetail.progressLayout.setVisibility(View.VISIBLE);
                        }
                        if (orderDetail.confirmButton != null) {
                            orderDetail.confirmButton.setVisibility(View.GONE);
                        }
                        // Clearing resumed stops onBackPressed from logging the order detail
                        // cancel event while progress shows.
                        orderDetail.resumed = false;
                        if (checking) {
                            if (orderDetail.statusText != null) {
                                orderDetail.statusText.setText(orderDetail.getString(R.string.finger_pay_progressing));
                            }
                            if (orderDetail.checkMarkProgress != null) {
                                orderDetail.checkMarkProgress.startLoading();
                            }
                        } else {
                            if (orderDetail.checkMarkProgress != null) {
                                orderDetail.checkMarkProgress.showResult(success);
                            }
                            if (orderDetail.statusText != null) {
                                orderDetail.statusText.setText(success
                                        ? orderDetail.getString(R.string.qrcode__pay_success)
                                        : orderDetail.getString(R.string.qrcode__pay_failed));
                            }
                        }
                    }
                }
            }
        } else if (presenter.pending && smsFragment != null) {
            SmsVerifyFragment sms = smsFragment;
            sms.validateLayout.setVisibility(View.GONE);
            sms.progressLayout.setVisibility(View.VISIBLE);
            // canSubmit false also makes onBackPressed ignore back until refreshPayView sets it
            // again.
            sms.canSubmit = false;
            if (checking) {
                sms.progressBar.startLoading();
            } else {
                sms.progressBar.showResult(success);
                sms.progressText.setText(success ? sms.getString(R.string.qrcode__pay_success) : sms.getString(R.string.qrcode__pay_failed));
            }
        } else if (!presenter.pending && passwordFragment != null) {
            PayPswFragment psw = passwordFragment;
            // The keyboard is hidden before the input scroll view is swapped for the progress
            // layout.
            KeyboardUtils.hideKeyboardForView(psw.allLayout, psw.getActivity());
            psw.scrollView.setVisibility(View.GONE);
            psw.progressLayout.setVisibility(View.VISIBLE);
            // As with canSubmit on the SMS page, clickable false blocks back presses.
            psw.clickable = false;
            if (checking) {
                psw.progressBar.startLoading();
            } else {
                psw.progressBar.showResult(success);
                psw.progressText.setText(success ? psw.getString(R.string.qrcode__pay_success) : psw.getString(R.string.qrcode__pay_failed));
            }
        }
    }

    @Override
    public final void showOrderDetailFragment() {
        // The order detail page is the root page, so it replaces the container without the slide
        // animation.
        orderDetailFragment = new PayOrderDetailFragment();
        showFragment(orderDetailFragment, true);
    }

    @Override
    public final void showSmsFragment() {
        smsFragment = new SmsVerifyFragment();
        showFragment(smsFragment, false);
    }

    /**
     * A false value only hides the activity progress bar. A true value restores the order detail
     * page: resumed is set, progress is hidden, loading stops and the confirm button shows again.
     * The callers in this class pass the controller's simple-pay flag as success.
     */
    @Override
    public final void onPayResult(boolean success) {
        if (!success) {
            setProgressBarVisible(false);
        } else {
            if (success && orderDetailFragment != null) {
                PayOrderDetailFragment orderDetail = orderDetailFragment;
                orderDetail.resumed = true;
                if (orderDetail.progressLayout != null) {
                    orderDetail.progressLayout.setVisibility(View.GONE);
                }
                if (orderDetail.checkMarkProgress != null) {
                    orderDetail.checkMarkProgress.stopLoading();
                }
                if (orderDetail.confirmButton != null) {
                    orderDetail.confirmButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 comes from openFingerPrintVerify, and 8095 comes from the success and
        // failure pages.
        switch (requestCode) {
            case 1000:
                // On RESULT_OK the stack returns to its root page and the pay restarts with
                // startPay(true). Other result codes are ignored.
                if (Activity.RESULT_OK == resultCode) {
                    FragmentNavigator.popToRoot(getSupportFragmentManager());
                    presenter.startPay(true);
                }

                break;
            case 1002: {
                // Only RESULT_OK and RESULT_CANCELED fill the result, and a cancel without data
                // sets notMatch to false.
                FingerPrintResult result = new FingerPrintResult();
                if (resultCode == Activity.RESULT_OK) {
                    result.token = data.getStringExtra("extra_finger_token");
                    result.success = true;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    result.notMatch = data != null
                            ? data.getBooleanExtra("extra_finger_not_match", false)
                            : false;
                    result.success = false;
                }
                PayFlowController presenter = this.presenter;
                // finished is cleared first and set again only on the path that submits directly.
                presenter.finished = false;
                if (presenter.resultState != null && presenter.request != null) {
                    if (result.success) {
                        // The fingerprint token goes into voucherState.message for the next step
                        // request.
                        presenter.voucherState.message = result.token;
                        // When SMS is still needed, the order detail state is restored for a
                        // simple pay and the SMS page opens. Otherwise the step is sent and
                        // updatePayStatus(true, false) runs with finished true, so progress shows
                        // on the finished branch.
                        if (presenter.resultState.smsRequired) {
                            presenter.view.onPayResult(presenter.request.simplePay);
                            presenter.view.showSmsFragment();
                        } else {
                            presenter.finished = true;
                            presenter.sendStepRequest();
                            presenter.view.updatePayStatus(true, false);
                        }
                    } else {
                        // A failed or cancelled check falls back to the password page, carrying
                        // the SMS need and whether the print did not match.
                        presenter.view.showPasswordPage(presenter.resultState.smsRequired, result.notMatch);
                    }
                }
                break;
            }
            case 8095:
                // The page's data becomes this activity's result and is also posted as an
                // ActivityResultEvent under request code 8095 before finishing.
                if (Activity.RESULT_OK == resultCode) {
                    FragmentNavigator.popToRoot(getSupportFragmentManager());
                    setResult(Activity.RESULT_OK, data);
                    ActivityResultEvent event = new ActivityResultEvent(
                            data,
                            resultCode,
                            8095
                    );

                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    finish();
                } else {
                    if (Activity.RESULT_CANCELED == resultCode) {
                        // A cancel with the "repay" extra returns to order detail; any other
                        // cancel stays on the current page.
                        if (data != null && data.getBooleanExtra("repay", false)) {
                            showOrderDetail();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back is ignored while a stored password or SMS page is in its progress state. The stored
     * references are checked only while those fragments are still added.
     */
    @Override
    public void onBackPressed() {
        boolean needBack = true;
        if (passwordFragment != null && passwordFragment.isAdded()) {
            PayPswFragment psw = passwordFragment;
            needBack = needBack && psw.clickable;
        }

        if (smsFragment != null && smsFragment.isAdded()) {
            SmsVerifyFragment sms = smsFragment;
            needBack = needBack && sms.canSubmit;
        }

        if (needBack) {
            if (orderDetailFragment != null) {
                // The cancel stat fires only while the order detail fragment is in its resumed
                // state, with the selected pay type and installment values.
                if (orderDetailFragment.resumed) {
                    PayOrderDetailFragment currentFragment = orderDetailFragment;
                    //付款详情点击叉叉埋点
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fukuanfangshi", currentFragment.payTypeView.getValue());
                    map.put("fenqifangshi", currentFragment.installmentView.getValue());
                    StatAgent.onEventParams("tongyizhifu_fukuanxiangqing_quxiao  ", map);
                }
            }

            // When no fragment is popped, the activity finishes with code "99".
            if (!FragmentNavigator.popIfMultiple(getSupportFragmentManager())) {
                finishWithResult("99");
            }
        }
    }

    @Override
    public final void onRetry() {
        // Retry shows the full loading overlay, and onAttachedLoad hides it again.
        setLoadingOverlayVisible(true);
    }

    @Override
    public final void onAttachedLoad() {
        setLoadingOverlayVisible(false);
    }

    /**
     * Uses progressContainer, separate from the progressBar toggled by setProgressBarVisible. It
     * does nothing after destroy or before initViews.
     */
    private void setLoadingOverlayVisible(boolean visible) {
        if (isActivityDestroyed()) {
            return;
        }
        if (progressContainer == null) {
            return;
        }
        if (visible) {
            progressContainer.setVisibility(View.VISIBLE);
        } else {
            progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void openFingerPrintVerify(String bill) {
        Intent intent = new Intent(this, FingerPrintVerifyActivity.class);
        // The bill goes to the fingerprint page under "extra_bill_order", and its outcome comes
        // back under request code 1002.
        intent.putExtra("extra_bill_order", bill);
        startActivityForResult(intent, 1002);
    }

    @Override
    public final void openPaySuccess() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        // The order manager's status is passed as the fingerprint flag extra. The page's result
        // returns under 8095, and the success stat is logged after launch.
        intent.putExtra("extra_finger_print_on", presenter.context.status);
        startActivityForResult(intent, 8095);

        StatAgent.onEvent(this, "tongyizhifu_zhifuchenggong");
    }

    @Override
    public final void openPayFailed() {
        // Shares request code 8095 with the success page, so both results go through the same
        // branch in onActivityResult.
        startActivityForResult(
                new Intent(this, PayFailedActivity.class),
                8095
        );
    }


    /**
     * With showDetail set, the back stack is popped to the order detail entry by class name.
     * Otherwise it pops to root and the controller is asked to notify the result.
     */
    private void showOrderDetail() {
        if (payRequest.showDetail) {
            FragmentNavigator.popBackStackTo(getSupportFragmentManager(), PayOrderDetailFragment.class.getName());
        } else {
            FragmentNavigator.popToRoot(getSupportFragmentManager());

            presenter.notifyResult();
        }
    }

    @Override
    public final void reopenOrderDetail() {
        showOrderDetail();
    }

    @Override
    public final void openAccountInfo(boolean success) {
        // Hands the outcome and the order manager's detail to PayDialogHelper, which ends the
        // flow.
        PayDialogHelper.finishWithPayResult(this, success, PayOrderManager.getInstance().detail);
    }

    @Override
    public final void showPayFailure(String error) {
        PayDialogHelper.showErrorDialog(
                payRequest.showDetail,
                this,
                error,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's button opens the failure page, whose result returns under
                        // 8095.
                        Intent intent = new Intent(PayActivity.this, PayFailedActivity.class);
                        startActivityForResult(intent, 8095);
                    }
                }
        );
    }

    @Override
    public final void showPayError(String error) {
        PayDialogHelper.showErrorDialog(
                payRequest.showDetail,
                this,
                error,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes back to order detail when the request shows it; otherwise ends with
                        // "5004", as the error dialog does.
                        if (payRequest.showDetail) {
                            FragmentNavigator.popBackStackTo(getSupportFragmentManager(), PayOrderDetailFragment.class.getName());
                        } else {
                            finishWithResult("5004");
                        }
                    }
                });
    }

    /**
     * On success, the native success page opens only when merchantCode occurs in the
     * "showNativePaySuccessPageList" config. The list is comma-separated, such as "M100,M200",
     * and an entry must equal the code exactly. Otherwise account info is shown.
     */
    @Override
    public final void finishPay(boolean success) {
        boolean showNativeSuccessPage = false;
        PayFlowController presenter = this.presenter;
        // The activity progress bar is hidden before either outcome.
        presenter.view.setProgressBarVisible(false);
        if (success) {
            if (presenter.request != null && presenter.request.getPayOrderInfo() != null
                    && presenter.request.getPayOrderInfo().merchantCode != null) {
                String merchantCode = presenter.request.getPayOrderInfo().merchantCode;
                OmsGatewayImpl.getInstance();
                String pageList = OmsSwitchManager.getSwitchValue("showNativePaySuccessPageList");
                // The split also trims spaces around commas, so "M100 , M200" gives "M100" and
                // "M200". With that list, code "M200" opens the native page while "m200" or "M20"
                // does not. An empty switch value skips the check.
                if (!StringUtil.isEmpty(pageList)
                        && Arrays.asList(pageList.split("\\s*,\\s*")).contains(merchantCode)) {
                    showNativeSuccessPage = true;
                }
            }
            if (showNativeSuccessPage) {
                presenter.view.openPaySuccess();
            } else {
                presenter.view.openAccountInfo(success);
            }
            // RefreshEvent is posted after every success, whichever page opened; a failure posts
            // none.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        } else {
            presenter.view.openPayFailed();
        }
    }

    /**
     * Ends the flow with an error code. The bundle built from the code is set as a RESULT_OK
     * result and posted as an ActivityResultEvent under request code 8095, the same code the
     * result pages use. The controller is then torn down: the order manager is reset, every
     * non-null loader is cancelled and dropped, the flags are cleared and the presenter is nulled,
     * so a second call skips teardown.
     */
    @Override
    public final void finishWithResult(String errorCode) {
        Bundle bundle = PayDialogHelper.buildErrorBundle(errorCode);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);

        ActivityResultEvent event = new ActivityResultEvent(
                intent, Activity.RESULT_OK, 8095);

        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        // finish() only schedules the close, so the teardown below still runs in this call.
        finish();
        if (presenter != null) {
            PayFlowController presenter = this.presenter;
            PayOrderManager manager = presenter.context;
            manager.reset();
            manager.status = null;
            if (manager.orderLoader != null) {
                manager.orderLoader.cancel();
                manager.orderLoader = null;
            }
            if (manager.payTypeLoader != null) {
                manager.payTypeLoader.cancel();
                manager.payTypeLoader = null;
            }
            if (manager.voucherLoader != null) {
                manager.voucherLoader.cancel();
                manager.voucherLoader = null;
            }
            if (manager.installmentLoader != null) {
                manager.installmentLoader.cancel();
                manager.installmentLoader = null;
            }
            if (manager.confirmLoader != null) {
                manager.confirmLoader.cancel();
                manager.confirmLoader = null;
            }
            if (manager.resultLoader != null) {
                manager.resultLoader.cancel();
                manager.resultLoader = null;
            }
            if (manager.refreshLoader != null) {
                manager.refreshLoader.cancel();
                manager.refreshLoader = null;
            }
            if (manager.cancelLoader != null) {
                manager.cancelLoader.cancel();
                manager.cancelLoader = null;
            }
            if (manager.queryLoader != null) {
                manager.queryLoader.cancel();
                manager.queryLoader = null;
            }
            presenter.request = null;
            presenter.context = null;
            presenter.fingerPay = false;
            presenter.finished = false;
            presenter.pending = false;
            this.presenter = null;
        }
    }

    @Override
    public final void finishWithCancel() {
        // Sets result code 1000 with no data. Unlike finishWithResult, it posts no event and
        // leaves the loaders as they are.
        setResult(1000);
        finish();
    }

    @Override
    public final void showVoucherList() {
        // Always opens the voucher list, without the no-voucher check that showVoucher makes.
        showFragment(new VoucherListFragment(), false);
    }

    @Override
    public final void showVoucher(boolean hasVoucher) {
        if (hasVoucher) {       // 有代金券
            showFragment(new VoucherListFragment(), false);
        } else {        // 没有代金券
            showFragment(new VoucherUnusedFragment(), false);
        }
    }

    @Override
    public final void showPaymentTypeSelect() {
        showFragment(new PaymentTypeSelectFragment(), false);
    }

    @Override
    public final void showInstallmentSelect() {
        showFragment(new InstallmentSelectFragment(), false);
    }

    @Override
    public final void showCvv2Change() {
        showFragment(new CVV2ChangeFragment(), false);
    }

    @Override
    public final void showPasswordResetDialog(String content) {
        // refreshPayView first returns the current page from its progress state to input before
        // the dialog appears.
        refreshPayView();
        SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this);
        builder.setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED);
        builder.setMessage(content);

        builder.setCancelable(false);
        builder.setCancelTextRes(R.string.option_dialog_cancel);
        builder.setConfirmTextRes(R.string.option_dialog_submit);

        final SharpDialog dialog = builder.create();
        // Here cancel starts password retrieval with request code 1001 and confirm reopens the
        // password keyboard. showPasswordRetryDialog maps the same two actions the other way
        // round.
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getModuleApi().resetPayPassWord(
                        "ACTION_RETRIEVE_PAY_PASSWORD",
                        1001);
                dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordFragment != null) {
                    passwordFragment.showPasswordBoard();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public final void showPasswordRetryDialog(String content) {
        refreshPayView();
        SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this);
        builder.setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED);
        builder.setMessage(content);

        builder.setCancelable(false);
        builder.setCancelTextRes(R.string.confirm);
        builder.setConfirmTextRes(R.string.option_dialog_retrieve);

        final SharpDialog dialog = builder.create();
        // Cancel reopens the password keyboard, and confirm starts retrieval with request code
        // 1001.
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordFragment != null) {
                    passwordFragment.showPasswordBoard();
                }
                dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getModuleApi().resetPayPassWord(
                        "ACTION_RETRIEVE_PAY_PASSWORD",
                        1001);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public final void refreshPayInfo() {
        // Delegates to the controller's submitValidation.
        presenter.submitValidation();
    }

    @Override
    public final void onSmsInputComplete(String smsCode) {
        PayFlowController presenter = this.presenter;
        // Ignored until the controller has a result state. The code is stored in
        // voucherState.code. If SMS is required, pending is set so later progress goes to the SMS
        // page, which is shown. Otherwise pending is cleared, the step is sent and updatePayStatus
        // shows the checking state.
        if (presenter.resultState != null) {
            presenter.voucherState.code = smsCode;
            if (presenter.resultState.smsRequired) {
                presenter.pending = true;
                presenter.view.showSmsFragment();
            } else {
                presenter.pending = false;
                presenter.sendStepRequest();
                presenter.view.updatePayStatus(true, false);
            }
        }
    }

    @Override
    public final void onPasswordEntered(String password) {
        PayFlowController presenter = this.presenter;
        // Ignored until a result state exists. The password is stored in voucherState.detail and
        // sent, then updatePayStatus shows the checking state on the page chosen by the flags.
        if (presenter.resultState != null) {
            presenter.voucherState.detail = password;
            presenter.sendStepRequest();
            presenter.view.updatePayStatus(true, false);
        }
    }

    /**
     * Undoes updatePayStatus: the page picked by the same flags goes back to its input state, and
     * its controls accept input and back presses again. A finished pay goes through onPayResult,
     * which for a non-simple pay only hides the activity progress bar.
     */
    @Override
    public final void refreshPayView() {
        if (presenter.finished) {
            onPayResult(presenter.isSimplePay());
        } else if (presenter.pending) {
            if (smsFragment != null) {
                SmsVerifyFragment sms = smsFragment;
                sms.canSubmit = true;
                sms.progressLayout.setVisibility(View.GONE);
                sms.progressBar.stopLoading();
                sms.validateLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (passwordFragment != null) {
                PayPswFragment psw = passwordFragment;
                psw.clickable = true;
                psw.progressLayout.setVisibility(View.GONE);
                psw.progressBar.stopLoading();
                psw.scrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void showQrTimeout() {
        // Returns early after destroy; the dialog work runs on the UI thread.
        if (isActivityDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshPayView();
                // The dialog is built once, and its listeners use the field, so the same instance
                // is dismissed each time.
                if (dialog == null) {
                    SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(PayActivity.this);
                    builder.setCancelable(false);
                    builder.setMessageRes(R.string.QRcode_B2C_time_out);
                    builder.setCancelTextRes(R.string.QRcode_B2C_stop);
                    builder.setConfirmTextRes(R.string.QRcode_B2C_go_on);

                    builder.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stop shows the failed result on the current page and logs the
                            // failure stat.
                            dialog.dismiss();
                            updatePayStatus(false, false);
                            StatAgent.onEventSimple("Bsaoc_zhifushibai");
                        }
                    });

                    builder.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Go on puts the page back in its checking state and restarts polling.
                            dialog.dismiss();
                            updatePayStatus(true, false);
                            presenter.startPolling();
                        }
                    });

                    dialog = builder.create();
                }

                dialog.show();
            }
        });
    }
}
