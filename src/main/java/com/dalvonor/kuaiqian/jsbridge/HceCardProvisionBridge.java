/*
 * Provisions a cloud payment card on the device for the account's first bank card and reports the
 * outcome to the web page. handle fetches the bank card list and makes sure the HCE client is
 * initialized, asking for phone-state permission first when it is not. It then checks the client's
 * default and stored cards and picks one of four actions: revoke, reuse, apply, or revoke then
 * apply. Revoke and apply finish asynchronously: card events reach onEventMainThread through
 * EventBus, which chains deletion into a new application, addition into activation, and activation
 * into success. The fields carry the dispatcher, client, pan and card id between these two entry
 * points, and the bridge stays registered on EventBus until success or an error is reported.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.data.model.CardEntity;
import com.dalvonor.kuaiqian.data.model.config.card.CardEventResult;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.NfcUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.hce.ApduService;
import com.dalvonor.kuaiqian.hce.CpsClientManager;
import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSApplyCardInformation;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HceCardProvisionBridge extends ActionHandler {


    /**
     * Assigned from CpsClientManager inside handle and reused by the event handler to activate
     * cards.
     */
    CPSClient cpsClient;
    /**
     * Dispatcher for the current web call; every reported outcome, success or error, goes through
     * it, and a later handle call replaces it.
     */
    private CallbackDispatcher callback;
    /**
     * Cloud card id being worked on: the card to revoke or make default, or the one carried by the
     * latest added or activated event; empty when a fresh application is needed.
     */
    String cardId;
    /**
     * Card number of the first bank card in the account's list; its last four characters are
     * matched against the client's cards, and it is applied for again after a revoke.
     */
    String pan;

    /**
     * Starts a card application for the given number with a fixed product code; the event handler
     * below expects the outcome as a CARD_ADDED event or a failed event.
     */
    final void applyCard(String fpan) {
        CPSApplyCardInformation cardInformation = new CPSApplyCardInformation();
        cardInformation.productCode = "1048080000010000";
        cardInformation.pan = fpan;
        cpsClient.applyCard(cardInformation);
    }

    /**
     * Reports a failure to the page with the fixed code and message from JsonResponse.create. It
     * adds the given code under result and, only when non-empty, the message under errorMessage.
     * It then leaves EventBus so later card events no longer reach this call.
     */
    private void callErrorCallback(String resultCode, String resultMsg) {
        Logger2.error(String.format("Call error callback, resultCode:%s, resultMsg:%s ", resultCode, resultMsg));
        JsonResponse jsonResponse = JsonResponse.create("00", "未知异常");
        jsonResponse.put("result", resultCode);
        if (!TextUtils.isEmpty(resultMsg)) {
            jsonResponse.put("errorMessage", resultMsg);
        }
        callback.error(jsonResponse);
        unregisterEventBus();
    }

    private void unregisterEventBus() {
        // The check makes repeated calls harmless, since several paths end here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The deleted event that follows is the handler's cue to apply again for pan.
     */
    final void revokeCard(String cardId) {
        cpsClient.revokeCard(cardId);
    }

    final boolean setDefaultCard(String cardId) {
        // Returns the client's success flag; neither caller in this class checks it.
        return cpsClient.setDefaultPaymentCard(cardId);
    }

    /**
     * Stores the dispatcher for the later event handler, then queries the account's bank cards;
     * the rest of the flow runs inside the query callbacks.
     */
    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher callback) {
        this.callback = callback;
        new CardService().queryBankcard(new BusinessCallback<List<CardEntity>>(activity) {
            @Override
            public void onResult(List<CardEntity> list) {
                super.onResult(list);
                // Only the first card is used; an empty list or a null first entry ends the call
                // with the card-info error.
                if (!EmptyUtils.isEmpty2(list) && list.get(0) != null) {
                    pan = list.get(0).pan;
                    // An initialized client goes straight to card inspection; otherwise the
                    // permission and initialization path below runs the same inspection after
                    // initializing.
                    if (CpsClientManager.isInitialized()) {

                        // Registered before any client call that can raise card events; the check
                        // avoids a second register, which EventBus rejects with an exception.
                        if (!EventBus.getDefault().isRegistered(HceCardProvisionBridge.this)) {
                            EventBus.getDefault().register(HceCardProvisionBridge.this);
                        }
                        cpsClient = CpsClientManager.getClient();
                        if (cpsClient != null) {
                            // Action codes: 1 means the default card is this account's card, 2 a
                            // matching activated card exists, 3 nothing matches, 4 the default
                            // card belongs to another card; 0 means not yet decided.
                            int action = 0;
                            CPSPaymentCard card = cpsClient.getDefaultPaymentCard();
                            if (card != null) {
                                Logger2.debug("默认支付实体卡后四位: " + card.getPan());
                                Logger2.debug("默认支付云卡卡号: " + StringUtil.maskCardNumber(card.getCardId()));
                                Logger2.debug("默认支付云持卡人名称: " + StringUtil.maskAllButLast(card.getHolderName()));
                                // For example, a pan ending 6789 against a default card whose pan
                                // is 6789 gives action 1; any other value gives 4.
                                String last4Pan = StringUtil.lastFour(pan);
                                // Kept in both outcomes because both actions 1 and 4 revoke this
                                // card.
                                cardId = card.getCardId();
                                if (last4Pan.equals(card.getPan())) {
                                    action = 1;
                                } else {
                                    action = 4;
                                }
                            } else {
                                // With no default card, the stored cards are scanned for the first
                                // activated one whose pan equals pan's last four characters; the
                                // substring needs pan to have at least four characters.
                                List<CPSPaymentCard> cpsPaymentCardList = cpsClient.getPaymentCards();
                                if (!EmptyUtils.isEmpty2(cpsPaymentCardList)) {
                                    for (CPSPaymentCard cpsPaymentCard : cpsPaymentCardList) {
                                        Logger2.debug("卡列表：" + StringUtil.maskCardNumber(cpsPaymentCard.getCardId()));
                                        if (cpsPaymentCard.getState() == CPSPaymentCard.CardState.ACTIVATED &&
                                                pan.substring(pan.length() - 4, pan.length()).equals(cpsPaymentCard.getPan())) {
                                            cardId = cpsPaymentCard.getCardId();
                                            action = 2;
                                            break;
                                        }
                                    }
                                }
                                // no activated card matches this account's card
                                if (action == 0) {
                                    // An empty id marks that no existing card is reused; applyCard
                                    // follows.
                                    cardId = "";
                                    action = 3;
                                }
                            }
                            switch (action) {
                                case 1:
                                    Logger2.debug("云闪付已经开启,注销后重新申请");
                                    // Even a matching default card is revoked so a fresh card is
                                    // issued: the deleted event then triggers applyCard(pan).
                                    revokeCard(cardId);
                                    break;
                                case 2:
                                    Logger2.debug("已存在激活的云闪付卡，直接设置为默认支付卡");
                                    // An activated card already exists, so success with result 0
                                    // is reported at once; no card event is awaited, hence the
                                    // unregister here.
                                    setDefaultCard(cardId);
                                    JsonResponse existingResponse = new JsonResponse();
                                    existingResponse.put("result", "0");
                                    callback.dispatch(existingResponse);
                                    unregisterEventBus();
                                    break;
                                case 3:
                                    Logger2.debug("本地没有已激活的云卡，去申请并激活");
                                    applyCard(pan);
                                    break;
                                case 4:
                                    Logger2.debug("已绑定其他账户闪付卡,注销后重新申请");
                                    // Same chain as action 1: revoke, then the deleted event
                                    // applies again for this account's card.
                                    revokeCard(cardId);
                                default:
                                    break;
                            }

                        } else {
                            Logger2.error(IApplication.getInstance().getString(R.string.cps_client_init_error));
                            // A null client despite initialization is reported as an
                            // initialization error.
                            callErrorCallback("-1", IApplication.getInstance().getString(R.string.cps_client_init_error));
                        }
                    } else {


                        // The client is not yet initialized, so phone-state permission is
                        // requested before initializing.
                        PermissionRequests.requestPhoneStateOnly(activity, new PermissionRequest() {
                            @Override
                            public PermissionResult request(ArrayList<String> permission) {
                                String permissionErrorTips = IApplication.getInstance().getString(R.string.permission_phone_status);
                                String message = IApplication.getInstance().getString(R.string.permission_setting, permissionErrorTips);
                                // This callback ends the call with an error asking the user to
                                // allow the permission in settings; the client is not initialized
                                // on this path.
                                callErrorCallback("-1", message);
                                return PermissionResult.EMPTY;
                            }

                            @Override
                            public void cancel() {
                                // The cancel callback initializes the client; its listener repeats
                                // the inspection and action logic of the initialized branch above,
                                // so a change to one must be mirrored in the other.
                                CpsClientManager.initClient(IApplication.getInstance(), new CPSClient.OnInitializeListener() {
                                    @Override
                                    public void onInitializeCompleted(CPSError cpsError, final String log) {
                                        // Any error other than ERROR_NONE is reported with the
                                        // client's log text as the message.
                                        if (cpsError == CPSError.ERROR_NONE) {
                                            if (!EventBus.getDefault().isRegistered(HceCardProvisionBridge.this)) {
                                                EventBus.getDefault().register(HceCardProvisionBridge.this);
                                            }

                                            cpsClient = CpsClientManager.getClient();
                                            if (cpsClient != null) {
                                                int action = 0;
                                                CPSPaymentCard card = cpsClient.getDefaultPaymentCard();
                                                if (card != null) {
                                                    Logger2.debug("默认支付实体卡后四位: " + card.getPan());
                                                    Logger2.debug("默认支付云卡卡号: " + StringUtil.maskCardNumber(card.getCardId()));
                                                    Logger2.debug("默认支付云持卡人名称: " + StringUtil.maskAllButLast(card.getHolderName()));
                                                    String last4Pan = StringUtil.lastFour(pan);
                                                    cardId = card.getCardId();
                                                    if (last4Pan.equals(card.getPan())) {
                                                        action = 1;
                                                    } else {
                                                        action = 4;
                                                    }
                                                } else {
                                                    List<CPSPaymentCard> cpsPaymentCardList = cpsClient.getPaymentCards();
                                                    if (!EmptyUtils.isEmpty2(cpsPaymentCardList)) {
                                                        for (CPSPaymentCard cpsPaymentCard : cpsPaymentCardList) {
                                                            Logger2.debug("卡列表：" + StringUtil.maskCardNumber(cpsPaymentCard.getCardId()));
                                                            if (cpsPaymentCard.getState() == CPSPaymentCard.CardState.ACTIVATED &&
                                                                    pan.substring(pan.length() - 4, pan.length()).equals(cpsPaymentCard.getPan())) {
                                                                cardId = cpsPaymentCard.getCardId();
                                                                action = 2;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // no activated card matches this account's card
                                                    if (action == 0) {
                                                        cardId = "";
                                                        action = 3;
                                                    }
                                                }
                                                switch (action) {
                                                    case 1:
                                                        Logger2.debug("云闪付已经开启,注销后重新申请");
                                                        revokeCard(cardId);
                                                        break;
                                                    case 2:
                                                        Logger2.debug("已存在激活的云闪付卡，直接设置为默认支付卡");
                                                        setDefaultCard(cardId);
                                                        JsonResponse existingResponse = new JsonResponse();
                                                        existingResponse.put("result", "0");
                                                        callback.dispatch(existingResponse);
                                                        unregisterEventBus();
                                                        break;
                                                    case 3:
                                                        Logger2.debug("本地没有已激活的云卡，去申请并激活");
                                                        applyCard(pan);
                                                        break;
                                                    case 4:
                                                        Logger2.debug("已绑定其他账户闪付卡,注销后重新申请");
                                                        revokeCard(cardId);
                                                    default:
                                                        break;
                                                }

                                            } else {
                                                Logger2.error(IApplication.getInstance().getString(R.string.cps_client_init_error));
                                                callErrorCallback("-1", IApplication.getInstance().getString(R.string.cps_client_init_error));
                                            }
                                        } else {
                                            Logger2.error(IApplication.getInstance().getString(R.string.cps_client_init_error) + log);
                                            callErrorCallback("-1", log);
                                        }
                                    }
                                });
                            }
                        });
                    }
                } else {
                    // Reached when the card list is empty or its first entry is null.
                    callErrorCallback("-1", IApplication.getInstance().getString(R.string.card_info_error));
                }
            }


            @Override
            public void onError(String s, BaseResponse baseResponse) {
                super.onError(s, baseResponse);
                // A null response gives an empty message, which callErrorCallback then leaves out
                // of the payload.
                callErrorCallback("-1", baseResponse == null ? "" : baseResponse.getResponseMsg());
            }
        });
    }

    /**
     * Runs on the main thread for each CardEventResult posted while the bridge is registered, and
     * drives the asynchronous half of the flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardEventResult jsonResponse) {
        // A failed event from any step ends the whole call with an error and unregisters.
        if (!jsonResponse.isSuccess()) {
            Logger2.error("【OnPaymentCardEvent】" + jsonResponse.error.name() + " " + jsonResponse.message);
            callErrorCallback("-1", jsonResponse.message);
        } else {
            Logger2.debug("【OnPaymentCardEvent】" + jsonResponse.event);
            boolean event_cardadded = CPSApplicationInterface.PaymentCardEvent.CARD_ADDED == jsonResponse.event;
            if (event_cardadded) {// 申请事件
                Logger2.debug(String.format("【申请】"
                        + "云卡:" + "%s 实体卡:" + "%s", jsonResponse.card.getCardId(), jsonResponse.card.getPan()));
                // The newly added card is activated at once with a fixed value; the handler next
                // expects CARD_ACTIVATED for it.
                cardId = jsonResponse.card.getCardId();
                String pwd = "000000";
                cpsClient.activateCard(cardId, pwd);
            } else if (CPSApplicationInterface.PaymentCardEvent.CARD_ACTIVATED == jsonResponse.event) { // 激活完成事件
                Logger2.debug(String.format("【激活】"
                        + "云卡:" + "%s 实体卡:" + "%s", jsonResponse.card.getCardId(), jsonResponse.card.getPan()));
                cardId = jsonResponse.card.getCardId();
                // Final success path: make the card default, report result 0 and unregister, then
                // ask for ApduService as the default payment service and record the activation
                // with the server.
                setDefaultCard(cardId);
                JsonResponse response = new JsonResponse();
                response.put("result", "0");
                callback.dispatch(response);
                unregisterEventBus();
                //调起闪付页面
                NfcUtil.requestDefaultPaymentService(activity, ApduService.class.getCanonicalName());
                //激活后记录服务器
                RequestFactory.send(AppRequestInit.initM347("0", "4", cardId, pan),
                        new ResponseListener2() {
                            @Override
                            public void onError(String s, BaseResponse baseResponse) {
                                if (baseResponse != null) {
                                    // Only a non-null error response produces a toast.
                                    activity.showToast(baseResponse.getResponseMsg());
                                }
                            }

                            @Override
                            public void onResponse(BaseResponse baseResponse) {
                                activity.showToast(baseResponse.getResponseMsg());
                            }
                        });
            } else if (jsonResponse.isCardDeleted()) {
                // A completed revoke from action 1 or 4 leads straight to a new application for
                // the same pan, which comes back through the CARD_ADDED step.
                Logger2.debug("【OnPaymentCardEvent】 revoke success");
                applyCard(pan);
            } else {
                // Other event kinds are only logged, and the page gets no answer from them.
                Logger2.warn("【OnPaymentCardEvent】event not handled !");
            }
        }
    }

}
