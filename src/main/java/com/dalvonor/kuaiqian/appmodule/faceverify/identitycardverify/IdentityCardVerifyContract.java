/*
 * Declares the view side of identity card verification: a PageView that can also move on to the
 * next step.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface IdentityCardVerifyContract {

    interface IdentityCardVerifyView extends PageView{

        void onSendClicked();
    }

}
