package com.dalvonor.kuaiqian.appmodule.bill;

import android.util.SparseArray;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the bill page. It only holds the view and the repository, so constructing it is
 * safe before the view's layout exists.
 */
public final class BillPagePresenter implements BillPageContract.PatternPresenterImpl {
	BillPageContract.PatternView view;
	/**
	 * Each presenter creates its own repository instance.
	 */
	OrderRepository dataSource = new OrderRepositoryImpl();

	/**
	 * Initial capacity 7, the same as orderNames.
	 */
	List<Integer> orderIds = new ArrayList<Integer>(7);
	SparseArray<String> orderNames = new SparseArray<String>(7);

	static {
		ELibrary.getLibrary().i1("ODQy");
	}

	public BillPagePresenter(BillPageContract.PatternView view) {
		this.view = view;
	}

	/**
	 * Page indexes start at 0.
	 */
	private int pageIndex = 0;

	@Override
	public final void onCreate() {
		orderIds.clear();
		orderIds.add(R.string.bill_tab_trade);
		orderIds.add(R.string.bill_tab_order);
		orderIds.add(R.string.bill_tab_invest);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < orderIds.size(); i++) {
			orderNames.put(i, StringRes.getString(orderIds.get(i)));
			titles.add(orderNames.get(i));
		}
		view.setTitle(StringRes.getString(R.string.bill_title));
		view.setTabTitles(titles);
		view.initFragments();
		onPageSelected(0);
	}

	@Override
	public final void onPageSelected(int position) {
		pageIndex = position;
	}

	@Override
	public final void loadPage() {
	}

}
