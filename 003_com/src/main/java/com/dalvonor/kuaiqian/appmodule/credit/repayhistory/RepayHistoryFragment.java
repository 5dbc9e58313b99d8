/*
 * Fragment for the repayment history list. It implements the contract's view callbacks that
 * RepayHistoryLoadTask calls through the presenter: showItems, showEmpty, setLoading2 and
 * hideLoading. It extends a refresh-and-lazy-load base fragment, which supplies the onRefresh,
 * onLoadMore and onLazyLoad entry points.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.RefreshLazyFragment;
import com.dalvonor.kuaiqian.data.model.CardInfo;
import com.edog.ELibrary;

import java.util.List;

/**
 * @类描述 信用卡还款记录的fragment
 */
public class RepayHistoryFragment extends RefreshLazyFragment implements RepayHistoryContract.RepayHistoryView {

    private RepayHistoryAdapter adapter;
    /**
     * Presenter for this fragment. The presenter holds the fragment as its view and stores the
     * paging state.
     */
    private RepayHistoryPresenter presenter11;
    /**
     * Matches the presenter's own pageSize of 10. The load task compares each page's size with the
     * presenter's value.
     */
    private final int pageSize = 10;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("NTk3");
    }

    @Override
    public final void onLazyLoad() {

    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void initViews(View view) {
    }


    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected final void onRefreshStart() {

    }

    @Override
    public final void setLoading2(boolean noMoreData) {
    }

    @Override
    public final void showItems(List<CardInfo> list, boolean clearList) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void onItemSelected(int position) {
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }
}
