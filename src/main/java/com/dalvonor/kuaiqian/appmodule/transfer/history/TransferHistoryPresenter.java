/*
 * Loads the member list from the shared repository and passes it to the history view. loadHistory
 * first calls view.onRetry, then requests the list with a BusinessCallback tied to the view. On a
 * result it casts the data, runs the base onResult, and then calls showHistory.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import com.dalvonor.kuaiqian.data.model.response.ResponseM334;
import com.dalvonor.kuaiqian.data.member.MemberRepository;
import com.dalvonor.kuaiqian.data.member.MemberRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;

import java.util.List;

public final class TransferHistoryPresenter implements HistoryContract.Presenter {
    private MemberRepository repository = MemberRepositoryImpl.getInstance();
    HistoryContract.View view;

    public TransferHistoryPresenter(HistoryContract.View view) {
        this.view = view;
    }


    @Override
    public final void loadHistory() {
        view.onRetry();
        repository.loadMemberList(new BusinessCallback(view) {
            @Override
            public void onResult(Object data) {
                // 将 Object 转化成 List<ResponseM334.MemberInfo>
                List<ResponseM334.MemberInfo> history = (List<ResponseM334.MemberInfo>) data;
                super.onResult(history);
                view.showHistory(history);
            }
        });
    }

}
