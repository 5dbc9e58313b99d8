/*
 * Handles the M189 reply for OrderDetailPresenter. After the base callback has seen the reply, it
 * rebuilds the presenter's items with one DivideItem per instalment, in list order. It then stores
 * the reply, asks the view to redraw and has the presenter recompute its summary.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import com.dalvonor.kuaiqian.data.model.RepayDivide;
import com.dalvonor.kuaiqian.data.model.response.ResponseM189;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

final class OrderDetailPresenter$1
  extends BusinessCallback
{
  final OrderDetailPresenter presenter;
  
  OrderDetailPresenter$1(OrderDetailPresenter owner, PageView pageView)
  {
    super(pageView);
    this.presenter = owner;
  }
  
  @Override
  public final void onResult(Object result)
  {
    ResponseM189 response = (ResponseM189)result;
    super.onResult(response);
    // Cleared first so that a repeated load replaces the instalments instead of adding to them.
    this.presenter.items.clear();
    for (RepayDivide divide : response.getDivideList())
    {
      // Empty fields get fixed defaults: "0" for the period, "" for texts and dates, and "0.00"
      // for amounts, which updateView can parse.
      String periodNo = StringUtil.isEmpty(divide.currentStage) ? "0" : divide.currentStage;
      String dueDate = StringUtil.isEmpty(divide.divideRepayDate) ? "" : divide.divideRepayDate;
      String statusText = StringUtil.isEmpty(divide.divideTxnStatusName) ? "" : divide.divideTxnStatusName;
      String totalAmount = StringUtil.isEmpty(divide.totalAmt) ? "0.00" : divide.totalAmt;
      String principalAmount = StringUtil.isEmpty(divide.divideTxnAmt) ? "0.00" : divide.divideTxnAmt;
      String feeAmount = StringUtil.isEmpty(divide.divideFee) ? "0.00" : divide.divideFee;
      StringUtil.isEmpty(divide.statusShow);
      String repayDate = StringUtil.isEmpty(divide.divideRepayDate) ? "" : divide.divideRepayDate;
      String orderId = StringUtil.isEmpty(divide.divideTxnNo) ? "" : divide.divideTxnNo;
      String statusCode = StringUtil.isEmpty(divide.divideTxnStatus) ? "" : divide.divideTxnStatus;
      String overdueDays = StringUtil.isEmpty(divide.leftDays) ? "" : divide.leftDays;
      int stages;
      if (!StringUtil.isEmpty(response.getStages()))
      {
        stages = 0;
        try
        {
          stages = Integer.parseInt(response.getStages());
        }
        catch (Exception localException) {} // not a number: treated as a single period
      }
      else
      {
        stages = 0;
      }
      // With more than one stage, the label carries this entry's period number. One stage, an
      // empty count or a non-number all give the same fixed single-period label.
      String periodLabel = stages > 1 ? "\u7b2c" + periodNo + "\u671f" : "\u51681\u671f";
      DivideItem item = new DivideItem(orderId, dueDate, periodLabel, repayDate, overdueDays, statusText, totalAmount, principalAmount, feeAmount, statusCode);
      this.presenter.items.add(item);
    }
    // The reply is stored before updateView runs. pay later reads its stage count and its
    // instalments at the same indexes as items.
    this.presenter.response = response;
    this.presenter.view.showDetail(response, this.presenter.items);
    this.presenter.updateView();
  }
}
