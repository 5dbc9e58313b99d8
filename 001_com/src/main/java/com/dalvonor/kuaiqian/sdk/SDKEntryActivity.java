/*
 * Serves a payment requested by another app or by a browser link: it rebuilds the request from
 * intent extras, from a JSON query in the launch URI, or from saved state, checks its signature
 * and required fields, and sends the outcome back to the caller. refreshData parses the request
 * and rejects a timestamp it has already handled. Each onResume then posts message 0 to the
 * handler, which waits for application startup and dispatches on paymentFrom. That value picks the
 * next step: login or pattern lock, SDKEntrySecondActivity, a login flow handled by
 * eventSubscriber, or a final code passed to returnResult. SDKEntrySecondActivity comes back here
 * with sdkPaymentFrom "5" and a result code, and returnResult reports it by callback URL or by an
 * explicit intent, then finishes.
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

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.model.event.LoginResultEvent;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.sdk.entity.PayRequest;
import com.dalvonor.kuaiqian.sdk.entity.PayResult;
import com.dalvonor.kuaiqian.sdk.sign.SignVerifier;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WelcomeActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.setting.pattern.PatternLockActivity;
import com.dalvonor.kuaiqian.ui.withdraw.BitmapHelper;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PatternPrefs;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.utils.LoginFlowTask;
import com.dalvonor.kuaiqian.utils.QueryDecoder;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDKEntryActivity代表第三方代码调用SDKEntryActivity发起快钱的支付
 */
public class SDKEntryActivity extends BaseActivity {
    /**
     * Counts 200 ms polls for startup completion in the handler. It is static, so the count
     * carries across instances in the same process. Once it passes 100, roughly 20 seconds of
     * waiting, message 1 is posted to exit the app.
     */
    private static int retryCount = 0;
    /**
     * The request being served. It is set by readPayRequest or refreshData and set to null by
     * returnResult, after which the handler only finishes.
     */
    private PayRequest payRequest;
    /**
     * True when apiToken is the feifantong token. It switches returnResult to the 100/200/300
     * status codes and to the status bundle.
     */
    private boolean isFeifantongToken = false;
    /**
     * Set true in onCreate and onNewIntent, and false on launch, on returnResult, on finish and on
     * destroy. It is static so isActive can read it without an instance.
     */
    private static boolean paymentActive = false;
    /**
     * Selects the handler's next step. It comes from the sdkPaymentFrom extra, or from the parsed
     * browser request when that extra is absent, and is cleared after each dispatch.
     */
    private String paymentFrom;
    private PreferenceStore prefs;
    public static final String TAG = SDKEntryActivity.class.getSimpleName();

    /**
     * The new instance gets sdkPaymentFrom "3", which the handler answers with the user-cancel
     * code "99". A null context starts nothing, but paymentActive is still cleared.
     */
    public static void launch(Activity context) {
        paymentActive = false;
        if (context != null) {
            Intent i = new Intent(context, SDKEntryActivity.class);
            i.putExtra("sdkPaymentFrom", "3");
            context.startActivity(i);
        }
    }

    /**
     * The signature is checked over content built from the whole bundle, so the same method serves
     * intent extras and saved state.
     */
    private void readPayRequest(Bundle extras) {
        payRequest = new PayRequest();
        if (extras != null) {
            payRequest.apiToken = extras.getString("apiToken");
            payRequest.appId = extras.getString("appId");
            payRequest.merchantCode = extras.getString("merchantCode");
            payRequest.merchantName = extras.getString("merchantName");
            payRequest.merchantOrderNo = extras.getString("merchantOrderNo");
            payRequest.billOrderNo = extras.getString("billOrderNo");
            payRequest.orderType = extras.getString("orderType");
            payRequest.channelType = extras.getString("channelType");
            payRequest.callbackSchemeId = extras.getString("callbackSchemeId");
            payRequest.version = extras.getString("version");
            payRequest.appPackage = extras.getString("appPackage");
            payRequest.timestamp = extras.getString("timestamp");
            payRequest.extra = extras.getString("extra");
            payRequest.sdkPaymentFrom = extras.getString("sdkPaymentFrom");
            payRequest.sign = extras.getString("sign");
            payRequest.signVerified = SignVerifier.verify(PayRequest.buildSignContent(extras), payRequest.sign);
        }
        // Computed outside the null check, so the flag is reset even when no bundle was given.
        isFeifantongToken = "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken);
    }

    /**
     * payRequest must be non-null here because its bill order number goes into the result. Browser
     * requests get the result appended to the callback URL, which is opened with ACTION_VIEW. App
     * requests get an explicit intent. When appPackage is this app's own package, nothing is sent
     * and the activity just finishes.
     */
    private void returnResult(String errorCode) {
        paymentActive = false;
        PayResult result = null;
        if (isFeifantongToken) {
            // Feifantong callers get their own codes: "00" becomes "100", "99" becomes "200", and
            // every other code becomes "300". The message is still looked up from the original
            // code.
            String type = "00".equals(errorCode) ? "100" : "99".equals(errorCode) ? "200" : "300"; // 200 表示用户取消
            result = PayResult.create(type, payRequest.billOrderNo, getResultMessage(errorCode));
        } else {
            result = PayResult.create(errorCode, payRequest.billOrderNo, getResultMessage(errorCode));
        }
        if(payRequest.fromBrowser){
            String reightUrl = payRequest.callbackSchemeId;
            if(InputValidator.isNotEmpty(reightUrl)){
                if(InputValidator.isNotEmpty(result.billOrderId)&&InputValidator.isNotEmpty(result.resultCode)){
                    reightUrl +="?billOrderId="+result.billOrderId+"&payResultCode="+result.resultCode;
                }else if(InputValidator.isNotEmpty(result.billOrderId)){
                    reightUrl +="?billOrderId="+result.billOrderId;
                }else if(InputValidator.isNotEmpty(result.resultCode)){
                    reightUrl +="?payResultCode="+result.resultCode;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(reightUrl));
                startActivity(intent);
            }
        }else if (!getPackageName().equals(payRequest.appPackage)) {
            try {
                Intent intent = new Intent();
                // For app callers, callbackSchemeId is used as the activity class name inside
                // appPackage.
                intent.setComponent(new ComponentName(payRequest.appPackage, payRequest.callbackSchemeId));
                intent.setAction(Intent.ACTION_VIEW);
                if (isFeifantongToken) {
                    intent.putExtras(PayResult.toStatusBundle(result));
                } else {
                    intent.putExtras(PayResult.toBundle(result));
                }
                startActivity(intent);
            } catch (Exception e) {
                LogUtils.logException(e);
            }

        }
        // Cleared so that a later resume finishes at the handler's null check instead of
        // dispatching the same request again.
        payRequest = null;
        isFeifantongToken = false;
        finish();
    }

    public static boolean isActive() {
        return paymentActive;
    }

    /**
     * "00 ",
     * "支付成功"
     * "99 ",
     * "用户取消操作"
     * "5000",
     * "未知原因导致调用统一支付失败"
     * "5001",
     * "调用统一支付，查询订单详情接口失败"
     * "5002",
     * "订单状态错误"
     * "5003",
     * "支付失败"
     * "5004",
     * "APP没有安装或者app版本过低"
     * "5005",
     * "参数不全"
     * "5006",
     * "验签失败"
     * "5007",
     * "手机时间异常，请到系统时间设置中，设为最新时间".
     */
    private static String getResultMessage(String resultCode) {
        // Unknown codes return null, and that null is passed to PayResult.create as the message.
        if ("00".equals(resultCode)) {
            return "支付成功";
        } else if ("99".equals(resultCode)) {
            return "用户取消操作";
        } else if ("5000".equals(resultCode)) {
            return "未知原因导致调用统一支付失败";
        } else if ("5001".equals(resultCode)) {
            return "调用统一支付，查询订单详情接口失败";
        } else if ("5002".equals(resultCode)) {
            return "订单状态错误";
        } else if ("5003".equals(resultCode)) {
            return "支付失败";
        } else if ("5004".equals(resultCode)) {
            return "APP没有安装或者app版本过低";
        } else if ("5005".equals(resultCode)) {
            return "参数不全";
        } else if ("5006".equals(resultCode)) {
            return "验签失败";
        } else if ("5007".equals(resultCode)) {
            return "手机时间异常，请到系统时间设置中，设为最新时间";
        }
        return null;
    }

    private void openSecondActivity() {
        // The request travels as a parcelable under "intent_payment_request", the key
        // SDKEntrySecondActivity reads back.
        Intent intent = new Intent(this, SDKEntrySecondActivity.class);
        intent.putExtra("intent_payment_request", payRequest);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Message 0 polls every 200 ms until IApplication reports that startup is done, then validates
     * payRequest and dispatches on paymentFrom. Message 1 exits the app once that wait gives up.
     */
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    IApplication.exitApp();
                    return;
                case 0:
                    if (IApplication.isStartupDone()) {

                        if (payRequest == null) {
                            finish();
                            return;
                        } else if (!payRequest.signVerified) {
                            LogUtils.error(PayRequest.TAG, "签名错误");
                            returnResult("5006");
                            return;
                        } else if (!payRequest.fromBrowser
                                && (!("com.dalvonor.kuaiqian_api_token".equals(payRequest.apiToken)
                                || "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken))
                                || TextUtils.isEmpty(payRequest.appId)
                                || TextUtils.isEmpty(payRequest.merchantCode)
                                || TextUtils.isEmpty(payRequest.billOrderNo)
                                || TextUtils.isEmpty(payRequest.version)
                                || TextUtils.isEmpty(payRequest.appPackage)
                                || TextUtils.isEmpty(payRequest.callbackSchemeId)
                                || TextUtils.isEmpty(payRequest.timestamp))) {
                            // App requests fail with 5000 when apiToken is neither known token or
                            // when any required field, appPackage included, is empty. Browser
                            // requests, checked next, skip the token and appPackage because
                            // refreshData never reads appPackage from the JSON.
                            returnResult("5000");
                            return;
                        } else if (payRequest.fromBrowser
                                && (TextUtils.isEmpty(payRequest.appId)
                                || TextUtils.isEmpty(payRequest.merchantCode)
                                || TextUtils.isEmpty(payRequest.billOrderNo)
                                || TextUtils.isEmpty(payRequest.version)
                                || TextUtils.isEmpty(payRequest.callbackSchemeId)
                                || TextUtils.isEmpty(payRequest.timestamp))) {
                            returnResult("5000");
                            return;
                        } else if ("0".equals(paymentFrom)) {
                            // For "0", a logged-in user is sent to the pattern lock when it is
                            // enabled and the security sign-out flag is false, otherwise to
                            // LoginActivity. With no session, the request goes straight to
                            // SDKEntrySecondActivity.
                            if (UserSession.isLoggedIn()) {
                                Intent lockIntent = new Intent();
                                boolean signOut = PreferenceStore.getInstance().getBoolean("key_security_sign_out", false);
                                if (PatternPrefs.isPatternLockEnabled() && (!signOut)) {
                                    lockIntent.setComponent(new ComponentName(SDKEntryActivity.this, PatternLockActivity.class));
                                } else {
                                    lockIntent.setComponent(new ComponentName(SDKEntryActivity.this, LoginActivity.class));
                                }
                                startActivity(lockIntent);
                            } else {
                                openSecondActivity();
                            }
                        } else if ("1".equals(paymentFrom)) {
                            openSecondActivity();
                        } else if ("4".equals(paymentFrom)) {
                            // For "4", eventSubscriber is given to the default EventBus before
                            // LoginFlowTask starts. A non-cancelable loading dialog covers the
                            // wait, and the LoginResultEvent outcome is handled in
                            // eventSubscriber.
                            if (!EventBus.getDefault().a(eventSubscriber)){
                                EventBus.getDefault().a(eventSubscriber, true);
                            }
                            LogUtils.debug(TAG, "from pattern need M011");
                            showLoadingResIdNoCancel(R.string.wait_message);
                            (new LoginFlowTask()).start();
                        } else if ("3".equals(paymentFrom)) {
                            returnResult("99");
                        } else if ("5".equals(paymentFrom)) {
                            // For "5", the code comes from SDKEntrySecondActivity: an empty code
                            // becomes 5000, "result_cancel" becomes the user-cancel 99, and any
                            // other code is passed on unchanged.
                            String errorCode = getIntent().getStringExtra("intent_payment_result_code");
                            if (TextUtils.isEmpty(errorCode)) {
                                returnResult("5000");
                            } else if ("result_cancel".equals(errorCode)) {
                                returnResult("99");
                            } else {
                                returnResult(errorCode);
                            }
                        } else if ("-1".equals(paymentFrom)) {
                            // "-1" is also treated as a cancel. Any unrecognised value, null
                            // included, fails with 5000 in the final branch.
                            returnResult("99");
                        } else {
                            returnResult("5000");
                        }
                        // Cleared after dispatch. A later resume with no new sdkPaymentFrom
                        // therefore falls to the last branch and returns 5000 if payRequest is
                        // still set.
                        paymentFrom = null;
                        return;
                    } else {
                        // Example: while startup is not done, each pass reposts itself in 200 ms.
                        // On the 101st failed pass a toast is shown and message 1 is sent 2
                        // seconds later.
                        retryCount++;
                        if (retryCount > 100) {
                            ToastUtils.showResource(R.string.error_initialization);
                            this.sendEmptyMessageDelayed(1, 2000L);
                            return;
                        }
                        this.sendEmptyMessageDelayed(0, 200L);
                        return;
                    }
            }
        }
    };

    @Override
    public final void initViews() {
        ((ImageView) findViewById(R.id.welcomeIv)).setImageBitmap(BitmapHelper.load(this));
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both flag and mask, so the
        // welcome image shows without the status bar.
        getWindow().setFlags(1024, 1024);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void refreshData() {
        // A launch URI with host "pay" is a browser request. Any other intent is read from its
        // extras.
        if (getIntent().getData() != null && "pay".equals(getIntent().getData().getHost())) {
            Uri uri = getIntent().getData();
            payRequest = new PayRequest();
            if (uri != null) {
                String host = uri.getHost();
                // 浏览器唤起时，参数是编码后的 JSON
                if ("bill99kuaiqianbao".equals(uri.getScheme())) {
                    String query = uri.getEncodedQuery();
                    if (!TextUtils.isEmpty(query)) {
                        query = InputValidator.toText(QueryDecoder.decode(query));
                    }
                    LogUtils.debug(PayRequest.TAG, "param:" + query);
                    if ("pay".equals(host) && !TextUtils.isEmpty(query)) {
                        try {
                            JSONObject json = new JSONObject(query);
                            // The JSON keys differ from the extra keys: sourceAPPId fills appId,
                            // timeStamp fills timestamp, and appPackage is not read at all.
                            payRequest.apiToken = json.optString("apiToken", "");
                            payRequest.appId = json.optString("sourceAPPId", "");
                            payRequest.merchantCode = json.optString("merchantCode", "");
                            payRequest.merchantName = json.optString("merchantName", "");
                            payRequest.merchantOrderNo = json.optString("merchantOrderNo", "");
                            payRequest.billOrderNo = json.optString("billOrderNo", "");
                            payRequest.orderType = json.optString("orderType", "");
                            payRequest.channelType = json.optString("channelType", "");
                            payRequest.callbackSchemeId = json.optString("callbackSchemeId", "");
                            payRequest.version = json.optString("version", "");
                            payRequest.timestamp = json.optString("timeStamp", "");
                            payRequest.extra = json.optString("extra", "");
                            payRequest.sign = json.optString("sign", "");
                            payRequest.sdkPaymentFrom = json.optString("sdkPaymentFrom", "");
                            payRequest.fromBrowser = true;
                            // The signature is checked over the JSON content first. sdkPaymentFrom
                            // is then forced to "0", so a browser request takes the login branch
                            // unless the intent already carried sdkPaymentFrom.
                            payRequest.signVerified = SignVerifier.verify(PayRequest.buildJsonSignContent(json), payRequest.sign);
                            payRequest.sdkPaymentFrom = "0";
                        } catch (JSONException e) {
                            // On malformed JSON, the fields set before the failure are kept and
                            // the request is still validated below.
                            LogUtils.logException(e);
                        }
                    }
                }
            }
            if (paymentFrom == null)
                paymentFrom = payRequest.sdkPaymentFrom;
        } else
            readPayRequest(getIntent().getExtras());
        // Each timestamp is served once. An empty timestamp fails with 5000. One equal to the
        // stored value restarts WelcomeActivity in a cleared task without answering the caller. A
        // new one is stored before the handler runs.
        String lastSdkTimestamp = prefs.getString("key_sdk_timestamp", "");
        if (TextUtils.isEmpty(payRequest.timestamp))
            returnResult("5000");
        else if (lastSdkTimestamp.equals(payRequest.timestamp)) {
            // 同一时间戳的请求已处理过，回到欢迎页
            Intent intent = new Intent(this, WelcomeActivity.class);
            paymentActive = false;
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            prefs.putString("key_sdk_timestamp", payRequest.timestamp);
        }
    }

    @Override
    public void finish() {
        // Every exit path, returnResult included, clears the active flag here.
        paymentActive = false;
        super.finish();
    }

    @Override
    public void onBackPressed() {
        returnResult("99");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        paymentActive = true;
        prefs = PreferenceStore.getInstance();
        // Read before refreshData, so an explicit sdkPaymentFrom extra wins over the one parsed
        // from a browser request.
        paymentFrom = getIntent().getStringExtra("sdkPaymentFrom");
        initViews();
        if (savedInstanceState == null) {
            refreshData();
        } else {
            readPayRequest(savedInstanceState);
            // The saved flags replace what readPayRequest just computed. This keeps the first
            // launch's verdict, since a browser request was signed over JSON content rather than
            // these bundle keys.
            payRequest.fromBrowser = savedInstanceState.getBoolean("fromBrowse");
            payRequest.signVerified = savedInstanceState.getBoolean("signVerified");
        }
    }

    @Override
    protected void onDestroy() {
        paymentActive = false;
        // Pairs with the "4" branch, which gave eventSubscriber to the same bus.
        if (EventBus.getDefault().a(eventSubscriber)){
            EventBus.getDefault().b(eventSubscriber);
        }
        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        paymentActive = true;
        paymentFrom = getIntent().getStringExtra("sdkPaymentFrom");
        // Only a "0" intent is parsed again. Other values, such as "5" from
        // SDKEntrySecondActivity, keep the current payRequest and are acted on when onResume posts
        // message 0.
        if ("0".equals(paymentFrom))
            refreshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing any pending 0 first leaves a single startup poll queued, however often the
        // activity resumes.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        onSaveInstanceState(outState, null);
    }

    @Override
    public void onSaveInstanceState(Bundle inState, PersistableBundle outState) {
        super.onSaveInstanceState(inState);
        // The keys match those readPayRequest reads, plus fromBrowse and signVerified, which
        // onCreate reads back separately. Nothing is saved once returnResult has cleared
        // payRequest.
        if (payRequest != null) {
            Bundle saved = new Bundle();
            saved.putString("apiToken", payRequest.apiToken);
            saved.putString("appId", payRequest.appId);
            saved.putString("merchantCode", payRequest.merchantCode);
            saved.putString("merchantName", payRequest.merchantName);
            saved.putString("merchantOrderNo", payRequest.merchantOrderNo);
            saved.putString("billOrderNo", payRequest.billOrderNo);
            saved.putString("orderType", payRequest.orderType);
            saved.putString("channelType", payRequest.channelType);
            saved.putString("callbackSchemeId", payRequest.callbackSchemeId);
            saved.putString("version", payRequest.version);
            saved.putString("appPackage", payRequest.appPackage);
            saved.putString("extra", payRequest.extra);
            saved.putString("timestamp", payRequest.timestamp);
            saved.putBoolean("fromBrowse", payRequest.fromBrowser);
            saved.putString("sign", payRequest.sign);
            saved.putString("sdkPaymentFrom", payRequest.sdkPaymentFrom);
            saved.putBoolean("signVerified", payRequest.signVerified);
            inState.putAll(saved);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public Object eventSubscriber = new Object() {
        // Dismisses the loading dialog shown for "4". On success the request moves to
        // SDKEntrySecondActivity; otherwise the event message is shown and this activity stays
        // open.
        public final void onEvent(LoginResultEvent event) {
            dismissLoading();
            if (event.success)
                openSecondActivity();
            else
                ToastUtils.showText(event.message);
        }
    };

}
