/*
 * Runs a payment flow inside one activity: launch extras are copied into the shared
 * GeneralPayManager singleton, then a PayPresenterImpl decides which fragment to show by calling
 * back into the host methods here. Fragments are swapped by replaceFragment, which adds each one
 * to the back stack under its class name so popBackStackTo can return to a named step. The
 * activity finishes with RESULT_OK and posts an ActivityResultEvent carrying request code 8095,
 * either from a sub-activity result or from the presenter's payment result.
 * GeneralPayManager.getInstance().reset() is called both when a launch bundle is built and in
 * onDestroy.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.generalpay.callback.PayPswCallback;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PayOrderInfo;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayPresenter;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayPresenterImpl;
import com.dalvonor.kuaiqian.ui.generalpay.util.InstallmentFormatter;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.ActivityHelper;

public class GeneralPayFirstMainActivity extends BaseActivity implements GeneralPayFragmentHost, PayPswCallback {
    private RelativeLayout headerLayout;
    private TextView usernameText;
    /** 进度条 */
    private ProgressBar progressBar;
    /** 进度条外层布局 */
    private RelativeLayout progressLayout;
    /** 显示到的fragment的container */
    private FrameLayout frameContainer;

    private PaymentType paymentType;
    private String voucherNo;
    /** 支付流程presenter */
    private PayPresenter presenter;
    /**
     * Fragment 管理器
     */
    FragmentManager fragmentManager;

    /**
     * Builds an in-app launch bundle (inAppFunction true, orderType and channelType null) and adds
     * a default payment type and voucher. refreshData copies these into fields, and showOrderInfo
     * passes them on to the order fragment. Because it goes through createBundle, calling it also
     * resets the shared manager.
     */
    public static Bundle createArgs(String appId, String merchantId, String merchantName, String billOrderNo,
                                    String outTradeNo, String productCode, PaymentType defaultPaymentType, String defaultVoucherNo) {
        Bundle bundle = createBundle(true, appId, merchantId, merchantName, null, billOrderNo, outTradeNo, null,
                productCode);
        bundle.putParcelable("defaultPaymentType", defaultPaymentType);
        bundle.putString("defaultVoucherNo", defaultVoucherNo);
        return bundle;
    }

    /**
     * 创建Bundle对象用于启动此Activity
     *
     * @param inAppFunction 是否在App内调用
     * @param appId         接入商App ID
     * @param merchantId    商家商户号
     * @param merchantName  商户名
     * @param orderType     产品分类
     * @param billOrderNo   账单号
     * @param outTradeNo    商户订单号
     * @param channelType   渠道分类
     * @param productCode   产品编号
     * @return 创建的Bundle对象
     */
    public static Bundle createBundle(boolean inAppFunction, String appId, String merchantId, String merchantName,
                                      String orderType, String billOrderNo, String outTradeNo, String channelType, String productCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("inAppFunction", inAppFunction);
        bundle.putString("appId", appId);
        bundle.putString("merchantId", merchantId);
        bundle.putString("merchantName", merchantName);
        bundle.putString("orderType", orderType);
        bundle.putString("billOrderNo", billOrderNo);
        bundle.putString("outTradeNo", outTradeNo);
        bundle.putString("channelType", channelType);
        bundle.putString("productCode", productCode);
        // Every launch bundle built through these helpers resets the shared manager before the
        // activity's refreshData fills it again from these extras.
        GeneralPayManager.getInstance().reset();
        return bundle;
    }


    private void popFragment() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack at once;
        // used before finishing or before restarting the presenter.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Does nothing; the activity is finished through onResultReceived, finishWithReturnData or
     * back navigation instead.
     */
    @Override
    public void onFlowFinished() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_pay_first);
        initViews();
        // Must follow initViews, because it sets the header visibility and username on the views
        // found there.
        refreshData();
        initListeners();
        // The fragment manager is assigned before presenter.start(), so host callbacks that reach
        // replaceFragment have a manager; replaceFragment silently does nothing while it is null.
        fragmentManager = getSupportFragmentManager();
        presenter = new PayPresenterImpl(this, this);
        ActivityHelper.register(this);
        // 开始检查
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // Once this is null, later replaceFragment calls become no-ops.
        fragmentManager = null;
        GeneralPayManager.getInstance().reset();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 8095 goes to onResultReceived. Request 1000 with RESULT_OK flags the manager for
        // refresh, empties the back stack and runs presenter.start() again, so the flow restarts
        // from its first step. Any other code or result is ignored.
        switch (requestCode) {
            case 8095:
                onResultReceived(resultCode, data);
                break;
            case 1000:
                if (RESULT_OK == resultCode) {
                    GeneralPayManager.getInstance().refreshRequired = true;
                    popFragment();
                    presenter.start();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 请求码8095的结果回调
     *
     * @param resultCode 结果码
     * @param data       回调的Intent
     */
    public final void onResultReceived(int resultCode, Intent data) {
        // On RESULT_OK the incoming intent is returned unchanged as this activity's result and is
        // wrapped in an event with code 8095. On RESULT_CANCELED with a "repay" extra set to true,
        // the stack goes back to the order-info fragment so the user can pay again. In every other
        // case the current fragment stays.
        if (RESULT_OK == resultCode) {
            popFragment();
            setResult(RESULT_OK, data);
            // 发送结果事件通知
            ActivityResultEvent event = new ActivityResultEvent(data, 8095, RESULT_OK);
            de.greenrobot.event.c.a().c(event);
            finish();
        } else if (resultCode == RESULT_CANCELED && data != null && data.getBooleanExtra("repay", false)) {
            // 重新支付
            popBackStackTo(GeneralPayPayOrderInfoFragment.class.getName());
        }
    }

    @Override
    public void onBackPressed() {
        // 加载界面显示时屏蔽返回键
        if (progressLayout.isShown() || progressBar.isShown()) {
            return;
        } else {
            handleBackNavigation();
        }

    }

    /**
     * animIds needs at least four entries (enter, exit, pop enter, pop exit); a null or shorter
     * array falls back to the push right/left set. commitAllowingStateLoss lets the swap run even
     * after state has been saved, but the transaction can then be lost if the activity is
     * restored.
     */
    public final void replaceFragment(int[] animIds, Fragment fragment) {
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (animIds != null && animIds.length >= 4) {
                transaction
                        .setCustomAnimations(animIds[0], animIds[1], animIds[2], animIds[3]);
            } else {
                transaction
                        .setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out, R.anim.push_left_in,
                                R.anim.push_right_out);
            }
            transaction.replace(R.id.frame_container, fragment);
            // The back stack name is the fragment's class name, which is what popBackStackTo
            // matches against.
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commitAllowingStateLoss();
        }
    }

    public final void popBackStackTo(String className) {
        // Flag 0 pops the entries above the newest entry with this name and keeps that entry; if
        // no entry has the name, nothing is popped.
        fragmentManager.popBackStackImmediate(className, 0);
    }

    @Override
    public final void showOrderInfo(Bundle args) {
        // The container is hidden in initViews and is made visible only here, when the order-info
        // step is first shown.
        frameContainer.setVisibility(View.VISIBLE);
        GeneralPayPayOrderInfoFragment fragment = new GeneralPayPayOrderInfoFragment();
        Bundle b = args;
        if (b == null) {
            b = new Bundle();
        }
        // The caller's bundle is changed in place. The launch defaults overwrite the same keys:
        // args with defaultVoucherNo "A" and a voucherNo of "B" give the fragment "B", while an
        // empty voucherNo leaves "A" as it is.
        if (paymentType != null) {
            b.putParcelable("defaultPaymentType", paymentType);
        }
        if (LoginUtils.isNotEmpty(voucherNo)) {
            b.putString("defaultVoucherNo", voucherNo);

        }
        fragment.setArguments(b);
        // Uses a bottom-in enter animation instead of replaceFragment's default right-in.
        int[] animIds = {R.anim.push_bottom_in, R.anim.push_left_out, R.anim.push_left_in, R.anim.push_right_out};
        replaceFragment(animIds, fragment);
    }


    @Override
    public final void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the overlay; the empty click listener set in initListeners stops taps from reaching
     * the views beneath it.
     */
    public final void showHijackWarning() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void cancelHijackCheck() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPaymentResult(String jsonData) {
        finishWithReturnData(jsonData);
    }

    public final void finishWithReturnData(String returnData) {
        // InstallmentFormatter.createReturnBundle turns returnData into extras. The resulting
        // intent is both set as the result and sent in an event with code 8095, as on the success
        // path of onResultReceived.
        Bundle merchantReturnData = InstallmentFormatter.createReturnBundle(returnData);
        Intent intent = new Intent();
        intent.putExtras(merchantReturnData);
        setResult(RESULT_OK, intent);
        // 发送支付结果通知
        ActivityResultEvent event = new ActivityResultEvent(intent, 8095, RESULT_OK);
        de.greenrobot.event.c.a().c(event);
        finish();
    }


    public final void handleBackNavigation() {
        // With a stack of [orderInfo, installmentSelect] (count 2) this pops back to orderInfo.
        // With [orderInfo] alone, or an empty stack, the activity finishes with return data "99".
        if (fragmentManager.getBackStackEntryCount() <= 1) { // 后退到原页面
            finishWithReturnData("99");
        } else { // 一级级后退
            fragmentManager.popBackStackImmediate(null, 0);
        }
    }

    @Override
    public final void initViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.rl_header_general_pay);
        usernameText = (TextView) findViewById(R.id.tv_account_username);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressLayout = (RelativeLayout) findViewById(R.id.rl_progress_bar);
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);
        // Stays hidden until showOrderInfo makes it visible.
        frameContainer.setVisibility(View.GONE);

    }

    @Override
    public final void refreshData() {
        // 获取启动参数
        Bundle bundle = getIntent().getExtras();
        // finish() only schedules the close; returning here leaves the manager untouched.
        if (bundle == null) { // 如果没有参数,直接结束Activity
            finish();
            return;
        } else {
            GeneralPayManager manager = GeneralPayManager.getInstance();
            // getBoolean yields false when the key is absent, so a bundle without this key is
            // treated as an external launch.
            manager.inAppFunction = bundle.getBoolean("inAppFunction");

            String merchantName = bundle.getString("merchantName");
            if (LoginUtils.isNotEmpty(merchantName)) {
                manager.merchantName = merchantName;
            }

            // 商家基本信息
            PayOrderInfo basicPayOrderInfo = new PayOrderInfo();
            String appId = bundle.getString("appId");
            if (!TextUtils.isEmpty(appId)) {
                basicPayOrderInfo.appId = appId;
            }
            String merchantId = bundle.getString("merchantId");
            if (!TextUtils.isEmpty(merchantId)) {
                basicPayOrderInfo.merchantId = merchantId;
            }
            String orderType = bundle.getString("orderType");
            if (!TextUtils.isEmpty(orderType)) {
                basicPayOrderInfo.orderType = orderType;
            }

            String billOrderNo = bundle.getString("billOrderNo");
            if (!TextUtils.isEmpty(billOrderNo)) {
                basicPayOrderInfo.billOrderNo = billOrderNo;
            }

            String outTradeNo = bundle.getString("outTradeNo");
            if (!TextUtils.isEmpty(outTradeNo)) {
                basicPayOrderInfo.outTradeNo = outTradeNo;
            }

            String channelType = bundle.getString("channelType");
            if (!TextUtils.isEmpty(channelType)) {
                basicPayOrderInfo.channelType = channelType;
            }

            String productCode = bundle.getString("productCode");
            if (!TextUtils.isEmpty(productCode)) basicPayOrderInfo.productCode = productCode;
            manager.payOrderInfo = basicPayOrderInfo;
            paymentType = bundle.getParcelable("defaultPaymentType");
            voucherNo = bundle.getString("defaultVoucherNo");

            // inAppFunction时头部信息不可见,不显示账户用户名
            if (manager.inAppFunction) {
                headerLayout.setVisibility(View.GONE);
            } else {
                // 显示头部信息
                headerLayout.setVisibility(View.VISIBLE);
                AccountInfo3 userInfo = UserSession.getAccountInfo();
                if (userInfo != null) {
                    AccountInfo3.AccountBrief info = userInfo.accountBrief;
                    if (info != null && !TextUtils.isEmpty(info.userName)) {
                        usernameText.setText(info.userName);
                    }
                }
            }

            // 推送方式
            String notifyMode = bundle.getString("notifyMode", null);
            if (LoginUtils.isNotEmpty(notifyMode)) {
                manager.notifyMode = notifyMode;
            }
        }
    }

    @Override
    public final void initListeners() {
        // 屏蔽下层View点击事件
        progressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * No state is saved; after recreation onCreate runs refreshData again from the launch intent.
     */
    @Override
    public final void onSaveState(Bundle savedInstanceState) {
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
    }

}
