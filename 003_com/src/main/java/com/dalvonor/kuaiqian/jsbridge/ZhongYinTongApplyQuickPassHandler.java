/*
 * Handles the bridge call that applies for a quick pass card by checking the cards already held by
 * the local CPS client. CardInfoCallback receives the card-info list and stores the first
 * OrderInfo's card number in cardNo. It then calls handleCards at once if CpsClientHolder is
 * initialized, or otherwise requests permissions first. handleCards matches the last four digits
 * of cardNo against card PANs and picks a status from 1 to 4, which leads either to setDefaultCard
 * with the matched cardId or to showCardStatus with the card number. The cardNo, cardId and
 * cpsClient fields are shared state, so cardNo must be set before handleCards runs.
 */
package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.data.model.request.event.PaymentCardHolder;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.log.LogUtil;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.hce.CpsClientHolder;
import com.edog.ELibrary;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请快速卡Action Handler。
 */
public class ZhongYinTongApplyQuickPassHandler extends JsAction {

    private CallDispatcher callback;
    /**
     * Taken from the first OrderInfo in CardInfoCallback.onSuccess and compared by its last four
     * characters, so it must be non-null and at least four characters long before handleCards
     * runs.
     */
    String cardNo;//卡号
    /**
     * Written by handleCards: it is the default or matched card's id, or an empty string for
     * status 3. This is the id later passed to setDefaultCard.
     */
    String cardId;//快速卡ID
    /**
     * Re-read from CpsClientHolder on every handleCards call. Null there sends the request to
     * reportFailure with code -1.
     */
    CPSClient cpsClient;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MjU0Mw==");
    }

    /**
     * 根据本地云闪付卡的状态决定注销重申、设为默认卡或重新申请。
     */
    private void handleCards() {
        // Guarded because EventBus rejects registering the same subscriber twice, so handleCards
        // can run more than once. Registration must come before any PaymentCardHolder event meant
        // for onEventMainThread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cpsClient = CpsClientHolder.getClient();
        if (cpsClient != null) {
            CPSPaymentCard defaultPaymentCard = cpsClient.getDefaultPaymentCard();
            int status;
            // With a default card, its id is always kept. Status is 1 if its PAN equals cardNo's
            // last four characters, otherwise 4. For example, cardNo ending 1234 with PAN 1234
            // gives 1, and PAN 9876 gives 4.
            if (defaultPaymentCard != null) {
                LogUtil.info("\u9ed8\u8ba4\u652f\u4ed8\u5b9e\u4f53\u5361\u540e\u56db\u4f4d: "
                        + defaultPaymentCard.getPan());
                LogUtil.info("\u9ed8\u8ba4\u652f\u4ed8\u4e91\u5361\u5361\u53f7: "
                        + StringUtils.formatCardNo(defaultPaymentCard.getCardId()));
                LogUtil.info("\u9ed8\u8ba4\u652f\u4ed8\u4e91\u6301\u5361\u4eba\u540d\u79f0: "
                        + StringUtils.formatName(defaultPaymentCard.getHolderName()));
                String lastFour = StringUtils.lastFour(cardNo);
                cardId = defaultPaymentCard.getCardId();
                status = lastFour.equals(defaultPaymentCard.getPan()) ? 1 : 4;
            } else {
                // With no default card, status starts at 3. It drops to 2 for the first ACTIVATED
                // card whose PAN matches; cards in any other state are skipped even if their PAN
                // matches.
                List paymentCards = cpsClient.getPaymentCards();
                status = 3;
                if (!CollectionUtils.isEmpty(paymentCards)) {
                    Iterator iterator = paymentCards.iterator();
                    while (iterator.hasNext()) {
                        CPSPaymentCard card = (CPSPaymentCard) iterator.next();
                        LogUtil.info("\u5361\u5217\u8868\uff1a" + StringUtils.formatCardNo(card.getCardId()));
                        if (card.getState() == CPSPaymentCard.CardState.ACTIVATED
                                && cardNo.substring(cardNo.length() - 4, cardNo.length()).equals(card.getPan())) {
                            cardId = card.getCardId();
                            status = 2;
                            // Stops at the first match, so among several matching activated cards
                            // the earliest in list order wins.
                            break;
                        }
                    }
                }
                // Clears any id left in the field by an earlier call, so status 3 never carries a
                // stale cardId.
                if (status == 3) {
                    cardId = "";
                }
            }
            // Statuses 1, 2 and 4 all call setDefaultCard with the cardId chosen above. Only
            // status 3 calls showCardStatus, passing the card number instead.
            switch (status) {
                case 1:
                    LogUtil.info("\u4e91\u95ea\u4ed8\u5df2\u7ecf\u5f00\u542f,\u6ce8\u9500\u540e\u91cd\u65b0\u7533\u8bf7");
                    setDefaultCard(cardId);
                    break;
                case 2:
                    LogUtil.info("\u5df2\u5b58\u5728\u6fc0\u6d3b\u7684\u4e91\u95ea\u4ed8\u5361\uff0c\u76f4\u63a5\u8bbe\u7f6e\u4e3a\u9ed8\u8ba4\u652f\u4ed8\u5361");
                    setDefaultCard(cardId);
                    break;
                case 3:
                    LogUtil.info("\u672c\u5730\u6ca1\u6709\u5df2\u6fc0\u6d3b\u7684\u4e91\u5361\uff0c\u53bb\u7533\u8bf7\u5e76\u6fc0\u6d3b");
                    showCardStatus(cardNo);
                    break;
                case 4:
                    LogUtil.info("\u5df2\u7ed1\u5b9a\u5176\u4ed6\u8d26\u6237\u95ea\u4ed8\u5361,\u6ce8\u9500\u540e\u91cd\u65b0\u7533\u8bf7");
                    setDefaultCard(cardId);
                    break;
                default:
                    break;
            }
        } else {
            // The same string resource is logged and then sent back through reportFailure with
            // code -1.
            LogUtil.error(IApplication.getInstance()
                    .getString(R.string.cps_client_init_error, new Object[0]));
            reportFailure("-1", IApplication.getInstance().getString(R.string.cps_client_init_error, new Object[0]));
        }
    }

    /**
     * Starts client setup and hands the outcome to a CpsInitListener bound to this handler, which
     * receives an error and a client id.
     */
    private void initCpsClient() {
        CpsClientHolder.init(IApplication.getInstance(), new CpsInitListener(this));
    }

    /**
     * Bridge entry point, given the parsed request and the dispatcher that carries replies back to
     * the page.
     */
    @Override
    public final void execute(final BridgeRequest request, final CallDispatcher dispatcher) {

    }

    /**
     * Reached from handleCards only for status 3, and takes the full card number rather than a
     * card id.
     */
    void showCardStatus(final String cardInfo) {

    }

    private void requestCardApply() {

    }

    /**
     * Receives code -1 both when the client is missing and when card info is empty; the message
     * comes from string resources.
     */
    private void reportFailure(String code, String message) {

    }

    /**
     * Receives the cardId picked by handleCards for statuses 1, 2 and 4.
     */
    void setDefaultCard(String id) {

    }

    boolean isCardActive(String id) {

        return false;
    }

    /**
     * Subscribed through the registration in handleCards. ThreadMode.MAIN delivers
     * PaymentCardHolder events on the Android main thread, whatever thread posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentCardHolder event) {

    }

    /**
     * Keeps a strong reference to the handler, which stays reachable as long as the client holds
     * this listener.
     */
    static final class CpsInitListener implements CPSClient.OnInitializeListener {

        final ZhongYinTongApplyQuickPassHandler handler;

        static {
            ELibrary.getLibrary().i1("MjU0MQ==");
        }

        CpsInitListener(ZhongYinTongApplyQuickPassHandler handler) {
            this.handler = handler;
        }

        @Override
        public final void onInitializeCompleted(final CPSError error, final String clientId) {

        }

    }

    /**
     * Callback for the card-info request: it fills handler.cardNo and then chooses between
     * handleCards and a permission request.
     */
    static final class CardInfoCallback extends AbstractCallbackTask {

        final ZhongYinTongApplyQuickPassHandler handler;

        static {
            ELibrary.getLibrary().i1("MjU0MA==");
        }

        CardInfoCallback(ZhongYinTongApplyQuickPassHandler handler, UiCallback uiCallback) {
            super(uiCallback);
            this.handler = handler;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void onSuccess(final Object data) {
            // The data must be a List whose first element is an OrderInfo, or ClassCastException
            // is thrown. super.onSuccess runs before any branching.
            List list = (List) data;
            super.onSuccess(list);
            // Only the first element is used. A list whose first entry is null fails like an empty
            // one, with code -1 and the card_info_error text.
            if (!CollectionUtils.isEmpty(list) && list.get(0) != null) {
                handler.cardNo = ((OrderInfo) list.get(0)).cardNo;
                // If the client is ready, the card check runs now. Otherwise permissions are
                // requested first, through a requester that keeps this callback.
                if (CpsClientHolder.isInitialized()) {
                    handler.handleCards();
                } else {
                    PermissionRequests.requestPermission(handler.context, new CardInfoCardListCallback(this));
                }
            } else {
                handler.reportFailure("-1", IApplication.getInstance().getString(R.string.card_info_error, new Object[0]));
            }
        }

        @Override
        public final void onError(final String errCode, final RequestWrapper response) {

        }

        @Override
        public final void onFailure(final String errCode, final Object response) {
            // Failures go through onError, so the response must be a RequestWrapper or null; any
            // other object throws ClassCastException.
            onError(errCode, (RequestWrapper) response);
        }

        /**
         * Permission requester used when the client is not yet initialized. It keeps the
         * CardInfoCallback, and through it the handler.
         */
        static final class CardInfoCardListCallback implements PermissionRequester {

            final CardInfoCallback callback;

            static {
                ELibrary.getLibrary().i1("MjUzOQ==");
            }

            CardInfoCardListCallback(CardInfoCallback callback) {
                this.callback = callback;
            }

            @Override
            public final void execute() {

            }

            @Override
            public final PermissionResult checkPermissions(final ArrayList<String> permission) {

                return null;
            }
        }
    }

    /**
     * Network response callback bound to the handler. It receives the wrapped response on success,
     * or an error code plus the response on failure.
     */
    static final class QuickPassResponseListener implements ProtoRequest.ResponseCallback {

        final ZhongYinTongApplyQuickPassHandler handler;

        static {
            ELibrary.getLibrary().i1("MjU0Mg==");
        }

        QuickPassResponseListener(ZhongYinTongApplyQuickPassHandler handler) {
            this.handler = handler;
        }

        @Override
        public final void onSuccess(RequestWrapper response) {

        }

        @Override
        public final void onFailure(String errCode, RequestWrapper response) {

        }
    }

}
