/*
 * Handles each M195 reply for RepayHistoryPresenter. It updates the presenter's paging state and
 * pushes the records to the view, and both success and error end with onMsgTypesLoaded.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.data.model.response.ResponseM195;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.List;

final class RepayHistoryPresenter$1
  extends BusinessCallback
{
  final RepayHistoryPresenter presenter;
  
  static
  {
    ELibrary.getLibrary().i1("OTYz");
  }
  
  RepayHistoryPresenter$1(RepayHistoryPresenter owner, PageView pageView)
  {
    super(pageView, false);
    this.presenter = owner;
  }
  
  @Override
  public final void onResult(Object result)
  {
    ResponseM195 response = (ResponseM195)result;
    super.onResult(response);
    RepayHistoryPresenter historyPresenter = this.presenter;
    List<AccountInfo> records = response.getRepayRecordList();
    // A page shorter than pageSize ends the list. Seven rows out of 10 set noMoreData, while
    // exactly 10 leave it false, so one more load-more may return nothing.
    if ((records == null) || (records.size() == 0) || ((historyPresenter.pageSize > 0) && (historyPresenter.pageSize > records.size()))) {
      historyPresenter.noMoreData = true;
    }
    // The "-1" start marker is still in lastRowNum here because it is only replaced below. This is
    // how a refreshed first page is told apart from later pages.
    if ("-1".equals(historyPresenter.lastRowNum))
    {
      if ((records != null) && (!records.isEmpty()))
      {
        historyPresenter.view.showRecords(records, true);
      }
      else
      {
        // An empty first page clears the old rows before the empty layout is shown; an empty later
        // page changes nothing.
        historyPresenter.view.showRecords(null, true);
        historyPresenter.view.showEmpty();
      }
    }
    else if ((records != null) && (!records.isEmpty())) {
      historyPresenter.view.showRecords(records, false);
    }
    historyPresenter.view.setNoMoreData(historyPresenter.noMoreData);
    historyPresenter.lastRowNum = response.getLastRowNum();
    this.presenter.view.onMsgTypesLoaded();
  }
  
  public final void onError(String errorMsg, BaseResponse errorResponse)
  {
    super.onError(errorMsg, errorResponse);
    this.presenter.view.onMsgTypesLoaded();
  }
  
  // routes the untyped error callback to the typed handler
  @Override
  public final void onError(String errorMsg, Object errorResponse)
  {
    onError(errorMsg, (BaseResponse)errorResponse);
  }
}
