/*
 * Reports to the web page whether the user's first bound bank card is the default payment card in
 * the HCE client. handle asks CardService for the bound cards and keeps the first card's pan. It
 * then gets a started CPSClient: directly if CpsClientManager is already initialized, or otherwise
 * after the phone-state permission request, by initializing the client first. The default payment
 * card decides the status code. Each branch ends in respondCardStatus or respondError, and both
 * write to the responseCallback saved at the start of handle.
 */
package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.CardEntity;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.hce.CpsClientManager;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

import java.util.ArrayList;
import java.util.List;

//检测当前HCE卡状态
public class HceCardStatusBridge extends ActionHandler {
    private String logTag = HceCardStatusBridge.class.getSimpleName();

    /**
     * Set by each handle call and read by both respond methods, so they can only reply after
     * handle has stored it; a later handle call replaces the target of any reply still pending.
     */
    private CallbackDispatcher responseCallback;
    /**
     * The first bound card's PAN, written in onResult before any CPS lookup reads it.
     */
    String cardNo;
    /**
     * Written by the start error callbacks and appended to the start-failure message; if
     * getStartedClient returns null without calling back, it stays null or keeps an earlier value,
     * and concatenation prints that.
     */
    CPSError lastError = null;

    @Override
    public final void handle(JsonArgs jsonArgs, CallbackDispatcher callback) {
        responseCallback = callback;

        //先查询绑定的卡列表
        new CardService().queryBankcard(new BusinessCallback(activity) {
            @Override
            public final void onResult(Object cardList) {
                // Unchecked cast; only the first element is used from here on.
                List<CardEntity> cards = (List<CardEntity>) cardList;
                // super.onResult runs first, so the base callback sees the list even when the
                // checks below return early.
                super.onResult(cards);

                // An empty or null list, or a null first entry, ends with card_info_error and no
                // CPS lookup.
                if (EmptyUtils.isEmpty(cards) || cards.get(0) == null) {
                    respondError(IApplication.getInstance().getString(R.string.card_info_error, new Object[0]));
                    return;
                }

                cardNo = cards.get(0).pan;
                // If already initialized, the client is started and the reply goes out at once;
                // otherwise permission is requested and initialization happens inside cancel.
                if (CpsClientManager.isInitialized()) {
                    CPSClient cpsClient = CpsClientManager.getStartedClient(new CpsClientManager.StartErrorCallback() {
                        @Override
                        public void onStartError(CPSError error) {
                            lastError = error;
                        }
                    });
                    // A null client means start failed; the message is cps_client_start_error
                    // followed by lastError.
                    if (cpsClient != null) {
                        //如果卡片信息不为空再判定是什么类型卡
                        CPSPaymentCard defaultPaymentCard = cpsClient.getDefaultPaymentCard();
                        if (defaultPaymentCard == null) {
                            //未开卡,status = 1
                            respondCardStatus("1", "", "");
                        } else {
                            // StringUtil.lastFour of the bound PAN must equal getPan() of the
                            // default card exactly. Status 0 and 2 also send the default card's id
                            // and its state enum name, while status 1 sends two empty strings.
                            if (StringUtil.lastFour(cardNo).equals(defaultPaymentCard.getPan())) {
                                //该卡是当前所用默认支付卡
                                //状态(0:当前客户端默认卡状态, 1:当前客户端未开卡状态, 2:当前客户端开有其他卡状态)
                                respondCardStatus("0", defaultPaymentCard.getCardId(), defaultPaymentCard.getState().name());
                            } else {
                                //该卡不是当前所用默认支付卡
                                respondCardStatus("2", defaultPaymentCard.getCardId(), defaultPaymentCard.getState().name());
                            }
                        }
                    } else {
                        respondError(IApplication.getInstance().getString(R.string.cps_client_start_error, new Object[0]) + lastError);
                    }
                } else {
                    PermissionRequests.requestPhoneStateOnly(HceCardStatusBridge.this.activity, new PermissionRequest() {
                        @Override
                        public PermissionResult request(ArrayList<String> deniedPermissionList) {
                            // request gets the list named deniedPermissionList, answers the page
                            // with permission_setting built around the permission_phone_status
                            // tip, and returns PermissionResult.EMPTY.
                            String tips = IApplication.getInstance().getString(R.string.permission_phone_status, new Object[0]);
                            String tips2 = IApplication.getInstance().getString(R.string.permission_setting, tips);
                            respondError(tips2);
                            return PermissionResult.EMPTY;
                        }

                        @Override
                        public void cancel() {
                            // Initialization uses the application context, and only its completion
                            // listener continues the flow, so this reply to the page arrives
                            // asynchronously.
                            CpsClientManager.initClient(IApplication.getInstance(), new CPSClient.OnInitializeListener() {
                                @Override
                                public void onInitializeCompleted(CPSError cpsError, String s) {
                                    // Any result other than ERROR_NONE logs and reports
                                    // cps_client_init_error. On success the steps below repeat the
                                    // initialized-client branch, so a change to the status rules
                                    // must be made in both places.
                                    if (cpsError == CPSError.ERROR_NONE) {
                                        CPSClient cpsClient = CpsClientManager.getStartedClient(new CpsClientManager.StartErrorCallback() {
                                            @Override
                                            public void onStartError(CPSError error) {
                                                lastError = error;
                                            }
                                        });
                                        if (cpsClient != null) {
                                            //如果卡片信息不为空再判定是什么类型卡
                                            CPSPaymentCard defaultPaymentCard = cpsClient.getDefaultPaymentCard();
                                            if (defaultPaymentCard == null) {
                                                //未开卡,status = 1
                                                respondCardStatus("1", "", "");
                                            } else {
                                                if (StringUtil.lastFour(cardNo).equals(defaultPaymentCard.getPan())) {
                                                    //该卡是当前所用默认支付卡
                                                    //状态(0:当前客户端默认卡状态, 1:当前客户端未开卡状态, 2:当前客户端开有其他卡状态)
                                                    respondCardStatus("0", defaultPaymentCard.getCardId(), defaultPaymentCard.getState().name());
                                                } else {
                                                    //该卡不是当前所用默认支付卡
                                                    respondCardStatus("2", defaultPaymentCard.getCardId(), defaultPaymentCard.getState().name());
                                                }
                                            }
                                        } else {
                                            respondError(IApplication.getInstance().getString(R.string.cps_client_start_error, new Object[0]) + lastError);
                                        }
                                    } else {
                                        Logger2.error(IApplication.getInstance().getString(R.string.cps_client_init_error, new Object[0]));
                                        respondError(IApplication.getInstance().getString(R.string.cps_client_init_error, new Object[0]));
                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onError(String resultCode, BaseResponse response) {
                super.onError(resultCode, response);
                // A failed card query forwards the response message, or an empty string when no
                // response object came back.
                respondError(response == null ? "" : response.getResponseMsg());
            }
        });
    }

    final void respondError(String error) {
        //失败回调
        JsonResponse response = JsonResponse.create("00", "未知异常");
        response.put("errorMessage", error);
        responseCallback.error(response);
    }

    /**
     * The cardNo parameter shadows the field: callers pass the CPS card id here, not the bound
     * PAN, and it goes out under the key cardNo.
     */
    final void respondCardStatus(String status, String cardNo, String cardStatus) {
        Logger2.debug(String.format("Call success callback, status:%s, cardNo:%s, cardStatus: %s", status, cardNo, cardStatus));
        //成功回调，返回卡状态
        JsonResponse response = new JsonResponse();
        //状态(0:当前客户端默认卡状态, 1:当前客户端未开卡状态, 2:当前客户端开有其他卡状态)
        response.put("status", status);
        response.put("cardNo", cardNo);
        response.put("cardStatus", cardStatus);
        responseCallback.dispatch(response);
    }
}
