/*
 * Base checked exception for upgrade failures, carrying the underlying cause.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.upgrade;

public class UpgradeException extends Exception {

    public UpgradeException(Throwable throwable) {
        super(throwable);
    }

}
