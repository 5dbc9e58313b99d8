/*
 * Polls the server for one order's status on a background Timer and stops when the status becomes
 * final or sixty seconds have passed. load() stores the order number, password and session token
 * in fields that PollTask reads on each tick. PollTask sends one request at a time, guarded by the
 * ready flag, and the callbacks clear that flag. A final status cancels the timer and hands the
 * response to the view. start() is the method that cancels the timer; load(), the time limit and
 * the final-status branch all call it.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM349;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.data.service.card.OrderStatusRequest;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

public final class OrderStatusPoller implements TransactionContract.TransactionPresenter {
    /**
     * Replaced on every load() and cancelled and nulled by start(); a non-null timer means a poll
     * may still be scheduled.
     */
    private Timer timer;
    private TimerTask timerTask;
    CardService requestManager;
    TransactionContract.TransactionView listener;
    String orderNo;
    String password;
    String sessionToken;
    /**
     * Period in milliseconds between ticks, read from the NFCPollingInterval switch in load(),
     * with 3000 as the fallback.
     */
    private int pollInterval;
    /**
     * Wall-clock time of the latest load(); any tick more than 60000 ms later stops polling
     * instead of sending.
     */
    long startTime;
    /**
     * True while no request is in flight, and only the two callbacks set it back, so a slow reply
     * makes later ticks skip rather than stack requests.
     */
    boolean ready = true;

    public OrderStatusPoller(TransactionContract.TransactionView listener, CardService requestManager) {
        this.requestManager = requestManager;
        this.listener = listener;
    }

    @Override
    public final void start() {
        // 释放定时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public final void load(String orderNo, String password, String sessionToken) {
        this.password = password;
        this.sessionToken = sessionToken;
        this.orderNo = orderNo;
        // Without a service the fields are still stored, but no timer is started.
        if (requestManager == null) {
            return;
        }
        // 读取轮询间隔时间的开关
        try {
            // A missing or non-numeric value falls back to 3000 ms; the value must be above zero,
            // since Timer.schedule rejects a period of zero or less.
            pollInterval = Integer.parseInt(OmsSwitchManager.getSwitchValue("NFCPollingInterval"));
        } catch (NullPointerException | NumberFormatException e) {
            Logger2.logException(e);
            // 默认3秒
            pollInterval = 3000;
        }
        startTime = System.currentTimeMillis();
        // Cancels any earlier poll before the new one replaces it, so two timers never tick for
        // this presenter.
        if (timer != null) {
            start();
        }
        timer = new Timer();
        timerTask = new PollTask();
        // Delay 0 sends the first query at once; with the default the ticks fall at 0, 3000, 6000
        // ms and so on.
        timer.schedule(timerTask, 0, pollInterval);
    }

    final class PollTask extends TimerTask {
        @Override
        public final void run() {
            // E.g. startTime 10000 and now 70001 gives 60001 > 60000, so the timer is cancelled
            // and nothing is sent.
            if (System.currentTimeMillis() - startTime > 60 * 1000) {
                start();
            } else if (ready) {
                //如果上次查询没有结束，则不发包
                ready = false;

                CardService requestManager = OrderStatusPoller.this.requestManager;
                String orderNo = OrderStatusPoller.this.orderNo;
                // The password goes through AmountFormatter.toPercent before it is put into the
                // request.
                String enPwd = AmountFormatter.toPercent(OrderStatusPoller.this.password);
                String sessionToken = OrderStatusPoller.this.sessionToken;
                BusinessCallback callback = new BusinessCallback(listener, false) {
                    @Override
                    public void onResult(Object object) {
                        ResponseM349 data = (ResponseM349) object;
                        super.onResult(data);
                        OrderStatusPoller.this.ready = true;

                        // An empty status, "0" or "3" keeps polling; any other status cancels the
                        // timer before the view is told, so no later tick can report it again.
                        if (StringUtil.isNotEmpty(data.getOrderStatus()) && !("0".equals(data.getOrderStatus()) ||
                                "3".equals(data.getOrderStatus()))) {

                            OrderStatusPoller.this.start();
                            OrderStatusPoller.this.listener.showResult(data);
                        }

                    }

                    @Override
                    public void onError(String errorMsg, BaseResponse response) {
                        super.onError(errorMsg, response);
                        // An error only frees the slot; polling goes on until a final status
                        // arrives or the time limit passes.
                        OrderStatusPoller.this.ready = true;
                    }
                };
                RequestFactory.send(AppRequestInit.initM349("4", orderNo, enPwd, sessionToken),
                        new OrderStatusRequest(requestManager, callback));
            }
        }
    }
}
