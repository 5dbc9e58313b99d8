/*
 * Collects a handwritten signature for a card-reader payment, turns it into an encoded image
 * string and drives a two-request payment chain before handing off to a result screen. Confirming
 * runs SignUploadTask, which snapshots the SignatureView on the UI thread and encodes it in the
 * background. It stores the result on the shared GeneralPayManager card info as vpath, then calls
 * showHijackWarning to send signRequest. When signRequest succeeds, the M261 orderRequest is built
 * from the order, payment type and financial parameters held by GeneralPayManager. Order success
 * opens GeneralMposPayConsumptionListActivity, and order failure returns an error result to the
 * caller.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.SignPaymentResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.widget.SignatureView;
import com.dalvonor.kuaiqian.ui.generalpay.model.PayOrderInfo;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * Both request callbacks arrive in onTaskSuccess and onTaskError, which tell them apart by passing
 * each response and the stored signRequest or orderRequest field to matchesRequest.
 */
public class GeneralMposPaySignActivity extends BaseActivity implements View.OnClickListener, SignatureView.SignatureListener {

    private SignatureView signView;

    private Button cleanButton;

    private Button confirmButton;

    private TextView serviceConfirmHint;

    private LinearLayout signContainer;

    /**
     * signRequest is assigned in showHijackWarning; orderRequest is assigned only after
     * signRequest succeeds, so it stays null until then.
     */
    private ApiRequest signRequest, orderRequest;

    /**
     * Set only after a successful upload and cleared by the clean button; while true, confirming
     * skips encoding and goes straight to showHijackWarning.
     */
    private boolean photoUploaded = false;

    /**
     * Reached through the SignatureListener that refreshData registers on the signature view; the
     * clean button makes the hint visible again.
     */
    @Override
    public final void hideHint() {
        serviceConfirmHint.setVisibility(View.GONE);
    }

    @Override
    public final void initViews() {
        cleanButton = (Button) findViewById(R.id.btn_clean);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        serviceConfirmHint = (TextView) findViewById(R.id.service_confirm_hint);
        signContainer = (LinearLayout) findViewById(R.id.ll_sign);

    }

    @Override
    public final void initListeners() {
        cleanButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        signContainer.setOnClickListener(this);
    }

    /**
     * Sizes the signature view to the full display width and height and adds it to signContainer,
     * so initViews must have run first.
     */
    @Override
    public final void refreshData() {
        Display mDisplay = getWindowManager().getDefaultDisplay();
        int width = mDisplay.getWidth();
        int height = mDisplay.getHeight();
        signView = new SignatureView(this, width, height);
        signView.setOnNewTouchListener(this);
        signContainer.addView(signView);
    }

    /**
     * Sends the first request of the chain with this activity as the callback, so its success
     * lands in the first branch of onTaskSuccess.
     */
    public final void showHijackWarning() {
        String clearingType = GeneralPayManager.getInstance().getFinancialParams().get("financial_atp_clearing_type");
        // A missing clearing type defaults to "1".
        if (null == clearingType) {
            clearingType = "1";
        }
        signRequest = RequestFactory.create(GeneralPayManager.getInstance().getFinancialParams().get("financial_product_code"), clearingType);
        sendRequestQuietly(signRequest, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored and the screen stays open.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
        // 8095 is the request code onTaskSuccess uses to open the consumption list, so only that
        // screen's RESULT_OK is passed up before closing.
        case 8095:
            setResult(resultCode);
            finish();
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_confirm:
            // An unsigned pad is cleared anyway and nothing is sent.
            if (!signView.signed) {
                ToastUtils.show(getString(R.string.sign_tips));
                signView.clearSignature();
                return;
            }
            // The first confirm after signing only starts the upload; the task itself calls
            // showHijackWarning on success, hence the early return.
            if (!photoUploaded) {
                new SignUploadTask().execute();
                return;
            }
            // Reached once an upload has succeeded, for example when the user confirms again after
            // the payment requests were started; the earlier vpath is reused.
            super.showLoadingMessage("正在交易，请稍后...", false);
            showHijackWarning();
            break;
        case R.id.btn_clean:
            signView.clearSignature();
            // Resetting the flag makes the next confirm encode the new drawing instead of reusing
            // the earlier vpath.
            photoUploaded = false;
            serviceConfirmHint.setVisibility(View.VISIBLE);
            break;

        default:
            break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_general_mpos_sign);
        // refreshData adds the signature view into signContainer, which initViews must have looked
        // up beforehand.
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back drops the signature data held by DeviceInfoUtil; both branches then use the
            // default key handling.
            DeviceInfoUtil.resetSignCache();
            result = super.onKeyDown(keyCode, event);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse response) {
        super.onTaskError(errorCode, response);
        // Only an order failure closes the screen; a failed signRequest is left to the base
        // handling alone.
        if (matchesRequest(orderRequest, response)) {
            DeviceInfoUtil.resetSignCache();
            Intent intent = new Intent();
            intent.putExtra("payResult", false);
            intent.putExtra("errorCode", errorCode);
            intent.putExtra("errorMsg", response.message);
            // Returned as RESULT_OK with payResult false, so the caller reads errorCode and
            // errorMsg from the intent.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // This branch does not call super.onTaskSuccess and immediately sends the second request.
        if (matchesRequest(signRequest, response)) {

            GeneralPayManager generalPayManager = GeneralPayManager.getInstance();

            MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
            builder.businessType("2");
            builder.payPassword(CryptoUtils.encrypt(""));

            PayOrderInfo orderInfo = generalPayManager.orderInfo;
            // Order fields are added only when orderInfo exists; orderId, outTradeNo and the
            // normalized amount are encrypted, while merchantId is sent as is.
            if (orderInfo != null) {
                builder.orderId(CryptoUtils.encrypt(orderInfo.orderId));
                builder.outTradeNo(CryptoUtils.encrypt(orderInfo.outTradeNo));
                builder.amt(CryptoUtils.encrypt(InputValidator.normalizeAmount(orderInfo.amount)));
                builder.merchantId(orderInfo.merchantId);
            }

            PaymentType paymentType = generalPayManager.selectedPaymentType;
            if (paymentType != null) {
                builder.pan(paymentType.pan);
                builder.bankId(paymentType.bankId);
                builder.bankName(paymentType.bankName);

                String cardType = paymentType.payToolType;
                // Only "0001" and "0002" map to card types "1" and "2"; any other payToolType
                // leaves cardType unset.
                if ("0001".equals(cardType)) {
                    builder.cardType("1");
                } else if ("0002".equals(cardType)) {
                    builder.cardType("2");
                }
                // For "4000" with card info, reader fields are added, and pan is replaced by the
                // encrypted card pan, overriding the plain value set above.
                if ("4000".equals(generalPayManager.selectedPaymentType.payToolType)) {
                    if (paymentType.cardInfo != null) {
                        builder.pin(CryptoUtils.encrypt(paymentType.cardInfo.pinBlock));
                        builder.vpath(paymentType.cardInfo.vpath);
                        builder.termId(paymentType.cardInfo.termId);
                        builder.pan(CryptoUtils.encrypt(paymentType.cardInfo.pan));
                        builder.ksn(paymentType.cardInfo.ksn);
                        builder.termReadCapability(paymentType.cardInfo.termReadCapability);
                        // readMode "0" sends only encTrack, and "1" also sends the IC fields; any
                        // other value sends neither.
                        String readMode = paymentType.cardInfo.readMode;
                        if ("0".equals(readMode)) {
                            builder.encTrack(paymentType.cardInfo.encTrack);
                        } else if ("1".equals(readMode)) {
                            builder.icSerino(paymentType.cardInfo.icSerino);
                            builder.icTransData(paymentType.cardInfo.icTransData);
                            builder.icCondCode(paymentType.cardInfo.icCondCode);
                            builder.encTrack(paymentType.cardInfo.encTrack);
                        }
                        // inputMode follows readMode and whether a pinBlock exists. For example,
                        // readMode "1" with a non-empty pinBlock gives "051", and readMode "0"
                        // with an empty one gives "022"; other readMode values set none.
                        if (TextUtils.isEmpty(paymentType.cardInfo.pinBlock)) {
                            if ("0".equals(readMode)) {
                                builder.inputMode("022");
                            } else if ("1".equals(readMode)) {
                                builder.inputMode("052");
                            }
                        } else {
                            if ("0".equals(readMode)) {
                                builder.inputMode("021");
                            } else if ("1".equals(readMode)) {
                                builder.inputMode("051");
                            }
                        }
                    }

                }
            }

            Map<String, String> financialParams = generalPayManager.getFinancialParams();

            // Financial fields are optional; without the map, the request goes out with only the
            // fields set above.
            if (financialParams != null) {
                builder.balance(CryptoUtils.encrypt(financialParams.get("financial_balance")));
                builder.ripAmount(CryptoUtils.encrypt(InputValidator.normalizeAmount(financialParams.get("financial_intersts_amt"))));
                builder.voucherNo(financialParams.get("financial_voucher_no"));
                builder.productCode(financialParams.get("financial_product_code"));
                builder.idTxn(financialParams.get("financial_id_txn"));
            }

            orderRequest = ApiRequest.build("M261", SignPaymentResponse.class, builder);
            LogUtils.debug(logTag, String.format("[order info is]: %s", orderRequest.toString()));
            sendRequestQuietly(orderRequest, this);
        } else if (matchesRequest(orderRequest, response) && response instanceof SignPaymentResponse) {
            super.onTaskSuccess(response);
            SignPaymentResponse signResponse = (SignPaymentResponse) response;
            Intent intent = new Intent(this, GeneralMposPayConsumptionListActivity.class);
            intent.putExtra("amt", signResponse.amt);
            intent.putExtra("totalAmt", signResponse.totalAmt);
            intent.putExtra("ripAmount", signResponse.ripAmount);
            intent.putExtra("issuer", signResponse.issuer);
            intent.putExtra("cardOrg", signResponse.cardOrg);
            intent.putExtra("authCode", signResponse.authCode);
            intent.putExtra("tradeType", signResponse.tradeType);
            intent.putExtra("txnTime", signResponse.txnTime);
            intent.putExtra("remark", signResponse.remark);
            // Opened for a result so that onActivityResult can recognise this screen's RESULT_OK
            // by the 8095 code.
            startActivityForResult(intent, 8095);
        } else {
            super.onTaskSuccess(response);
        }
    }

    /**
     * Declared as an inner class so it can read signView and write photoUploaded on the activity.
     */
    class SignUploadTask extends AsyncTask<Object, Void, String> {

        /**
         * Captured on the UI thread in onPreExecute and read in doInBackground; it is a copy, so
         * destroying the view's drawing cache afterwards does not affect it.
         */
        private Bitmap photo;

        @Override
        protected String doInBackground(Object... params) {
            return saveSignPhoto();
        }

        @Override
        protected void onPostExecute(String result) {
            String path = result;
            // An empty or null result means compression failed or an exception was caught in
            // saveSignPhoto.
            if (TextUtils.isEmpty(path)) {
                dismissLoading();
                ToastUtils.show("签名文件上传失败，请重试");
                return;
            }
            // The encoded result needs a card info to hold it; without one, an error is shown and
            // no request is sent.
            if (GeneralPayManager.getInstance().selectedPaymentType == null || GeneralPayManager.getInstance().selectedPaymentType.cardInfo == null) {
                dismissLoading();
                ToastUtils.show(getString(R.string.error_params));
                return;
            }
            // The string from encodeFileToBase64 becomes vpath, which onTaskSuccess copies into
            // the order request for "4000" payments.
            GeneralPayManager.getInstance().selectedPaymentType.cardInfo.vpath = path;
            photoUploaded = true;
            LogUtils.debug(logTag, "上传成功，虚拟路径为:" + path);
            showHijackWarning();
        }

        @Override
        protected void onPreExecute() {
            showLoadingMessage("正在交易，请稍后...", false);
            // The drawing cache has to be built before getDrawingCache returns the current
            // strokes, and it is destroyed once the copy is taken.
            signView.setDrawingCacheEnabled(true);
            signView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
            signView.buildDrawingCache();
            photo = ImageLoader.copyBitmap(signView.getDrawingCache());
            signView.destroyDrawingCache();
        }

        private String saveSignPhoto() {
            // A millisecond timestamp gives each attempt its own temporary file name.
            String imgPath = "/data/data/com.dalvonor.kuaiqian/signphoto_temp/" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis()) + ".jpg";
            try {
                // Resetting first ensures the stored bitmap and bytes come only from this
                // signature.
                DeviceInfoUtil.resetSignCache();

                DeviceInfoUtil.setSignBitmap(photo);

                // A false result from compressToFile returns null, so onPostExecute reports the
                // failure.
                if (false == ImageLoader.compressToFile(DeviceInfoUtil.getSignBytes(), 40, imgPath)) {
                    return null;
                }
                // The file is read here, before the finally block deletes it, because a return
                // value is computed before finally runs.
                return DeviceInfoUtil.encodeFileToBase64(imgPath);
            } catch (Exception e) {
                LogUtils.error(e);
            } finally {
                // Deletion runs on every path, including failure and exceptions, so no temporary
                // image stays on disk.
                if ((new File(imgPath)).exists()) {
                    new File(imgPath).delete();
                }
            }
            return null;
        }
    }

}
