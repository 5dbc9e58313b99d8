/*
 * Drives one payment through its steps against a PayOrderManager and a PayView, with the branch
 * chosen by the request's requestMode ("1", "2" or "3"). startPay fetches or fills the order
 * detail, then either shows the order detail page (simplePay) or runs submitValidation, whose M271
 * reply sets flags in resultState. notifyResult turns those flags into a fingerprint or password
 * step, and startPay in mode "3" sets the flags itself. sendStepRequest then submits the payment
 * carrying voucherState. In mode "3" a successful submit starts a Timer that calls pollPayStatus
 * until the M143 status is final or the poll limit is passed.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayFlags;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.TxnStatusInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM143;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM250;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM271;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM341;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM352;
import com.dalvonor.kuaiqian.module.pay.data.payorder.ConfirmCallback;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayTypeCallback;
import com.dalvonor.kuaiqian.module.pay.data.payorder.StartPayCallback;
import com.dalvonor.kuaiqian.module.pay.data.payorder.StatusCallback;
import com.dalvonor.kuaiqian.module.pay.data.payorder.SubmitPayCallback;
import com.dalvonor.kuaiqian.module.pay.data.payorder.ValidateCallback;
import com.dalvonor.kuaiqian.module.pay.data.payorder.VerifyCallback;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayContract.PayView;
import com.dalvonor.kuaiqian.module.pay.utils.PayRequestInit;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 支付流程控制：校验、发起支付、提交支付及轮询支付结果
 */
public final class PayFlowController {
    	/**
    	 * Timer that drives the repeated pollPayStatus calls; it is null when no polling runs.
    	 * startPolling replaces it and stopPolling cancels and clears it, and both are
    	 * synchronized on this controller so the field is not swapped while another thread uses
    	 * it.
    	 */
    	private Timer pollingTimer;
    /**
     * <p>存储支付状态的变量</p>
     * <p>pinRequired、cardCheckRequired等</p>
     */
    PayFlags           resultState  =   new PayFlags();
    /**
     * <p>提交支付时携带的状态信息</p>
     */
    TxnStatusInfo         voucherState = new TxnStatusInfo();

    /**
     * Receives every UI step taken here: progress, toasts, dialogs, password or fingerprint pages,
     * and the result codes given to finishWithResult.
     */
    PayView view;

    /**
     * 订单数据及相关请求
     */
    PayOrderManager               context;

    /**
     * Decides in notifyResult whether a required card check opens fingerprint verification or
     * falls back to the password page. It is also passed to the M251 and M340 builders, and the
     * constructor starts it as false.
     */
    boolean                              fingerPay;

    /**
     * Only stores its arguments; no request goes out until startPay or submitValidation is called.
     * Each controller gets its own fresh resultState and voucherState.
     */
    public PayFlowController(PayRequest request, PayOrderManager presenter, PayView view) {
        this.view = view;
        this.context = presenter;
        this.request = request;
        fingerPay = false;
    }

    /**
     * 提交订单进行验证
     */
    public final void submitValidation() {

        // Without a manager nothing happens: no request is sent and the view is not changed.
        if (context != null) {

            // Caches the manager's detail in the field that the callbacks below, notifyResult and
            // the mode "2" and "3" branches of sendStepRequest read.
            payOrderDetail = context.detail;

            // In simplePay the view is told to retry before the validation request goes out. The
            // callbacks then end loading with onAttachedLoad instead of hiding the progress bar.
            if (request != null && request.simplePay) {
                view.onRetry();
            }
            boolean fingerStatus;
            if (payOrderDetail != null) {
                fingerStatus = payOrderDetail.getFingerStatus();
            } else {
                fingerStatus = false;
            }
            boolean signRequired = false;
            if (request != null) {
                signRequired = request.signRequired;
            }
            // Maps the two flags to a scene. Finger and sign give "SP_PAY_WITH_FINGER&&SP_SIGN",
            // finger alone gives "SP_PAY_WITH_FINGER", sign alone gives "SP_SIGN", and neither
            // gives "SP_ONLY_PSW". A null detail counts as finger off and a null request counts as
            // sign off.
            String scene = fingerStatus && signRequired ? "SP_PAY_WITH_FINGER&&SP_SIGN"
                    : fingerStatus ? "SP_PAY_WITH_FINGER" : signRequired ? "SP_SIGN" : "SP_ONLY_PSW";
            // Both onResult and onError (when the error body is a ResponseM271) apply the same
            // table of response codes. The flags set here are read by notifyResult, which runs
            // only when no dialog or toast path ended the step.
            BusinessCallback callback = new BusinessCallback(view) {

                @Override
                public final void onResult(Object result) {
                    ResponseM271 response = (ResponseM271) result;
                    super.onResult(response);
                    // Set when a dialog or toast has already ended this step, so notifyResult does
                    // not open a password or fingerprint page on top of it.
                    boolean errorHandled = false;
                    // Closes the loading indicator first, whatever the code, choosing the
                    // simplePay variant or the progress-bar variant.
                    if (PayFlowController.this.request != null) {
                        if (PayFlowController.this.request.simplePay) {
                            PayFlowController.this.view.onAttachedLoad();
                        } else {
                            PayFlowController.this.view.setProgressBarVisible(false);
                        }
                    }

                    // With no cached detail no code is acted on. The case is only logged, and the
                    // view gets no next step.
                    if (PayFlowController.this.payOrderDetail == null) {
                        Logger2.error("parse valid element fail: pay order detail is null");
                    } else {
                        String responseCode = response.getResponseCode();

                        // Code "00" always requires the password, and also a card check when
                        // fingerprint status is on; notifyResult then gives the card check
                        // precedence.
                        if ("00".equals(responseCode)) {
                            // 验证成功
                            PayFlowController.this.resultState.pinRequired = true;
                            if (PayFlowController.this.payOrderDetail.getFingerStatus()) {
                                PayFlowController.this.resultState.cardCheckRequired = true;
                            }
                        } else if ("34".equals(responseCode)) {
                            // 验证要素不通过
                            String validateElement = response.getValidateElement();
                            // Element codes depend on fingerprint status: only with it on does
                            // "1000000000" mean password only. Example: code "34", finger on,
                            // element "1201000000" sets cardCheckRequired and smsRequired. With
                            // fingerPay false, notifyResult then adds pinRequired and shows the
                            // password page with SMS.
                            if (PayFlowController.this.payOrderDetail.getFingerStatus()) {
                                if ("1000000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.pinRequired = true;
                                } else if ("1200000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.pinRequired = true;
                                    PayFlowController.this.resultState.smsRequired = true;

                                } else if ("1201000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.cardCheckRequired = true;
                                    PayFlowController.this.resultState.smsRequired = true;
                                } else {
                                    // Any other element shows an error dialog carrying the server
                                    // message. Whether the user may switch pay type there comes
                                    // from the order detail.
                                    if (PayFlowController.this.request != null && PayFlowController.this.payOrderDetail != null) {
                                        PayFlowController.this.view.showErrorDialog(
                                                PayFlowController.this.request.simplePay,
                                                PayFlowController.this.payOrderDetail.isPaymentTypeChangeable(),
                                                response.getResponseMsg());
                                    }
                                    errorHandled = true;
                                }
                            } else {
                                // Without fingerprint status, "1000000000" is not matched and ends
                                // in the error dialog below.
                                if ("1200000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.pinRequired = true;
                                    PayFlowController.this.resultState.smsRequired = true;
                                } else if ("1201000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.cardCheckRequired = true;
                                    PayFlowController.this.resultState.smsRequired = true;
                                } else {
                                    if (PayFlowController.this.request != null && PayFlowController.this.payOrderDetail != null) {
                                        PayFlowController.this.view.showErrorDialog(
                                                PayFlowController.this.request.simplePay,
                                                PayFlowController.this.payOrderDetail.isPaymentTypeChangeable(),
                                                response.getResponseMsg());
                                    }
                                    errorHandled = true;
                                }

                            }
                        } else if ("10".equals(responseCode)) {
                            // Code "10" and any unlisted code toast the server message. Outside
                            // simplePay the flow also ends with result "5005"; in simplePay the
                            // page stays open.
                            PayFlowController.this.view.showToast(response.getResponseMsg());
                            if (PayFlowController.this.request != null && !PayFlowController.this.request.simplePay) {
                                PayFlowController.this.view.finishWithResult("5005");
                            }
                            errorHandled = true;
                        } else {
                            PayFlowController.this.view.showToast(response.getResponseMsg());
                            if (PayFlowController.this.request != null && !PayFlowController.this.request.simplePay) {
                                PayFlowController.this.view.finishWithResult("5005");
                            }
                            errorHandled = true;
                        }
                        // Reached only for "00" and for the accepted "34" elements.
                        if (!errorHandled) {
                            PayFlowController.this.notifyResult();
                        }
                    }
                }

                // A failed call whose body is still a ResponseM271 goes through the same code
                // table as onResult, so a "34" reply delivered as an error can still lead to the
                // password page. Any other error body goes to the base handler.
                @Override
                public final void onError(String errorCode, BaseResponse errData) {
                    // Loading is closed before the body type is checked, so both error paths leave
                    // no spinner running.
                    if (PayFlowController.this.request != null) {
                        if (PayFlowController.this.request.simplePay) {
                            PayFlowController.this.view.onAttachedLoad();
                        } else {
                            PayFlowController.this.view.setProgressBarVisible(false);
                        }
                    }
                    if (errData instanceof ResponseM271) {
                        ResponseM271 response = (ResponseM271) errData;
                        boolean errorHandled = false;
                    if (PayFlowController.this.payOrderDetail == null) {
                        Logger2.error("parse valid element fail: pay order detail is null");
                    } else {
                        String responseCode = response.getResponseCode();

                        if ("00".equals(responseCode)) {
                            // 验证成功
                            PayFlowController.this.resultState.pinRequired = true;
                            if (PayFlowController.this.payOrderDetail.getFingerStatus()) {
                                PayFlowController.this.resultState.cardCheckRequired = true;
                            }
                        } else if ("34".equals(responseCode)) {
                            // 验证要素不通过
                            String validateElement = response.getValidateElement();
                            if (PayFlowController.this.payOrderDetail.getFingerStatus()) {
                                if ("1000000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.pinRequired = true;
                                } else if ("1200000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.pinRequired = true;
                                    PayFlowController.this.resultState.smsRequired = true;

                                } else if ("1201000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.cardCheckRequired = true;
                                    PayFlowController.this.resultState.smsRequired = true;
                                } else {
                                    if (PayFlowController.this.request != null && PayFlowController.this.payOrderDetail != null) {
                                        PayFlowController.this.view.showErrorDialog(
                                                PayFlowController.this.request.simplePay,
                                                PayFlowController.this.payOrderDetail.isPaymentTypeChangeable(),
                                                response.getResponseMsg());
                                    }
                                    errorHandled = true;
                                }
                            } else {
                                if ("1200000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.pinRequired = true;
                                    PayFlowController.this.resultState.smsRequired = true;
                                } else if ("1201000000".equals(validateElement)) {
                                    PayFlowController.this.resultState.cardCheckRequired = true;
                                    PayFlowController.this.resultState.smsRequired = true;
                                } else {
                                    if (PayFlowController.this.request != null && PayFlowController.this.payOrderDetail != null) {
                                        PayFlowController.this.view.showErrorDialog(
                                                PayFlowController.this.request.simplePay,
                                                PayFlowController.this.payOrderDetail.isPaymentTypeChangeable(),
                                                response.getResponseMsg());
                                    }
                                    errorHandled = true;
                                }

                            }
                        } else if ("10".equals(responseCode)) {
                            PayFlowController.this.view.showToast(response.getResponseMsg());
                            if (PayFlowController.this.request != null && !PayFlowController.this.request.simplePay) {
                                PayFlowController.this.view.finishWithResult("5005");
                            }
                            errorHandled = true;
                        } else {
                            PayFlowController.this.view.showToast(response.getResponseMsg());
                            if (PayFlowController.this.request != null && !PayFlowController.this.request.simplePay) {
                                PayFlowController.this.view.finishWithResult("5005");
                            }
                            errorHandled = true;
                        }
                        if (!errorHandled) {
                            PayFlowController.this.notifyResult();
                        }
                    }
                    } else {
                        // For bodies that are not M271, base error handling runs first, then
                        // result "5005" is set outside simplePay.
                        super.onError(errorCode, errData);
                        if (PayFlowController.this.request != null && !PayFlowController.this.request.simplePay) {
                            PayFlowController.this.view.finishWithResult("5005");
                        }
                    }
                }
            };
            PayOrderManager tempManager = context;
            // context.detail and its order info are dereferenced directly here, so both must
            // already be filled (startPay does this) before this method runs.
            PayOrderInfo payorderInfo = context.detail.getPayOrderInfo();

            // Method id of the selected pay type, or an empty string when none is selected.
            String schm = context.detail.getCurrentPayType() != null ? context.detail.getCurrentPayType()
                    .methodId : "";
            ResponseHandler responseHandler = new ResponseHandler(PayRequestInit.initM271(payorderInfo.outTradeNo,
                    payorderInfo.channelType, context.detail.getPayAmount(), payorderInfo
                            .merchantCode, schm, scene, payorderInfo.orderType), new ValidateCallback(
                    tempManager, callback));

            // Replaces any handler already stored in payTypeLoader, then executes the new one.
            tempManager.payTypeLoader = responseHandler;

            tempManager.payTypeLoader.execute();
        }
    }

    /**
     * 发起支付，按请求模式获取订单信息
     */
    public final void startPay(boolean refresh) {

        // request must be non-null here, because requestMode is read before any check. Mode "1"
        // fetches the order through M251, and StartPayCallback passes the result on to the
        // callback below together with the refresh flag.
        if ("1".equals(request.requestMode)) {
            view.setProgressBarVisible(true);
            PayOrderManager tempManager = context;
            // fingerPay and request are copied into locals for the request builder and
            // StartPayCallback. The anonymous callback instead reads the fields when the reply
            // arrives.
            boolean fingerPayFlag = fingerPay;
            PayRequest tempRequest = request;
            BusinessCallback callback = new BusinessCallback(view, false) {

                @Override
                public final void onResult(Object result) {
                    // simplePay shows the order detail page and waits for the user; otherwise
                    // validation (M271) follows at once. A null request does neither and leaves
                    // the progress bar visible.
                    super.onResult((PayOrderDetail) result);
                    if (PayFlowController.this.request != null) {
                        if (PayFlowController.this.request.simplePay) {
                            PayFlowController.this.view.setProgressBarVisible(false);
                            PayFlowController.this.view.showOrderDetailFragment();
                        } else {
                            submitValidation();
                        }
                    }
                }

                @Override
                public final void onError(String errorCode, BaseResponse errData) {
                    super.onError(errorCode, errData);
                    PayFlowController.this.view.setProgressBarVisible(false);
                    // Message preference is the order detail's own error text, then the generic
                    // response message. Nothing is shown when both are empty.
                    String errorMsg = null;
                    if (errData instanceof PayOrderDetail) {
                        errorMsg = ((PayOrderDetail) errData).getErrorMsg();
                    }
                    if (StringUtil.isEmpty(errorMsg)) {
                        errorMsg = errData.getResponseMsg();
                    }
                    if (StringUtil.isNotEmpty(errorMsg)) {
                        PayFlowController.this.view.showToast(errorMsg);
                    }
                    // Trace: with finishOnError false and code "R57", "R60" or "R64", this returns
                    // and keeps the page open. Every other case, including a null request or
                    // finishOnError true, ends in the final else with result "5001".
                    if (PayFlowController.this.request != null && !PayFlowController.this.request.finishOnError &&
                            ("R57".equals(errorCode) || "R60".equals(errorCode) || "R64".equals(errorCode))) {
                        return;
                    } else if (PayFlowController.this.request != null && !PayFlowController.this.request.finishOnError
                            && ("R57".equals(errorCode) || "R60".equals(errorCode))) {
                        PayFlowController.this.view.finishWithCancel();
                    } else if (PayFlowController.this.request != null && !PayFlowController.this.request.finishOnError
                            && "R64".equals(errorCode)) {
                        PayFlowController.this.view.finishWithResult("5007");
                    } else {
                        PayFlowController.this.view.finishWithResult("5001");
                    }
                }
            };
            // M251 is built from fingerPay and the whole request. StartPayCallback also receives
            // the manager, the refresh flag and the request before handing the result to the
            // callback above. The handler replaces the previous one in voucherLoader.
            ResponseHandler responseHandler = new ResponseHandler(PayRequestInit.initM251(
                    fingerPayFlag, tempRequest), new StartPayCallback(tempManager, refresh,
                    tempRequest, callback));
            tempManager.voucherLoader = responseHandler;
            tempManager.voucherLoader.execute();
        } else if ("2".equals(request.requestMode)) {

            // Mode "2": with fromTokenRequest the order comes from M340; otherwise it is built
            // locally from request fields with no network call.
            view.setProgressBarVisible(true);

            if (request.fromTokenRequest) {
            
                PayOrderManager tempManager = context;
                boolean fingerPayFlag = fingerPay;
                PayRequest tempRequest = request;
                BusinessCallback callback = new BusinessCallback(view) {

                    @Override
                    public final void onResult(Object result) {
                        // Same continuation as mode "1": the order detail page for simplePay,
                        // validation otherwise.
                        super.onResult((PayOrderDetail) result);
                        if (PayFlowController.this.request.simplePay) {
                            PayFlowController.this.view.setProgressBarVisible(false);
                            PayFlowController.this.view.showOrderDetailFragment();
                        } else {
                            submitValidation();
                        }
                    }

                    @Override
                    public final void onError(String errorCode, BaseResponse errData) {
                        // Any failure in this path finishes with "5001", without the error-code
                        // checks of mode "1".
                        super.onError(errorCode, errData);
                        PayFlowController.this.view.setProgressBarVisible(false);
                        PayFlowController.this.view.finishWithResult("5001");
                    }
                };
                // M340 takes fingerPay, the fixed value "1", productCode and amount, with null as
                // the last argument. PayTypeCallback also receives the refresh flag.
                ResponseHandler responseHandler = new ResponseHandler(PayRequestInit.initM340(fingerPayFlag, "1", tempRequest
                        .productCode,
                        tempRequest.amount, null), new PayTypeCallback(tempManager,
                        tempRequest, refresh, callback));
                tempManager.queryLoader = responseHandler;
                tempManager.queryLoader.execute();
            } else {
               
                PayOrderManager tempManager = context;
                PayRequest tempRequest = request;
                if (tempRequest != null) {
                    // A fresh PayOrderInfo is built from request fields. Unlike mode "3",
                    // paymentCode is not copied.
                    PayOrderInfo orderInfo = new PayOrderInfo();
                    if (tempRequest != null) {
                        // manager.status takes checkFinger as given, while the detail only stores
                        // whether it equals "1".
                        tempManager.status = tempRequest.checkFinger;
                        orderInfo.payAmount = tempRequest.amount;
                        orderInfo.orderId = tempRequest.orderId;
                        orderInfo.fingerToken = tempRequest.fingerToken;
                        orderInfo.productCode = tempRequest.productCode;
                        orderInfo.transId = tempRequest.transId;
                        orderInfo.paySch = tempRequest.paySch;
                        orderInfo.merchantId = tempRequest.merchantId;
                    }
                    // With a null detail nothing is stored, but the flow below still continues.
                    if (tempManager.detail != null) {
                        tempManager.detail.setPayOrderInfo(orderInfo);
                        tempManager.detail.setCurrentPayType(tempRequest.payType);
                        if (tempRequest != null) {
                            tempManager.detail.setMerchantName(tempRequest.merchantName);
                            tempManager.detail.setFingerStatus("1".equals(tempRequest.checkFinger));
                            if (tempManager.detail.getPayOrderInfo() != null) {
                                tempManager.detail.getPayOrderInfo().paySch = tempRequest.paySch;
                            }
                        }
                        // The detail's pay amount is the request amount, copied through orderInfo.
                        tempManager.detail.setPayAmount(orderInfo.payAmount);
                    }
                }
                // simplePay stops at the order detail page and other flows validate now. The
                // progress bar turned on above is hidden here only for simplePay; otherwise the
                // M271 callback hides it.
                if (request.simplePay) {
                    view.setProgressBarVisible(false);
                    view.showOrderDetailFragment();
                } else {
                    submitValidation();
                }
            }
        } else if ("3".equals(request.requestMode)) {

            // Mode "3" does no fetch or validation. It fills the detail from the request, picks
            // the verification step itself and calls notifyResult. A null request or detail
            // returns with nothing changed.
            if (request == null) {
                return;
            }
            payOrderDetail = context.detail;
            if (payOrderDetail == null) {
                return;
            }
            PayOrderInfo orderInfo = new PayOrderInfo();
            // paymentCode is kept because the mode "3" submit (M352) and polling (M143) both read
            // it from this order info.
            orderInfo.paymentCode = request.paymentCode;
            orderInfo.payAmount = request.amount;
            orderInfo.orderId = request.orderId;
            orderInfo.fingerToken = request.fingerToken;
            orderInfo.productCode = request.productCode;
            orderInfo.transId = request.transId;
            orderInfo.paySch = request.paySch;
            orderInfo.merchantId = request.merchantId;
            payOrderDetail.setPayOrderInfo(orderInfo);
            payOrderDetail.setCurrentPayType(request.payType);
            payOrderDetail.setMerchantName(request.merchantName);
            payOrderDetail.setPayAmount(request.amount);
            payOrderDetail.setFingerStatus("1".equals(request.checkFinger));
            // A card check is chosen only when both the controller's fingerPay and the request's
            // checkFinger "1" hold; otherwise the password is required. Example: fingerPay false
            // with checkFinger "1" gives pinRequired, so notifyResult shows the password page.
            if (fingerPay && payOrderDetail.getFingerStatus()) {
                resultState.cardCheckRequired = true;
            } else {
                resultState.pinRequired = true;
            }
            notifyResult();
        }
    }

    /**
     * 根据校验结果通知View进行下一步
     *
     */
    public final void notifyResult() {

        // cardCheckRequired takes precedence over pinRequired. With fingerPay, the fingerprint
        // prompt opens only if a non-empty fingerToken exists, and otherwise nothing is shown.
        // Without fingerPay, the card check falls back to the password page and records
        // pinRequired. If neither flag is set, no page opens.
        if (resultState.cardCheckRequired) {
            // 如果是指纹支付
            if (fingerPay) {
                if (payOrderDetail != null && payOrderDetail.getPayOrderInfo() != null
                        && StringUtil.isNotEmpty(payOrderDetail.getPayOrderInfo().fingerToken)) {
                    view.openFingerPrintVerify(payOrderDetail.getPayOrderInfo().fingerToken);
                }
            } else {
                resultState.pinRequired = true;
                // smsRequired decides whether the password page also asks for an SMS code; the
                // second argument is false on every call here.
                view.showPasswordPage(resultState.smsRequired, false);
            }
        } else if (resultState.pinRequired) {
            view.showPasswordPage(resultState.smsRequired, false);
        }
    }

    /**
     * 按请求模式提交支付
     */
    public final void sendStepRequest() {
        // A null request sends nothing. Each mode builds its own submit call and all of them pass
        // voucherState; the codes that open the password dialogs differ per mode.
        if (request != null) {
            if ("1".equals(request.requestMode)) {
                // This local hides the field, so mode "1" uses the manager's current detail even
                // if submitValidation never ran. Its order info must be set, because payAmount is
                // read from it directly.
                PayOrderDetail payOrderDetail = context.detail;
                PayOrderManager tempManager = context;
                String extData = request.extraData;
                TxnStatusInfo statusInfo = voucherState;
                BusinessCallback callback = new BusinessCallback(view, false) {

                    @Override
                    public final void onResult(Object result) {
                        super.onResult((ResponseM250) result);
                        // On success this calls updatePayStatus(false, true). Failures not handled
                        // by a dialog or a refresh-only code call it with false as the second
                        // argument.
                        PayFlowController.this.view.updatePayStatus(false, true);
                    }

                    @Override
                    public final void onError(String errorCode, BaseResponse data) {
                        super.onError(errorCode, data);
                        // Dispatches on errorCode first (password reset, password retry, R64
                        // refresh), then on the body's own responseCode. A body that is not a
                        // ResponseM250 goes straight to the failure status.
                        if ("H02P57Z".equals(errorCode)) {
                            PayFlowController.this.view.showPasswordResetDialog(data.getResponseMsg());
                        } else if ("H02P58Z".equals(errorCode)) {
                            PayFlowController.this.view.showPasswordRetryDialog(data.getResponseMsg());
                        } else if ("R64".equals(errorCode)) {
                            PayFlowController.this.view.refreshPayView();
                        } else {
                            boolean errorHandled = false;
                            ResponseM250 response = null;
                            if (data instanceof ResponseM250) {
                                response = (ResponseM250) data;
                            }
                            if (response == null) {
                                PayFlowController.this.view.updatePayStatus(false, false);
                            } else {
                                String responseCode = response.getResponseCode();
                                String responseMsg = response.getResponseMsg();
                                if (StringUtil.isNotEmpty(responseCode)) {
                                    // Each pair couples an H02 code and an H14 code with the same
                                    // view reaction, and every handled case refreshes the pay view
                                    // first. Unknown or empty codes fall through to
                                    // updatePayStatus(false, false).
                                    if ("H02P59Z".equals(responseCode) || "H14P57Z".equals(responseCode)) {
                                        PayFlowController.this.view.refreshPayView();
                                        PayFlowController.this.view.showCvv2Change();
                                        errorHandled = true;
                                    } else if ("H02P60Z".equals(responseCode) || "H14P58Z".equals(responseCode)) {
                                        PayFlowController.this.view.refreshPayView();
                                        PayFlowController.this.view.showPayFailure(responseMsg);
                                        errorHandled = true;
                                    } else if ("H02P61Z".equals(responseCode) || "H14P59Z".equals(responseCode)) {
                                        PayFlowController.this.view.refreshPayView();
                                        PayFlowController.this.view.showPayError(responseMsg);
                                        errorHandled = true;
                                    }
                                }
                                if (!errorHandled) {
                                    PayFlowController.this.view.updatePayStatus(false, false);
                                }
                            }
                        }
                    }
                };
                // Voucher id and check code stay null when no voucher is selected.
                String voucherId = null;
                String voucherCheck = null;
                if (payOrderDetail.getCurrentVoucherInfo() != null) {
                    voucherId = payOrderDetail.getCurrentVoucherInfo().voucherId;
                    voucherCheck = payOrderDetail.getCurrentVoucherInfo().checkCode;
                }
                // Submits M250; the third argument is always null here, and voucherState
                // contributes its code, detail and message.
                ResponseHandler responseHandler = new ResponseHandler(PayRequestInit.initM250(payOrderDetail
                        .getPayOrderInfo(),
                        payOrderDetail.getCurrentPayType(), null, voucherId, voucherCheck, payOrderDetail
                                .getPayOrderInfo().payAmount, statusInfo.code, statusInfo.detail,
                        statusInfo.message, extData), new SubmitPayCallback(tempManager, callback));
                tempManager.orderLoader = responseHandler;

                tempManager.orderLoader.execute();
                
            } else if ("2".equals(request.requestMode)) {

                // Mode "2" verifies through M341 with the payToken. It passes the payOrderDetail
                // field, which submitValidation or startPay in mode "3" assigns and which is null
                // until one of them has run.
                PayOrderManager tempManager = context;
                TxnStatusInfo statusInfo = voucherState;
                String payToken = request.payToken;
                PayOrderDetail payDetail = payOrderDetail;
                BusinessCallback callback = new BusinessCallback(view, false) {

                    @Override
                    public final void onResult(Object result) {
                        super.onResult((ResponseM341) result);
                        PayFlowController.this.view.updatePayStatus(false, true);
                    }

                    @Override
                    public final void onError(String errorCode, BaseResponse data) {
                        super.onError(errorCode, data);
                        // Mode "2" uses H14P53Z and H14P54Z for the password dialogs; the rest of
                        // the code table matches mode "1".
                        if ("H14P53Z".equals(errorCode)) {
                            PayFlowController.this.view.showPasswordResetDialog(data.getResponseMsg());
                        } else if ("H14P54Z".equals(errorCode)) {
                            PayFlowController.this.view.showPasswordRetryDialog(data.getResponseMsg());
                        } else if ("R64".equals(errorCode)) {
                            PayFlowController.this.view.refreshPayView();
                        } else {
                            boolean errorHandled = false;
                            // Unlike mode "1", a body of another type skips the table but still
                            // reaches updatePayStatus(false, false) below.
                            if (data instanceof ResponseM341) {
                                ResponseM341 response = (ResponseM341) data;
                                String responseCode = response.getResponseCode();
                                String responseMsg = response.getResponseMsg();
                                if (StringUtil.isNotEmpty(responseCode)) {
                                    if ("H02P59Z".equals(responseCode) || "H14P57Z".equals(responseCode)) {
                                        PayFlowController.this.view.refreshPayView();
                                        PayFlowController.this.view.showCvv2Change();
                                        errorHandled = true;
                                    } else if ("H02P60Z".equals(responseCode) || "H14P58Z".equals(responseCode)) {
                                        PayFlowController.this.view.refreshPayView();
                                        PayFlowController.this.view.showPayFailure(responseMsg);
                                        errorHandled = true;
                                    } else if ("H02P61Z".equals(responseCode) || "H14P59Z".equals(responseCode)) {
                                        PayFlowController.this.view.refreshPayView();
                                        PayFlowController.this.view.showPayError(responseMsg);
                                        errorHandled = true;
                                    }
                                }
                            }
                            if (!errorHandled) {
                                PayFlowController.this.view.updatePayStatus(false, false);
                            }
                        }
                    }
                };
                ResponseHandler responseHandler = new ResponseHandler(PayRequestInit.initM341(statusInfo, payToken,
                        payDetail), new VerifyCallback(tempManager, callback));
                // Stored in cancelLoader, replacing the previous handler.
                tempManager.cancelLoader = responseHandler;

                tempManager.cancelLoader.execute();
            } else if ("3".equals(request.requestMode)) {
                // Mode "3" records a stat event on every call. It then submits M352 only when the
                // detail and its order info exist; otherwise nothing else happens.
                StatAgent.onEventSimple("Bsaoc_zhifumima_queren");
                if (payOrderDetail != null) {
                    PayOrderInfo orderInfo = payOrderDetail.getPayOrderInfo();
                    if (orderInfo != null) {
                        PayOrderManager tempManager = context;
                        String paymentCode = orderInfo.paymentCode;
                        String orderId = orderInfo.orderId;
                        TxnStatusInfo statusInfo = voucherState;
                        BusinessCallback callback = new BusinessCallback(view, true) {

                            @Override
                            public final void onResult(Object result) {
                                super.onResult((ResponseM352) result);
                                // Success does not finish the flow here. The final status comes
                                // from polling M143, which calls updatePayStatus once the status
                                // is final.
                                PayFlowController.this.startPolling();
                            }

                            @Override
                            public final void onError(String errorCode, BaseResponse data) {
                                super.onError(errorCode, data);
                                // H15P02Z and H15P503Z open the password dialogs. Any other code
                                // only refreshes the pay view, with no updatePayStatus call.
                                if ("H15P02Z".equals(errorCode)) {
                                    PayFlowController.this.view.showPasswordResetDialog(data.getResponseMsg());
                                } else if ("H15P503Z".equals(errorCode)) {
                                    PayFlowController.this.view.showPasswordRetryDialog(data.getResponseMsg());
                                } else {
                                    // 只要有一些其他错误，就重置返回
                                    PayFlowController.this.view.refreshPayView();
                                }
                            }
                        };
                        // M352 carries the paymentCode and orderId copied by startPay in mode "3",
                        // plus voucherState.
                        ResponseHandler responseHandler = new ResponseHandler(PayRequestInit.initM352(paymentCode, orderId,
                                statusInfo), new ConfirmCallback(tempManager, callback));
                        tempManager.refreshLoader = responseHandler;

                        tempManager.refreshLoader.execute();
                    }
                }
            }
        }
    }

    /**
     * Returns false when no request is stored.
     */
    public final boolean isSimplePay() {
        return request == null ? false : request.simplePay;
    }

    /**
     * 轮询支付结果
     *
     */
    final synchronized void pollPayStatus() {
        // Runs on the caller's thread the first time and on the Timer thread afterwards; it is
        // synchronized with startPolling and stopPolling. Without a detail or order info the tick
        // is skipped and the count is not advanced, so such ticks do not count toward the limit.
        if (payOrderDetail != null && payOrderDetail.getPayOrderInfo() != null) {
            // Worked count: startPolling sets pollingCount to 1 and each request increments it.
            // With pollingLimit 100, requests go out for counts 1 to 100, and the next tick sees
            // 101 > 100, stops the timer and shows the QR timeout. At 2000 ms that is the
            // immediate poll, 99 ticks with requests and a timeout on tick 100, about 200 seconds.
            if (pollingCount > pollingLimit) {
                stopPolling();
                view.showQrTimeout();
            } else {
                // Incremented before the request is sent, so the count includes requests still
                // awaiting a reply.
                pollingCount++;
                PayOrderManager tempManager = context;
                PayOrderInfo orderInfo = payOrderDetail.getPayOrderInfo();
                String paymentCode = orderInfo.paymentCode;
                BusinessCallback callback = new BusinessCallback(view, false) {

                    @Override
                    public final void onResult(Object result) {
                        ResponseM143 response = (ResponseM143) result;
                        super.onResult(response);
                        // Status "2" reports through updatePayStatus(false, true) and "3" through
                        // updatePayStatus(false, false). Both stop the timer before filling
                        // results, so no further requests are sent. Any other value keeps the
                        // timer running.
                        String statusSet = response.getStatusSet();
                        if ("2".equals(statusSet)) {
                            stopPolling();
                            fillPayResult(response);
                            PayFlowController.this.view.updatePayStatus(false, true);
                            // The stat event carries the bank name from the reply under the key
                            // payType.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("payType", response.getBankName());
                            StatAgent.onEventParams("bsaoc_zhifuchenggong", map);
                        } else if ("3".equals(statusSet)) {
                            stopPolling();
                            fillPayResult(response);
                            PayFlowController.this.view.updatePayStatus(false, false);
                            StatAgent.onEventSimple("Bsaoc_zhifushibai");
                        }

                    }

                    @Override
                    public final void onError(String errorCode, BaseResponse baseResponse) {
                        // A failed poll only gets base handling. The timer keeps running and the
                        // next tick tries again, still counting toward the limit.
                        super.onError(errorCode, baseResponse);
                    }
                };
                // Each poll sends M143 with the paymentCode read from the order info at that
                // moment, and replaces resultLoader on the manager.
                ResponseHandler responseHandler = new ResponseHandler(PayRequestInit.initM143(paymentCode), new StatusCallback(
                        tempManager, callback));
                tempManager.resultLoader = responseHandler;
                tempManager.resultLoader.execute();
            }
        }
    }

    /**
     * 将轮询结果写入订单详情
     */
    private void fillPayResult(ResponseM143 response) {
        // Copies only non-empty reply fields, so earlier values survive when the reply leaves a
        // field blank. The fail status is the exception and is always overwritten with the remark.
        if (payOrderDetail != null) {
            if (StringUtil.isNotEmpty(response.getTxnTime())) {
                payOrderDetail.setTxnEndTime(response.getTxnTime());
            }
            if (StringUtil.isNotEmpty(response.getAmt())) {
                // Amounts go through AmountFormatter.formatScaled with 2 and 100 before being
                // stored as display strings.
                payOrderDetail.setPayResultPayAmount(AmountFormatter.formatScaled(response.getAmt(), 2, 100));
            }
            if (StringUtil.isNotEmpty(response.getTotalAmt())) {
                payOrderDetail.setPayResultOrderAmount(AmountFormatter.formatScaled(response.getTotalAmt(), 2, 100));
            }
            if (StringUtil.isNotEmpty(response.getRipAmount())) {
                String voucherAmount = AmountFormatter.formatScaled(response.getRipAmount(), 2, 100);
                payOrderDetail.setPayResultVoucerAmount(voucherAmount);
                // When the formatted voucher amount is empty or "0.00" and no order amount was
                // set, the order amount falls back to the paid amount. Example: ripAmount formats
                // to "0.00", totalAmt is missing and amt is set, so the order amount shown equals
                // the pay amount. This check only runs when ripAmount itself is non-empty.
                if ((StringUtil.isEmpty(voucherAmount) || "0.00".equals(voucherAmount))
                        && StringUtil.isEmpty(payOrderDetail.getPayResultOrderAmount())) {
                    payOrderDetail.setPayResultOrderAmount(payOrderDetail.getPayResultPayAmount());
                }
            }
            if (StringUtil.isNotEmpty(response.getProductCode()) && payOrderDetail.getPayOrderInfo() != null) {
                payOrderDetail.getPayOrderInfo().productCode = response.getProductCode();
            }
            if (StringUtil.isNotEmpty(response.getBankName())) {
                // The bank name replaces the current pay type with a new PaymentType that holds
                // only that name, dropping the fields of the previously chosen type.
                PaymentType type = new PaymentType();
                type.bankName = response.getBankName();
                payOrderDetail.setCurrentPayType(type);
            }
            payOrderDetail.setFailStatus(response.getRemark());
        }
    }

    /**
     * Resets the count and reads the interval and limit from switch values. It then polls once
     * right away if no timer is running, and replaces any timer with a new one that fires every
     * interval after an initial delay of one interval. The M352 success callback calls this.
     */
    public final synchronized void startPolling() {

        pollingCount = 1;
        try {
            OmsGatewayImpl.getInstance();
            // pollingInterval is in seconds and is scaled to milliseconds: "3" gives 3000. A
            // NumberFormatException keeps the previous interval and limit. Because both parses
            // share one try, a bad interval also skips reading the limit. The value must be
            // positive, since Timer.schedule rejects a non-positive period.
            pollingIntervalMs = Integer.parseInt(OmsSwitchManager.getSwitchValue("pollingInterval")) * 1000;
            OmsGatewayImpl.getInstance();
            pollingLimit = Integer.parseInt(OmsSwitchManager.getSwitchValue("pollingNumLImit"));
        } catch (NumberFormatException e) {
            Logger2.logException(e);
        }
        // The immediate poll happens only on a fresh start. Restarting while a timer exists skips
        // it, and the new timer's first tick comes one interval later.
        if (pollingTimer == null) {
            pollPayStatus();
        }
        if (pollingTimer != null) {
            // Leaves only the timer created below scheduled; purge drops the cancelled tasks from
            // the old timer's queue.
            pollingTimer.cancel();
            pollingTimer.purge();
            pollingTimer = null;
        }
        pollingTimer = new Timer();
        pollingTimer.schedule(new PollingTask(), pollingIntervalMs, pollingIntervalMs);
    }

    /**
     * With no timer this only stores null again. It is called from poll results and from the limit
     * check, possibly on the Timer's own thread, where cancel lets the current run finish and
     * stops later ones.
     */
    final synchronized void stopPolling() {
        if (pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer.purge();
        }
        pollingTimer = null;
    }

    /**
     * Each Timer tick runs pollPayStatus on the Timer's background thread, so view calls made
     * during polling, such as showQrTimeout, happen off the caller's thread.
     */
    private final class PollingTask extends TimerTask {

        private PollingTask() {

        }

        @Override
        public final void run() {
            pollPayStatus();
        }
    }

    /**
     * Default used until startPolling reads the switch value: 2000 ms between polls.
     */
    private int pollingIntervalMs = 2000;
    /**
     * Highest pollingCount that still sends a request; above it, polling stops with a timeout.
     */
    private int pollingLimit = 100;
    /**
     * Reset to 1 by every startPolling call.
     */
    private int pollingCount = 1;

    /**
     * Callbacks read this through PayFlowController.this, so they see the request stored at reply
     * time rather than the value captured when the call was made.
     */
    PayRequest             request;
    /**
     * Copy of the manager's detail, set by submitValidation and by startPay in mode "3"; null
     * before either runs.
     */
    PayOrderDetail payOrderDetail;
    boolean                    finished     = false;
    boolean                    pending      = false;
}
