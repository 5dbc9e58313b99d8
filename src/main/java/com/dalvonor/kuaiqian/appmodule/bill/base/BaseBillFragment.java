/*
 * Drives a pull-to-refresh bill list: initView wires the refresh layout, empty text and
 * RecyclerView, then builds the adapter and the presenter. Pull and load-more gestures go to the
 * presenter, which reports back through the view methods here to switch the progress, the empty
 * text, the list and the layout's load-more flags. refreshData posts onRefresh to the layout's
 * queue, and the task skips it if the fragment is no longer added when it runs.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalvonor.kuaiqian.R;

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

	private RecyclerView list;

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
		return R.layout.fragment_bill_list;
	}

	@Override
	protected final void initData(Bundle savedInstanceState) {
	}

	@Override
	public void initView(View view) {
		refreshLayout = (XRefreshLayout) view.findViewById(R.id.refresh_layout);
		refreshLayout.setRefreshListener(this);
		emptyView = (TextView) view.findViewById(R.id.tv_empty);
		// The adapter is built before its empty text is read; a null text keeps the layout's own
		// text.
		adapter = createAdapter();
		if (adapter.getEmptyText() != null) {
			emptyView.setText(adapter.getEmptyText());
		}
		list = (RecyclerView) view.findViewById(R.id.recycler_view);
		list.setLayoutManager(new LinearLayoutManager(getActivity()));
		list.setAdapter(adapter);
		// Until this line runs, adapter and presenter are null, so the view callbacks below must
		// not arrive earlier.
		presenter = createPresenter();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	public final void refreshData() {
		// Skips the post when initView has not yet run.
		if (refreshLayout != null) {
			refreshLayout.post(new BaseBillFragment$1(this));
		}
	}

	@Override
	public final void showLoadingView() {
		showProgress();
	}

	@Override
	public final void showError(String error) {
		// An error is shown only over an empty list, and its text stays in emptyView for any later
		// showEmpty call.
		if (adapter.getItemCount() == 0) {
			emptyView.setText(error);
			showEmpty();
		}
	}

	@Override
	public final void showItems(List<T> items) {
		adapter.setItems(items);
		showContent();
	}

	@Override
	public final void showRefreshState(boolean isRefresh, boolean hasMore) {
		// hasMore false turns off pull-to-load and marks the list as fully loaded.
		refreshLayout.setEnabled(isRefresh);
		refreshLayout.setPullLoadMoreEnable(hasMore);
		refreshLayout.setHasLoadOver(!hasMore);
	}

	@Override
	public final void hideLoading() {
		hideProgress();
	}

	@Override
	public final void showEmpty() {
		emptyView.setVisibility(View.VISIBLE);
		hideContent();
	}

	@Override
	protected final void onLazyLoad() {
		onRefresh();
	}

	@Override
	public final void onLoadStart() {
		// The spinner is shown only when no gesture is in progress, since the layout already shows
		// its own indicator then.
		if (!refreshLayout.isRefreshing() && !refreshLayout.isLoadingMore()) {
			showLoadingView();
		}
	}

	@Override
	public final void onLoadEnd() {
		hideLoading();
		onRefreshEnd();
		refreshLayout.setLoadingMore(false);
	}

	@Override
	public void onLoadMore() {
		presenter.onLoad();
	}

	@Override
	public final void onRefreshEnd(){
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onRefresh() {
		// Clearing also resets the adapter's group name, so the first reloaded row gets its group
		// title again.
		adapter.clearItems();
		presenter.onRefresh();
	}

	@Override
	public final void showContent() {
		emptyView.setVisibility(View.GONE);
		list.setVisibility(View.VISIBLE);
	}

	@Override
	public final void hideContent() {
		list.setVisibility(View.GONE);
	}
}
