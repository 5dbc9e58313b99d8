package com.dalvonor.kuaiqian.data.bankdata;

import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

/**
 * Stores the e-mail identity (address and bind state) once the user record is loaded.
 */
public final class EmailBindRequestCallback implements BaseDao.LoadCallback {
    final BankCallbacks callbacks;
    final String email;
    final String status;

    public EmailBindRequestCallback(BankCallbacks callbacks, String email, String status) {
        this.callbacks = callbacks;
        this.email = email;
        this.status = status;
    }

    @Override
    public void onLoaded(Object data) {
        callbacks.updateCost(email, status);
    }
}
