/*
 * Checked exception that wraps the cause of a failed system download.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.upgrade;

public final class DownloadFailedException extends UpgradeException {

    public DownloadFailedException(Throwable throwable) {
        super(throwable);
    }

}
