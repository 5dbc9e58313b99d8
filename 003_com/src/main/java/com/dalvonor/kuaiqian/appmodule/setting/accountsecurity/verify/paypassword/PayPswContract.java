/*
 * Declares the contract for the pay-password screen. The view shows encrypted text, errors and a
 * loading state, and the callback receives messages.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface PayPswContract {

    public interface PayPswView extends UiCallback {
        
        void showEncrypted(String cle);
        
        void showError(String errorMsg);
        
        void showLoading();
        
        void hideLoading();
    }
    
    public interface PayPswCallback {
        
        void onMessage(String message);
    }
}
