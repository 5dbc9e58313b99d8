/*
 * Base page for a multi-page credits screen with pull-to-refresh: it inflates
 * fragment_common_credits_container, binds the refresh layout, scroll container and top text view,
 * and registers itself as the refresh listener. The data, refresh and load-more hooks are empty,
 * so a subclass that overrides onRefresh or onLoadMore decides what a pull does.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.peldavel.xrefreshlayout.XRefreshLayout;

/**
 * 多page页面的每个page基类：带有下拉刷新
 *
 */

public class CreditsRefreshLazyFragment extends LazyFragment implements XRefreshLayout.RefreshListener {

    /**
     * Public so a subclass can stop the refresh animation or change the views; they stay null
     * until initViews runs.
     */
    public XRefreshLayout refreshLayout;
    public ScrollView contentScroll;
    public TextView topContent;

    @Override
    protected void initViews(View view) {
        refreshLayout = (XRefreshLayout) view.findViewById(R.id.xrefreshlayout);
        // Without this registration, pulls on the layout would never reach onRefresh or
        // onLoadMore.
        refreshLayout.setRefreshListener(this);
        contentScroll = (ScrollView) view.findViewById(R.id.sv_container);
        topContent = (TextView) view.findViewById(R.id.tv_top_content);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_credits_container;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public String getPageName() {
        // A null page name is returned unless a subclass overrides this.
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
    }

}
