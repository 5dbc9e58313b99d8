/*
 * Entry point for a payment request from another app or from a browser link. onCreate builds
 * payRequest either from the intent (handleIncomingIntent, which also rejects a repeated
 * timestamp) or from saved state. Each onResume then checks the signature and required fields and,
 * by the sdkPaymentFrom value, sends the user to login, the pattern lock or
 * SDKEntrySecondActivity, or returns a result at once. finishWithResultCode builds an
 * SDKPayResult, hands it back through a callback URI or an explicit intent, and finishes.
 * payRequest and sdkPaymentFrom carry state between these steps, and the static onSendClicked
 * marks whether an entry is in progress.
 */
package com.dalvonor.kuaiqian.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity;
import com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity;
import com.dalvonor.kuaiqian.framework.business.account.LoginSync;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.business.login.event.LoginEvent;
import com.dalvonor.kuaiqian.framework.business.oms.update.OmsConfigUpdater;
import com.dalvonor.kuaiqian.framework.business.util.ThreadUtils;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.sdk.entity.SDKPayRequest;
import com.dalvonor.kuaiqian.sdk.entity.SDKPayResult;
import com.dalvonor.kuaiqian.sdk.verify.ValueVerifier;
import com.dalvonor.kuaiqian.utils.LandingPageBitmaps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK入口
 *
 */
public class SDKEntryActivity extends BaseActivity {

    public static final String TAG = SDKEntryActivity.class.getSimpleName();
    /**
     * Static, so it spans instances. It is set true in onCreate and onNewIntent and cleared by
     * start, finish, onDestroy, finishWithResultCode and the repeated-timestamp path;
     * isSendClicked reads it.
     */
    private static boolean onSendClicked = false;

    /**
     * Registered on the default EventBus only in the sdkPaymentFrom "4" branch of onResume, and
     * unregistered in onDestroy.
     */
    public Object eventSubscriber = new LoginSubscriber();

    public final class LoginSubscriber {
        /**
         * Sticky, so a LoginEvent posted before registration is still delivered, on the main
         * thread. A successful login opens the second activity with the current payRequest; a
         * failed one shows its message as a long toast.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public final void onEvent(LoginEvent event) {
            onAttachedLoad();
            if (event.success) {
                // 登陆后跳转界面
                startSecondActivity();
            } else {
                ToastUtil.showLongToast(event.message);
            }
        }
    }
    private BillCache preferences;
    private SDKPayRequest payRequest;
    /**
     * Entry-path code from the intent extra. onResume switches on it and then sets it back to
     * null, so a later resume with payRequest still set and no new value falls to the final branch
     * and finishes with 5000.
     */
    private String sdkPaymentFrom;
    /**
     * True when apiToken equals the second of the two accepted apiToken constants. It is set only
     * in parseRequest and switches both the result-code mapping and the bundle form of the result.
     */
    private boolean isAlternateToken = false;

    /**
     * Launches with sdkPaymentFrom "3", which onResume turns into finishWithResultCode("99") once
     * the checks pass.
     */
    public static void start(Activity act) {
        onSendClicked = false;
        if (act != null) {
            Intent intent = new Intent(act, SDKEntryActivity.class);
            intent.putExtra("sdkPaymentFrom", "3");
            act.startActivity(intent);
        }
    }

    /**
     * Reads every request field under the same keys that onSaveInstanceState writes, so it serves
     * both a merchant app's extras and restored state. The signature is checked over content built
     * from the whole bundle. A null bundle leaves a fresh SDKPayRequest with no fields read.
     */
    private void parseRequest(final Bundle arguments) {
        payRequest = new SDKPayRequest();
        final SDKPayRequest request = payRequest;

        if (arguments != null) {
            request.apiToken = arguments.getString("apiToken");
            request.appId = arguments.getString("appId");

            request.merchantCode = arguments.getString("merchantCode");
            request.merchantName = arguments.getString("merchantName");
            request.merchantOrderNo = arguments.getString("merchantOrderNo");
            request.billOrderNo = arguments.getString("billOrderNo");

            request.orderType = arguments.getString("orderType");
            request.channelType = arguments.getString("channelType");
            request.callbackSchemeId = arguments.getString("callbackSchemeId");

            request.version = arguments.getString("version");
            request.appPackage = arguments.getString("appPackage");

            request.timestamp = arguments.getString("timestamp");
            request.extra = arguments.getString("extra");
            request.sdkPaymentFrom = arguments.getString("sdkPaymentFrom");
            request.sign = arguments.getString("sign");
            request.signVerified = ValueVerifier.matchesDecoded(SDKPayRequest.signContentFromBundle(arguments), request.sign);
        }
        isAlternateToken = "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken);
    }

    /**
     * Maps the code for the alternate token, sends the result back the way the request came, then
     * clears the request and finishes. Delivery failures are only logged, so the activity still
     * finishes.
     */
    private void finishWithResultCode(final String code) {
        onSendClicked = false;
        SDKPayResult result;
        // Example: with the alternate token, "00" becomes "100", "99" becomes "200", and anything
        // else, such as "5006", becomes "300". The message still comes from the unmapped code.
        if (isAlternateToken) {
            String realCode;
            if ("00".equals(code)) {
                realCode = "100";
            } else if ("99".equals(code)) {
                realCode = "200";
            } else {
                realCode = "300";
            }
            result = SDKPayResult.of(realCode, payRequest.billOrderNo, resultMessage(code));
        } else {
            result = SDKPayResult.of(code, payRequest.billOrderNo, resultMessage(code));
        }
        if (payRequest.fromBrowse) {// H5 跳转APP
            String callbackSchemeId = payRequest.callbackSchemeId;
            if (StringUtil.isNotEmpty(callbackSchemeId)) {
                String result_url;
                // Appends whichever of billOrderId and resultCode are non-empty. Example: scheme
                // S, order B1 and code 00 give S?billOrderId=B1&payResultCode=00; with neither
                // present, the bare scheme is opened.
                if (StringUtil.isNotEmpty(result.billOrderId) && StringUtil.isNotEmpty(result.resultCode)) {
                    result_url = callbackSchemeId + "?billOrderId=" + result.billOrderId + ("&payResultCode=" + result.resultCode);
                } else if (StringUtil.isNotEmpty(result.billOrderId)) {
                    result_url = callbackSchemeId + "?billOrderId=" + result.billOrderId;
                } else if (StringUtil.isNotEmpty(result.resultCode)) {
                    result_url = callbackSchemeId + "?payResultCode=" + result.resultCode;
                } else {
                    result_url = callbackSchemeId;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(result_url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
        } else {// native 跳转APP
            // 返回结果给商户
            try {
                // No result intent is sent when the calling package is this app itself. Otherwise
                // callbackSchemeId is used as the class name inside appPackage.
                if (!getPackageName().equals(payRequest.appPackage)) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(payRequest.appPackage, payRequest.callbackSchemeId));
                    intent.setAction("android.intent.action.VIEW");
                    // The alternate token gets the status-bundle form; other callers get the full
                    // result bundle.
                    if (isAlternateToken) {
                        intent.putExtras(SDKPayResult.toStatusBundle(result));
                    } else {
                        intent.putExtras(SDKPayResult.toBundle(result));
                    }
                    startActivity(intent);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        // After this, a resume finds no request and only calls finish.
        payRequest = null;
        isAlternateToken = false;
        finish();
    }

    /**
     * Messages are keyed by the code as passed in. Any code outside this list, including a
     * pass-through code from the result extra, yields null.
     */
    private static String resultMessage(final String code) {
        if ("00".equals(code)) {
            return "支付成功";
        } else if ("99".equals(code)) {
            return "用户取消操作";
        } else if ("5000".equals(code)) {
            return "未知原因导致调用统一支付失败";
        } else if ("5001".equals(code)) {
            return "调用统一支付，查询订单详情接口失败";
        } else if ("5002".equals(code)) {
            return "订单状态错误";
        } else if ("5003".equals(code)) {
            return "支付失败";
        } else if ("5004".equals(code)) {
            return "APP没有安装或者app版本过低";
        } else if ("5005".equals(code)) {
            return "参数不全";
        } else if ("5006".equals(code)) {
            return "验签失败";
        } else if ("5007".equals(code)) {
            return "手机时间异常，请到系统时间设置中，设为最新时间";
        }
        return null;
    }

    public static boolean isSendClicked() {
        return onSendClicked;
    }

    private void startSecondActivity() {
        // 登陆后跳转界面
        Intent intent = new Intent(this, SDKEntrySecondActivity.class);
        intent.putExtra("intent_payment_request", payRequest);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void setupWelcomeView() {
        ImageView mWelcomeIv = (ImageView) findViewById(R.id.welcomeIv);
        mWelcomeIv.setImageBitmap(LandingPageBitmaps.loadLandingPageBitmap(this));

        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public final void onWelcomeDismissed() {
    }

    /**
     * Builds payRequest from the intent. A data URI with host pay is treated as a browser request;
     * anything else is read from the extras through parseRequest. Both paths end in the timestamp
     * check, which needs preferences to have been set in onCreate first.
     */
    public final void handleIncomingIntent() {
        if (getIntent().getData() != null && "pay".equals(getIntent().getData().getHost())) {
            Uri uri = getIntent().getData();
            // 解析url的所需参数
            payRequest = new SDKPayRequest();
            SDKPayRequest request = payRequest;
            if (uri != null) {
                String payType = uri.getHost();
                String scheme = uri.getScheme();
                String param = "";
                // Only this scheme is parsed: its query is Base64-decoded and read as JSON. With
                // another scheme, an empty query or bad JSON, no timestamp is read from the link.
                if ("bill99kuaiqianbao".equals(scheme)) {
                    param = uri.getEncodedQuery();
                    if (!TextUtils.isEmpty(param)) {
                        param = ConvertUtils.bytesToString(Base64Utils.decode(param));
                    }
                    Logger2.info("param:" + param);
                    if ("pay".equals(payType) && !TextUtils.isEmpty(param)) {
                        try {
                            JSONObject jsonObject = new JSONObject(param);
                            request.apiToken = jsonObject.optString("apiToken", "");
                            request.appId = jsonObject.optString("sourceAPPId", "");

                            request.merchantCode = jsonObject.optString("merchantCode", "");
                            request.merchantName = jsonObject.optString("merchantName", "");
                            request.merchantOrderNo = jsonObject.optString("merchantOrderNo", "");
                            request.billOrderNo = jsonObject.optString("billOrderNo", "");

                            request.orderType = jsonObject.optString("orderType", "");
                            request.channelType = jsonObject.optString("channelType", "");
                            request.callbackSchemeId = jsonObject.optString("callbackSchemeId", "");

                            request.version = jsonObject.optString("version", "");
                            request.timestamp = jsonObject.optString("timeStamp", "");

                            request.extra = jsonObject.optString("extra", "");
                            request.sign = jsonObject.optString("sign", "");
                            request.sdkPaymentFrom = jsonObject.optString("sdkPaymentFrom", "");
                            // Marks the request as browser-originated. This selects the URI return
                            // path and the shorter field check in onResume.
                            request.fromBrowse = true;
                            request.signVerified = ValueVerifier.matchesDecoded(SDKPayRequest.signContentFromJson(jsonObject), request.sign);

                            // Overrides any sdkPaymentFrom from the JSON after the signature is
                            // checked, so a parsed link always routes as "0".
                            request.sdkPaymentFrom = "0";
                        } catch (JSONException e) {
                            Logger2.logException(e);
                        }
                    }
                }
            }
            // An extra from the intent takes precedence. Only without one does the request's
            // value, "0" after a good parse, become the routing code.
            if (sdkPaymentFrom == null) {
                sdkPaymentFrom = payRequest.sdkPaymentFrom;
            }
        } else {
            // 接收商户APP请求解析参数
            parseRequest(getIntent().getExtras());
        }
        // 判断时间重复提交
        final String lastTimestamp = preferences.getString("key_sdk_timestamp", "");

        // Example: a stored key_sdk_timestamp of T1 and an incoming T1 count as a repeat, so the
        // welcome page opens in a fresh task and this activity finishes without a result. A new T2
        // is stored instead and handling continues in onResume.
        if (TextUtils.isEmpty(payRequest.timestamp)) {// 订单时间戳为空返回
            finishWithResultCode("5000");
        } else if (lastTimestamp.equals(payRequest.timestamp)) {
            // 跳转到主页
            Intent intent = new Intent(this, WelcomeActivity.class);
            onSendClicked = false;
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();// 重复提交结束页面
        } else {
            // 存储SDK 时间戳
            preferences.putString("key_sdk_timestamp", payRequest.timestamp);
        }
    }

    @Override public void finish() {
        onSendClicked = false;
        super.finish();
    }

    @Override public void onBackPressed() {
        // Back counts as a user cancel and returns code 99.
        finishWithResultCode("99");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        onSendClicked = true;

        OmsConfigUpdater.applyStatConfig();
        preferences = BillCache.getInstance();

        sdkPaymentFrom = getIntent().getStringExtra("sdkPaymentFrom");

        // 初始化欢迎页面
        setupWelcomeView();
        // A fresh launch parses the intent. A restore rebuilds from saved state and then takes
        // fromBrowse and signVerified from the saved booleans, because parseRequest does not read
        // fromBrowse and would recheck the signature over bundle content.
        if (savedInstanceState == null) {
            // 解析意图参数
            handleIncomingIntent();
        } else {
            parseRequest(savedInstanceState);
            payRequest.fromBrowse = savedInstanceState.getBoolean("fromBrowse");
            payRequest.signVerified = savedInstanceState.getBoolean("signVerified");
        }
    }

    @Override protected void onDestroy() {
        onSendClicked = false;
        if (EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber);
        }
        super.onDestroy();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onSendClicked = true;

        // Only a new intent carrying sdkPaymentFrom "0" is parsed again. For other values,
        // payRequest from the earlier intent stays and onResume routes it with the new code.
        sdkPaymentFrom = getIntent().getStringExtra("sdkPaymentFrom");
        if ("0".equals(sdkPaymentFrom)) {
            handleIncomingIntent();
        }
    }

    @Override protected void onResume() {
        super.onResume();

        // All checks and routing run inside the callback given to ThreadUtils.runAfterJoin with
        // the application's background thread.
        ThreadUtils.runAfterJoin(IApplication.getBackgroundThread(), new ThreadUtils.ThreadCallback() {
            @Override public final void onFinished() {
                boolean everything = true;
                if (payRequest == null) {
                    finish();
                    return;
                }

                // The signature is checked first and finishes with 5006 before any field check.
                if (!payRequest.signVerified) {
                    Logger2.error("签名错误");
                }
                everything &= payRequest.signVerified;
                if (!everything) {
                    finishWithResultCode("5006");
                    return;
                }

                // Browser requests need appId, merchantCode, billOrderNo, version,
                // callbackSchemeId and timestamp. App requests also need appPackage and one of the
                // two accepted apiToken constants. Any gap finishes with 5000.
                if (payRequest.fromBrowse) {// H5请求处理
                    everything &= !TextUtils.isEmpty(payRequest.appId);
                    everything &= !TextUtils.isEmpty(payRequest.merchantCode);
                    everything &= !TextUtils.isEmpty(payRequest.billOrderNo);
                    everything &= !TextUtils.isEmpty(payRequest.version);
                    everything &= !TextUtils.isEmpty(payRequest.callbackSchemeId);
                    everything &= !TextUtils.isEmpty(payRequest.timestamp);
                } else {
                    everything &= "com.dalvonor.kuaiqian_api_token".equals(payRequest.apiToken)
                            || "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken);
                    everything &= !TextUtils.isEmpty(payRequest.appId);
                    everything &= !TextUtils.isEmpty(payRequest.merchantCode);
                    everything &= !TextUtils.isEmpty(payRequest.billOrderNo);
                    everything &= !TextUtils.isEmpty(payRequest.version);
                    everything &= !TextUtils.isEmpty(payRequest.appPackage);
                    everything &= !TextUtils.isEmpty(payRequest.callbackSchemeId);
                    everything &= !TextUtils.isEmpty(payRequest.timestamp);
                }
                if (!everything) {
                    finishWithResultCode("5000");
                    return;
                }

                if ("0".equals(sdkPaymentFrom)) {
                    // A guest goes to the pattern lock when auto-login is on and
                    // key_security_sign_out is not set, and to the login screen otherwise. A
                    // signed-in user goes straight on.
                    if (UserSession.isGuest()) {
                        Intent intent = new Intent();

                        boolean showpattern =
                                BillCache.getInstance().getBoolean("key_security_sign_out", false);
                        if (LoginPrefs.isAutoLoginOn() && !showpattern) {
                            intent.setComponent(new ComponentName(SDKEntryActivity.this, PatternLockActivity.class));
                        } else {
                            intent.setComponent(new ComponentName(SDKEntryActivity.this, LoginActivity.class));
                        }
                        startActivity(intent);
                    } else {
                        // 登陆后跳转界面
                        startSecondActivity();
                    }
                } else if ("1".equals(sdkPaymentFrom)) {
                    startSecondActivity();
                } else if("4".equals(sdkPaymentFrom)) {// 手势密码，需要M011
                    // 监听M011会话
                    if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
                        EventBus.getDefault().register(eventSubscriber);
                    }
                    Logger2.info("from pattern need M011");
                    showMessage(R.string.wait_message);
                    new LoginSync().refreshAccount();
                } else if ("3".equals(sdkPaymentFrom)) {
                    finishWithResultCode("99");
                } else if ("5".equals(sdkPaymentFrom)) {
                    // The second activity's outcome arrives in this extra: empty becomes 5000,
                    // result_cancel becomes 99, and any other value is passed through as the code.
                    final String code = getIntent().getStringExtra("intent_payment_result_code");
                    if (TextUtils.isEmpty(code)) {
                        finishWithResultCode("5000");
                    } else if ("result_cancel".equals(code)) {
                        finishWithResultCode("99");
                    } else {
                        finishWithResultCode(code);
                    }
                }
                else if("-1".equals(sdkPaymentFrom)){
                    finishWithResultCode("99");
                }
                else{
                    finishWithResultCode("5000");
                }
                sdkPaymentFrom = null;
            }
        });
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves nothing once finishWithResultCode has cleared the request. The keys match
        // parseRequest, plus fromBrowse and signVerified, which onCreate reads back.
        if (payRequest != null) {
            SDKPayRequest request = payRequest;
            Bundle requestState = new Bundle();
            requestState.putString("apiToken", request.apiToken);
            requestState.putString("appId", request.appId);
            requestState.putString("merchantCode", request.merchantCode);
            requestState.putString("merchantName", request.merchantName);
            requestState.putString("merchantOrderNo", request.merchantOrderNo);
            requestState.putString("billOrderNo", request.billOrderNo);
            requestState.putString("orderType", request.orderType);
            requestState.putString("channelType", request.channelType);
            requestState.putString("callbackSchemeId", request.callbackSchemeId);
            requestState.putString("version", request.version);
            requestState.putString("appPackage", request.appPackage);
            requestState.putString("extra", request.extra);
            requestState.putString("timestamp", request.timestamp);
            requestState.putBoolean("fromBrowse", request.fromBrowse);
            requestState.putString("sign", request.sign);
            requestState.putString("sdkPaymentFrom", request.sdkPaymentFrom);
            requestState.putBoolean("signVerified", request.signVerified);
            outState.putAll(requestState);
        }
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
    }
}
