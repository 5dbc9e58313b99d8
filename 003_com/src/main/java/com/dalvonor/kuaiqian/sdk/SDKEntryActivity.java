/*
 * Receives a payment request from another app's extras or from a browser deep link, validates it,
 * and later sends a result code back to the caller. onCreate reads sdkPaymentFrom, then either
 * parses a fresh request in onRefresh2 or rebuilds one from saved state in restoreRequest.
 * dispatchRequest checks the signature and required fields and branches on paymentFrom. Payment
 * runs in SDKEntrySecondActivity, which relaunches this activity with sdkPaymentFrom "5", the
 * result code and the UUID token issued by goToSecondActivity. finishWithResult turns the code
 * into an SDKPayResult, delivers it by URI or explicit intent, and ends the activity. The
 * inherited debugModeEnabled flag, read by isRunning, is set while a request is live and cleared
 * by start, finish and onDestroy.
 */
package com.dalvonor.kuaiqian.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity;
import com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity;
import com.dalvonor.kuaiqian.framework.business.account.PatternLockManager;
import com.dalvonor.kuaiqian.framework.business.login.model.LoginRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.oms.cache.OmsResourceSync;
import com.dalvonor.kuaiqian.framework.business.user.UserInfoRequest;
import com.dalvonor.kuaiqian.framework.business.user.UserSession;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.sdk.entity.SDKPayRequest;
import com.dalvonor.kuaiqian.sdk.entity.SDKPayResult;
import com.dalvonor.kuaiqian.sdk.check.ValueChecker;
import com.dalvonor.kuaiqian.utils.BitmapUtils;
import com.edog.ELibrary;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * SDK 的入口 Activity
 */

public class SDKEntryActivity extends BaseActivity {
    public static final String TAG = SDKEntryActivity.class.getSimpleName();
    private static int requestCounter = 0;
    /**
     * Static so that the instance relaunched by SDKEntrySecondActivity can match the returned
     * token; set in goToSecondActivity and cleared once a matching result is consumed in
     * dispatchRequest.
     */
    private static String resultToken;
    /**
     * Registered only from the "4" branch of dispatchRequest and unregistered in onDestroy; it
     * takes sticky LoginRequest events on the main thread.
     */
    public Object eventBusSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MjY5NQ==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(LoginRequest request) {
        }
    };
    private BillCache preferences;
    private SDKPayRequest payRequest;
    private String paymentFrom;
    private boolean isFeifantong = false;
    private Handler handler = new Handler() {
        static {
            ELibrary.getLibrary().i1("MjY5Ng==");
        }

        @Override
        public final void handleMessage(Message msg) {
        }
    };

    /**
     * Launches this activity with sdkPaymentFrom "3", which dispatchRequest answers with the
     * cancel code "99"; a null activity launches nothing.
     */
    public static void start(Activity activity) {
        debugModeEnabled = false;
        if (activity != null) {
            Intent intent = new Intent(activity, SDKEntryActivity.class);
            intent.putExtra("sdkPaymentFrom", "3");
            activity.startActivity(intent);
        }
    }

    /**
     * Always replaces payRequest with a new object; with a null bundle the fields stay as
     * constructed and signatureValid is not computed. signatureValid is never written by
     * onSaveInstanceState, so it is recomputed here from the bundle's parameters and its sign
     * value.
     */
    private void restoreRequest(Bundle savedInstanceState) {
        payRequest = new SDKPayRequest();
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState;
            SDKPayRequest request = payRequest;

            request.apiToken = bundle.getString("apiToken");
            request.appId = bundle.getString("appId");
            request.merchantCode = bundle.getString("merchantCode");
            request.merchantName = bundle.getString("merchantName");
            request.merchantOrderNo = bundle.getString("merchantOrderNo");
            request.billOrderNo = bundle.getString("billOrderNo");
            request.orderType = bundle.getString("orderType");
            request.channelType = bundle.getString("channelType");
            request.callbackSchemeId = bundle.getString("callbackSchemeId");
            request.version = bundle.getString("version");
            request.appPackage = bundle.getString("appPackage");
            request.timestamp = bundle.getString("timestamp");
            request.extra = bundle.getString("extra");
            request.sdkPaymentFrom = bundle.getString("sdkPaymentFrom");
            request.sign = bundle.getString("sign");
            request.fromBrowse = bundle.getBoolean("fromBrowse");

            request.signatureValid = ValueChecker.check(SDKPayRequest.toParams(savedInstanceState), request.sign);
        }
        // Evaluated even when the bundle is null, so isFeifantong always matches the apiToken of
        // the new request; finishWithResult reads it to choose the result format.
        isFeifantong = "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken);
    }

    /**
     * 校验请求参数，并按照支付来源分发
     */
    private void dispatchRequest() {
        // A null request ends the activity with no result sent, because finishWithResult reads
        // payRequest to build its reply.
        if (payRequest == null) {
            finish();
            return;
        }
        // The signature is checked before field completeness, so a badly signed request reports
        // "5006" even if fields are also missing.
        if (!payRequest.signatureValid) {
            LogUtil2.error("签名错误");
            finishWithResult("5006");
            return;
        }
        boolean paramsComplete = true;
        // Browser requests skip the apiToken and appPackage checks because their reply goes to a
        // URI; app requests must use one of the two accepted apiToken values and supply
        // appPackage, which finishWithResult uses as the target package. Any empty required field
        // gives "5000".
        if (payRequest.fromBrowse) {
            if (TextUtils.isEmpty(payRequest.appId)
                    || TextUtils.isEmpty(payRequest.merchantCode) || TextUtils.isEmpty(payRequest.billOrderNo)
                    || TextUtils.isEmpty(payRequest.version) || TextUtils.isEmpty(payRequest.callbackSchemeId)
                    || TextUtils.isEmpty(payRequest.timestamp)) {
                paramsComplete = false;
            }
        } else {
            if (!("com.dalvonor.kuaiqian_api_token".equals(payRequest.apiToken)
                    || "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken))
                    || TextUtils.isEmpty(payRequest.appId)
                    || TextUtils.isEmpty(payRequest.merchantCode) || TextUtils.isEmpty(payRequest.billOrderNo)
                    || TextUtils.isEmpty(payRequest.version)
                    || TextUtils.isEmpty(payRequest.appPackage) || TextUtils.isEmpty(payRequest.callbackSchemeId)
                    || TextUtils.isEmpty(payRequest.timestamp)) {
                paramsComplete = false;
            }
        }
        if (!paramsComplete) {
            finishWithResult("5000");
            return;
        }
        // "0" marks a browser launch, which onRefresh2 forces for deep links. Without a session
        // the user goes to PatternLockActivity when a pattern lock is enabled and the stored
        // key_security_sign_out flag is false, otherwise to LoginActivity; with a session the
        // request goes straight to payment.
        if ("0".equals(paymentFrom)) {
            if (UserSession.needLogin()) {
                Intent intent = new Intent();
                boolean signedOut = BillCache.getInstance().getBoolean("key_security_sign_out", false);
                if (PatternLockManager.isEnabled() && !signedOut) {
                    intent.setComponent(new ComponentName(this, PatternLockActivity.class));
                } else {
                    intent.setComponent(new ComponentName(this, LoginActivity.class));
                }
                startActivity(intent);
            } else {
                goToSecondActivity();
            }
        } else if ("1".equals(paymentFrom)) {
            goToSecondActivity();
        } else if ("4".equals(paymentFrom)) {
            // The isRegistered guard keeps the subscriber from being registered twice, which
            // EventBus rejects with an exception; the loading dialog stays up while
            // UserInfoRequest is sent.
            if (!EventBus.getDefault().isRegistered(eventBusSubscriber)) {
                EventBus.getDefault().register(eventBusSubscriber);
            }
            LogUtil2.info("from pattern need M011");
            showLoading(R.string.wait_message);
            new UserInfoRequest().send();
        } else if ("3".equals(paymentFrom)) {
            finishWithResult("99");
        } else if ("5".equals(paymentFrom)) {
            // Result returned by SDKEntrySecondActivity. A token that does not match resultToken
            // gives "5000" and leaves resultToken intact; a match clears it so the same token
            // cannot be used again. An empty code maps to "5000", "result_cancel" to "99", and any
            // other code, e.g. "00", passes through unchanged.
            String token = getIntent().getStringExtra("intent_payment_result_token");
            String resultCode = getIntent().getStringExtra("intent_payment_result_code");
            if (resultToken == null || !resultToken.equals(token)) {
                finishWithResult("5000");
            } else if (TextUtils.isEmpty(resultCode)) {
                resultToken = null;
                finishWithResult("5000");
            } else if ("result_cancel".equals(resultCode)) {
                resultToken = null;
                finishWithResult("99");
            } else {
                resultToken = null;
                finishWithResult(resultCode);
            }
        } else if ("-1".equals(paymentFrom)) {
            finishWithResult("99");
        } else {
            finishWithResult("5000");
        }
        // Cleared so that the next onRefresh2 takes paymentFrom from the new request instead of
        // reusing this one.
        paymentFrom = null;
    }

    /**
     * Precondition: payRequest must be non-null, since its fields are read without a check. For
     * the isFeifantong token the code collapses into three statuses while the message still comes
     * from the original code: "00" becomes "100", "99" becomes "200", and e.g. "5006" becomes
     * "300" with the message 验签失败.
     */
    private void finishWithResult(String resultCode) {
        debugModeEnabled = false;
        SDKPayResult result;
        if (isFeifantong) {
            result = SDKPayResult.of("00".equals(resultCode) ? "100" : "99".equals(resultCode) ? "200" : "300", payRequest.billOrderNo, getResultMessage(resultCode));
        } else {
            result = SDKPayResult.of(resultCode, payRequest.billOrderNo, getResultMessage(resultCode));
        }

        // With both values present the URI becomes callbackSchemeId +
        // "?billOrderId=B&payResultCode=C"; with only one present, only that parameter is
        // appended; a blank callback launches nothing, but the activity still finishes.
        if (payRequest.fromBrowse) {
            //从浏览器过来，回调客户的host_name
            String callBackUrl = payRequest.callbackSchemeId;
            if (StringUtils.isNotBlank(callBackUrl)) {
                if (StringUtils.isNotBlank(result.billOrderId) && StringUtils.isNotBlank(result.resultCode)) {
                    callBackUrl += "?billOrderId=" + result.billOrderId + "&payResultCode=" + result.resultCode;
                } else if (StringUtils.isNotBlank(result.billOrderId)) {
                    callBackUrl += "?billOrderId=" + result.billOrderId;
                } else if (StringUtils.isNotBlank(result.resultCode)) {
                    callBackUrl += "?payResultCode=" + result.resultCode;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(callBackUrl));
                startActivity(intent);
            }
        } else {
            // Here callbackSchemeId serves as the class name inside appPackage; a missing target
            // or any other launch failure is logged and swallowed so the activity still finishes
            // below.
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(payRequest.appPackage, payRequest.callbackSchemeId));
                intent.setAction(Intent.ACTION_VIEW);
                if (isFeifantong) {
                    intent.putExtras(SDKPayResult.toStatusBundle(result));
                } else {
                    intent.putExtras(SDKPayResult.toBundle(result));
                }
                startActivity(intent);
            } catch (Exception e) {
                LogUtil2.logThrowable(e);
            }
        }
        // Both are reset before finish so no request state from this transaction stays on the
        // instance.
        payRequest = null;
        isFeifantong = false;
        finish();
    }

    /**
     * Hands the request to SDKEntrySecondActivity as a parcelable extra with a fresh random token.
     * The token is kept in the static resultToken so the "5" branch of dispatchRequest accepts
     * only results that carry it.
     */
    private void goToSecondActivity() {
        Intent intent = new Intent(this, SDKEntrySecondActivity.class);
        intent.putExtra("intent_payment_request", payRequest);
        resultToken = UUID.randomUUID().toString();
        intent.putExtra("intent_payment_result_token", resultToken);
        // 32768 is the value of Intent.FLAG_ACTIVITY_CLEAR_TASK.
        intent.setFlags(32768);
        startActivity(intent);
    }

    /**
     * Fills welcomeIv with the bitmap that BitmapUtils.captureScreen returns for this activity;
     * onCreate calls this after setContentView, so the view already exists.
     */
    @Override
    public final void initView() {
        ((ImageView) findViewById(R.id.welcomeIv)).setImageBitmap(BitmapUtils.captureScreen(this));
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both value and mask so
        // only that bit changes.
        getWindow().setFlags(1024, 1024);
    }

    @Override
    public final void initData() {
    }

    /**
     @Description:获取返回码对应的提示文本
     */
    private static String getResultMessage(String resultCode) {
        // Any unlisted code, e.g. "300" or "12", leaves the message null, and finishWithResult
        // passes that null into SDKPayResult as it is.
        String resultMsg;
        if ("99".equals(resultCode)) {
            resultMsg = "用户取消操作";
        } else {
            if ("00".equals(resultCode)) {
                resultMsg = "支付成功";
            } else if ("5000".equals(resultCode)) {
                resultMsg = "未知原因导致调用统一支付失败";
            } else if ("5001".equals(resultCode)) {
                resultMsg = "调用统一支付，查询订单详情接口失败";
            } else if ("5002".equals(resultCode)) {
                resultMsg = "订单状态错误";
            } else if ("5003".equals(resultCode)) {
                resultMsg = "支付失败";
            } else if ("5004".equals(resultCode)) {
                resultMsg = "APP没有安装或者app版本过低";
            } else if ("5005".equals(resultCode)) {
                resultMsg = "参数不全";
            } else if ("5006".equals(resultCode)) {
                resultMsg = "验签失败";
            } else if ("5007".equals(resultCode)) {
                resultMsg = "手机时间异常，请到系统时间设置中，设为最新时间";
            } else {
                resultMsg = null;
            }
        }

        return resultMsg;
    }

    /**
     * Builds the request for a fresh launch: a deep link whose host is "pay" is parsed from its
     * query, and anything else is read from the intent extras through restoreRequest.
     */
    @Override
    public final void onRefresh2() {
        // True only when the intent has data and that data's host is "pay".
        if (!(getIntent().getData() == null || !"pay".equals(getIntent().getData().getHost()))) {
            Uri uri = getIntent().getData();
            payRequest = new SDKPayRequest();

            SDKPayRequest request = payRequest;
            if (uri != null) {
                String host = uri.getHost();
                String scheme = uri.getScheme();
                // Only the expected scheme is parsed; with any other scheme the new request keeps
                // its constructed values, and the timestamp check below decides the outcome.
                if ("bill99kuaiqianbao".equals(scheme)) {
                    // The encoded query is first Base64-decoded, then passed through
                    // EncodeUtils.decode, and the result must parse as a JSON object.
                    String data = uri.getEncodedQuery();
                    if (!TextUtils.isEmpty(data)) {
                        data = Base64Utils.decode(data);
                        data = EncodeUtils.decode(data);
                    }
                    LogUtil2.info("param:" + data);
                    if ("pay".equals(host) && !TextUtils.isEmpty(data)) {
                        try {
                            JSONObject json = new JSONObject(data);
                            request.apiToken = json.optString("apiToken", "");
                            // The JSON key sourceAPPId fills appId, and timeStamp below fills
                            // timestamp.
                            request.appId = json.optString("sourceAPPId", "");
                            request.merchantCode = json.optString("merchantCode", "");
                            request.merchantName = json.optString("merchantName", "");
                            request.merchantOrderNo = json.optString("merchantOrderNo", "");
                            request.billOrderNo = json.optString("billOrderNo", "");
                            request.orderType = json.optString("orderType", "");
                            request.channelType = json.optString("channelType", "");
                            request.callbackSchemeId = json.optString("callbackSchemeId", "");
                            request.version = json.optString("version", "");
                            request.timestamp = json.optString("timeStamp", "");
                            request.extra = json.optString("extra", "");
                            request.sign = json.optString("sign", "");
                            request.sdkPaymentFrom = json.optString("sdkPaymentFrom", "");
                            // fromBrowse routes the request to the browser branch of
                            // dispatchRequest, which does not require appPackage, so appPackage is
                            // not read from the JSON. The signature covers the JSON's own
                            // parameters, including the sender's sdkPaymentFrom, which is
                            // overwritten with "0" only afterwards.
                            request.fromBrowse = true;
                            request.signatureValid = ValueChecker.check(SDKPayRequest.toParams(json), request.sign);
                            // 0代表从浏览器跳转
                            request.sdkPaymentFrom = "0";
                        } catch (JSONException e) {
                            // A parse failure is only logged; the request keeps whatever fields
                            // were set before the exception.
                            LogUtil2.logThrowable(e);
                        }
                    }
                }
            }
            // An sdkPaymentFrom extra read in onCreate or onNewIntent wins over the request's own
            // value.
            if (paymentFrom == null) {
                paymentFrom = payRequest.sdkPaymentFrom;
            }
        } else {
            restoreRequest(getIntent().getExtras());
        }
        // Replay check of the request timestamp against the one stored in BillCache. An empty
        // timestamp gives "5000"; a value equal to the stored one, e.g. a second launch with the
        // same timestamp T1, restarts at WelcomeActivity in a fresh task without replying; a new
        // value is stored for the next check.
        String currentTime = preferences.getString("key_sdk_timestamp", "");
        if (TextUtils.isEmpty(payRequest.timestamp)) {
            finishWithResult("5000");
            return;
        }
        if (currentTime.equals(payRequest.timestamp)) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            debugModeEnabled = false;
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        preferences.putString("key_sdk_timestamp", payRequest.timestamp);
    }

    @Override
    public void finish() {
        // finishWithResult also ends here, so this path clears the running flag as well.
        debugModeEnabled = false;
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back reports the user cancel code "99" to the caller instead of closing without a reply.
        finishWithResult("99");
    }

    /**
     @Description: 返回 SDK 支付流程是否在进行中
     */
    public static boolean isRunning() {

        // True from onCreate or onNewIntent until start, finish or onDestroy clears it.
        return debugModeEnabled;
    }

    /**
     * The running flag is set before any request handling, so isRunning reports true throughout.
     * Saved state means the system recreated the activity, so the request is rebuilt from that
     * bundle rather than from the launch intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        debugModeEnabled = true;

        OmsResourceSync.clearCache();
        preferences = BillCache.getInstance();
        // Read before onRefresh2, because onRefresh2 fills paymentFrom from the request only when
        // this extra is absent.
        paymentFrom = getIntent().getStringExtra("sdkPaymentFrom");
        initView();
        if (savedInstanceState == null) {
            onRefresh2();
        } else {
            restoreRequest(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        debugModeEnabled = false;
        // Only the "4" branch of dispatchRequest registers the subscriber, hence the isRegistered
        // check.
        if (EventBus.getDefault().isRegistered(eventBusSubscriber)) {
            EventBus.getDefault().unregister(eventBusSubscriber);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras and data; only paymentFrom "0"
        // reparses the request, while other values just replace paymentFrom.
        setIntent(intent);
        debugModeEnabled = true;
        paymentFrom = getIntent().getStringExtra("sdkPaymentFrom");
        if ("0".equals(paymentFrom)) {
            onRefresh2();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first leaves exactly one what=0 message queued, however many times onResume
        // runs.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
        // Writes the same keys restoreRequest reads, except signatureValid, which is recomputed on
        // restore; nothing is saved once finishWithResult has cleared payRequest.
        if (payRequest != null) {
            SDKPayRequest payRequest = this.payRequest;
            Bundle out = new Bundle();
            out.putString("apiToken", payRequest.apiToken);
            out.putString("appId", payRequest.appId);
            out.putString("merchantCode", payRequest.merchantCode);
            out.putString("merchantName", payRequest.merchantName);
            out.putString("merchantOrderNo", payRequest.merchantOrderNo);
            out.putString("billOrderNo", payRequest.billOrderNo);
            out.putString("orderType", payRequest.orderType);
            out.putString("channelType", payRequest.channelType);
            out.putString("callbackSchemeId", payRequest.callbackSchemeId);
            out.putString("version", payRequest.version);
            out.putString("appPackage", payRequest.appPackage);
            out.putString("extra", payRequest.extra);
            out.putString("timestamp", payRequest.timestamp);
            out.putString("sdkPaymentFrom", payRequest.sdkPaymentFrom);
            out.putString("sign", payRequest.sign);
            out.putBoolean("fromBrowse", payRequest.fromBrowse);
            savedInstanceState.putAll(out);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
