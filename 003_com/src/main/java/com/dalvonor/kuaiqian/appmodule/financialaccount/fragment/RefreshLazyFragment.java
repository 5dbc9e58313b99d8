/*
 * A LazyFragment base for refreshable RecyclerView screens that listens to AppBarLayout offset
 * changes, index selection, and XRefreshLayout refresh and load-more events. It exposes a refresh
 * layout, layout manager, recycler view and item decoration to subclasses, plus a page index and
 * page count that both start at 1 and a loadingMore flag. Subclasses shape it by overriding
 * getContentView, hasHeader, showFooter and getCoordinatorLayout, whose defaults are null, false,
 * false and null; MyHoldFragment, for one, returns true from hasHeader.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.widget.SpaceItemDecoration;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class RefreshLazyFragment  extends LazyFragment implements AppBarLayout.OnOffsetChangedListener, IndexCallback, XRefreshLayout.RefreshListener{
    public int pageIndex = 1 ;
    public int pageCount = 1;
    public boolean loadingMore;
    public XRefreshLayout refreshLayout;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SpaceItemDecoration itemDecoration;

    static {
        ELibrary.getLibrary().i1("NTk2");
    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    public String start() {
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onIndexSelected(int index){
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onRefresh(){
    }

    /**
     * Not an override here; subclasses such as MyHoldFragment override it.
     */
    public void onRefreshStart(){
    }

    @Override
    public void onLoadMore(){
    }

    public final void setScrollState(int scrollState){
    }

    public final void onPullDown(){
    }

    @Override
    public void onResponse(RequestWrapper request) {
    }

    public final void onPullUp(){
    }

    public final void onEmpty(){
    }

    /**
     * Final, so subclasses cannot change how AppBarLayout offset changes are handled.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset){
    }

    public View getContentView() {
        return null;
    }

    public boolean hasHeader(){
        return false;
    }

    public boolean showFooter(){
        return false;
    }

    public CoordinatorLayout getCoordinatorLayout(){
        return null;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    /**
     * Private scroll and touch-down state, which subclasses cannot read directly; setScrollState
     * is the public way in.
     */
    private int scrollState;
    private float touchDownY;
    private float touchDownX;
}
