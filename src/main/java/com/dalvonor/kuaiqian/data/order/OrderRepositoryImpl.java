/*
 * Implements OrderRepository by sending one RequestFactory request per asynchronous method and
 * adapting the typed reply for the caller. The reply is passed on whole or reduced to a single
 * list, object or flag. Each anonymous listener casts the BaseResponse to the response class that
 * matches its request and forwards errors with the original code and response unchanged.
 * getTradeList and getOrderList compute their date window from the current date on every call.
 * getSessionId and getAccessKey send no request and read ConfigLookup synchronously.
 */
package com.dalvonor.kuaiqian.data.order;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.dalvonor.kuaiqian.data.model.TransactionRecord2;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM132;
import com.dalvonor.kuaiqian.data.model.response.ResponseM170;
import com.dalvonor.kuaiqian.data.model.response.ResponseM287;
import com.dalvonor.kuaiqian.data.model.response.ResponseM288;
import com.dalvonor.kuaiqian.data.model.response.ResponseM292;
import com.dalvonor.kuaiqian.data.model.response.ResponseM331;
import com.dalvonor.kuaiqian.data.model.response.ResponseM333;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.data.model.response.ResponseM338;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OrderRepositoryImpl implements OrderRepository {

    /**
     * Shifts the current date by offsetDays, where negative values go back, and formats it under
     * Locale.CHINA. For example, -88 gives the date 88 days ago and 1 gives tomorrow. Calendar.add
     * rolls over month and year boundaries. A new Calendar and formatter are created on each call,
     * so no formatter state is shared between threads.
     */
    private static String formatDateOffset(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, offsetDays);
        return new SimpleDateFormat("", Locale.CHINA).format(calendar.getTime());
    }

    @Override
    public final String getSessionId() {
        return ConfigLookup.getValue("");
    }

    @Override
    public final void getTradeList(int pageNo, final BusinessCallback<List<TransactionRecord2>> callback) {
        // The window is built on one Calendar in two steps. Adding one day first gives tomorrow as
        // endDate.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);
        String endDate = new SimpleDateFormat("", Locale.CHINA).format(calendar.getTime());
        // The -88 applies to the already advanced calendar, so startDate is 87 days before today.
        // The query therefore spans 89 dates inclusive, from today-87 to today+1.
        calendar.add(Calendar.DATE, -88);
        String startDate = new SimpleDateFormat("", Locale.CHINA).format(calendar.getTime());
        // The page number goes in as a string after a fixed third argument, and the reply is
        // reduced to its trade list.
        RequestFactory.send(
                AppRequestInit.initM132(startDate, endDate, "", String.valueOf(pageNo)),
                new ResponseListener2() {
                    // If a different BaseResponse subtype arrives, this cast throws
                    // ClassCastException before the callback runs. The same holds for every
                    // listener in this class.
                    @Override
                    public void onResponse(BaseResponse response) {
                        ResponseM132 result = (ResponseM132) response;
                        callback.onResult(result.getTradeList());
                    }

                    @Override
                    public void onError(String code, BaseResponse response) {
                        callback.onError(code, response);
                    }
                }
        );
    }

    @Override
    public final void checkWhiteList(final BusinessCallback<Boolean> callback) {
        RequestFactory.send(AppRequestInit.initM333(), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                ResponseM333 result = (ResponseM333) response;
                // The result is true only when the status equals this literal exactly. A null
                // status gives false instead of throwing, because equals is called on the literal.
                callback.onResult(Boolean.valueOf("".equals(result.getStatus())));
            }

            @Override
            public void onError(String code, BaseResponse response) {
                callback.onError(code, response);
            }
        });
    }

    @Override
    public final void submitOrder(BankCard amount, int orderCode, final BusinessCallback<ResponseM337> callback) {
        // This is the only call here that uses the send overload with an extra true argument. The
        // parameters named amount and orderCode are passed to initM337 in that order, and the full
        // M337 reply is returned.
        RequestFactory.send(
                AppRequestInit.initM337(amount, orderCode),
                true,
                new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        ResponseM337 result = (ResponseM337) response;
                        callback.onResult(result);
                    }

                    @Override
                    public void onError(String code, BaseResponse response) {
                        callback.onError(code, response);
                    }
                }
        );
    }

    @Override
    public final void getOrderList(String orderType, int pageNo, final BusinessCallback<List<AtpGeneralOrderInfo>> callback) {
        // The window runs from 88 days before today to tomorrow, which is 90 dates inclusive, from
        // today-88 to today+1.
        String startDate = formatDateOffset(-88);
        String endDate = formatDateOffset(1);
        RequestFactory.send(
                AppRequestInit.initM288(orderType, pageNo, startDate, endDate),
                new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        ResponseM288 result = (ResponseM288) response;
                        // The callback gets the general order list, not the full M288 reply.
                        callback.onResult(result.getGeneralOrderInfoArrayList());
                    }

                    @Override
                    public void onError(String code, BaseResponse response) {
                        callback.onError(code, response);
                    }
                }
        );
    }

    @Override
    public final void getOrderDetail(String orderId, final BusinessCallback<AtpGeneralOrderInfo> callback) {
        // Only the single order object from the M287 reply reaches the caller.
        RequestFactory.send(AppRequestInit.initM287(orderId), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                ResponseM287 result = (ResponseM287) response;
                callback.onResult(result.getGeneralOrderInfo());
            }

            @Override
            public void onError(String code, BaseResponse response) {
                callback.onError(code, response);
            }
        });
    }

    @Override
    public final String getAccessKey() {
        // This is a synchronous ConfigLookup read, like getSessionId, with no request sent.
        return ConfigLookup.getValue("");
    }

    @Override
    public final void checkSpecialUser(final BusinessCallback<Boolean> callback) {
        RequestFactory.send(AppRequestInit.initM331(), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                ResponseM331 result = (ResponseM331) response;
                // Boxes the M331 whitelist flag directly; unlike checkWhiteList, no string
                // comparison is involved.
                callback.onResult(Boolean.valueOf(result.isInWhiteList()));
            }

            @Override
            public void onError(String code, BaseResponse response) {
                callback.onError(code, response);
            }
        });
    }

    @Override
    public final void getProductList(String orderType, int pageNo, final BusinessCallback<List<BillOrder>> callback) {
        // The page number is converted to a string and passed before orderType, the reverse of
        // this method's parameter order.
        RequestFactory.send(
                AppRequestInit.initM338(String.valueOf(pageNo), orderType),
                new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        ResponseM338 result = (ResponseM338) response;
                        callback.onResult(result.getProductList());
                    }

                    @Override
                    public void onError(String code, BaseResponse response) {
                        callback.onError(code, response);
                    }
                }
        );
    }

    @Override
    public final void getRefundInfo(String orderId, final BusinessCallback<ResponseM292> callback) {
        // The first initM292 argument is a fixed literal, so only orderId varies. The whole M292
        // reply is passed back.
        RequestFactory.send(
                AppRequestInit.initM292("", orderId),
                new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        ResponseM292 result = (ResponseM292) response;
                        callback.onResult(result);
                    }

                    @Override
                    public void onError(String code, BaseResponse response) {
                        callback.onError(code, response);
                    }
                }
        );
    }

    @Override
    public final void getBankInfo(final BusinessCallback<BankCard> callback) {
        // Only the BankCard extracted from the M170 reply reaches the caller.
        RequestFactory.send(AppRequestInit.initM170(), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                ResponseM170 result = (ResponseM170) response;
                callback.onResult(result.getBankInfo());
            }

            @Override
            public void onError(String code, BaseResponse response) {
                callback.onError(code, response);
            }
        });
    }
}
