/*
 * View contract for the withdraw screen that adds nothing beyond UiCallback.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.withdraw;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface WithdrawView extends UiCallback {

}
