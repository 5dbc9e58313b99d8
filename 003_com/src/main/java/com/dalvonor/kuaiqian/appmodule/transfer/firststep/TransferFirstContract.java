/*
 * Contract for the first transfer step: the presenter side takes an account string to check, and
 * the view side receives the resulting payee CardDetail.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseView;

public interface TransferFirstContract {

    public interface AccountCheckCallback {

        public void onAccountChecked(String s);

    }

    public interface TransferFirstView extends BaseView {

        public void onPayeeLoaded(CardDetail card);
    }
}
