/*
 * Callback contract for selecting a credit item by ledgeId, with an overload that also passes an
 * image string and an int.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface CreditCallbacks {
    interface CreditCallback extends UiCallback {
        void onItemSelected(String ledgeId);

        void onItemSelected(String ledgeId, String ledgeImage, int backImage);
    }
}
