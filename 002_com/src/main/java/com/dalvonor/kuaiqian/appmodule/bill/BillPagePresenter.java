/*
 * Presenter for the bill page that holds its PatternView, an OrderRepositoryImpl data source, and
 * a page index that starts at 0. It also keeps order ids in a list and order names in a
 * SparseArray keyed by int.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.util.SparseArray;

import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class BillPagePresenter implements BillPageContract.PatternPresenterImpl {
	BillPageContract.PatternView view;
	OrderRepository dataSource = new OrderRepositoryImpl();

	/**
	 * Both collections start sized for seven entries; this does not limit how many they can hold.
	 */
	List<Integer> orderIds = new ArrayList<Integer>(7);
	SparseArray<String> orderNames = new SparseArray<String>(7);

	static {
		ELibrary.getLibrary().i1("ODQy");
	}

	public BillPagePresenter(BillPageContract.PatternView view) {
		this.view = view;
	}

	private int pageIndex = 0;

	@Override
	public final void onCreate() {
	}

	@Override
	public final void onPageSelected(int position) {
	}

	@Override
	public final void loadPage() {
	}

}
