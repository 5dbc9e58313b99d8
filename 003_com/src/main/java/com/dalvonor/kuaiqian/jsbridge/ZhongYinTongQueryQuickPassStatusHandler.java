/*
 * Answers a bridge query about the quick pass card's status. QueryStatusCardInfoCallback receives
 * the card-info list and stores the first OrderInfo's card number in cardNo. It then calls
 * queryCardStatus directly if CpsClientHolder is initialized, or otherwise goes through a
 * permission requester that nests a client init listener. queryCardStatus compares cardNo's last
 * four digits with the default card's PAN and reports a code, card id and state name via
 * onCardStatus. A missing client or empty card info goes to onError instead.
 */
package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.hce.CpsClientHolder;
import com.edog.ELibrary;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取快速卡信息
 */
public class ZhongYinTongQueryQuickPassStatusHandler extends JsAction {

    private CallDispatcher callback;
    /**
     * Set from the first OrderInfo before queryCardStatus runs; that method compares
     * StringUtils.lastFour of it with the default card's PAN.
     */
    String cardNo;//卡号
    /**
     * Per-instance tag holding the simple class name, ZhongYinTongQueryQuickPassStatusHandler.
     */
    private String tag = ZhongYinTongQueryQuickPassStatusHandler.class.getSimpleName();

    static {
        ELibrary.getLibrary().i1("MjU1Mg==");
    }

    /**
     * 按默认支付卡回传状态：0 为本卡，2 为其他卡，1 为没有默认卡。
     */
    private void queryCardStatus() {
        CPSClient client = CpsClientHolder.getClient();
        if (client != null) {
            CPSPaymentCard defaultPaymentCard = client.getDefaultPaymentCard();
            // Codes 0 and 2 both send the default card's id and state. For example, cardNo ending
            // 5678 with PAN 5678 gives 0, and PAN 1111 gives 2.
            if (defaultPaymentCard != null) {
                if (StringUtils.lastFour(cardNo).equals(defaultPaymentCard.getPan())) {
                    // name() gives the enum constant's name, such as ACTIVATED. A null state would
                    // throw NullPointerException here.
                    onCardStatus("0", defaultPaymentCard.getCardId(), defaultPaymentCard.getState().name());
                } else {
                    onCardStatus("2", defaultPaymentCard.getCardId(), defaultPaymentCard.getState().name());
                }
            } else {
                // Code 1 means no default card, so id and state are sent as empty strings.
                onCardStatus("1", "", "");
            }
        } else {
            // A missing client passes only a message to onError, with no status code.
            onError(IApplication.getInstance().getString(R.string.cps_client_init_error, new Object[0]));
        }
    }

    /**
     * Bridge entry point, given the parsed request and the reply dispatcher.
     */
    @Override
    public final void execute(final BridgeRequest request, final CallDispatcher dispatcher) {

    }

    /**
     * Shared failure path for a missing client and for empty or null-first card info.
     */
    void onError(final String message) {

    }

    /**
     * Receives code 0, 1 or 2 from queryCardStatus, plus the card id and state name, both empty
     * for code 1.
     */
    void onCardStatus(final String code, final String cardId, final String cardState) {

    }


    /**
     * Card-info callback that fills handler.cardNo and then runs the status query, with a
     * permission request first when the client is not ready.
     */
    static final class QueryStatusCardInfoCallback extends AbstractCallbackTask {

        final ZhongYinTongQueryQuickPassStatusHandler handler;

        static {
            ELibrary.getLibrary().i1("MjU1MQ==");
        }

        QueryStatusCardInfoCallback(ZhongYinTongQueryQuickPassStatusHandler handler, UiCallback uiCallback) {
            super(uiCallback);
            this.handler = handler;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void onSuccess(final Object data) {
            // The data must be a List whose first element is an OrderInfo; super.onSuccess sees it
            // before branching.
            List list = (List) data;
            super.onSuccess(list);
            // An empty list, or one whose first entry is null, ends in onError with the
            // card_info_error text.
            if (!CollectionUtils.isEmpty(list) && list.get(0) != null) {
                handler.cardNo = ((OrderInfo) list.get(0)).cardNo;
                if (CpsClientHolder.isInitialized()) {
                    handler.queryCardStatus();
                } else {
                    PermissionRequests.requestPermission(handler.context, new QueryStatusCardListCallback(this));
                }
            } else {
                handler.onError(IApplication.getInstance().getString(R.string.card_info_error, new Object[0]));
            }
        }

        @Override
        public final void onError(final String errCode, final RequestWrapper response) {

        }

        @Override
        public final void onFailure(final String errCode, final Object response) {
            // Routes failures to onError, so the response must be a RequestWrapper or null, or the
            // cast throws.
            onError(errCode, (RequestWrapper) response);
        }

        /**
         * Permission requester that keeps the card-info callback, and through callback.handler
         * reaches the handler.
         */
        static final class QueryStatusCardListCallback implements PermissionRequester {

            final QueryStatusCardInfoCallback callback;

            static {
                ELibrary.getLibrary().i1("MjU1MA==");
            }

            QueryStatusCardListCallback(QueryStatusCardInfoCallback callback) {
                this.callback = callback;
            }

            @Override
            public final void execute() {

            }

            @Override
            public final PermissionResult checkPermissions(final ArrayList<String> permission) {

                return null;
            }

            /**
             * Client init listener nested in the requester, holding it so the chain reaches back
             * to the handler.
             */
            static final class QueryStatusCpsInitListener implements CPSClient.OnInitializeListener {

                final QueryStatusCardListCallback cardListCallback;

                static {
                    ELibrary.getLibrary().i1("MjU0OQ==");
                }

                QueryStatusCpsInitListener(QueryStatusCardListCallback cardListCallback) {
                    this.cardListCallback = cardListCallback;
                }

                @Override
                public final void onInitializeCompleted(final CPSError error, final String clientId) {

                }
            }
        }


    }

}
