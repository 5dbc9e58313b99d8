/*
 * Declares the trade-history, order, product, refund, whitelist and bank-card operations. Nine of
 * them are void and report through a BusinessCallback, while getSessionId and getAccessKey return
 * a String directly.
 */
package com.dalvonor.kuaiqian.data.order;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.dalvonor.kuaiqian.data.model.TransactionRecord2;
import com.dalvonor.kuaiqian.data.model.response.ResponseM292;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

import java.util.List;

public interface OrderRepository {
    String getSessionId();
    /**
     * The int page arguments of getTradeList, getOrderList and getProductList pick which page of
     * the list to return.
     */
    void getTradeList(int page, BusinessCallback<List<TransactionRecord2>> callback);
    void checkWhiteList(BusinessCallback<Boolean> callback);
    /**
     * The callback receives the whole ResponseM337 rather than a single extracted field.
     */
    void submitOrder(BankCard card, int amount, BusinessCallback<ResponseM337> callback);
    void getOrderList(String type, int page, BusinessCallback<List<AtpGeneralOrderInfo>> callback);
    void getOrderDetail(String orderId, BusinessCallback<AtpGeneralOrderInfo> callback);
    String getAccessKey();
    void checkSpecialUser(BusinessCallback<Boolean> callback);
    void getProductList(String status, int page, BusinessCallback<List<BillOrder>> callback);
    void getRefundInfo(String orderId, BusinessCallback<ResponseM292> callback);
    void getBankInfo(BusinessCallback<BankCard> callback);
}
