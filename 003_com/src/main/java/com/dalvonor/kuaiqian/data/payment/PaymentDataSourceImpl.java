package com.dalvonor.kuaiqian.data.payment;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse2;
import com.edog.ELibrary;

public final class PaymentDataSourceImpl implements PaymentDataSource {

    public Address address;

    /**
     * Starts as "1"; this field is separate from the payType argument of isSupported.
     */
    public String payType = "1";

    /**
     * The paging fields both start at zero until something assigns them.
     */
    public int pageIndex = 0;

    public int pageSize = 0;
    
    
    static {
    	ELibrary.getLibrary().i1("MTQxNw==");
    }

    
    @Override
    public final void queryPayments(boolean isDefault,
                                    AbstractCallbackTask<PayMethodsResponse2> callback) {}


    @Override
    public final boolean isSupported(String payType) {
        return false;
    }
}
