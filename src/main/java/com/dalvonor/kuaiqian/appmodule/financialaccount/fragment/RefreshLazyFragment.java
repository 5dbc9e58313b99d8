package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.ResultCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import android.widget.ListAdapter;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

/**
 * 负责处理list刷新
 */

public class RefreshLazyFragment extends LazyFragment implements AppBarLayout.OnOffsetChangedListener, ResultCallback, XRefreshLayout.RefreshListener{
    static {
        ELibrary.getLibrary().i1("OTYw");
    }

    private int scrollOffset;
    public LinearLayoutManager layoutManager;
    public boolean loading;
    public int startPage = 1;
    /**
     * Set from startPage when the object is built. A subclass field initializer that changes
     * startPage runs later and does not change currentPage, which stays 1.
     */
    public int currentPage = startPage;
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    public XRefreshLayout refreshLayout;

    /**
     * Final, so subclasses cannot supply a different layout id through this method.
     */
    @Override
    public final int setLayoutResId() {
        return R.layout.fragment_finance_main_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResult(int currentPage) {

    }

    @Override
    public void initView(View contentView) {
        refreshLayout = (XRefreshLayout) contentView.findViewById(R.id.xrefreshlayout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setRefreshListener(this);
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Final, so subclasses cannot change how app bar offsets are handled.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }


    public boolean hasMore(){
        return false;
    }

    /** The page's name for the statistics (003 pages name it here); none by default. */
    public String start() {
        return null;
    }

    /** The tab at index was chosen in the host's pager. */
    public void onIndexSelected(int index) {
    }

    /** Looks up the page's own views beyond the list (003 pages); none by default. */
    public void initViews() {
    }

    /** A 003 request's answer or failure; the built send path answers through ResponseListener2. */
    public void onResponse(com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper request) {
    }

    public void onFailure(String message, com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper request) {
    }

    /** The view that scrolls with the host's app bar; none by default. */
    public View getContentView() {
        return null;
    }

    /** The host's coordinator layout; none by default. */
    public android.support.design.widget.CoordinatorLayout getCoordinatorLayout() {
        return null;
    }

    public boolean hasHeader() {
        return false;
    }

    public boolean showFooter() {
        return false;
    }

    /** Called as a pull to refresh starts. */
    protected void onRefreshStart() {
    }

    /**
     * A separate overload from initData(Bundle). A call to one never reaches the other.
     */
    public void initData(){

    }

    /**
     * Final, so every subclass shares this response handling.
     */
    @Override
    public final void onResponse(BaseResponse response) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
