package com.dalvonor.kuaiqian.appmodule.bill.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.List;

/**
 * Generic list fragment for bills. T is the row type shared by the adapter, the view contract and
 * the items it shows. Subclasses supply the presenter and the adapter.
 */
public abstract class BaseBillFragment<T> extends LazyFragment implements
		BillContract.BillView<T>, XRefreshLayout.RefreshListener {

	/**
	 * Protected so subclasses can reach the pull-to-refresh layout directly.
	 */
	protected XRefreshLayout refreshLayout;

	private BillAdapter<T> adapter;

	private BillContract.BillPresenter presenter;

	private TextView emptyView;

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("ODQ0");
	}

	/**
	 * Called by this base class. Return a presenter whose view is this fragment.
	 */
	public abstract BillContract.BillPresenter createPresenter();

	public abstract BillAdapter<T> createAdapter();

	@Override
	public final int setLayoutResId() {
		return 0;
	}

	@Override
	protected final void initData(Bundle savedInstanceState) {
	}

	@Override
	public void initView(View view) {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	}

	public final void refreshData() {
	}

	@Override
	public final void showLoadingView() {
	}

	@Override
	public final void showError(String error) {
	}

	@Override
	public final void showItems(List<T> items) {
	}

	@Override
	public final void showRefreshState(boolean isRefresh, boolean hasMore) {
	}

	@Override
	public final void hideLoading() {
	}

	@Override
	public final void showEmpty() {
	}

	@Override
	protected final void onLazyLoad() {

	}

	@Override
	public final void onLoadStart() {
	}

	@Override
	public final void onLoadEnd() {
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public final void onRefreshEnd(){
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public final void showContent() {
	}

	@Override
	public final void hideContent() {
	}
}
