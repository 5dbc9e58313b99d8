/*
 * Presenter for the bill detail screen: it holds the View2 it reports to, an OrderService
 * implementation and the cipher from CipherManager.getInstance(). BillInfoTask and
 * QueryResponseTask call back into the screen through its view field.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.dalvonor.kuaiqian.framework.business.task.cipher.CipherManager;
import com.dalvonor.kuaiqian.framework.business.task.cipher.StringCipher;
import com.edog.ELibrary;

/**
 * 金融相关
 */
public final class BillPresenter implements BillContract.Presenter {

    /**
     * Package-private so the task classes in this package can reach the screen's callbacks.
     */
    BillContract.View2 view;

    static {
        ELibrary.getLibrary().i1("NDc2");
    }

    public BillPresenter(BillContract.View2 view) {
        this.view = view;
    }

    /**
     * Field initialisers run before the constructor body whatever their textual position, so this
     * and the cipher exist by the time view is set.
     */
    private OrderService repository = new OrderServiceImpl();

    private StringCipher service = CipherManager.getInstance();

    @Override
    public final void load() {

    }

	@Override
	public final void select(String orderNo) {
		
	}

	@Override
	public final void release() {
	}
	
   

}
