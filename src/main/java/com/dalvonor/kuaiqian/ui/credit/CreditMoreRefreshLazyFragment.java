/*
 * Provides the shared setup for a lazily loaded list fragment with pull-to-refresh and load-more.
 * initViews gives the RecyclerView a vertical linear layout and a divider and registers this
 * fragment as the refresh listener. The refresh, load-more, page and task callbacks add nothing
 * here. lazyLoad and initContentViews park and restore the current request id, and
 * finishRefreshing ends whichever refresh state is active, taking account of hasLoadedAll.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.PageCallback;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.widget.RecyclerDivider;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class CreditMoreRefreshLazyFragment extends LazyFragment implements XRefreshLayout.RefreshListener, PageCallback {
    public RecyclerView recyclerView;
    //刷新加载布局
    public XRefreshLayout refreshLayout;


    private LinearLayoutManager layoutManager;
    /**
     * Request id, where -1 means none. lazyLoad moves it into savedRequest and initContentViews
     * moves it back.
     */
    public int currentRequest = -1;
    public int savedRequest = -1;
    public boolean hasLoadedAll;


    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_finance_main_detail;
    }

    @Override
    protected void initViews(View rootView) {
        refreshLayout = (XRefreshLayout) rootView.findViewById(R.id.xrefreshlayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new RecyclerDivider(getActivity()));

        refreshLayout.setRefreshListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void loadData() {

    }

    /**
     * Worked example: with currentRequest 3, lazyLoad leaves savedRequest 3 and currentRequest -1,
     * and a later initContentViews restores 3. hasLoadedAll is cleared so paging starts over.
     */
    public final void lazyLoad() {
        savedRequest = currentRequest;
        currentRequest = -1;
        hasLoadedAll = false;
    }

    public final void initContentViews() {
        currentRequest = savedRequest;
    }

    /**
     * A pull-to-refresh is stopped and timestamped and first marked as not over. The hasLoadedAll
     * check then decides the end state: true marks load-over, false only stops a load-more in
     * progress and leaves any earlier load-over mark alone.
     */
    public final void finishRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);

            //设置是否加载完毕，true为加载完毕
            refreshLayout.setHasLoadOver(false);
            //为刷新控件设置刷新完成时间(毫秒)
            refreshLayout.setRefreshTime(System.currentTimeMillis());
        }
        if (hasLoadedAll) {
            refreshLayout.setHasLoadOver(true); // 没有更多数据了
        } else {
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
    }


    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPageChanged(int currentPage) {
    }

    @Override
    public String getPageName() {
        // Returns null; no page name is supplied here.
        return null;
    }
}
