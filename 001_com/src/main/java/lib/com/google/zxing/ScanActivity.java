/*
 * Runs a camera QR scanner screen whose behaviour depends on the "from" extra set by the two
 * static launchers. After camera permission is granted, a CaptureManager is built around the
 * barcode view and given a result callback. For "from_c_sao_b", http(s) codes open in a web view
 * only in debug or when they match scanTrustList; other codes are encrypted into an "M312"
 * request, and its response picks the next screen. For "js_bridge" the scan intent is handed back
 * to the caller. Lifecycle callbacks forward pause, resume, save and destroy to the manager once
 * it exists.
 */
package lib.com.google.zxing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.app.AppConfig;
import com.dalvonor.kuaiqian.config.sharedconfig.ConfigManager;
import com.dalvonor.kuaiqian.config.sharedconfig.MessageCatalog;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.permission.PermissionCallback2;
import com.dalvonor.kuaiqian.permission.PermissionResult;
import com.dalvonor.kuaiqian.permission.TaskExecutor;
import com.dalvonor.kuaiqian.model.verify.CheckRunner;
import com.dalvonor.kuaiqian.model.verify.GateOption;
import com.dalvonor.kuaiqian.model.verify.VerifyCallback;
import com.dalvonor.kuaiqian.model.request.GeneralOrderRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.MerchantInfoResponse;
import com.dalvonor.kuaiqian.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.ui.base.ActionCallback;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.pay.scancodepay.ScanCodeEnterAmountActivity;
import com.dalvonor.kuaiqian.ui.pay.scancodepay.ScanCodeOrderDetailActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.google.zxing.BarcodeFormat;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Locale;

import lib.com.open.barcodescanner.CaptureManager;
import lib.com.open.barcodescanner.CompoundBarcodeView;

public class ScanActivity extends BaseActivity {
    /**
     * Last M312 request sent; onTaskSuccess compares incoming responses against it so only the
     * reply to this request is handled.
     */
    GeneralOrderRequest m312Request;
    private MerchantInfoResponse m312Response;
    /**
     * Stays null until camera permission is granted. onTaskError and the unknown-status branch
     * call it without a null check, assuming it was created.
     */
    CaptureManager captureManager;
    private RelativeLayout bottomLayout;
    private TextView zxingStatusView;
    private TextView statusView;
    CompoundBarcodeView barcodeView;
    /**
     * Raw SCAN_RESULT text of the latest scan. It is encrypted for the M312 request and passed as
     * is to the amount entry screen.
     */
    String scannedCode;

    /**
     * Opens the scanner in "from_c_sao_b" mode, limited to QR codes, without waiting for a result.
     * The whole intent, including SCAN_FORMATS, is later passed to CaptureManager.initialize.
     */
    public static void startScan(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ScanActivity.class);
        intent.setAction("com.google.zxing.client.android.SCAN");
        intent.putExtra("from", "from_c_sao_b");
        intent.putExtra("SCAN_FORMATS", BarcodeFormat.QR_CODE.toString());
        context.startActivity(intent);
    }

    /**
     * Same launch as startScan but with a caller-chosen from type and request code 10000, with the
     * result delivered through actionCallback. Only "from_c_sao_b" and "js_bridge" get a result
     * callback on the manager.
     */
    public static void startScanForResult(BaseActivity baseActivity, String fromType, ActionCallback actionCallback) {
        Intent intent = new Intent();
        intent.setClass(baseActivity, ScanActivity.class);
        intent.setAction("com.google.zxing.client.android.SCAN");
        intent.putExtra("from", fromType);
        intent.putExtra("SCAN_FORMATS", BarcodeFormat.QR_CODE.toString());
        baseActivity.startActivityWithCallback(intent, 10000, actionCallback);
    }

    // True if the page's host (and path, when the entry names one) matches any entry of the
    // comma-separated "scanTrustList" config value; an entry also covers subdomains of its host.
    public static boolean isTrustedUrl(String page) {
        boolean isTrustedUrl = false;
        String trustList = ConfigManager.getString("scanTrustList");
        URI pageUri = parseUri(page);
        if (!TextUtils.isEmpty(trustList) && pageUri != null && pageUri.getHost() != null) {
            for (String url : trustList.split(",")) {
                if (matchesTrustEntry(pageUri, url.trim())) {
                    isTrustedUrl = true;
                    break;
                }
            }
        }
        return isTrustedUrl;
    }

    /**
     * Returns null instead of throwing for null or malformed input, so callers treat an unparsable
     * URL as not matching.
     */
    private static URI parseUri(String url) {
        if (url == null) {
            return null;
        }
        try {
            return new URI(url);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private static boolean matchesTrustEntry(URI pageUri, String entry) {
        // A leading dot is dropped, so ".example.com" and "example.com" behave the same; both
        // already cover subdomains.
        if (entry.startsWith(".")) {
            entry = entry.substring(1);
        }
        if (entry.isEmpty()) {
            return false;
        }
        // Bare entries such as "example.com/pay" get an http scheme so URI can find a host.
        // Without it the whole entry parses as a path with no host and is rejected below.
        URI entryUri = parseUri(entry.contains("://") ? entry : "http://" + entry);
        if (entryUri == null || entryUri.getHost() == null) {
            return false;
        }
        // Hosts compare case-insensitively with a fixed locale, so lowercasing does not vary with
        // the device language.
        String pageHost = pageUri.getHost().toLowerCase(Locale.US);
        String entryHost = entryUri.getHost().toLowerCase(Locale.US);
        // The dot prefix lets "pay.example.com" match "example.com" but keeps "otherexample.com"
        // from matching.
        if (!pageHost.equals(entryHost) && !pageHost.endsWith("." + entryHost)) {
            return false;
        }
        String entryPath = entryUri.getRawPath();
        // An entry with no path, or just "/", accepts every path on the matched host.
        if (TextUtils.isEmpty(entryPath) || "/".equals(entryPath)) {
            return true;
        }
        // normalize drops "." segments and any ".." that follows a named segment; a leading ".."
        // is kept and caught by the check below.
        String pagePath = pageUri.normalize().getRawPath();
        // Otherwise the page's normalized raw path must equal the entry's raw path or lie under it
        // at a segment boundary. Paths that climb out with "..", also written as "%2e%2e" (the
        // web view resolves that like ".."), never match.
        if (pagePath == null || ("/" + pagePath.replaceAll("(?i)%2e", ".") + "/").contains("/../")) {
            return false;
        }
        // Example: entry path "/pay" matches "/pay" and "/pay/order" but not "/payment". Entry
        // "/pay/" matches "/pay/order" but not "/pay" itself.
        return pagePath.equals(entryPath) || pagePath.startsWith(entryPath.endsWith("/") ? entryPath : entryPath + "/");
    }

    /**
     * Required by the base class; the screen is set up entirely in onCreate.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void refreshData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // Read once and captured by the callbacks below to choose the layout and how scan results
        // are handled.
        final String fromType = getIntent().getStringExtra("from");
        this.barcodeView = (CompoundBarcodeView) this.pageTracker.findView(R.id.zxing_barcode_scanner);
        this.pageTracker.findView(R.id.rightButtonId).setVisibility(View.INVISIBLE);
        this.pageTracker.findView(R.id.leftButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScanActivity.this.finish();
            }
        });
        this.bottomLayout = (RelativeLayout) this.pageTracker.findView(R.id.bottom_layout);
        this.zxingStatusView = (TextView) this.pageTracker.findView(R.id.zxing_status_view);
        this.statusView = (TextView) this.pageTracker.findView(R.id.status_view);
        // The bottom layout also closes the screen, though both branches below hide it.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScanActivity.this.finish();
            }
        });
        // "from_c_sao_b" shows the payment-code bottom panel and its own title; every other from
        // type shows the status text and the scan title instead.
        if ("from_c_sao_b".equals(fromType)) {
            this.statusView.setVisibility(View.GONE);
            this.bottomLayout.setVisibility(View.GONE);
            this.zxingStatusView.setVisibility(View.GONE);
            this.pageTracker.findView(R.id.scan_payment_code_bottom_layout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.centerTitleId)).setText(getResources().getString(R.string.title_sao_yi_sao));
        } else {
            this.statusView.setVisibility(View.VISIBLE);
            this.bottomLayout.setVisibility(View.GONE);
            this.zxingStatusView.setVisibility(View.GONE);
            this.pageTracker.findView(R.id.scan_payment_code_bottom_layout).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.centerTitleId)).setText(getResources().getString(R.string.scan_title));
        }
        // The scanner is created only on grant, so captureManager stays null when the camera
        // permission is denied.
        TaskExecutor.requestPermission(this, new PermissionCallback2() {
            @Override
            public final void onGranted() {
                LogUtils.warn(ScanActivity.this.logTag, "Scan activity call camera granted");
                ScanActivity.this.captureManager = new CaptureManager(ScanActivity.this, ScanActivity.this.barcodeView);
                CaptureManager.ResultCallback resultCallback;
                if ("from_c_sao_b".equals(fromType)) {
                    resultCallback = new CaptureManager.ResultCallback() {
                        @Override
                        public void onResult(Intent intent) {
                            // In this mode a result intent without extras is ignored.
                            if (intent.getExtras() != null) {
                                ScanActivity.this.scannedCode = intent.getStringExtra("SCAN_RESULT");
                                LogUtils.debug(ScanActivity.this.logTag, "code is：" + ScanActivity.this.scannedCode);
                                // URL codes never reach the payment request. They open in a web
                                // view when AppConfig.isDebug() is true or the URL matches
                                // scanTrustList, otherwise a toast is shown. In both cases the
                                // scanner closes.
                                if (URLUtil.isHttpsUrl(ScanActivity.this.scannedCode) || URLUtil.isHttpUrl(ScanActivity.this.scannedCode)) {
                                    if (AppConfig.isDebug() || ScanActivity.isTrustedUrl(ScanActivity.this.scannedCode)) {
                                        WebViewActivity.start(ScanActivity.this, ScanActivity.this.scannedCode);
                                    } else {
                                        ToastUtils.show(R.string.scan_invalidate_url);
                                    }
                                    ScanActivity.this.finish();
                                    return;
                                }
                                // Any other code must pass CheckRunner with a default GateOption
                                // before a request is sent; if the check fails, scanning resumes
                                // and restarts.
                                new CheckRunner(ScanActivity.this, new VerifyCallback() {
                                    @Override
                                    public final void onPass() {
                                        String y = ScanActivity.this.scannedCode;
                                        GeneralPayMessage.MsgContent.Builder builder = new GeneralPayMessage.MsgContent.Builder();
                                        // The raw code is encrypted into the auth code field. The
                                        // reply comes back through onTaskSuccess or onTaskError,
                                        // because this activity is passed as the listener.
                                        builder.authCode(CryptoUtils.encrypt(y));
                                        ScanActivity.this.m312Request = GeneralOrderRequest.send("M312", MerchantInfoResponse.class, builder);
                                        ScanActivity.this.sendRequestWithLoading(ScanActivity.this.m312Request, ScanActivity.this, R.string.wait_message, true);
                                    }

                                    @Override
                                    public final void onFail() {
                                        // Uses the same resume-then-start order as onTaskError and
                                        // the unknown-status branch.
                                        ScanActivity.this.captureManager.resume();
                                        ScanActivity.this.captureManager.start();
                                    }
                                }, new GateOption()).run();
                            }
                        }
                    };
                    ScanActivity.this.captureManager.resultCallback = resultCallback;
                } else if ("js_bridge".equals(fromType)) {
                    resultCallback = new CaptureManager.ResultCallback() {
                        @Override
                        public void onResult(Intent intent) {
                            // The scan intent, with its SCAN_RESULT extra, becomes the activity
                            // result. Without extras only RESULT_OK is set, so the caller gets no
                            // data.
                            if (intent.getExtras() != null) {
                                ScanActivity.this.setResult(RESULT_OK, intent);
                                ScanActivity.this.finish();
                                return;
                            }
                            ScanActivity.this.setResult(RESULT_OK);
                            ScanActivity.this.finish();
                        }
                    };
                    ScanActivity.this.captureManager.resultCallback = resultCallback;
                }
                // Initialize runs after any result callback is assigned, and start runs only after
                // initialize.
                ScanActivity.this.captureManager.initialize(ScanActivity.this.getIntent(), savedInstanceState);
                ScanActivity.this.captureManager.start();
            }

            @Override
            public final PermissionResult onDenied(ArrayList<String> arrayList) {
                LogUtils.warn(ScanActivity.this.logTag, "Scan activity call camera denied");
                String permissionCamera = ScanActivity.this.getString(R.string.permission_camera);
                // The denial message inserts the camera permission name into the
                // permission_setting template.
                return PermissionResult.withMessage(ScanActivity.this.getString(R.string.permission_setting, new Object[]{permissionCamera}));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where permission was never granted.
        if (this.captureManager != null) {
            this.captureManager.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to the barcode view first and reach the default handling only if it does
        // not consume them.
        return this.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.captureManager != null) {
            this.captureManager.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.captureManager != null) {
            this.captureManager.resume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.captureManager != null) {
            this.captureManager.saveState(outState);
        }
    }

    @Override
    public void onTaskError(String tag, BaseResponse response) {
        super.onTaskError(tag, response);
        // Any task error, not only one for M312, resumes and restarts scanning so the user can
        // scan again.
        this.captureManager.resume();
        this.captureManager.start();
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // Responses to other requests are ignored, and the loading indicator is left alone for
        // them.
        if (matchesRequest(this.m312Request, response)) {
            dismissLoading();
            if (response instanceof MerchantInfoResponse) {
                this.m312Response = (MerchantInfoResponse) response;
                // Status "1" opens the order detail screen with fields copied from the response.
                // Status "2" opens the amount entry screen with the raw scanned code and the whole
                // response. Any other status shows a catalog message and restarts scanning.
                if ("1".equals(this.m312Response.status)) {
                    Intent intent = new Intent(this, ScanCodeOrderDetailActivity.class);
                    intent.putExtras(ScanCodeOrderDetailActivity.buildArguments(this.m312Response.shopName, this.m312Response.money, this.m312Response.orderMoney, this.m312Response.productName, this.m312Response.orderNo, this.m312Response.merchantNo));
                    startActivityForResult(intent, 8095);
                    finish();
                } else if ("2".equals(this.m312Response.status)) {
                    Intent intent = new Intent(this, ScanCodeEnterAmountActivity.class);
                    intent.putExtra("key_auth_code", this.scannedCode);
                    intent.putExtra("key_response_m312", this.m312Response);
                    startActivityForResult(intent, 8095);
                    finish();
                } else {
                    ToastUtils.show(MessageCatalog.get("BC000T000033"));
                    this.captureManager.resume();
                    this.captureManager.start();
                }
            }
        }
    }
}
