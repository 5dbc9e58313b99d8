/*
 * Holds the order list's paging state: the view, the accumulated items, the currentPage cursor and
 * the hasMore flag. OrderListPresenter$1 updates this state on each reply.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.CreditOrderInfo;
import com.dalvonor.kuaiqian.data.settings.SettingsStore;
import com.edog.ELibrary;

import java.util.ArrayList;

/** * 信用卡交易查询主页 */
public final class OrderListPresenter {

	private final int initialPage = -1;
	private int lastPage = -1;
	/**
	 * -1 means no page has been loaded yet. The reply handler clears items whenever it sees this
	 * value.
	 */
	int currentPage = -1;
	boolean hasMore = false;
	OrderListContract.OrderListView view;
	private SettingsStore repository;
	ArrayList<CreditOrderInfo> items = new ArrayList<CreditOrderInfo>();

	static {
		ELibrary.getLibrary().i1("NTkz");
	}

	public OrderListPresenter(final OrderListContract.OrderListView view, final SettingsStore repository) {
		this.view = view;
		this.repository = repository;
	}

	public void reload(final String billId, final boolean refresh) {
	}
}
