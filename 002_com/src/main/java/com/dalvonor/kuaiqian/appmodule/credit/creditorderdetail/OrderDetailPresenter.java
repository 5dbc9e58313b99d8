/*
 * Drives the order detail page. loadDetail sends an M189 request for the order set by setParams.
 * OrderDetailPresenter$1 turns each instalment of the reply into a DivideItem in items and stores
 * the reply in response. onItemExpand, and onItemPay for payable items, redraw the list, and
 * updateView reports the count, summed amount and overdue flag of the picked items. pay builds one
 * RepayOrder per picked payable item; setParams must come before loadDetail, and pay does nothing
 * until a reply has filled items.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;
import com.dalvonor.kuaiqian.data.model.response.ResponseM189;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class OrderDetailPresenter
  implements CreditOrderDetailContract.DetailListener
{
  ResponseM189 response;
  private CreditImportStore dataManager;
  /**
   * One entry per instalment, in the same order as response.getDivideList(); pay relies on this
   * when it reads the instalment at the same index.
   */
  ArrayList<DivideItem> items;
  CreditOrderDetailContract.DetailView view;
  
  static
  {
    ELibrary.getLibrary().i1("OTUz");
  }
  
  public OrderDetailPresenter(CreditOrderDetailContract.DetailView detailView)
  {
    this.items = new ArrayList();
    this.view = detailView;
    this.dataManager = CreditImportStore.getInstance();
  }
  
  /** The order and the instalment it was opened for (setParams). */
  private String tradeId;
  private String txnAcctNo;

  /** Tells the page how many instalments are picked, their total and whether one is overdue. */
  final void updateView()
  {
    int count = 0;
    double total = 0;
    boolean overdue = false;
    for (DivideItem item : items) {
      if (item.selected) {
        count++;
        // Commas are stripped first, so "1,234.50" is added as 1234.5. The callback stores "0.00"
        // for an empty amount, so only a non-numeric text would make parseDouble throw.
        total += Double.parseDouble(item.totalAmount.replace(",", ""));
        // A single picked item with status code "11" marks the whole selection as overdue.
        overdue |= "11".equals(item.statusCode);
      }
    }
    view.showDueInfo(count, total, overdue);
  }
  
  public final void setParams(String orderTradeId, String orderTxnAcctNo)
  {
    tradeId = orderTradeId;
    txnAcctNo = orderTxnAcctNo;
  }
  
  /** The picked unpaid instalments as the orders M193/M194 repay, one per instalment. */
  public final void pay(boolean mustPay) {
    java.util.ArrayList<com.dalvonor.kuaiqian.data.model.RepayOrder> orders = new java.util.ArrayList<>();
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).selected && items.get(i).isPayable()) {
        com.dalvonor.kuaiqian.data.model.RepayOrder order = new com.dalvonor.kuaiqian.data.model.RepayOrder();
        order.tradeId = tradeId;
        order.txnAcctNo = txnAcctNo;
        order.currentStage = response.getDivideList().get(i).currentStage;
        order.txnAmt = items.get(i).totalAmount.replace(",", "");
        order.divideCount = response.getStages();
        // This is "true" only when the stage count parses above 1. "3" gives "true", while "1" or
        // a non-number (read as 0) gives "false".
        order.isDivide = String.valueOf(parseStages() > 1);
        orders.add(order);
      }
    }
    if (!orders.isEmpty()) {
      view.showRepayOrders(orders);
    }
  }

  private int parseStages()
  {
    try {
      return Integer.parseInt(response.getStages());
    } catch (RuntimeException e) {
      return 0;
    }
  }
  
  public final void onItemPay(int position, boolean toPay)
  {
    DivideItem item = items.get(position);
    // Taps on non-payable items are ignored and nothing is redrawn.
    if (item.isPayable()) {
      item.selected = toPay;
      view.showDetail(response, items);
      updateView();
    }
  }
  
  public final void onItemExpand(int position, boolean expanded)
  {
    items.get(position).expanded = expanded;
    view.showDetail(response, items);
  }
  
  /** M189: the order with its instalments. */
  public final void loadDetail()
  {
    final OrderDetailPresenter$1 callback = new OrderDetailPresenter$1(this, view);
    com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory.send(
        com.dalvonor.kuaiqian.data.model.request.AppRequestInit.initM189(tradeId, txnAcctNo), callback);
  }
}
